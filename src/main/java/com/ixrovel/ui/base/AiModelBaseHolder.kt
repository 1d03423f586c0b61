package com.ixrovel.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the AI lists; the row view is the binding's root.
 */
open class AiModelBaseHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
