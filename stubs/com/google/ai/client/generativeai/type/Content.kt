// Stand-in for the Google AI client SDK (com.google.ai.client.generativeai), which no registry
// here serves: one turn of a conversation. Only the members the app calls are present.
package com.google.ai.client.generativeai.type

/** One turn of a conversation: who wrote it ("user" or "model") and its parts. */
class Content(val role: String? = "user", val parts: List<Part>) {

    /** Collects the parts of a [Content]. */
    class Builder {
        internal var role: String? = "user"
        internal val parts: MutableList<Part> = arrayListOf()

        fun text(text: String): Builder = apply { parts.add(TextPart(text)) }

        internal fun build(): Content = Content(role, parts)
    }
}

/** Builds a [Content] with the given role, e.g. `content("user") { text("Hi") }`. */
fun content(role: String? = "user", init: Content.Builder.() -> Unit): Content {
    val builder = Content.Builder()
    builder.role = role
    builder.init()
    return builder.build()
}
