package com.ixrovel.ui

import android.content.Context
import com.ixrovel.BodyDataHandler
import com.ixrovel.model.ApiOutput
import com.ixrovel.themelibrary.RemotConfigUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

/**
 * The image-generation API: the request body is the BodyDataHandler, the answer an ApiOutput with
 * base64 images. The base URL comes from remote config.
 */
interface AiApiService {

    @POST("generate")
    suspend fun generate(@Body body: BodyDataHandler): ApiOutput

    companion object {
        private const val DEFAULT_API_URL = "http://127.0.0.1:8765/"

        /**
         * Builds a new client and service on every call; nothing is cached between calls.
         */
        fun create(context: Context): AiApiService {
            var baseUrl = RemotConfigUtils.getApiDomainUrl(context, DEFAULT_API_URL)
            // Retrofit rejects a base URL without a trailing '/', and "generate" resolves relative
            // to it.
            if (!baseUrl.endsWith("/")) baseUrl += "/"
            // Generating an image takes longer than OkHttp's default 10 s read timeout.
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AiApiService::class.java)
        }
    }
}
