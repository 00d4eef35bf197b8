/*
 * Passes a view click to IntroFragment.onActionClick with the stored fragment; both branches make
 * the same call, whatever the index.
 */
package intro

import android.view.View
import com.elmerio.features.intro.IntroFragment
import kotlin.jvm.internal.Lambda

class IntroClickListener(private val fragment: IntroFragment, private val index: Int) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p0: View) {
        if (index == 0) IntroFragment.onActionClick(fragment) else IntroFragment.onActionClick(fragment)
    }
}
