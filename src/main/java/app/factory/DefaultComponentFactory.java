/*
 * Component factory that ignores its container and builds a new MlKitDefaultComponent on each
 * create call.
 */
package app.factory;

import androidx.appcompat.widget.ComponentContainer;

import components.ComponentFactory;

import app.core2.MlKitDefaultComponent;

public final class DefaultComponentFactory implements ComponentFactory {

    public static final DefaultComponentFactory INSTANCE = new DefaultComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new MlKitDefaultComponent();
    }
}
