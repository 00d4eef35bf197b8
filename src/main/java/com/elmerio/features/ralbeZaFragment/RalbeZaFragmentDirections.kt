/*
 * Navigation directions out of RalbeZaFragment, built from action ids alone.
 */
package com.elmerio.features.ralbeZaFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.cardial.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
public class RalbeZaFragmentDirections private constructor() {
    public companion object {
        /**
         * ActionOnlyNavDirections carries the action id with an empty argument bundle.
         */
        public fun actionToQRScannerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_QRScannerFragment)
    }
}
