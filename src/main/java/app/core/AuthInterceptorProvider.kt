package app.core

import com.elmerio.domain.responseHandler.AuthInterceptor
import javax.inject.Provider

/** Provides a new [AuthInterceptor] for the user session of its [AppComponent]. */
class AuthInterceptorProvider(val component: AppComponent) : Provider<Any> {
    /**
     * Each call builds a new interceptor over a new SessionStore. Any sharing depends on the
     * scoped wrapper in AppComponent.
     */
    override fun get(): Any = AuthInterceptor(component.provideUserShared())
}
