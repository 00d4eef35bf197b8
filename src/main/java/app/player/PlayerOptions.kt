/*
 * Wraps a JSON object of player options, and toString returns its JSON text. DEFAULT comes from an
 * OptionsBuilder after one put(1, "controls") call.
 */
package app.player

import org.json.JSONObject

class PlayerOptions(val playerOptions: JSONObject) {
    override fun toString(): String {
        return playerOptions.toString()
    }

    companion object {
        @JvmField
        val DEFAULT: PlayerOptions = PlayerOptions(
            OptionsBuilder()
                .apply { put(1, "controls") }
                .options
        )
    }
}
