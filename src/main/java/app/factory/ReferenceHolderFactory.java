/*
 * Component factory that fetches the container's ReferenceStore and wraps it in a new
 * ObjectWrapper, so a ReferenceStore must be obtainable from the same container.
 */
package app.factory;

import androidx.appcompat.widget.ComponentContainer;

import components.ComponentFactory;

import app.core2.ObjectWrapper;
import app.core2.ReferenceStore;

public final class ReferenceHolderFactory implements ComponentFactory {

    public static final ReferenceHolderFactory INSTANCE = new ReferenceHolderFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new ObjectWrapper((ReferenceStore) container.get(ReferenceStore.class), 0);
    }
}
