package com.ixrovel.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the image-generation API: the generated images as base64 strings (read with
 * String.convertBitmap).
 */
data class ApiOutput(
    @SerializedName("images") val images: List<String>? = null
)
