/*
 * Binds the comment-sending cell in R.layout.cell_send_comment, exposing the avatar image, the
 * comment EditText, a send TextView and a login TextView. Besides the usual factories, which
 * inflate a new tree or bind an existing one and fall back to
 * DataBindingUtil.getDefaultComponent(), it adds getCommentEdit as a second accessor for
 * etComment. It also narrows getRoot to LinearLayout, which requires the layout's root element to
 * be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class CellSendCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImg;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView btnLogin;

    protected CellSendCommentBinding(Object bindingComponent, View root, ImageView avatarImg, EditText etComment, TextView tvSend, TextView btnLogin) {
        super(bindingComponent, root, 0);
        this.avatarImg = avatarImg;
        this.etComment = etComment;
        this.tvSend = tvSend;
        this.btnLogin = btnLogin;
    }

    /** The comment field, as the send handlers name it. */
    @NonNull
    public EditText getCommentEdit() {
        // Returns the same instance as the etComment field, so text read or set through either is
        // shared.
        return etComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Throws ClassCastException if the root view is not a LinearLayout; otherwise callers can
        // use LinearLayout methods without their own cast.
        return (LinearLayout) super.getRoot();
    }

    @NonNull
    public static CellSendCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSendCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSendCommentBinding>inflateInternal(inflater, R.layout.cell_send_comment, root, attachToRoot, component);
    }

    @NonNull
    public static CellSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSendCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root is created detached, and the caller must add it to a
        // container.
        return ViewDataBinding.<CellSendCommentBinding>inflateInternal(inflater, R.layout.cell_send_comment, null, false, component);
    }

    public static CellSendCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellSendCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSendCommentBinding) ViewDataBinding.bind(component, view, R.layout.cell_send_comment);
    }
}
