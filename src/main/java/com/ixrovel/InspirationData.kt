/*
 * Holds one inspiration entry that Gson fills from JSON keys such as image_url, plus a DiffUtil
 * callback for list adapters.
 */
package com.ixrovel

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class InspirationData(
    @SerializedName("description") val description: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("model_id") val modelId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: Int,
) {
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<InspirationData>() {
            override fun areContentsTheSame(
                oldItem: InspirationData,
                newItem: InspirationData
            ): Boolean {
                return oldItem == newItem
            }

            // Identity here is full equality, so an item whose fields change counts as removed and
            // re-added rather than updated.
            override fun areItemsTheSame(
                oldItem: InspirationData,
                newItem: InspirationData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
