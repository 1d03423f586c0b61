package com.ixrovel.model

/**
 * An image added to a request: its path, its base64 content (filled before sending), its index and
 * its name. History restores only the path.
 */
data class UploadImage(
    val imagePath: String,
    var imageBase64: String,
    val imageIndex: Int,
    val imageName: String
)
