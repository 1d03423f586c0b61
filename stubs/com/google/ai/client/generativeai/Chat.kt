// Stand-in for the Google AI client SDK (com.google.ai.client.generativeai), which no registry
// here serves: a multi-turn chat that keeps its history and adds each exchange to it. Only the
// members the app calls are present.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.content
import kotlinx.coroutines.delay

/** A conversation with [model]; [history] holds every turn so far, oldest first. */
class Chat(private val model: GenerativeModel, val history: MutableList<Content> = ArrayList()) {

    /**
     * Sends [prompt] with the whole history to the model. On success the user turn and the model
     * turn are both added to the history; on failure the history is left as it was.
     */
    suspend fun sendMessage(prompt: String): GenerateContentResponse {
        val userTurn = content("user") { text(prompt) }
        // A remote model takes a moment to answer; the stand-in pauses briefly in the same way.
        delay(ANSWER_DELAY_MS)
        // Overlapping sends wait here, while the SDK throws when another send is still pending.
        synchronized(history) {
            val response = model.answer(history + userTurn)
            history.add(userTurn)
            history.add(response.content)
            return response
        }
    }

    private companion object {
        const val ANSWER_DELAY_MS = 300L
    }
}
