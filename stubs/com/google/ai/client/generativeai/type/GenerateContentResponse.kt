// Stand-in for the Google AI client SDK (com.google.ai.client.generativeai), which no registry
// here serves: the answer to one request. Only the members the app calls are present.
package com.google.ai.client.generativeai.type

/** The answer to one request; [text] joins the text parts of the answer. */
class GenerateContentResponse(internal val content: Content) {
    val text: String?
        get() = content.parts.filterIsInstance<TextPart>()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(" ") { it.text }
}
