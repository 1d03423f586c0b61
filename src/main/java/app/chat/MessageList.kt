/*
 * Keeps messages, a mutable copy of the input list, and currentMessages, which append replaces
 * with a new list object before it runs the callback.
 */
package app.chat

class MessageList(messages: List<ChatMessage> = emptyList()) {
    val messages: MutableList<ChatMessage>

    init {
        this.messages = messages.toMutableList()
    }

    /**
     * This starts as the same object as messages, so clearLastPending's in-place reordering shows
     * here until the first append.
     */
    var currentMessages: List<ChatMessage> = this.messages
        private set

    fun append(msg: ChatMessage, callback: () -> Unit) {
        val newMessages = currentMessages.toMutableList()
        messages.add(msg)
        newMessages.add(msg)
        currentMessages = newMessages
        callback()
    }

    fun copyWith(messages: List<ChatMessage>): MessageList {
        return MessageList(messages)
    }

    /**
     * Clears pending on the last message in place. Removing and re-adding it keeps the order, and
     * an empty list does nothing.
     */
    fun clearLastPending() {
        messages.lastOrNull()?.let {
            it.isPending = false
            messages.removeLast()
            messages.add(it)
        }
    }
}
