/*
 * One button's label, icon resource id and action; the label and icon may be null.
 */
package com.ixrovel.themelibrary.adapter

data class FullScreenButtonModal(val name:String?, val src:Int?, val type: FullScreenType)
