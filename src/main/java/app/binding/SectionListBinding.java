/*
 * Abstract binding that holds a list section's root layout, its RecyclerView and an empty-state
 * text view. The constructor only stores these views, and the class has no inflate or bind method
 * of its own.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Left abstract because it implements none of ViewDataBinding's abstract binding methods; a
 * concrete subclass has to supply them.
 */
public abstract class SectionListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayoutCompat rootLayout;
    public final RecyclerView itemsList;
    public final ElmerioTextView emptyView;

    public SectionListBinding(Object bindingComponent, View root, LinearLayoutCompat rootLayout, RecyclerView itemsList,
                              ElmerioTextView emptyView) {
        // The 0 is passed as the third ViewDataBinding argument.
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
        this.emptyView = emptyView;
    }
}
