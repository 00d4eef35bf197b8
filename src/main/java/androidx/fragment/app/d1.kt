package androidx.fragment.app

import android.os.Bundle

/** [FragmentResultListener] under the name R8 gave it; its [h] takes the result before the request key. */
interface d1 : FragmentResultListener {
    fun h(result: Bundle, requestKey: String)

    override fun onFragmentResult(requestKey: String, result: Bundle) = h(result, requestKey)
}
