/*
 * Wraps a modifier element by passing it, with a ModifierFactory built from the optional
 * interaction source, the enabled flag and kind 0, to a helper whose result is returned.
 */
package app.ui

import interaction.InteractionSource
import ui.ModifierElement

object ComposeModifiers {
    val inspectable = androidx.compose.ui.platform.k1_2()

    fun ModifierElement.applyModifier(source: InteractionSource?, enabled: Boolean): ModifierElement {
        val inspectorEnabled = androidx.compose.ui.platform.l1_2.a
        return kotlin.jvm.internal.p_2.q(this, androidx.compose.ui.platform.g0_2.o, ModifierFactory(source, enabled, 0))
    }
}
