/*
 * position is the state that showImage and onActionClick share: showImage loads the entry at that
 * index with Glide, and onActionClick bumps it before choosing between another image and leaving.
 * Both injected fields are set by Hilt_IntroFragment on attach, before onFirstViewCreated runs.
 */
package com.elmerio.features.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.binding.FragmentIntroBinding
import app.prefs.IntroPreferences
import com.app.cardial.R
import com.bumptech.glide.Glide
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import intro.IntroClickListener
import javax.inject.Inject

/** Shows AppData.introImages one at a time; the action button steps through them, then opens the store. */
@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment<FragmentIntroBinding, EmptyViewModel>() {

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var introPreferences: IntroPreferences

    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * Starts at 0 for every new instance and is not saved, so a recreated fragment shows the first
     * image again.
     */
    private var position = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIntroBinding =
        FragmentIntroBinding.inflate(inflater, container, false)

    override fun onFirstViewCreated() {
        binding?.btnAction?.setOnClickListener(IntroClickListener(this, 0))
        showImage()
    }

    private fun showImage() {
        // A null list or an index past its end returns without touching the image view.
        val image = appData.introImages?.getOrNull(position) ?: return
        binding?.ivIntro?.let { Glide.with(this).load(image).into(it) }
    }

    companion object {
        /** Next image, or after the last one marks the intro seen and goes on to the store. */
        @JvmStatic
        fun onActionClick(fragment: IntroFragment) {
            fragment.position++
            if (fragment.position < (fragment.appData.introImages?.size ?: 0)) {
                fragment.showImage()
                return
            }
            fragment.introPreferences.setIntroImagesOpen()
            // popUpTo introFragment with inclusive set drops the intro from the back stack, so
            // Back does not return to it.
            NavHostFragment.findNavController(fragment).navigate(
                R.id.ralbeZaFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.introFragment, true).build()
            )
        }
    }
}
