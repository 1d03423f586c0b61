/*
 * Wraps an inflated CarouselItemBinding so the adapter reaches its views through mBinding.
 */
package com.ixrovel.themelibrary.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.databinding.CarouselItemBinding

class CarouselScrollHolder(val mBinding: CarouselItemBinding)
    :
    RecyclerView.ViewHolder(mBinding.root)
