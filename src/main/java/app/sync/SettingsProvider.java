package app.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.onesignal.a4_2;
import com.onesignal.m3_2;

import core.Provider;
import encoding.Encoder;
import language.LanguageProvider;
import rpc.Request;
import settings.SettingsData;
import tracing.Tracer;
import transport.Connection;
import transport.Transport;
import util.TranslationHelper;

/**
 * Wraps a single untyped object whose real type depends on how it was built, and each method casts
 * it to the one type it needs: SettingsData for the setters, an m3_2 for getLanguage, a Connection
 * for sendRequest and a ContextProvider for provide. A method whose type does not match the
 * wrapped object throws ClassCastException, and a null wrapped object makes every non-constructor
 * method throw.
 */
public final class SettingsProvider implements Provider, LanguageProvider {
    public Object wrapped;

    public SettingsProvider(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Wraps a new Handler on the given looper; none of the methods here cast to Handler.
     */
    public SettingsProvider(Looper looper) {
        this.wrapped = new Handler(looper);
    }

    /**
     * Each setter fails with ClassCastException unless wrapped is a SettingsData, as the int
     * constructor builds for values other than 6 and 7.
     */
    public final void setFirstFlag(Boolean flag) {
        ((SettingsData) this.wrapped).firstFlag = flag;
    }

    public final void setSecondFlag(Boolean flag) {
        ((SettingsData) this.wrapped).secondFlag = flag;
    }

    public final void setThirdFlag(Boolean flag) {
        ((SettingsData) this.wrapped).thirdFlag = flag;
    }

    public final void setFirstCount(Integer count) {
        ((SettingsData) this.wrapped).firstCount = count;
    }

    public final void setSecondCount(Integer count) {
        ((SettingsData) this.wrapped).secondCount = count;
    }

    public final void setFirstRatio(Float ratio) {
        ((SettingsData) this.wrapped).firstRatio = ratio;
    }

    public final void setSecondRatio(Float ratio) {
        ((SettingsData) this.wrapped).secondRatio = ratio;
    }

    @Override
    public final String getLanguage() {
        m3_2 source = (m3_2) this.wrapped;
        // getClass throws NullPointerException when wrapped is null; the object is otherwise
        // unused.
        source.getClass();
        return a4_2.f(a4_2.a, "PREFS_OS_LANGUAGE", "en");
    }

    // 6 wraps a handler on the main looper, 7 wraps nothing, any other value wraps settings data.
    public SettingsProvider(int i) {
        if (i != 6) {
            if (i != 7) {
                this.wrapped = new SettingsData();
                return;
            }
            this.wrapped = null;
            return;
        }
        this.wrapped = new Handler(Looper.getMainLooper());
    }

    public final void setThirdCount(Integer count) {
        ((SettingsData) this.wrapped).thirdCount = count;
    }

    public final void setFourthCount(Integer count) {
        ((SettingsData) this.wrapped).fourthCount = count;
    }

    public final void setFifthCount(Integer count) {
        ((SettingsData) this.wrapped).fifthCount = count;
    }

    public final void setSixthCount(Integer count) {
        ((SettingsData) this.wrapped).sixthCount = count;
    }

    public final void sendRequest(Request request, byte[] bArr) {
        Tracer.begin();
        // With an endpoint path of sync the request path starts as /sync.
        String str = "/" + ((Connection) this.wrapped).endpoint.path;
        // A body sets hasBody and appends the encoded bytes to the path as a query after a
        // question mark.
        if (bArr != null) {
            ((Connection) this.wrapped).hasBody = true;
            str = TranslationHelper.startQuery(str, "?").append(Encoder.instance.encode(bArr)).toString();
        }
        try {
            Transport transport = ((Connection) this.wrapped).transport;
            synchronized (transport.lock) {
                Transport.send(transport, request, str);
            }
        } finally {
            Tracer.end();
        }
    }

    @Override
    public final Object provide() {
        Provider provider = (Provider) this.wrapped;
        Context context = ((ContextProvider) provider).component.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Each call builds a new registry on the wrapped provider's context.
        return new AppUpdateListenerRegistry(context);
    }
}
