/*
 * Builds ChatViewModel from a GenerativeModel named by MODEL_NAME and the ChatStore of the shared
 * database. Any other ViewModel class is refused with an IllegalArgumentException.
 */
package com.pelnoren

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.ai.client.generativeai.GenerativeModel

class GenerativeViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of ChatViewModel, so the
        // unchecked cast to T still holds.
        if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            // The app ships no API key, so none is passed.
            val generativeModel = GenerativeModel(
                modelName = MODEL_NAME,
                apiKey = ""
            )
            @Suppress("UNCHECKED_CAST")
            return ChatViewModel(
                generativeModel,
                ChatDatabase.getInstance(application).chatDao()
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

    companion object {
        private const val MODEL_NAME = "gemini-pro"
    }
}
