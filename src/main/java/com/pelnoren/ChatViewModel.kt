/*
 * Holds a chat with a generative model and exposes it to the UI as a flow of message lists. It
 * also copies sent and received messages into a ChatStore. The state starts as null and is filled
 * from the chat's history in a background coroutine started at construction. A send shows and
 * stores a pending user entry, asks the model, rebuilds the state from the chat history, saves the
 * reply and then clears pending flags in the store. Exceptions are caught and not rethrown; a
 * failed send instead adds an error entry to the state.
 */
package com.pelnoren

import android.accounts.NetworkErrorException

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.ai.client.generativeai.Chat
import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.TextPart
import com.google.ai.client.generativeai.type.content

import app.chat.ChatMessage
import app.chat.ChatStore
import app.chat.MessageList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChatViewModel(
    generativeModel: GenerativeModel,
    private val chatHistoryDao: ChatStore
) : ViewModel() {

    // The conversation is seeded with a fixed greeting exchange.
    private val chat: Chat = generativeModel.startChat(
        history =
        listOf(
            content("user") { text("Hello...") },
            content("model") { text("Great to meet you. What would you like to know?") }
        )
    )

    /**
     * Null means the chat history has not been mapped yet. sendMessage and removeErrors change the
     * value only when it is non-null, while the history rebuilds always set a new list.
     */
    private val _state: MutableStateFlow<MessageList?> = MutableStateFlow(null)
    val state: StateFlow<MessageList?> =  _state.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the first part of each content is read; a non-text first part becomes an
                // empty message. Every role other than "user" is shown as MODEL, and createdAt is
                // the time of this mapping, not of the original message.
                val history = chat.history.map { content ->
                    val text = content.parts.first().let { part ->
                        (part as? TextPart)?.text
                    } ?: ""
                    ChatMessage(
                        text = text,
                        participant =
                            if (content.role == "user") Participant.USER
                            else Participant.MODEL,
                        isPending = false,
                        createdAt = System.currentTimeMillis()
                    )
                }
                // With only the seeded history, this gives two entries: a USER "Hello..." and a
                // MODEL greeting.
                _state.value = MessageList(history)
            }
            catch (e: Throwable){

            }
        }
    }

     /**
      * The last user message is removed from the store if it is pending, otherwise the last
      * pending user message is. With no user messages, nothing is removed.
      */
     fun deleteLastUserMessage(chatHistory : List<ChatMessage>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Example: for user entries [A pending, B sent], the last user entry B is not
                // pending, so the last pending one, A, is deleted. For [A sent], nothing is
                // deleted.
                val messages = chatHistory.filter { (it.participant == Participant.USER) }
                val lastUserMessage = messages.lastOrNull()
                val lastPendingMessage = messages.lastOrNull { it.isPending }
                if(lastUserMessage != null) {
                    if (lastUserMessage.isPending)
                        chatHistoryDao.deleteMessage(lastUserMessage)
                    else if(lastPendingMessage != null)
                        chatHistoryDao.deleteMessage(lastPendingMessage)
                }
             }
            catch (e: Throwable){

            }
        }
    }

    fun onAvailableNetwork(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Stored null entries are dropped, and a null list is treated as empty.
                // deleteLastUserMessage and updateState each start their own coroutine, so this
                // block does not wait for them and their work may overlap with removeErrors.
                deleteLastUserMessage(chatHistoryDao.getMessages().orEmpty().filterNotNull())
                updateState()
                removeErrors()
            }
            catch (e: Throwable){

            }
        }
     }

    /**
     * Two coroutines start at once: one shows and stores the pending user entry, the other sends
     * the text to the model. Neither waits for the other, so the reply can be handled before the
     * pending entry appears.
     */
    fun sendMessage(userMessage: String, callback : () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The copy is null while the state is null; the pending entry is then saved to the
            // store but not shown.
            val tempArrayList = _state.value?.currentMessages?.toMutableList()
            tempArrayList?.add(
                ChatMessage(
                    createdAt = System.currentTimeMillis(),
                    text = userMessage,
                    participant = Participant.USER,
                    isPending = true
                )
            )
            // The store write runs in its own coroutine, so the state update below does not wait
            // for it.
            viewModelScope.launch(Dispatchers.IO) {
                chatHistoryDao.saveMessage(
                    ChatMessage(
                        createdAt = System.currentTimeMillis(),
                        text = userMessage,
                        participant = Participant.USER,
                        isPending = true
                    )
                )
            }
            if (tempArrayList != null) {
                _state.value = MessageList(
                    tempArrayList
                )
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The chat object adds both the user text and the reply to its own history, which
                // updateState reads later.
                val response = chat.sendMessage(userMessage)
                response.text?.let {
                    _state.value?.append(
                        ChatMessage(
                            createdAt = System.currentTimeMillis(),
                            text = it,
                            participant = Participant.MODEL,
                            isPending = false
                        )
                    ) {

                    }

                    // The rebuild replaces the whole list with the chat history, so local pending
                    // and error entries shown before are dropped.
                    updateState()

                    // The reply is saved in a nested coroutine, so the outer try has already
                    // finished, and failures here do not add an error entry.
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            response.text?.let {
                                chatHistoryDao.saveMessage(
                                    ChatMessage(
                                        createdAt = System.currentTimeMillis(),
                                        text = it,
                                        participant = Participant.MODEL,
                                        isPending = false
                                    )
                                )
                                updateState()

                                // Pending flags are cleared only after the model reply is saved and the
                                // state is rebuilt from the chat history.
                                chatHistoryDao.clearPendingMessages();
                                callback()
                            }
                        } catch (e: Throwable) {

                        }
                    }
                } ?: throw IllegalStateException("The model sent no text")
            } catch (e: Throwable) {
                // A reply without text ends here too. The pending entry is removed and callback is
                // called before the error entry is appended. A NetworkErrorException gets its own
                // text; every other failure gets the generic text.
                _state.value?.clearLastPending()
                callback()

                // This entry exists only in the state. It stays until removeErrors or the next
                // rebuild from the chat history replaces the list.
                _state.value?.append(
                    ChatMessage(
                        createdAt = System.currentTimeMillis(),
                        text = if(e is NetworkErrorException)
                            "Network Error. Please check your internet connection."
                        else
                            "Something went wrong. Please try again later." ,
                        participant = Participant.ERROR,
                        isPending = false
                    )
                ) {

                }
            }
        }
    }

    /**
     * Returns at once and rebuilds the whole state from the chat history in a coroutine, using the
     * same mapping rules as at construction. Entries that live only in the state, such as pending
     * or error ones, do not survive.
     */
    fun updateState(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val history = chat.history.map { content ->
                    val text = content.parts.first().let { part ->
                        (part as? TextPart)?.text
                    } ?: ""
                    ChatMessage(
                        text = text,
                        participant =
                            if (content.role == "user") Participant.USER
                            else Participant.MODEL,
                        isPending = false,
                        createdAt = System.currentTimeMillis()
                    )
                }
                _state.value = MessageList(history)
            }
            catch (e: Throwable){

            }
        }

    }

    fun removeErrors(){
        try {
            // The filter runs right away on the caller's thread. updateState then starts a rebuild
            // that replaces the filtered list with the chat history.
            _state.value = _state.value?.let { it.copyWith(it.currentMessages.filter { (it.participant != Participant.ERROR) }) }
            updateState()
        }
        catch (e : Throwable){

        }
    }
}
