/*
 * Holds one chat entry: an id, optional text, a Participant, a pending flag, a creation time and
 * three optional extra values. The init block copies the constructor parameters into the declared
 * properties. Only text and isPending can be changed after construction, and equals, hashCode and
 * toString all read every property. Changing text or isPending on a message therefore changes its
 * equality and hash.
 */
package app.chat

import com.pelnoren.Participant
import java.util.UUID

/**
 * When no id is passed, each instance gets a fresh random UUID, so two messages built from the
 * same content without an explicit id are never equal.
 */
class ChatMessage(
    val id: String = UUID.randomUUID().toString(),
    text: String?,
    participant: Participant,
    isPending: Boolean,
    createdAt: Long,
    variable1: String? = null, variable2: Long? = null, variable3: Int? = null,
) {
    var text: String?
    val participant: Participant
    val variable1: String?
    val variable2: Long?
    val variable3: Int?
    val createdAt: Long
    var isPending: Boolean
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessage) return false

        if (id != other.id) return false
        if (text != other.text) return false
        // The participant is compared by reference with !==, not with equals, while every other
        // field uses !=.
        if (participant !== other.participant) return false
        if (isPending != other.isPending) return false
        if (createdAt != other.createdAt) return false
        if (variable1 != other.variable1) return false
        if (variable2 != other.variable2) return false
        if (variable3 != other.variable3) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31. A null field adds 0, and isPending adds
        // 1 for true or 0 for false.
        var result = id.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + participant.hashCode()
        result = 31 * result + (if (isPending) 1 else 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (variable1?.hashCode() ?: 0)
        result = 31 * result + (variable2?.hashCode() ?: 0)
        result = 31 * result + (variable3?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatMessage(" +
                "id=$id, " +
                "text=$text, " +
                "participant=$participant, " +
                "isPending=$isPending, " +
                "createdAt=$createdAt, " +
                "variable1=$variable1, " +
                "variable2=$variable2, " +
                "variable3=$variable3" +
                ")"
    }

    init {
        this.createdAt = createdAt
        this.isPending = isPending
        this.participant = participant
        this.text = text
        this.variable1 = variable1
        this.variable2 = variable2
        this.variable3 = variable3
    }
}
