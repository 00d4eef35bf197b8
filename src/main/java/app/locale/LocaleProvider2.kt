/*
 * Each enum entry works as a zero-argument factory. The six language entries return a new Locale,
 * None returns null, and the remaining entries return the value of their matching source object.
 */
package app.locale

import values.LazyValue
import sources.EightSource
import sources.LanguageShared
import sources.NineSource
import sources.SevenSource
import sources.TenSource
import java.util.Locale

enum class LocaleProvider2 : () -> Any? {
    Thai, Turkish, Ukrainian, Urdu, Vietnamese, Zulu, None,
    ProviderSeven, ProviderEight, ProviderNine, ProviderTen, ProviderEleven;

    /**
     * invoke calls this only for the six language entries, so the throwing branch is never reached
     * from there.
     */
    private fun createLocale(): Locale {
        return when (this) {
            Thai -> Locale("th", "TH")
            Turkish -> Locale("tr", "TR")
            Ukrainian -> Locale("uk", "UA")
            Urdu -> Locale("ur", "IN")
            Vietnamese -> Locale("vi", "VN")
            Zulu -> Locale("zu", "ZA")
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * invoke sends only the five Provider entries here, so its throw is likewise never reached
     * through invoke.
     */
    private fun createProvider(): LazyValue {
        return when (this) {
            ProviderSeven -> SevenSource.value
            ProviderEight -> EightSource.value
            ProviderNine -> NineSource.value
            ProviderTen -> TenSource.value
            ProviderEleven -> LanguageShared.value
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The return type is Any? because results may be a Locale, a LazyValue or null.
     */
    override fun invoke(): Any? {
        return when (this) {
            None -> null
            Thai, Turkish, Ukrainian, Urdu, Vietnamese, Zulu -> createLocale()
            else -> createProvider()
        }
    }
}
