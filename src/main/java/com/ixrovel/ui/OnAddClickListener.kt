/*
 * Callback interface with a single method that receives a subcategory name.
 */
package com.ixrovel.ui

interface OnAddClickListener {
    fun onAddClick(subcategoryName: String)
}
