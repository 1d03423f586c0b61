package com.ixrovel.ui

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One keyword of a KeywordModelData category; written and read in the same order: id, then name.
 */
data class SubcategoryModel(
    @SerializedName("subcategoryId") val subcategoryId: Int = 0,
    @SerializedName("subcategoryName") val subcategoryName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subcategoryId)
        parcel.writeString(subcategoryName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubcategoryModel> {
        override fun createFromParcel(parcel: Parcel): SubcategoryModel {
            // Reads in the order writeToParcel writes, the int first and then the string; a null
            // name comes back as null.
            return SubcategoryModel(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SubcategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
