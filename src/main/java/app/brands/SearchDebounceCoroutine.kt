package app.brands

import android.text.Editable
import com.elmerio.features.store.brands.BrandsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun searchDebounceCoroutine(
    fragment: BrandsFragment,
    s: Editable?,
    busy: Ref.BooleanRef
) {
    // Wait for typing to settle before searching again from the first page
    delay(600L)
    fragment.viewModel.pagination.currentPage = 1
    fragment.viewModel.searchBrands(s.toString())
    // This flips the flag the watcher set to true, so new text changes can start another search.
    busy.element = !busy.element
}
