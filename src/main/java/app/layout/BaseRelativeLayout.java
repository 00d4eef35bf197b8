package app.layout;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class BaseRelativeLayout extends RelativeLayout {

    /**
     * There is only a no-argument constructor, so a subclass cannot pass its own Context through
     * it.
     */
    protected BaseRelativeLayout() {
        super((Context) null);
    }
}
