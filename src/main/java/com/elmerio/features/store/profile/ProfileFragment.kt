/*
 * Shows the signed-in user's profile as an editable form and sends the user to other screens or
 * pickers to change it. The view model's results come back through handleAction: the loading state
 * drives the pull-to-refresh spinner, and a loaded or updated user fills the form. onClick sends
 * every tapped field to its own editor: the e-mail and phone screens, the image picker, a date
 * dialog whose choice comes back in onDateSet, or the gender sheet. genderType is the one piece of
 * state that is kept between calls; it is set from the loaded user and passed to the gender sheet.
 */
package com.elmerio.features.store.profile

import app.actions.LoadingAction
import app.actions.AdsAction
import app.actions.SetTitleAction
import app.actions.ApplicationErrorState
import app.analytics.AnalyticsLogger
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.binding.ProfileFragmentBinding
import app.profile.FragmentResultCallback
import app.callbacks.DelegatingCallback
import app.callbacks.ScreenClickListener
import com.app.cardial.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.profile.subControllers.SelectGenderSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.User
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import app.drawable.DrawableFactory
import app.core.ViewUtils
import java.io.File
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import app.profile.GenderSelectionHandler
import app.profile.GetUserProfileSuccess
import app.profile.PostUpdateProfileSuccess


@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment<ProfileFragmentBinding, ProfileViewModel>(),
    View.OnClickListener,
    DatePickerDialog.OnDateSetListener {

    var imageFile: File? = null

    var imagePath: String? = null

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Stays male until a profile loads, and then holds the loaded gender. It decides which radio
     * button the gender sheet shows as checked.
     */
    var genderType: User.GenderType = User.GenderType.male

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being constructed, which AndroidX requires before the fragment is created. Picker results go
     * to FragmentResultCallback(this, 10).
     */
    val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentResultCallback(this, 10))

    override val viewModel: ProfileViewModel by viewModels()

    override fun handleAction(action: AdsAction) {
        // The base class sees every action first; this screen then reacts only to the types listed
        // below.
        super.handleAction(action)
        when (action) {
            is LoadingAction -> {
                // A safe call, because a loading action can arrive after the view and its binding
                // are gone.
                binding?.swipeRefreshLayout?.isRefreshing = action.isLoading
            }
            is GetUserProfileSuccess -> {
                val profileBinding = binding
                if (profileBinding != null) {
                    val user = action.user
                    val avatar = user.avatar
                    // Each field is written only when its value is non-null. A null value keeps
                    // whatever the view already shows, so a refresh never blanks a field.
                    if (avatar != null) {
                        ViewUtils.loadImage(profileBinding.ivUserImage, avatar)
                    }
                    val firstName = user.firstName
                    if (firstName != null) {
                        profileBinding.etFirstName.setText(firstName)
                    }
                    val lastName = user.lastName
                    if (lastName != null) {
                        profileBinding.etLastName.setText(lastName)
                    }
                    val email = user.email
                    if (email != null) {
                        profileBinding.tvEmail.setText(email)
                    }
                    val number = user.phone?.number
                    if (number != null) {
                        // The phone number is shown exactly as stored.
                        profileBinding.tvPhone.setText(number)
                    }
                    val birthday = user.birthday
                    if (birthday != null) {
                        profileBinding.tvBirthDate.setText(birthday)
                    }
                    // A missing gender counts as male. For example, a null gender sets genderType
                    // to male and shows the profile["male"] word.
                    val gender = user.gender ?: User.GenderType.male
                    genderType = gender
                    val genderText = if (gender == User.GenderType.male) {
                        languageWords.pages.profile["male"]
                    } else {
                        languageWords.pages.profile["female"]
                    }
                    profileBinding.tvGender.setText(genderText)
                }
            }
            is PostUpdateProfileSuccess -> {
                AnalyticsLogger.logEvent("profile_update")
                // An update success goes back through handleAction as a load success. Both paths
                // therefore fill the form the same way, and the base handler also sees the rebuilt
                // action.
                handleAction(GetUserProfileSuccess(action.user))
            }
            // A form the profile refuses (a name left empty) says so as the store's errors do.
            is ApplicationErrorState -> sendActionToActivity(action)
        }
    }

    /**
     * Views are matched by identity. Each row's container and its inner text open the same target,
     * so a tap anywhere on the row works.
     */
    override fun onClick(view: View?) {
        val profileBinding = binding
        if (profileBinding != null) {
            if (view == profileBinding.layoutEmail || view == profileBinding.tvEmail) {
                val title = "${languageWords.common.elements["edit"]} ${languageWords.common.elements["email"]}"
                val bundle = Bundle()
                bundle.putString("arg_title", title)
                bundle.putBoolean("is_update_phone", false)
                // The e-mail and phone rows open the same destination. Only the is_update_phone
                // flag and the title tell them apart.
                navigate(R.id.action_profileFragment_to_updateUserInfoFragment, bundle)
            } else if (view == profileBinding.layoutPhone || view == profileBinding.tvPhone) {
                val title = "${languageWords.common.elements["edit"]} ${languageWords.common.elements["mobile"]}"
                val bundle = Bundle()
                bundle.putString("arg_title", title)
                bundle.putBoolean("is_update_phone", true)
                navigate(R.id.action_profileFragment_to_updateUserInfoFragment, bundle)
            } else if (view == profileBinding.iconEditImage || view == profileBinding.ivUserImage) {
                pickImageLauncher.launch(ViewUtils.createImagePickerIntent())
            } else if (view == profileBinding.tvBirthDate) {
                // The dialog opens on today's date, not on the birthday already shown. The same
                // instant also sets the upper limit below.
                val calendar = Calendar.getInstance()
                val dialog = DatePickerDialog(
                    profileBinding.tvBirthDate.context,
                    R.style.DialogTheme,
                    this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // No birth date later than today
                dialog.datePicker.maxDate = calendar.timeInMillis
                dialog.show()
            } else if (view == profileBinding.tvGender) {
                // The sheet receives the current genderType so that the right button starts
                // checked, plus a handler built around this fragment and its binding.
                SelectGenderSheetFragment(genderType, GenderSelectionHandler(this, profileBinding))
                    .show(childFragmentManager, "SelectGenderBottomSheetFragment")
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker reports the month as zero-based, so January arrives as 0.
        // ViewUtils.formatDate receives it unchanged, and the result only updates the view.
        binding?.tvBirthDate?.text = ViewUtils.formatDate(year, month, dayOfMonth)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the title comes back after returning from the e-mail or phone
        // editor.
        sendActionToParent(SetTitleAction(languageWords.common.titles["profile"]), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back on the kept form (from changing the e-mail or phone), the store's customer is asked for again.
        if (hasInitialized) viewModel.fetchUser(true)
        super.onViewCreated(view, savedInstanceState)
        // Only an "ar" default-locale language gives right-to-left. Every other language forces
        // left-to-right, whatever the system direction is.
        binding?.root?.layoutDirection = if (Locale.getDefault().language == "ar") {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = ProfileFragmentBinding.inflate(inflater, container, false)
        // Gives the layout its localized words before the binding is returned.
        binding.languageWords = languageWords
        return binding
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun setupListeners() {
        // Asks for the user with isRefresh false. Pull-to-refresh asks with true.
        viewModel.fetchUser(false)
        val profileBinding = binding
        if (profileBinding != null) {
            // The save button goes through the single-click helper, while the other views get
            // plain listeners.
            ViewUtils.setOnSingleClickListener(profileBinding.btnSave, DelegatingCallback(this, 26))
            profileBinding.swipeRefreshLayout.setOnRefreshListener { viewModel.fetchUser(true) }
            profileBinding.ivUserImage.setOnClickListener(this)

            val radius = ViewUtils.dpToPxFloat(6f)
            val root = profileBinding.root
            val drawable = DrawableFactory.createRoundedDrawable(
                color = ViewUtils.resolveColor(R.color.lighter_border, root)
            )
            // All four corners use the same 6dp radius. This one drawable is set as the background
            // of the name, e-mail, birth date, gender and phone fields.
            drawable.setCornerRadii(ViewUtils.cornerRadii(radius, radius, radius, radius))

            profileBinding.tvEmail.setOnClickListener(this)
            profileBinding.etFirstName.background = drawable
            profileBinding.etLastName.background = drawable
            profileBinding.layoutEmail.background = drawable
            profileBinding.layoutEmail.setOnClickListener(this)
            profileBinding.tvBirthDate.background = drawable
            profileBinding.tvBirthDate.setOnClickListener(this)
            profileBinding.tvGender.background = drawable
            profileBinding.tvGender.setOnClickListener(this)
            profileBinding.layoutPhone.background = drawable
            profileBinding.layoutPhone.setOnClickListener(this)

            // Arrow icons point in the reading direction of the current language
            val emailArrow = if (Locale.getDefault().language == "ar") ViewUtils.iconText(60005) else ViewUtils.iconText(60008)
            profileBinding.tvEmailArrow.text = emailArrow
            profileBinding.tvPhone.setOnClickListener(this)
            val phoneArrow = if (Locale.getDefault().language == "ar") ViewUtils.iconText(60005) else ViewUtils.iconText(60008)
            profileBinding.tvPhoneArrow.text = phoneArrow

            val primaryColor = ViewUtils.getPrimaryColor()
            val iconRadius = ViewUtils.dpToPxFloat(12.5f)
            val editImageIcon = profileBinding.iconEditImage
            val borderColor = ContextCompat.getColor(editImageIcon.context, R.color.lighter_border)
            // Built from a 1dp value, the lighter border colour, a 12.5dp radius and the theme's
            // primary colour.
            editImageIcon.background = DrawableFactory.createRoundedDrawable(
                ViewUtils.dpToPx(1f),
                borderColor,
                iconRadius,
                primaryColor
            )
            editImageIcon.text = ViewUtils.iconText(60304)
            editImageIcon.setOnClickListener(this)

            // Delete account is handled by ScreenClickListener(this, 24), not by onClick.
            profileBinding.btnDeleteAccount.setOnClickListener(ScreenClickListener(this, 24))
        }
    }
}
