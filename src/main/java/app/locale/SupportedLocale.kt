/*
 * Each enum entry works as a factory. Every language entry returns a new Locale with a fixed
 * language and region, while RightToLeftLanguages returns a set of language codes.
 */
package app.locale

import java.util.Locale

enum class SupportedLocale : () -> Any {
    Greek, Hawaiian, Hebrew, Hindi, Hungarian,
    Icelandic, Indonesian, Irish, Italian, Japanese,
    Korean, Latvian, Lithuanian, Luo, Macedonian,
    Malagasy, Malay, Nepali, NorwegianBokmal, NorwegianNynorsk,
    Persian, Polish, Portuguese, RightToLeftLanguages, Romanian,
    Russian, Slovak, Slovenian, Spanish, Swedish;

    /**
     * The when must be exhaustive, so it also lists RightToLeftLanguages, but invoke never routes
     * that entry here, so its throw is not reached through invoke.
     */
    private fun createLocale(): Locale {
        return when (this) {
            Greek -> Locale("el", "GR")
            Hawaiian -> Locale("haw", "US")
            Hebrew -> Locale("he", "IL")
            Hindi -> Locale("hi", "IN")
            Hungarian -> Locale("hu", "HU")
            Icelandic -> Locale("is", "IS")
            Indonesian -> Locale("id", "ID")
            Irish -> Locale("ga", "IE")
            Italian -> Locale("it", "IT")
            Japanese -> Locale("ja", "JP")
            Korean -> Locale("ko", "KR")
            Latvian -> Locale("lv", "LV")
            Lithuanian -> Locale("lt", "LT")
            Luo -> Locale("luo", "KE")
            Macedonian -> Locale("mk", "MK")
            Malagasy -> Locale("mg", "MG")
            Malay -> Locale("ms", "MY")
            Nepali -> Locale("ne", "NP")
            NorwegianBokmal -> Locale("nb", "NO")
            NorwegianNynorsk -> Locale("nn", "NO")
            Persian -> Locale("fa", "IR")
            Polish -> Locale("pl", "PL")
            Portuguese -> Locale("pt", "PT")
            RightToLeftLanguages -> throw IllegalArgumentException()
            Romanian -> Locale("ro", "RO")
            Russian -> Locale("ru", "RU")
            Slovak -> Locale("sk", "SK")
            Slovenian -> Locale("sl", "SI")
            Spanish -> Locale("es", "ES")
            Swedish -> Locale("sv", "SE")
        }
    }

    /**
     * The return type is Any because results are either a Locale or a HashSet<String>, so callers
     * must check the type before use.
     */
    override fun invoke(): Any {
        return when (this) {
            // A new set is built on each call. It lists both current and legacy codes, such as
            // "he" and "iw", so a lookup works whichever form Locale.getLanguage() reports.
            RightToLeftLanguages -> hashSetOf("ar", "dv", "fa", "ha", "he", "iw", "ji", "ps", "sd", "ug", "ur", "yi")
            else -> createLocale()
        }
    }
}
