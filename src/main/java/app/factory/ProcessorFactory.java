/*
 * Component factory that builds a ProcessorImpl from the container's provider for ProcessorKey,
 * handing over the provider rather than a resolved instance.
 */
package app.factory;

import androidx.appcompat.widget.ComponentContainer;

import components.ComponentFactory;

import keys.ProcessorKey;

import processing.ProcessorImpl;

public final class ProcessorFactory implements ComponentFactory {

    public static final ProcessorFactory INSTANCE = new ProcessorFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new ProcessorImpl(container.getProvider(ProcessorKey.class));
    }
}
