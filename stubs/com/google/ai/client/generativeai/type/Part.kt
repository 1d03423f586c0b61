// Stand-in for the Google AI client SDK (com.google.ai.client.generativeai), which no registry
// here serves: a part of a message's content. Only the members the app calls are present.
package com.google.ai.client.generativeai.type

/** One piece of a [Content]. */
interface Part

/** A piece of plain text. */
class TextPart(val text: String) : Part
