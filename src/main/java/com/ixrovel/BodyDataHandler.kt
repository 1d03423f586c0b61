package com.ixrovel

import com.google.gson.annotations.SerializedName
import com.ixrovel.model.UploadImage

/**
 * The image-generation request: the prompt, the chosen model and style, and the optional added
 * image. Sent as the request body.
 */
class BodyDataHandler {
    @SerializedName("positive_prompt")
    var positivePrompt: String = ""

    @SerializedName("model_id")
    var modelId: String? = null

    @SerializedName("lora_model")
    var loraModel: String? = null

    @SerializedName("is_add_image")
    var isAddImage: Boolean = false

    @SerializedName("upload_image")
    var uploadImage: UploadImage? = null
}
