/*
 * Retrofit call for GET /api/appsList that sends authorization and content-type headers plus pkg
 * and versionCode query parameters, and returns an unexecuted Call.
 */
package com.ixrovel.themelibrary.crosspromotion.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CallGetApi {
    @GET("/api/appsList")
    fun getAppDataResponse(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Query("pkg") mPackage: String,
        @Query("versionCode") versionCode: String,
    ): Call<AppDataResponse?>
}
