/*
 * Builds the app's dependencies by hand. Preference stores and caches wrap the application context
 * from contextModule, and repositories wrap a Retrofit service created through provideRetrofit.
 * Apart from the memoized auth interceptor, every provide call constructs new objects, so each
 * repository gets its own OkHttpClient and Retrofit instance. The companion functions take the
 * component as a parameter and call back into its instance methods, so a component must exist
 * before any repository or store is requested.
 */
package app.core

import app.api.AuthService
import app.api.CartService
import app.api.OrdersService
import app.api.ProductsService
import app.api.StoreService
import app.cache.AuthRepository
import app.cache.CartRepository
import app.cache.OrdersRepository
import app.cache.ProductsRepository
import app.cache.StoreRepository
import app.module.ContextModule
import app.prefs.AdsPreferences
import app.prefs.CartPreferences
import app.prefs.CategoriesPreferences
import app.prefs.CurrencyPreferences
import app.prefs.IntroPreferences
import app.prefs.LanguagePreferences
import app.prefs.LanguageWordsPreferences
import app.prefs.PaymentMethodStore
import app.prefs.SchemaCache
import app.prefs.SessionStore
import com.appmattus.certificatetransparency.CTInterceptorBuilder as InterceptorSettings
import app.storage.StoreCache
import app.util.InterceptorSetup
import com.google.gson.GsonBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.Preconditions as Checks
import dagger.internal.DoubleCheck
import com.elmerio.domain.responseHandler.AuthInterceptor
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import com.elmerio.domain.responseHandler.HttpRequestHeaders
import com.elmerio.models.AppSetting
import com.elmerio.models.AuthAuthenticator
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import dagger.hilt.android.flags.FragmentGetContextFix
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application-wide dependency graph: creates the preferences, repositories, the API client and
 * its interceptors from the application context.
 */
class AppComponent(val contextModule: ContextModule) :
    GeneratedComponent, SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** No module disables Hilt's fragment getContext() fix, so the set is empty. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    val self: AppComponent = this

    /**
     * DoubleCheck caches the first AuthInterceptor this provider makes, so every Retrofit built by
     * provideRetrofit shares one interceptor and the SessionStore it was given. The other stores
     * here are created anew on each call. The field is typed Provider<Any>, which is why
     * provideRetrofit casts the result back.
     */
    var authInterceptorProvider: Provider<Any> = DoubleCheck.provider(AuthInterceptorProvider(this))

    companion object {

        @JvmStatic
        fun provideAppPreferences(component: AppComponent): AdsPreferences {
            val context = component.contextModule.applicationContext
            // checkNotNull throws if the module has no application context. The same guard comes
            // before every context-based store in this class.
            Checks.checkNotNull(context)
            return AdsPreferences(context)
        }

        @JvmStatic
        fun provideAppData(component: AppComponent): AppData? {
            val context = component.contextModule.applicationContext
            Checks.checkNotNull(context)
            // Returns whatever SchemaCache reads, which may be null. Unlike provideLanguageWords,
            // the result is not null-checked.
            return SchemaCache(context).readAppData()
        }

        @JvmStatic
        fun provideAppSetting(component: AppComponent): AppSetting? {
            val context = component.contextModule.applicationContext
            Checks.checkNotNull(context)
            return SchemaCache(context).readAppSetting()
        }

        @JvmStatic
        fun provideAuthRepository(component: AppComponent): AuthRepository {
            // Each repository call runs provideRetrofit again, so the whole network stack, from
            // OkHttpClient to Gson, is rebuilt per repository.
            val retrofit = component.provideRetrofit()
            val storeCache = component.provideStorageCache()
            val service = retrofit.create(AuthService::class.java)
            return AuthRepository(service, storeCache)
        }

        @JvmStatic
        fun provideCartRepository(component: AppComponent): CartRepository {
            val retrofit = component.provideRetrofit()
            // The cart repository gets a CartPreferences store instead of the StoreCache that the
            // auth, products and store repositories receive.
            val cartIdShared = component.provideCartIdStore()
            val service = retrofit.create(CartService::class.java)
            return CartRepository(service, cartIdShared)
        }

        @JvmStatic
        fun provideRegionStore(component: AppComponent): IntroPreferences {
            val context = component.contextModule.applicationContext
            Checks.checkNotNull(context)
            return IntroPreferences(context)
        }

        @JvmStatic
        fun provideLanguageWords(component: AppComponent): LanguageWords {
            val context = component.contextModule.applicationContext
            Checks.checkNotNull(context)
            val words = LanguageWordsPreferences(context).readWords()
            // A missing stored word set throws here instead of returning null, so injected
            // LanguageWords can be treated as non-null.
            Checks.checkNotNull(words)
            return words
        }

        @JvmStatic
        fun provideWordsStore(component: AppComponent): LanguageWordsPreferences {
            val context = component.contextModule.applicationContext
            Checks.checkNotNull(context)
            return LanguageWordsPreferences(context)
        }

        @JvmStatic
        fun provideOrdersRepository(component: AppComponent): OrdersRepository {
            val retrofit = component.provideRetrofit()
            val storeCache = component.provideStorageCache()
            val service = retrofit.create(OrdersService::class.java)
            return OrdersRepository(service)
        }

        @JvmStatic
        fun provideProductsRepository(component: AppComponent): ProductsRepository {
            val retrofit = component.provideRetrofit()
            val storeCache = component.provideStorageCache()
            val service = retrofit.create(ProductsService::class.java)
            return ProductsRepository(service, storeCache)
        }

        @JvmStatic
        fun provideAppDataStore(component: AppComponent): SchemaCache {
            val context = component.contextModule.applicationContext
            Checks.checkNotNull(context)
            return SchemaCache(context)
        }

        @JvmStatic
        fun provideStoreRepository(component: AppComponent): StoreRepository {
            val retrofit = component.provideRetrofit()
            val storeCache = component.provideStorageCache()
            val service = retrofit.create(StoreService::class.java)
            return StoreRepository(service, storeCache)
        }
    }

    /**
     * Each call returns a builder whose build creates a new ActivityRetainedComponent bound to
     * this component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedComponentBuilder { ActivityRetainedComponent(this) }

    fun provideCartIdStore(): CartPreferences {
        val context = contextModule.applicationContext
        Checks.checkNotNull(context)
        return CartPreferences(context)
    }

    fun provideCategoriesStore(): CategoriesPreferences {
        val context = contextModule.applicationContext
        Checks.checkNotNull(context)
        return CategoriesPreferences(context)
    }

    fun provideCurrentCurrency(): CurrencyPreferences {
        val context = contextModule.applicationContext
        Checks.checkNotNull(context)
        return CurrencyPreferences(context)
    }

    fun provideCurrentLanguage(): LanguagePreferences {
        val context = contextModule.applicationContext
        Checks.checkNotNull(context)
        return LanguagePreferences(context)
    }

    fun providePaymentMethodStore(): PaymentMethodStore {
        val context = contextModule.applicationContext
        Checks.checkNotNull(context)
        return PaymentMethodStore(context)
    }

    fun provideRetrofit(): Retrofit {
        val userShared = provideUserShared()
        // The cast holds for the default provider, which is an AuthInterceptorProvider and yields
        // an AuthInterceptor. Assigning authInterceptorProvider a provider of another type would
        // make this line throw.
        val interceptor = authInterceptorProvider.get() as AuthInterceptor
        val currentLanguage = provideCurrentLanguage()
        val currentCurrency = provideCurrentCurrency()
        val init = InterceptorSetup.INSTANCE
        val settings = InterceptorSettings()
        // InterceptorSetup configures the certificate transparency builder before build().
        // Building first would ignore that configuration.
        init.invoke(settings)
        val inspector = settings.build()
        val builder = OkHttpClient.Builder()
        // It is added as a network interceptor, so it runs for each request that actually goes
        // over a connection, redirects and retries included, rather than once per call.
        builder.addNetworkInterceptor(inspector)
        // Application interceptors run in the order they are added: auth, then the request
        // headers, then exception handling, then Sentry. A request passes through them in that
        // order, and the response passes back in reverse.
        builder.addInterceptor(interceptor)
        // OkHttp asks the authenticator for a new request when a response challenges for
        // credentials, for example a 401, using the same SessionStore type the headers interceptor
        // reads.
        builder.authenticator(AuthAuthenticator(userShared))
        builder.addInterceptor(HttpRequestHeaders(userShared, currentLanguage, currentCurrency))
        builder.addInterceptor(ExceptionInterceptor())
        builder.addInterceptor(SentryOkHttpInterceptor())
        val client = builder.build()
        Checks.checkNotNull(client)
        val gsonBuilder = GsonBuilder()
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings.
        gsonBuilder.setLenient()
        // baseUrl is read from AppThemeConfig at build time, so a later change affects only
        // Retrofit instances built afterwards. Retrofit rejects a base URL whose path does not end
        // in "/".
        return Retrofit.Builder()
            .baseUrl(AppThemeConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .client(client)
            .build()
    }

    fun provideStorageCache(): StoreCache {
        val context = contextModule.applicationContext
        Checks.checkNotNull(context)
        return StoreCache(context)
    }

    /**
     * Returns a new SessionStore on every call. AuthInterceptorProvider calls it once, because its
     * result is cached by DoubleCheck.
     */
    fun provideUserShared(): SessionStore {
        val context = contextModule.applicationContext
        Checks.checkNotNull(context)
        return SessionStore(context)
    }
}
