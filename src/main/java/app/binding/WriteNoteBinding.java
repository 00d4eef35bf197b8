/*
 * Binds the sheet_fragment_write_note layout, exposing the note field, the send button and a
 * nullable LanguageWords variable. The concrete binding implements setLanguageWords and stores the
 * value in mLanguageWords, which getLanguageWords reads back. Overloads without a component take
 * DataBindingUtil's default one and delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public abstract class WriteNoteBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNote;

    @NonNull
    public final Button btnSendNote;

    /** Same view as {@link #etNote}. */
    @NonNull
    public final EditText noteInput;

    @Nullable
    protected LanguageWords mLanguageWords;

    protected WriteNoteBinding(Object bindingComponent, View root, EditText etNote, Button btnSendNote) {
        // Zero observable local fields, so new LanguageWords take effect only through
        // setLanguageWords.
        super(bindingComponent, root, 0);
        this.etNote = etNote;
        this.btnSendNote = btnSendNote;
        // Both fields hold one EditText, so a hint or listener set through either appears on the
        // same view.
        this.noteInput = etNote;
    }

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static WriteNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WriteNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is sheet_fragment_write_note, and every inflate overload and bind use that
        // id.
        return ViewDataBinding.<WriteNoteBinding>inflateInternal(inflater, R.layout.sheet_fragment_write_note, root, attachToRoot, component);
    }

    @NonNull
    public static WriteNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WriteNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WriteNoteBinding>inflateInternal(inflater, R.layout.sheet_fragment_write_note, null, false, component);
    }

    public static WriteNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WriteNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated sheet_fragment_write_note tree.
        return (WriteNoteBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_write_note);
    }
}
