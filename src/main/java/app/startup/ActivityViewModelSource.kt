package app.startup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/** Supplies an activity's view model factory (kinds 0 and 2) or its view model store (other kinds). */
class ActivityViewModelSource(private val activity: ComponentActivity, private val kind: Int) : () -> Any {

    /**
     * Kinds 0 and 2 return the factory; every other kind returns the store, so callers must cast
     * the result to match the kind.
     */
    override fun invoke(): Any = when (kind) {
        0, 2 -> getViewModelFactory()
        else -> getViewModelStore()
    }

    fun getViewModelStore(): ViewModelStore = activity.viewModelStore

    fun getViewModelFactory(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
