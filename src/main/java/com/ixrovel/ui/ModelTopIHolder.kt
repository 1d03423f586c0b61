/*
 * View holder that passes its top header binding to the base holder and keeps it read-only.
 */
package com.ixrovel.ui

import com.ixrovel.ui.base.AiModelBaseHolder
import com.ixrovel.ui.databinding.ModelTopHeaderItemBinding

class ModelTopIHolder(val binding: ModelTopHeaderItemBinding) : AiModelBaseHolder(binding)
