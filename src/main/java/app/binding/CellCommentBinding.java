/*
 * Binding for the cell_comment layout with no typed child fields, so callers reach views only
 * through getRoot. The inflate overloads pick between a parented and a parentless inflateInternal
 * call, and bind wraps an existing view. The shorter forms supply DataBindingUtil's default
 * component, and all of them use R.layout.cell_comment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class CellCommentBinding extends ViewDataBinding {

    protected CellCommentBinding(Object bindingComponent, View root) {
        // Only the root is kept; no observable fields are registered.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static CellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and the new tree is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<CellCommentBinding>inflateInternal(inflater, R.layout.cell_comment, root, attachToRoot, component);
    }

    @NonNull
    public static CellCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give back a detached root for the caller to place.
        return ViewDataBinding.<CellCommentBinding>inflateInternal(inflater, R.layout.cell_comment, null, false, component);
    }

    public static CellCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding resolved for cell_comment to extend this class.
        return (CellCommentBinding) ViewDataBinding.bind(component, view, R.layout.cell_comment);
    }
}
