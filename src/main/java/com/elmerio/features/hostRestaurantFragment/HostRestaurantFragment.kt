/*
 * Shows the restaurant host screen: the base fragment inflates HostRestaurantBinding without
 * attaching it to the container, pairs it with an EmptyViewModel from viewModels, and setupView
 * adds nothing to the layout.
 */
package com.elmerio.features.hostRestaurantFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.EmptyViewModel
import app.binding.HostRestaurantBinding

class HostRestaurantFragment : BaseFragment<HostRestaurantBinding, EmptyViewModel>() {
    override val viewModel by viewModels<EmptyViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = HostRestaurantBinding.inflate(inflater, container, false)

    override fun setupView() {}
}
