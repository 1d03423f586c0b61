/*
 * Declares message storage: suspend save and delete, a LiveData of messages past a Long threshold,
 * a direct read and a way to clear pending messages.
 */
package app.chat

import androidx.lifecycle.LiveData

interface ChatStore {
    suspend fun deleteMessage(chatMessage: ChatMessage)
    suspend fun saveMessage(chatMessage: ChatMessage)
    fun messagesSince(threshold: Long): LiveData<List<ChatMessage>?>
    fun getMessages(): List<ChatMessage?>?
    fun clearPendingMessages()
}
