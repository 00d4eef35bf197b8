/*
 * Acts as the configuration block given to the certificate-transparency interceptor builder. It
 * changes nothing on the builder and returns Unit, and INSTANCE is the one shared copy.
 */
package app.util;

import com.appmattus.certificatetransparency.CTInterceptorBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The certificate-transparency check's configuration: every host, with the library's defaults.
 */
public final class InterceptorSetup implements Function1<CTInterceptorBuilder, Unit> {
    public static final InterceptorSetup INSTANCE = new InterceptorSetup();

    @Override
    public Unit invoke(CTInterceptorBuilder builder) {
        return Unit.INSTANCE;
    }
}
