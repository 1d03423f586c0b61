/*
 * Gson-mapped category with nested subcategories. Fields are null or 0 unless the JSON supplies
 * them; subcategory fields map by their own names.
 */
package com.ixrovel.ui

import com.google.gson.annotations.SerializedName

class KeyWordCategoryModel {

        @SerializedName("categoryId")
        val categoryId: Int? = null

        @SerializedName("categoryName")
        val categoryName: String? = null

        val subcategories: List<SubcategoryModel>? = null

        class SubcategoryModel {

            val subcategoryId = 0

            val subcategoryName: String? = null
        }

}
