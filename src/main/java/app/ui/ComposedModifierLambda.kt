/*
 * Produces a modifier through a composer, with the behaviour chosen by kind. Kind 0 keeps an a1_2
 * wrapping function in the composer and rebuilds it when function is reported changed. Any other
 * kind keeps a t1.b_2 created once and chains modifier with a t1.d_2 built from it and function.
 */
package app.ui

class ComposedModifierLambda(
    val function: Function1<*, *>,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 returns the cached a1_2 and ignores modifier; any other kind returns modifier.n
     * applied to a new t1.d_2.
     */
    fun composeModifier(modifier: r1.l_2, composer: g1.i_2): r1.l_2 {
        val empty = gn.c_2.i
        return when (kind) {
            0 -> {
                val composer0 = composer as g1.y_2
                composer0.Y(1176407768)
                composer0.Y(1157296644)
                val changed = composer0.e(function)
                var value = composer0.B()
                // A new a1_2 is built when function changed or nothing is stored yet (the gn.c_2.i
                // sentinel), so a stale function is not kept.
                if (changed || value === empty) {
                    value = a1_2(function)
                    composer0.k0(value)
                }
                composer0.r(false)
                val result = value as a1_2
                composer0.r(false)
                result
            }
            else -> {
                val composer0 = composer as g1.y_2
                composer0.Y(-1689569019)
                composer0.Y(-492369756)
                var value = composer0.B()
                // No change check runs here, so the same t1.b_2 is reused even when function
                // differs.
                if (value === empty) { value = t1.b_2(); composer0.k0(value) }
                composer0.r(false)
                val cacheScope = value as t1.b_2
                val result = modifier.n(t1.d_2(cacheScope, function))
                composer0.r(false)
                result
            }
        }
    }

    /**
     * The third argument is ignored; arguments of the wrong type throw ClassCastException.
     */
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        composeModifier(modifier as r1.l_2, composer as g1.i_2)
}
