package app.core

import app.inject.InstanceProvider
import com.elmerio.domain.responseHandler.AuthInterceptor

/** Provides a new [AuthInterceptor] for the user session of its [AppComponent]. */
class AuthInterceptorProvider(val component: AppComponent) : InstanceProvider {
    /**
     * Each call builds a new interceptor over a new SessionStore. Any sharing depends on the
     * scoped wrapper in AppComponent.
     */
    override fun get(): Any = AuthInterceptor(component.provideUserShared())
}
