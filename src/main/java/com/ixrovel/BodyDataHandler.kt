package com.ixrovel

import com.google.gson.annotations.SerializedName
import com.ixrovel.model.UploadImage

/**
 * The image-generation request: the prompt, the chosen model and style, the size, the settings of
 * the settings sheet and the optional added image. Sent as the request body.
 */
class BodyDataHandler {
    /**
     * These SerializedName values are the JSON keys of the body; property names can change, keys
     * cannot without changing the request.
     */
    @SerializedName("positive_prompt")
    var positivePrompt: String = ""

    @SerializedName("model_id")
    var modelId: String? = null

    @SerializedName("lora_model")
    var loraModel: String? = null

    @SerializedName("negative_prompt")
    var negativePrompt: String? = null

    /**
     * Width and height default to a 512 by 512 image.
     */
    @SerializedName("width")
    var width: Int = 512

    @SerializedName("height")
    var height: Int = 512

    @SerializedName("cfg_scale")
    var cfgScale: Int = 7

    @SerializedName("steps")
    var steps: Int = 30

    // -1 asks the service for a random seed.
    @SerializedName("seed")
    var seed: Long = -1

    @SerializedName("is_add_image")
    var isAddImage: Boolean = false

    @SerializedName("upload_image")
    var uploadImage: UploadImage? = null
}
