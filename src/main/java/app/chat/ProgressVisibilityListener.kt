package app.chat

/**
 * Told when the chat's progress (busy) state changes; visible means the chat is ready for input again.
 */
interface ProgressVisibilityListener {
    /**
     * True means the chat accepts input again; false means it is still busy.
     */
    fun onProgressVisibilityChanged(isVisible: Boolean)
}
