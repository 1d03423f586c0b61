/*
 * Abstract binding for the chat row layout used for messages from other participants. It holds
 * final fields for the card, progress bar, profile image, container, date, participant, message
 * and time texts, and the ConstraintLayout root. Unlike the local user's row binding, the root is
 * a field of this abstract class, so the subclass passes the root in through the constructor
 * instead of storing it itself.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGchatOtherBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardMessage;

    @NonNull
    public final ProgressBar chatProgress;

    @NonNull
    public final ImageView imageProfileOther;

    @NonNull
    public final RelativeLayout layoutContainerOther;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView participantText;

    @NonNull
    public final TextView textDateOther;

    @NonNull
    public final TextView textMessageOther;

    @NonNull
    public final TextView timeText;

    /**
     * The parameters are positional. rootLayout must be the inflated root, because the subclass
     * calls setTag on it right after construction.
     */
    public ItemGchatOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardMessage, ProgressBar chatProgress, ImageView imageProfileOther,
        RelativeLayout layoutContainerOther, ConstraintLayout rootLayout, TextView participantText,
        TextView textDateOther, TextView textMessageOther, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMessage = cardMessage;
        this.chatProgress = chatProgress;
        this.imageProfileOther = imageProfileOther;
        this.layoutContainerOther = layoutContainerOther;
        this.rootLayout = rootLayout;
        this.participantText = participantText;
        this.textDateOther = textDateOther;
        this.textMessageOther = textMessageOther;
        this.timeText = timeText;
    }
}
