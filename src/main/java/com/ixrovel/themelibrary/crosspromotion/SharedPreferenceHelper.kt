/*
 * Keeps strings, longs and the cross-promotion response in one private preferences file, and every
 * helper opens that file by the same name. The getters return the caller's default when the key is
 * absent, and the string getter also does so for a null context. The cross-promotion response is
 * stored as Gson JSON under one fixed key by saveCrossPromotionData and parsed back by
 * getCrossPromotionData.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse

class SharedPreferenceHelper {

    companion object {
        const val LAST_HIT_TIME_SHOP_DATA = "LAST_HIT_TIME_SHOP_DATA_NEW"

        /**
         * A null context leaves the editor null, so nothing is written and no error is raised.
         * apply() updates the in-memory map at once and writes to disk in the background.
         */
        fun setStringSharedPreference(
            context: Context?,
            key: String?,
            value: String?
        ) {
            val sharedPreference: SharedPreferences? =
                context?.getSharedPreferences("com.music.rockes", Activity.MODE_PRIVATE)
            var editor: SharedPreferences.Editor? = null
            if (sharedPreference != null) {
                editor = sharedPreference.edit()
            }
            editor?.putString(key, value)
            editor?.apply()
        }

        fun getStringSharedPreference(
            applicationContext: Context?,
            key: String?,
            defaultValue: String?
        ): String? {
            val sharedPreference: SharedPreferences? = applicationContext?.getSharedPreferences("com.music.rockes", Activity.MODE_PRIVATE)
            // The contains check sends a missing key to defaultValue. A key that holds a
            // non-string value makes getString throw ClassCastException.
            if (sharedPreference != null && sharedPreference.contains(key)) {
                return sharedPreference.getString(key, defaultValue)
            }
            return defaultValue
        }

        fun setLongSharedPreference(
            context: Context?,
            key: String?,
            value: Long?
        ) {
            val sharedPreference: SharedPreferences? =
                context?.getSharedPreferences("com.music.rockes", Activity.MODE_PRIVATE)
            var editor: SharedPreferences.Editor? = null
            if (sharedPreference != null) {
                editor = sharedPreference.edit()
            }
            // value must be non-null whenever context is non-null, or this throws. With a null
            // context the safe call skips evaluating value!! entirely.
            editor?.putLong(key, value!!)
            editor?.apply()
        }

        /**
         * Unlike the other accessors, this one takes a non-null context, so it always reads the
         * file.
         */
        fun getLongSharedPreference(applicationContext: Context, key: String?, defaultValue: Long): Long {
            val sharedPreference: SharedPreferences? = applicationContext.getSharedPreferences("com.music.rockes", Activity.MODE_PRIVATE)
            if (sharedPreference != null && sharedPreference.contains(key)) {
                return sharedPreference.getLong(key, defaultValue)
            }
            return defaultValue
        }

        fun saveCrossPromotionData(
            context: Context,
            valueModel: AppDataResponse?
        ) {
            val pref: SharedPreferences =
                context.getSharedPreferences("com.music.rockes", Activity.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            // A plain Gson() ignores @Expose, so every field of the model is saved, including
            // isShown.
            val gson = Gson()
            // Passing null stores the text "null", which getCrossPromotionData later parses back
            // to a null response.
            val json: String = gson.toJson(valueModel)
            editor.putString("CROSS_PROMOTION_API_KEY", json)
            editor.apply()
        }

        fun getCrossPromotionData(
            context: Context
        ): AppDataResponse? {
            var appDataResponse: AppDataResponse? = null
            val pref: SharedPreferences = context.getSharedPreferences("com.music.rockes", Activity.MODE_PRIVATE)
            // A missing key returns null without parsing. A present key is parsed, and a stored
            // "null" also yields null.
            if (pref.contains("CROSS_PROMOTION_API_KEY")) {
                val gson = Gson()
                val json: String? = pref.getString("CROSS_PROMOTION_API_KEY", "null")
                appDataResponse = gson.fromJson(json, AppDataResponse::class.java)
            }
            return appDataResponse
        }

    }
}
