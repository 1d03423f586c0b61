package com.ixrovel.themelibrary

data class EditModel(

    val title: String? = null,
    val type: String? = null,
    val url: String? = null,
    val nameID: String? = null,



){
    companion object {
        /**
         * Parses a "#"-separated string into a model; needs at least four fields, extra fields are
         * ignored, and any shorter, empty or null input yields null.
         */
        fun setModelLendingValue(value: String?): EditModel? {
            var fiveStickerModel: EditModel? = null
            try {
                if (value == null || value.isEmpty()) {
                    return null
                }
                // Example: "a#b#c#d#e" gives title "a", type "b", url "c", nameID "d".
                val veriantID = value.split("#")
                if (veriantID != null && veriantID.size > 3) {
                    fiveStickerModel = EditModel(
                       veriantID[0], veriantID[1], veriantID[2], veriantID[3]

                    )
                }
            } catch (e: Exception) {
            }
            return fiveStickerModel
        }
    }
}
