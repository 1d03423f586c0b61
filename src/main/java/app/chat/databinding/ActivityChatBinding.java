/*
 * Abstract data-binding class for the chat screen layout, holding final references to eight views
 * of R.layout.activity_chat. The generated subclass finds each view in the inflated tree and
 * passes them up through the constructor, so every field is set exactly once. The static factories
 * are the entry point: inflate forwards to inflateWithComponent, which inflates the layout and
 * returns the typed binding.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final RecyclerView chatList;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView sendButton;

    /**
     * The view arguments are positional, so callers must pass them in exactly this order.
     * _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adViewContainer, ImageView back, ImageView cancel, RecyclerView chatList,
        LinearLayout linearLayout, EditText messageInput, RelativeLayout relativeLayout,
        ImageView sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.back = back;
        this.cancel = cancel;
        this.chatList = chatList;
        this.linearLayout = linearLayout;
        this.messageInput = messageInput;
        this.relativeLayout = relativeLayout;
        this.sendButton = sendButton;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one has been set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    @NonNull
    public static ActivityChatBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
    // Passing a null parent and false means the root is not attached anywhere. The caller must add
    // the returned root view to an Activity or container itself.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }
}
