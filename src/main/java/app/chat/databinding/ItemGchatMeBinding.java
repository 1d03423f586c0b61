/*
 * Abstract binding for the chat row layout used for messages sent by the local user, holding its
 * card, progress bar, container and three text views as final fields. The generated subclass
 * resolves these views and hands them over through the constructor. This class has no inflate
 * helpers of its own.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGchatMeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardMessageMe;

    @NonNull
    public final ProgressBar chatProgress;

    @NonNull
    public final RelativeLayout layoutContainerMe;

    @NonNull
    public final TextView participantText;

    @NonNull
    public final TextView textMessageMe;

    @NonNull
    public final TextView timeText;

    /**
     * The view arguments are positional, so their order must match the subclass's super call.
     */
    public ItemGchatMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardMessageMe, ProgressBar chatProgress, RelativeLayout layoutContainerMe,
        TextView participantText, TextView textMessageMe, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMessageMe = cardMessageMe;
        this.chatProgress = chatProgress;
        this.layoutContainerMe = layoutContainerMe;
        this.participantText = participantText;
        this.textMessageMe = textMessageMe;
        this.timeText = timeText;
    }
}
