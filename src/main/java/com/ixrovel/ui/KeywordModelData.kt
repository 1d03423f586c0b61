/*
 * Parcelable category holding its subcategories. writeToParcel writes the id, the name, the
 * subcategory count and then each subcategory. createFromParcel reads them back in exactly that
 * order. For two subcategories, the parcel holds the id, the name, 2, and then both entries.
 */
package com.ixrovel.ui

import android.os.Parcel
import android.os.Parcelable

data class KeywordModelData(
    val categoryId: Int,
    val categoryName: String,
    val subcategories: List<SubcategoryModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        parcel.writeInt(subcategories.size)
        subcategories.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<KeywordModelData> {
        override fun createFromParcel(parcel: Parcel): KeywordModelData {
            return KeywordModelData(
                parcel.readInt(),
                parcel.readString()!!,
                mutableListOf<SubcategoryModel>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Each element must consume exactly what its own writeToParcel wrote, or
                        // every later read is misaligned.
                        add(SubcategoryModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<KeywordModelData?> {
            return arrayOfNulls(size)
        }
    }
}
