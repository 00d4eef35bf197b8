/*
 * Data-binding handle for the report-comment sheet's layout, holding its report and cancel buttons
 * and a nullable LanguageWords variable for the layout's texts. Every static inflate and bind
 * overload ends in ViewDataBinding, which builds the concrete subclass for
 * R.layout.sheet_fragment_report_comment. Overloads that take no component pass DataBindingUtil's
 * default one. Callers supply the words through setLanguageWords, whose body lives in that
 * subclass, and read them back through getLanguageWords.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public abstract class SheetFragmentReportCommentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnReport;

    @NonNull
    public final Button btnCancel;

    /**
     * Stays null until the words are set, so getLanguageWords returns null on a fresh binding.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected SheetFragmentReportCommentBinding(Object bindingComponent, View root, Button btnReport, Button btnCancel) {
        // The 0 tells ViewDataBinding that the layout observes no local fields, so no change
        // listeners are registered for them.
        super(bindingComponent, root, 0);
        this.btnReport = btnReport;
        this.btnCancel = btnCancel;
    }

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static SheetFragmentReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheetFragmentReportCommentBinding>inflateInternal(inflater, R.layout.sheet_fragment_report_comment, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root gets only the layout file's own params and is not
        // attached anywhere.
        return ViewDataBinding.<SheetFragmentReportCommentBinding>inflateInternal(inflater, R.layout.sheet_fragment_report_comment, null, false, component);
    }

    public static SheetFragmentReportCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentReportCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SheetFragmentReportCommentBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_report_comment);
    }
}
