/*
 * Supplies default values chosen by an integer type id. Each DefaultValueProvider is a no-argument
 * function whose invoke dispatches on typeId to a constant, a newly created object, an animation
 * spec or a locale. invoke hands ids 12 and 13 to animationSpec, and ids 15 upward to locale; both
 * check the same typeId again to pick the concrete value. The companion holds one prebuilt
 * provider for each id from 1 to 29.
 */
package app.defaults

import android.os.Handler
import android.os.Looper
import style.ClickListenerAdapter
import style.TimeAbsent
import java.time.Instant
import java.util.Locale
import okhttp3.OkHttpClient
import config.TimeConstants
import constants.SentinelValues
import specs.CoroutineLauncher

/**
 * Holds only typeId, so one instance always yields the same kind of value. Object-creating
 * branches build a new value on every call.
 */
class DefaultValueProvider(val typeId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (typeId) {
            1 -> null
            2 -> {
                // Wraps the default value unless it equals the unspecified sentinel
                val defaultState = TimeConstants.defaultValue
                // Only a value different from the sentinel gets wrapped. Otherwise the shared
                // TimeAbsent object is returned.
                if (defaultState != SentinelValues.unspecified) {
                    ClickListenerAdapter(defaultState)
                } else {
                    TimeAbsent
                }
            }
            3, 4, 5, 14 -> Unit
            6 -> "DEFAULT_TEST_TAG"
            7 -> null
            // Every invoke builds a separate client, so repeated calls never share one.
            9 -> OkHttpClient()
            // The timestamp is taken when invoke runs, not when the provider was built.
            10 -> Instant.now()
            // The handler is bound to the main looper no matter which thread calls invoke.
            11 -> Handler(Looper.getMainLooper())
            // animationSpec branches on typeId again: 12 gives the reverse spec and 13 the restart
            // spec.
            12, 13 -> animationSpec()
            15 -> locale()
            16 -> locale()
            17 -> locale()
            18 -> locale()
            19 -> locale()
            20 -> locale()
            21 -> locale()
            22 -> locale()
            23 -> locale()
            24 -> locale()
            25 -> locale()
            26 -> locale()
            27 -> locale()
            28 -> locale()
            // No companion instance uses id 0, but constructing a provider with 0 still yields
            // false.
            0, 8 -> false
            else -> locale()
        }
    }

    /**
     * Only 12 picks the 600 ms reverse tween. Any other id, including 13, gets the 1700 ms restart
     * tween. Both use a 200 ms delay.
     */
    fun animationSpec(): motion.RepeatableSpec {
        return when (typeId) {
            12 -> {
                CoroutineLauncher.repeatingSpec(
                    animation = CoroutineLauncher.tweenSpec(
                        durationMillis = 600,
                        delayMillis = 200
                    ),
                    repeatMode = motion.RepeatMode.Reverse
                )
            }
            else -> {
                CoroutineLauncher.repeatingSpec(
                    animation = CoroutineLauncher.tweenSpec(
                        durationMillis = 1700,
                        delayMillis = 200
                    ),
                    repeatMode = motion.RepeatMode.Restart
                )
            }
        }
    }

    /**
     * Ids 15 to 28 map one-to-one to the listed locales. Id 29, or any unlisted id such as 99,
     * falls to de_DE.
     */
    fun locale(): Locale {
        return when (typeId) {
            15 -> Locale("af", "ZA")
            16 -> Locale("sq", "AL")
            17 -> Locale("ar", "SA")
            18 -> Locale("hy", "AM")
            19 -> Locale("be", "BY")
            20 -> Locale("bg", "BG")
            21 -> Locale("da", "DK")
            22 -> Locale("nl", "NL")
            23 -> Locale("en", "US")
            24 -> Locale("et", "EE")
            25 -> Locale("fil", "PH")
            26 -> Locale("fi", "FI")
            27 -> Locale("fr", "FR")
            28 -> Locale("ka", "GE")
            else -> Locale("de", "DE")
        }
    }

    /**
     * These instances are the intended entry points. Their ids match the branches in invoke, with
     * 29 reaching German through the else branch.
     */
    companion object {
        val nullProvider = DefaultValueProvider(1)
        val defaultState = DefaultValueProvider(2)
        val unitFirst = DefaultValueProvider(3)
        val unitSecond = DefaultValueProvider(4)
        val unitThird = DefaultValueProvider(5)
        val testTag = DefaultValueProvider(6)
        val nullSecond = DefaultValueProvider(7)
        val falseFlag = DefaultValueProvider(8)
        val okHttpClient = DefaultValueProvider(9)
        val instantNow = DefaultValueProvider(10)
        val mainHandler = DefaultValueProvider(11)
        val reverseSpec = DefaultValueProvider(12)
        val restartSpec = DefaultValueProvider(13)
        val unitFourth = DefaultValueProvider(14)
        val afLocale = DefaultValueProvider(15)
        val albanianLocale = DefaultValueProvider(16)
        val arabicLocale = DefaultValueProvider(17)
        val armenianLocale = DefaultValueProvider(18)
        val belarusianLocale = DefaultValueProvider(19)
        val bulgarianLocale = DefaultValueProvider(20)
        val danishLocale = DefaultValueProvider(21)
        val dutchLocale = DefaultValueProvider(22)
        val englishLocale = DefaultValueProvider(23)
        val estonianLocale = DefaultValueProvider(24)
        val filipinoLocale = DefaultValueProvider(25)
        val finnishLocale = DefaultValueProvider(26)
        val frenchLocale = DefaultValueProvider(27)
        val georgianLocale = DefaultValueProvider(28)
        val germanLocale = DefaultValueProvider(29)
    }
}
