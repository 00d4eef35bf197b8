/*
 * Holds the new-design description row. When the holder is built it reads the language words, the
 * language, the app settings and the session once. bindDetails shows or hides the web description,
 * and bindComments builds the comments list and its "view all" link on first use, then refills
 * them on each bind. Click listeners and the comments adapter call the callback fields, which
 * owners assign.
 */
package app.description

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MixedListAdapter
import app.binding.NewDescriptionBinding
import app.comments.CommentAdapter
import app.core.DescriptionStyle
import app.core.ViewUtils
import app.prefs.LanguagePreferences
import app.prefs.LanguageWordsPreferences
import app.prefs.SchemaCache
import app.prefs.SessionStore
import app.productdetails.adapter.InstallmentAdapter
import app.productdetails.adapter.OptionAdapter
import com.app.cardial.R
import com.elmerio.models.ProductDetails

/**
 * The description row of the new product-details design: details (web description, installments,
 * tags, size table) and comments, switched by tabs. Words, language and settings are read once.
 */
class NewDescriptionHolder(val binding: NewDescriptionBinding) : RecyclerView.ViewHolder(binding.root) {

    var onDescriptionClick: (() -> Unit)? = null
    var onTableSizeClick: (() -> Unit)? = null
    var onNavigateClick: ((Any?) -> Unit)? = null
    var onUploadImageClick: ((Any?) -> Unit)? = null
    var onShowAllComments: (() -> Unit)? = null
    var onCommentAction: ((Any?) -> Unit)? = null
    var onSendFeedbackClick: ((Any?) -> Unit)? = null
    var onSignClick: (() -> Unit)? = null
    /**
     * Reached through NewDescriptionClickListener kind 4.
     */
    var infoSectionHandler: ((Any?) -> Unit)? = null
    var onProductChanged: ((Any?) -> Unit)? = null
    var onSetLocationClick: ((Any?, Any?) -> Unit)? = null
    var onUploadFileClick: ((Any?, Any?) -> Unit)? = null
    var onOptionsAction: ((Any?) -> Unit)? = null
    var onSelectColorClick: ((Any?) -> Unit)? = null

    var selectedOptionsHolderY: Any? = null
    var installmentsHolderZ: Any? = null
    var installmentsHolderA: Any? = null
    var installmentsHolderB: Any? = null
    var optionsHolderC: Any? = null
    var optionsHolderD: Any? = null
    var sectionBindingE: Any? = null

    /**
     * Must stay above the init block: property initializers and init blocks run in source order,
     * so init can use this value but not the language, settings or session declared after it.
     */
    val languageWords = LanguageWordsPreferences(binding.root.context).getLanguageWords()

    init {
        // With the options in their own window, the options row's link to that window.
        binding.tvEditOptions.text = languageWords.common.elements["edit"]
    }
    val language = LanguagePreferences(binding.root.context).getLanguage()
    val appSetting = SchemaCache(binding.root.context).getAppSetting()
    /**
     * A store object built once per holder.
     */
    val userSession = SessionStore(binding.root.context)

    val selectedOptionsAdapter = OptionAdapter(0)
    internal val installmentsAdapter = InstallmentAdapter()
    val tagsAdapter = MixedListAdapter(5)
    /**
     * One adapter per holder, so rebinding to another product replaces its data rather than its
     * view.
     */
    private val commentsAdapter = CommentAdapter()

    /** Shows the details container with the product's web description (longer than 14 characters). */
    fun bindDetails(product: ProductDetails) {
        binding.containerDetails.visibility = View.VISIBLE
        val description = product.description
        // Descriptions of 14 characters or fewer, and null ones, hide the web view.
        if (description != null && description.length > 14) {
            binding.webViewContainer.visibility = View.VISIBLE
            ViewUtils.loadHtml(binding.webView, description, DescriptionStyle.Base, language.rtl)
            // The show-more listener is attached only while the web view is shown; kind 5 calls
            // onDescriptionClick.
            ViewUtils.setClickListener(binding.tvShowMore, NewDescriptionClickListener(this, 5))
        } else {
            binding.webViewContainer.visibility = View.GONE
        }
    }

    /** Shows the product's comments in the comments container. */
    fun bindComments(product: ProductDetails) {
        val container = binding.commentsContainer
        // The views are built only on the first bind; later binds reuse them. The list is child 0
        // and the link child 1, and the visibility line below depends on that order.
        if (container.childCount == 0) {
            container.addView(RecyclerView(container.context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = commentsAdapter
            })
            // The comments' "view all" (the new design's words, as the comments section writes them) opens every
            // comment in the all-comments sheet.
            container.addView(TextView(container.context).apply {
                id = R.id.tv_show_all
                text = "${languageWords.blocks.footer["more_from"]} ${languageWords.blocks.comments["title"]}"
                // The callback is read at click time, so it can be set after binding.
                ViewUtils.setOnClick(this) { onShowAllComments?.invoke() }
            })
        }
        // Shown from three comments on, as the comments section shows its "view all".
        container.getChildAt(1).visibility = if ((product.comments?.size ?: 0) < 3) View.GONE else View.VISIBLE
        // This copies the callback's current value, so a later change to onCommentAction reaches
        // the adapter only on the next bindComments.
        commentsAdapter.onItemClick = onCommentAction
        // A missing feedback-reporting setting is treated as off.
        commentsAdapter.updateData(
            product.comments, languageWords, language.rtl, appSetting.isFeedbackReportingEnabled ?: false
        )
    }

    /** A centred tab label. */
    fun createTabView(context: Context, title: String?): View = TextView(context).apply {
        // The view has no layout params of its own; the caller's container decides its size.
        text = title
        gravity = Gravity.CENTER
    }
}
