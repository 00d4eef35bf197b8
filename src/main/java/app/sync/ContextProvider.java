/*
 * Supplies the component's context as an injected dependency, refusing to return null.
 */
package app.sync;

import android.content.Context;

public final class ContextProvider implements core.Provider {
    public final inject.Component component;

    public ContextProvider(inject.Component component) {
        this.component = component;
    }

    @Override
    public final Object provide() {
        Context context = component.context;
        // A null context throws instead of returning, matching the non-nullable provides contract.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return context;
        }
    }
}
