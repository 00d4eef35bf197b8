/*
 * Bottom sheet that lists order options in a RecyclerView. On setup, the option items are read
 * from a lazily computed list, stripped of nulls and handed to a MixedListAdapter, and item clicks
 * are routed to optionCallback. languageWords must be assigned before inflation, and
 * optionCallback before setupViews, since each is read at that point.
 */
package com.elmerio.features.store.orderDetails.subControllers

import app.adapters.MixedListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import app.binding.OrderOptionsSheetBinding
import com.app.cardial.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import app.events.DispatchLambda

class OrderOptionsSheetFragment : Hilt_OrderOptionsSheetFragment<OrderOptionsSheetBinding, EmptyViewModel>() {

	var optionCallback: ((Any?) -> Unit)? = null
	lateinit var languageWords: LanguageWords
	/**
	 * Stable ids let the RecyclerView match item views to items by id across updates.
	 */
	private val adapter = MixedListAdapter(4).apply {
		setHasStableIds(true)
	}
	private val emptyViewModel: EmptyViewModel by viewModels()

	/**
	 * Computed on the first read of options.value in setupViews, then reused.
	 */
	private val options = lazy(DispatchLambda(this, 20))

	override fun createViewModel(): BaseViewModel {
		return emptyViewModel
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
		val binding = OrderOptionsSheetBinding.inflate(inflater, container, false)
		binding.languageWords = this.languageWords
		return binding
	}

	override fun setupViews() {
		// Only the callback held at this moment reaches the adapter, so assigning optionCallback
		// later has no effect on it.
		adapter.setClickListener(optionCallback)
		(options.value as ArrayList<*>?)?.let { items ->
			adapter.replaceItems(ArrayList<Any>(items.filterNotNull()))
		}
		binding?.let { binding ->
			binding.rvContent?.let { rv ->
				val divider = DividerItemDecoration(rv.context, DividerItemDecoration.VERTICAL)
				// The !! throws if the divider drawable cannot be resolved.
				divider.setDrawable(ContextCompat.getDrawable(rv.context, R.drawable.line_divider_settings)!!)
				rv.addItemDecoration(divider)
				// The items are already loaded when the adapter is attached.
				rv.adapter = adapter
			}
		}
	}
}
