/*
 * Abstract binding for the offline-status sheet layout, exposing its cancel icon, heading, message
 * text and OK container as final fields. The generated subclass supplies the views through the
 * constructor. The static factories inflate R.layout.bs_offlinestatus_chatbot and return the typed
 * binding.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.R;

public abstract class BsOfflineStatusChatbotBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bsCancel;

    @NonNull
    public final TextView message;

    @NonNull
    public final RelativeLayout okContainer;

    @NonNull
    public final TextView txtHeading;

    /**
     * The views are positional arguments, so their order must match the subclass's super call.
     */
    public BsOfflineStatusChatbotBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView bsCancel, TextView message, RelativeLayout okContainer,
        TextView txtHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bsCancel = bsCancel;
        this.message = message;
        this.okContainer = okContainer;
        this.txtHeading = txtHeading;
    }

    @NonNull
    public static BsOfflineStatusChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    @NonNull
    public static BsOfflineStatusChatbotBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<BsOfflineStatusChatbotBinding>inflateInternal(inflater, R.layout.bs_offlinestatus_chatbot, null, false, component);
  }
}
