/*
 * Builds the whole profile screen as one list whose rows are chosen by position rather than by
 * item data. getItemViewType maps each position to a SectionType and returns its ordinal,
 * onCreateViewHolder turns that ordinal back into a view or holder, and onBindViewHolder switches
 * on the position again to fill the row and hand the adapter's callbacks to it. The user, login
 * flag and the currency, language and about lists are public state set by the caller. The adapter
 * never calls a notify method itself, so callers must do so after changing them.
 */
package app.profile.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingsCurrencyItemBinding
import app.binding.LanguageCellBinding
import app.binding.LogoutItemBinding
import app.binding.LoyaltyItemBinding
import app.core.getFlagResource
import app.core.getLocalizedText
import app.core.isArabic
import app.core.setViewClickListener
import app.extensions.getColorCompat
import app.extensions.loadImage
import app.sections.SectionType
import app.ui.adapters.EmptyViewHolder
import app.ui.storeviews.AppVersionView
import app.ui.storeviews.LoyaltyViewHolder
import app.ui.storeviews.LogoutViewHolder
import app.ui.storeviews.SocialMediaView
import app.ui.storeviews.TaxNumberView
import app.ui.storeviews.WelcomeView
import app.settings.list.SettingsCurrencyViewHolder
import app.settings.list.SettingsLanguageViewHolder
import app.settings.list.SettingsListView
import com.app.cardial.R
import com.elmerio.models.Currency
import com.elmerio.models.StoreAbout
import com.elmerio.models.User
import com.elmerio.models.appArchitecture.SchemaModel
import java.util.Locale

/** Adapter that routes each [SectionType] to its own view/view-holder with its own data. */
class ProfileSectionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on bind for the welcome row and passed by ActionClickHandler to onHeaderClick (a new
     * User when null) or to onFooterClick (possibly null).
     */
    var user: User? = null
    var onHeaderClick: ((Any?) -> Unit)? = null
    var onFooterClick: ((Any?) -> Unit)? = null
    var onLanguageSelected: ((SchemaModel.Supported) -> Unit)? = null
    var onUserItemClick: ((String) -> Unit)? = null
    var onItemClick: ((StoreAbout, StoreAbout.ContactType?) -> Unit)? = null
    var onCurrencySelected: ((Currency) -> Unit)? = null
    var onTaxClick: ((StoreAbout) -> Unit)? = null
    var onSocialMediaClick: ((StoreAbout) -> Unit)? = null

    /**
     * Decides whether position 0 is the loyalty User row or the guest Header, and whether the
     * Logout row appears; a change shows only after the caller notifies the adapter.
     */
    var isLoggedIn = false
    /**
     * Delegates to isLoggedIn, so reading or writing either name touches the same flag.
     */
    var loginState by this::isLoggedIn
    val currencies = ArrayList<Currency>()
    val languages = ArrayList<SchemaModel.Supported>()
    /**
     * Its size fixes where the trailing sections start and the item count; entries typed
     * SocialLinks and StoreDocuments feed the social and tax rows.
     */
    val aboutItems = ArrayList<StoreAbout>()

    /**
     * Branches are checked top to bottom, so the fixed positions 0, 1 and 2 win over any
     * items.size offset equal to them. With five about items: 0 User or Header, 1 Setting, 2
     * Option, 3 and 4 Empty, 5 Language, 6 Currency, 7 Logout, 8 SocialMedia, 9 TaxNumber, 10
     * Version.
     */
    override fun getItemViewType(position: Int): Int {
        val items = aboutItems
        val type = when (position) {
            0 -> if (isLoggedIn) SectionType.User else SectionType.Header
            1 -> SectionType.Setting
            2 -> SectionType.Option
            // Hidden sections become Empty rows instead of being removed, so the position table
            // and item count stay the same whatever is shown.
            items.size + 0 -> if (languages.size > 1) SectionType.Language else SectionType.Empty
            items.size + 1 -> if (currencies.size > 1) SectionType.Currency else SectionType.Empty
            items.size + 2 -> if (isLoggedIn) SectionType.Logout else SectionType.Empty
            items.size + 3 -> SectionType.SocialMedia
            items.size + 4 -> SectionType.TaxNumber
            items.size + 5 -> SectionType.Version
            else -> SectionType.Empty
        }
        // The ordinal is the viewType that onCreateViewHolder indexes back into
        // SectionType.values(), so both sides must use the same enum.
        return type.ordinal
    }

    override fun getItemCount(): Int {
        // Six trailing rows, Language through Version, follow the first aboutItems.size positions;
        // five about items give 11 rows.
        return aboutItems.size + 6
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context

        // viewType must come from getItemViewType; the when covers every SectionType, so it needs
        // no else branch.
        return when (SectionType.values()[viewType]) {
            SectionType.Empty -> {
                EmptyViewHolder(19, View(context))
            }

            SectionType.Header -> {
                val view = WelcomeView(context)
                // Header, Setting, Option, Version, SocialMedia and TaxNumber are plain views
                // wrapped in EmptyViewHolder, so onBindViewHolder reaches them by casting
                // holder.itemView rather than the holder.
                EmptyViewHolder(view)
            }

            SectionType.User -> {
                val binding = LoyaltyItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
                LoyaltyViewHolder(binding)
            }

            SectionType.Setting -> SettingsListView(context).let { EmptyViewHolder(it) }

            SectionType.Option -> {
                val view = SettingsListView(context)
                EmptyViewHolder(view)
            }

            SectionType.Version -> AppVersionView(context).let { EmptyViewHolder(it) }

            SectionType.Currency -> {
                val binding = SettingsCurrencyItemBinding.inflate(LayoutInflater.from(parent.context))
                SettingsCurrencyViewHolder(binding)
            }

            SectionType.Logout -> {
                val binding = LogoutItemBinding.inflate(LayoutInflater.from(parent.context))
                LogoutViewHolder(binding)
            }

            SectionType.Language -> {
                val binding = LanguageCellBinding.inflate(LayoutInflater.from(parent.context))
                SettingsLanguageViewHolder(binding)
            }

            SectionType.SocialMedia -> SocialMediaView(context).let { EmptyViewHolder(it) }
            SectionType.TaxNumber -> TaxNumberView(context).let { EmptyViewHolder(it) }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val items = aboutItems
        when (position) {
            /** قسم المستخدم مع الترحيب وبطاقة النقاط */
            0 -> {
                // The safe cast skips binding when the holder is not a LoyaltyViewHolder.
                if (isLoggedIn) {
                    (holder as? LoyaltyViewHolder)?.apply {
                        onItemClick = this@ProfileSectionsAdapter.onUserItemClick
                        val currentUser = this@ProfileSectionsAdapter.user
                        // A missing user or missing points count as 0, which picks the
                        // increase_your_points title; any positive balance picks exchange_points.
                        val points = currentUser?.loyaltyProgramPoints ?: 0L
                        val title = if (points > 0L) {
                            languageWords.pages.loyaltyProgram["exchange_points"]
                        } else {
                            languageWords.pages.loyaltyProgram["increase_your_points"]
                        }
                        binding.loyaltyCard.title = title
                        // Appends the Arabic comma U+060C when isArabic() is true, otherwise an
                        // ASCII comma.
                        binding.tvWelcome.text =
                            "${languageWords.common.elements["welcome"]}${if (isArabic()) "\u060C" else ","}"
                        binding.tvPoints.text = points.toString()
                        // The loyalty container shows only when appSetting.loyaltyProgram is
                        // exactly true; null or false hide it.
                        binding.loyaltyContainer.visibility =
                            if (appSetting.loyaltyProgram == true) View.VISIBLE else View.GONE
                        val avatar = currentUser?.avatar
                        if (avatar != null && avatar.startsWith("https://")) {
                            binding.ivUserImage.loadImage(avatar)
                        } else {
                            binding.ivUserImage.loadImage(placeholder = R.drawable.ic_guest)
                        }
                        if (currentUser != null) {
                            binding.tvUserName.visibility = View.VISIBLE
                            // Null name parts are dropped before joining, so a user with only a
                            // first name shows it without a trailing space.
                            binding.tvUserName.text =
                                listOfNotNull(currentUser.firstName, currentUser.lastName).joinToString(" ")
                        }
                    }
                } else {
                    (holder.itemView as? app.ui.storeviews.WelcomeView)?.apply {
                        welcomeText.visibility = View.VISIBLE
                        // Kind 0 makes ActionClickHandler call onHeaderClick with the user, or
                        // with a new User when none is set.
                        setViewClickListener(ActionClickHandler(this@ProfileSectionsAdapter, 0))
                    }
                }
            }
            /** قائمة الإعدادات مع عناصر المستخدم */
            1 -> {
                (holder.itemView as? SettingsListView)?.apply {
                    // Row 1 is filled only when aboutItems has an element at index 1, that is at
                    // least two items; otherwise the view is left as it was.
                    items.getOrNull(position) ?: return
                    argOnItemClick = this@ProfileSectionsAdapter.onItemClick
                    onUserItemClick = this@ProfileSectionsAdapter.onUserItemClick
                    // Row 1 passes true and also gets onUserItemClick; row 2 passes false without
                    // it.
                    setData(true)
                }
            }
            /** قائمة الإعدادات */
            2 -> {
                (holder.itemView as? SettingsListView)?.apply {
                    // Needs at least three about items, by the same check as row 1.
                    items.getOrNull(position) ?: return
                    argOnItemClick = this@ProfileSectionsAdapter.onItemClick
                    setData(false)
                }
            }
            /** اختيار اللغة */
            items.size + 0 -> {
                // Matches getItemViewType: with one language or none the row is Empty and is left
                // unbound.
                if (languages.size > 1) {
                    (holder as? SettingsLanguageViewHolder)?.apply {
                        onLanguageSelected = this@ProfileSectionsAdapter.onLanguageSelected
                        // Shows the name of the entry whose isoCode matches the holder's
                        // selectedLanguage, or an empty string when none matches.
                        binding.languageName.text = languages.find {
                            it.isoCode == selectedLanguage.isoCode
                        }?.name.orEmpty()
                        binding.actionText.text =
                            if (Locale.getDefault().language == "ar") getLocalizedText(60005) else getLocalizedText(60008)
                        binding.actionText.setTextColor(binding.actionText.getColorCompat(R.color.default_text_color))

                        binding.root.setOnClickListener {
                            // Passes the holder's selectedLanguage, not an entry from languages,
                            // to the callback copied from the adapter above.
                            onLanguageSelected?.invoke(selectedLanguage)
                        }
                    }
                }
            }
            /** اختيار العملة */
            items.size + 1 -> {
                if (currencies.size > 1) {
                    (holder as? SettingsCurrencyViewHolder)?.apply {
                        // Copies the adapter callback into the holder; the click below reads it
                        // from there.
                        callback = onCurrencySelected
                        val current = currencies.find {
                            // The name is empty when no currency matches helper.getCurrencyCode().
                            it.code == helper.getCurrencyCode()
                        }
                        binding.currencyName.text = current?.name.orEmpty()

                        binding.actionText.text =
                            if (Locale.getDefault().language == "ar") getLocalizedText(60005) else getLocalizedText(60008)
                        binding.actionText.setTextColor(binding.actionText.getColorCompat(R.color.default_text_color))

                        // The flag follows the helper's currency code, lowercased, even when no
                        // entry in currencies matches it.
                        val iso: String = helper.getCurrencyCode().lowercase()
                        val id = getFlagResource(binding.root.context, iso)
                        binding.flagImage.setImageResource(id)
                        binding.root.setOnClickListener {
                            // With no matching currency the tap does nothing.
                            current?.let { callback?.invoke(it) }
                        }
                    }
                }
            }
            /** زر تسجيل الخروج */
            items.size + 2 -> {
                if (isLoggedIn) {
                    (holder as? LogoutViewHolder)?.apply {
                        // Kind 1 makes ActionClickHandler call onFooterClick with the current
                        // user, which may be null.
                        binding?.root?.setViewClickListener(ActionClickHandler(this@ProfileSectionsAdapter, 1))
                    }
                }
            }
            /** روابط التواصل الاجتماعي */
            items.size + 3 -> {
                (holder.itemView as? app.ui.storeviews.SocialMediaView)?.apply {
                    // Takes the items of the first SocialLinks entry; with none, an empty list is
                    // passed, so the view is still given data.
                    val media = items.firstOrNull { stringLl ->
                        stringLl.type == StoreAbout.ContactType.SocialLinks
                    }?.items ?: arrayListOf()
                    setData(media)
                    argSocialMediaItemClick = onSocialMediaClick
                }
            }
            /** المعلومات الضريبية */
            items.size + 4 -> {
                (holder.itemView as? app.ui.storeviews.TaxNumberView)?.apply {
                    // The tax view gets data and a click callback only when a StoreDocuments entry
                    // with a non-null items list exists.
                    if (items.isNotEmpty()) {
                        val taxes = items.find { stringLl ->
                            stringLl.type == StoreAbout.ContactType.StoreDocuments
                        }?.items
                        if (taxes != null) {
                            setData(taxes)
                            argOnTaxClick = onTaxClick
                        }
                    }
                }
            }
            /** إصدار التطبيق */
            items.size + 5 -> {}
            else -> {
                (holder.itemView as? SettingsListView)?.apply {
                    argOnItemClick = this@ProfileSectionsAdapter.onItemClick
                    setData(false)
                }
            }
        }
    }
}
