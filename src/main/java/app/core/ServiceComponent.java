/*
 * Service-level Hilt component that only stores the AppComponent passed to its constructor.
 */
package app.core;

public final class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {
    public final AppComponent singletonComponent;

    public ServiceComponent(AppComponent appComponent) {
        this.singletonComponent = appComponent;
    }
}
