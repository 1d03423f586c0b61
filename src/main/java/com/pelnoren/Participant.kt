package com.pelnoren

/**
 * Who wrote a chat message. The name is stored in the chat_messages table and shown in each row.
 */
enum class Participant {
    /**
     * Renaming a constant changes its stored name, and rows already saved keep the old name.
     */
    USER, MODEL, ERROR
}
