/*
 * Serves default values for composition locals. Each instance holds a kind, and invoke returns the
 * value tied to it: null, a shared instance, or a freshly built object. The companion holds one
 * instance for each kind from 0 to 28, and the kind number, not the field name, decides the value.
 * Branches that call constructors build a new object on every invoke, so callers that need one
 * identity must keep the result.
 */
package app.compose.lambdas

import android.graphics.PathMeasure
import android.os.Looper
import foundation.IndicationDefault
import foundation.OverscrollConfig
import graphics.ColorValue
import graphics.PathMeasurer
import kotlin.Unit
import material.AlphaDefaults
import material.MaterialColors
import material.ShapeSet
import material.TypographySet
import node.NodeSettings
import ripple.RippleDefaults
import runtime.FallbackFrameClock
import runtime.LooperFrameClock
import saveable.SaverRegistry
import selection.SelectionRegistry
import shapes.CornerShapes
import text.TextStyles
import units.DimensionValue

class ProviderFactory(
    val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0, 1, 2, 7, 8, 16, 22, 23, 26, 27 and 28 all return null.
     */
    companion object {
        val NullProviderA: () -> Any? = ProviderFactory(0)

        /**
         * Kind 1 returns null; LocalViewOwner is built on this instance, so that local defaults to
         * null.
         */
        val LocaleProvider: () -> Any? = ProviderFactory(1)

        val NullProviderB: () -> Any? = ProviderFactory(2)

        /**
         * Kind 3 yields IndicationDefault.instance, not a density.
         */
        val DensityProvider: () -> Any? = ProviderFactory(3)

        val ViewConfigProvider: () -> Any? = ProviderFactory(4)

        /**
         * Kind 5 returns false, and kind 15 returns true.
         */
        val ClipboardProvider: () -> Any? = ProviderFactory(5)

        val HapticProvider: () -> Any? = ProviderFactory(6)

        val FocusProvider: () -> Any? = ProviderFactory(7)

        val NullProviderC: () -> Any? = ProviderFactory(8)

        val TimeProvider: () -> Any? = ProviderFactory(9)

        val PointerProvider: () -> Any? = ProviderFactory(10)

        val ColorProvider: () -> Any? = ProviderFactory(11)

        val StrokeProvider: () -> Any? = ProviderFactory(12)

        val TextProvider: () -> Any? = ProviderFactory(13)

        val NullProviderD: () -> Any? = ProviderFactory(14)

        val BooleanProvider: () -> Any? = ProviderFactory(15)

        val NullProviderE: () -> Any? = ProviderFactory(16)

        val FloatArrayProvider: () -> Any? = ProviderFactory(17)

        val ShapeProvider: () -> Any? = ProviderFactory(18)

        val InsetsProvider: () -> Any? = ProviderFactory(19)

        val ScrollProvider: () -> Any? = ProviderFactory(20)

        val AnimationProvider: () -> Any? = ProviderFactory(21)

        val NullProviderF: () -> Any? = ProviderFactory(22)

        val NullProviderG: () -> Any? = ProviderFactory(23)

        val PathMeasureProvider: () -> Any? = ProviderFactory(24)

        val UnitProvider: () -> Any? = ProviderFactory(25)

        val NullProviderH: () -> Any? = ProviderFactory(26)

        val NullProviderI: () -> Any? = ProviderFactory(27)

        val NullProviderJ: () -> Any? = ProviderFactory(28)
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return null
            }
            1 -> {
                return null
            }
            2 -> {
                return null
            }
            3 -> {
                return IndicationDefault.instance
            }
            4 -> {
                return OverscrollConfig()
            }
            5 -> {
                return false
            }
            6 -> {
                return SelectionRegistry()
            }
            7 -> {
                return null
            }
            8 -> {
                return null
            }
            9 -> {
                return RippleDefaults.theme
            }
            10 -> {
                // Builds a new MaterialColors on every call, passing three 0L color arguments.
                return MaterialColors.build(0L, 0L, 0L, 4095)
            }
            11 -> {
                return 1.0f
            }
            12 -> {
                val colorValue = ColorValue.defaultValue
                // Wraps the default color in a new ColorValue on each call.
                return ColorValue(colorValue)
            }
            13 -> {
                return DimensionValue(0)
            }
            14 -> {
                return AlphaDefaults.instance
            }
            15 -> {
                return true
            }
            16 -> {
                return null
            }
            17 -> {
                // Small and medium shapes both get 4f corners; the large shape gets 0.
                val small = CornerShapes.rounded(4f)
                val medium = CornerShapes.rounded(4f)
                val large = CornerShapes.rounded(0)
                return ShapeSet(small, medium, large)
            }
            18 -> {
                return TextStyles.DEFAULT
            }
            19 -> {
                val none = null
                // All three leading style arguments are null.
                return TypographySet(none, none, none, 16383)
            }
            20 -> {
                return SaverRegistry.instance
            }
            21 -> {
                // The main looper is checked on each call, so the clock chosen follows whether one
                // exists at that moment.
                return if (Looper.getMainLooper() != null) LooperFrameClock else FallbackFrameClock
            }
            22 -> {
                return null
            }
            23 -> {
                return null
            }
            24 -> {
                val pathMeasure = PathMeasure()
                // A fresh PathMeasure each time, so callers never share measuring state.
                return PathMeasurer(pathMeasure)
            }
            25 -> {
                return Unit
            }
            26 -> {
                return null
            }
            27 -> {
                return null
            }
            28 -> {
                return null
            }
            else -> {
                // Reached only by kinds above 28 or below 0; the companion creates none of these.
                return NodeSettings(2, true, 0)
            }
        }
    }
}
