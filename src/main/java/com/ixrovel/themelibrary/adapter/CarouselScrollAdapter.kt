/*
 * Binds a fixed list of CarouselModel items to RecyclerView rows. Each row shows the item's
 * bannerUrl image through roundConner and reports taps to the callback with that item.
 */
package com.ixrovel.themelibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.CarouselModel
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.databinding.CarouselItemBinding
import com.ixrovel.themelibrary.binds.roundConner

class CarouselScrollAdapter(
    private val listOfItems: List<CarouselModel>,
    val callback: (CarouselModel) -> Unit
) :
    RecyclerView.Adapter<CarouselScrollHolder>() {


    override fun getItemCount(): Int {
        return listOfItems.size
    }

    override fun onBindViewHolder(holder: CarouselScrollHolder, position: Int) {
        val item = listOfItems[position]
        // The second argument is passed to roundConner unchanged (corner radius).
        holder.mBinding.mCarousel.roundConner(item.bannerUrl, 30)

        holder.mBinding.mCarousel.onClick {
            // Uses the position captured at bind time. Because the list never changes here, that
            // index still points to the tapped item.
            callback.invoke(listOfItems[position])
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselScrollHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = CarouselItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CarouselScrollHolder(binding)
    }
}
