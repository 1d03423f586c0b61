/*
 * Holds four optional text fields and builds them from one '#'-separated string.
 */
package com.ixrovel.themelibrary

data class EditModel(

    val title: String? = null,
    val type: String? = null,
    val url: String? = null,
    val nameID: String? = null,



){
    companion object {
        /**
         * Returns null for null or empty input, or when splitting on '#' yields fewer than four
         * parts; parts after the fourth are ignored, so "a#b#c#d#e" gives a, b, c, d.
         */
        fun setModelLendingValue(value: String?): EditModel? {
            var model: EditModel? = null
            try {
                if (value == null || value.isEmpty()) {
                    return null
                }
                val parts = value.split("#")
                if (parts != null && parts.size > 3) {
                    model = EditModel(
                       parts[0], parts[1], parts[2], parts[3]

                    )
                }
            } catch (e: Exception) {
            }
            return model
        }
    }
}
