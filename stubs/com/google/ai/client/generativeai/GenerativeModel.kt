// Stand-in for the Google AI client SDK (com.google.ai.client.generativeai), which no registry
// here serves. The remote model behind the real client cannot be had: this one computes its
// answer locally from the conversation it is given (the last user message and the number of
// turns), so the answer always depends on what was sent. Only the members the app calls are
// present, plus the internal answer function.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.TextPart
import com.google.ai.client.generativeai.type.content

/** A model by name; [apiKey] is kept but nothing is sent anywhere. */
class GenerativeModel(private val modelName: String, private val apiKey: String) {

    /** Starts a chat whose history begins with [history]. */
    fun startChat(history: List<Content> = emptyList()): Chat = Chat(this, history.toMutableList())

    /**
     * Answers a conversation (its last entry is the newest prompt). The answer quotes the last
     * user message and counts the user turns so far.
     */
    internal fun answer(conversation: List<Content>): GenerateContentResponse {
        val userTurns = conversation.filter { it.role == "user" }
        val lastText = userTurns.lastOrNull()?.parts
            ?.filterIsInstance<TextPart>()
            ?.joinToString(" ") { it.text }
            ?.trim()
            .orEmpty()
        val reply = if (lastText.isEmpty()) {
            "I did not get a question (message ${userTurns.size}). What would you like to know?"
        } else {
            "You said \"$lastText\" (message ${userTurns.size}, ${lastText.length} characters). " +
                "This is a local stand-in model: no remote model is reachable."
        }
        return GenerateContentResponse(content("model") { text(reply) })
    }
}
