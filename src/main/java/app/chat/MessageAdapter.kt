/*
 * Renders a list of ChatMessage as RecyclerView rows, with the layout chosen by the message's
 * participant. getItemViewType maps each participant to one of three view-type constants.
 * onCreateViewHolder inflates the matching layout and wraps it in the matching holder, and
 * onBindViewHolder casts the holder back and binds the message. The holders are inner classes, so
 * a long press in any of them can reach the adapter's Context to copy text to the clipboard. Each
 * bind runs inside runCatching, so a failure leaves that row partly filled rather than ending the
 * app.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnoren.Participant
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The list is held as passed in and not copied, so the caller and the adapter share one list.
 * setMessages clears it and refills it in place.
 */
class MessageAdapter(
    private val mContext: Context,
    private val mMessageList: MutableList<ChatMessage>,
    private val progressVisibilityListener: ProgressVisibilityListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var networkError = false
    /**
     * The clipboard service is cast to a nullable type, so when the system returns none the copy
     * is skipped without an error.
     */
    private fun copyToClipboard(text: String) {
        val clipboard =
            mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("Copied Text", text)
        clipboard?.setPrimaryClip(clipData)
        Log.d("clipdatatext", "clipData $clipData    text $text")
    }
    /**
     * Set to the createdAt of the last message in the latest non-empty setMessages call. An empty
     * list keeps the earlier value.
     */
    private var lastTimestamp: Long = 0

    /**
     * Replaces the whole list and reports the whole data set as changed. Any exception, including
     * one from the notify call, is swallowed,
     * so the list may change without the view being told.
     */
    fun setMessages(newMessages: List<ChatMessage>) {
        try {
            mMessageList.clear()
            this.mMessageList.addAll(newMessages)
            // last() throws on an empty list, so this guard keeps an empty update from jumping to
            // the catch before notifyDataSetChanged.
            if (newMessages.isNotEmpty()) {
                lastTimestamp = newMessages.last().createdAt
            }
            notifyDataSetChanged()
        } catch (ignored: Throwable) {
        }
    }

    override fun getItemCount(): Int {
        return mMessageList.size
    }

    /**
     * USER maps to 1 (sent), MODEL to 2 (received) and ERROR to 3 (error). Any other participant
     * throws IllegalArgumentException while RecyclerView is laying out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mMessageList[position].participant) {
            Participant.USER -> VIEW_TYPE_SENT
            Participant.MODEL -> VIEW_TYPE_RECEIVED
            Participant.ERROR -> VIEW_TYPE_ERROR
            else -> throw IllegalArgumentException("Invalid participant type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = mMessageList[position]

        // The code switches on the holder's own type instead of recomputing it from the message.
        // Each cast below matches because onCreateViewHolder built the holder for that same type.
        when (holder.itemViewType) {
            VIEW_TYPE_SENT -> {
                val sentHolder = holder as SentViewHolder
                sentHolder.bind(message, position)
            }

            VIEW_TYPE_RECEIVED -> {
                val receivedHolder = holder as ReceivedViewHolder
                receivedHolder.bind(message)
            }

            VIEW_TYPE_ERROR -> {
                val errorHolder = holder as ErrorViewHolder
                errorHolder.bind(message)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    @SuppressLint("CutPasteId")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This when and the one below must stay in step: each layout has to contain the view ids
        // that its holder's init looks up.
        val view = when (viewType) {
            VIEW_TYPE_SENT -> LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_message_sent,
                    parent,
                    false
                )

            VIEW_TYPE_RECEIVED -> LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_message_received,
                    parent,
                    false
                )

            VIEW_TYPE_ERROR -> LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_message_error,
                    parent,
                    false
                )

            else -> throw IllegalArgumentException("Invalid view type $viewType")
        }
        return when (viewType) {
            VIEW_TYPE_SENT -> SentViewHolder(view)
            VIEW_TYPE_RECEIVED -> ReceivedViewHolder(view)
            VIEW_TYPE_ERROR -> ErrorViewHolder(view)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * View-type keys shared by getItemViewType, onCreateViewHolder and onBindViewHolder. They only
     * need to be distinct.
     */
    companion object {
        private const val VIEW_TYPE_SENT = 1
        private const val VIEW_TYPE_RECEIVED = 2
        private const val VIEW_TYPE_ERROR = 3
    }

    /**
     * Looks up its views once for each inflated row and reuses them across rebinds.
     */
    internal inner class SentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val messageText: TextView
        private val timeText: TextView
        private val participantText: TextView
        private val progressBar: ProgressBar

        init {
            messageText = itemView.findViewById(R.id.text_gchat_message_me)
            timeText = itemView.findViewById(R.id.time_text)
            participantText = itemView.findViewById(R.id.participant_text)
            progressBar = itemView.findViewById(R.id.chat_progress)
        }

        @SuppressLint("SetTextI18n")
        fun bind(message: ChatMessage, position: Int) {
            runCatching {
                participantText.text = message.participant.name
                messageText.text = message.text
                // The spinner shows only for a pending message whose displayed text is non-empty.
                // A pending "Hi" shows it. A pending null or "" hides it, because a TextView given
                // null text reports "". A message that is not pending always hides it.
                if (message.isPending) {
                    if (messageText.text.isNotEmpty()) {
                        progressBar.visibility = View.VISIBLE
                    } else {
                        progressBar.visibility = View.GONE
                    }
                } else {
                    progressBar.visibility = View.GONE
                }
                // Only an empty text hides the bubble; a null text still shows it
                if (message.text?.isEmpty() == true) {
                    messageText.visibility = View.GONE
                } else {
                    messageText.visibility = View.VISIBLE
                    messageText.text = message.text
                }
                // The listener is set again on every bind, and it reads the text the view shows at
                // the moment of the press, so a recycled row copies its current message.
                messageText.setOnLongClickListener { view ->
                    copyToClipboard(messageText.text.toString())
                    true
                }

                // createdAt is taken as epoch milliseconds and shown as 24-hour time in the
                // device's time zone. For example, 3600000 shows 01:00 when the zone is UTC.
                timeText.text =
                    SimpleDateFormat("HH:mm", Locale.getDefault())
                        .format(Date(message.createdAt))
            }
        }
    }

    /**
     * Unlike the sent row, an empty text hides the whole mainView container, not only the bubble.
     */
    internal inner class ReceivedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val messageText: TextView
        private val timeText: TextView
        private val participantText: TextView
        private val mainView: View

        init {
            messageText = itemView.findViewById(R.id.text_gchat_message_other)
            mainView = itemView.findViewById(R.id.main)
            participantText = itemView.findViewById(R.id.participant_text)
            timeText = itemView.findViewById(R.id.time_text)
        }

        @SuppressLint("SetTextI18n")
        fun bind(message: ChatMessage) {
            runCatching {
                // Only an empty text hides the bubble; a null text still shows it
                if (message.text?.isEmpty() == true) {
                    mainView.visibility = View.GONE
                } else {
                    mainView.visibility = View.VISIBLE
                    messageText.text = message.text
                }
                participantText.text = message.participant.name
                timeText.text =
                    SimpleDateFormat("HH:mm", Locale.getDefault())
                        .format(Date(message.createdAt))
                messageText.setOnLongClickListener { view ->
                    copyToClipboard(messageText.text.toString())
                    true
                }
            }
        }
    }

    /**
     * Shows the error message's text in a single TextView. Failures are ignored through
     * runCatching.
     */
    internal inner class ErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val errorText: TextView = itemView.findViewById(R.id.error_text)

        fun bind(message: ChatMessage) {
            runCatching {
                if (networkError) {
                    errorText.text = "Network Error"
                }
                errorText.text = message.text
            }
        }
    }
}
