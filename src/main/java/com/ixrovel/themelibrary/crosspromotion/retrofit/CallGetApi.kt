package com.ixrovel.themelibrary.crosspromotion.retrofit

import th.b_2
import vh.f_2
import vh.i_2
import vh.t_2

interface CallGetApi {
    @f_2("/api/appsList")
    fun getAppDataResponse(
        @i_2("Authorization") authorization: String,
        @i_2("Content-Type") contentType: String,
        @t_2("pkg") mPackage: String,
        @t_2("versionCode") versionCode: String,
    ): b_2<AppDataResponse?>
}
