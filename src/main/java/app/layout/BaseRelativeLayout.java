package app.layout;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class BaseRelativeLayout extends RelativeLayout {

    /**
     * A subclass passes its own Context through this constructor.
     */
    protected BaseRelativeLayout(Context context) {
        super(context);
    }
}
