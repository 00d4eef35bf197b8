/*
 * Renders one ordered product as a card with its name, reservations, chosen options, codes, image,
 * quantity, prices and attachments. The constructor inflates the layout, sets rounded backgrounds
 * and wires two RecyclerViews, one for attachment files and one for options. setOrderDetailsData
 * then fills every section for each item and hides the sections that have no data. Options are
 * turned into SelectedOption rows, and the adapter callbacks for those rows are forwarded to
 * onDownloadFileClicked and onLocationClicked. languageWords and userCurrency are lateinit and
 * must be assigned before setOrderDetailsData runs.
 */
package app.orders.ui2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CellProductOrderBinding
import app.core.LayoutSize
import app.core.copyToClipboard
import app.core.getPriceWithCurrency
import app.core.setOnSingleClickListener
import app.drawable.DrawableFactory.createRoundedDrawable
import app.orders.ui.AttachmentAdapter
import app.prefs.CurrencyPreferences
import app.messages.MessageType
import app.ui.adapters.BaseCardView
import app.ui.adapters.MultiTypeAdapter
import app.extensions.dpFloat as dp
import app.core.ViewUtils
import app.views.loadOriginal
import app.views.setCornerRadius
import app.views.withIcon
import com.app.cardial.R
import app.messages.showMessage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import com.elmerio.models.SelectedOption
import io.sentry.Sentry
import java.io.File
import java.util.Locale

class OrderDetailsView(context: Context) : BaseCardView(context, 4) {

    private val filesAdapter: AttachmentAdapter
    var binding: CellProductOrderBinding
    /**
     * This same list instance is handed to AttachmentAdapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private val files = ArrayList<OrderProduct.Files>()
    private val optionsAdapter = MultiTypeAdapter(1)

    lateinit var userCurrency: CurrencyPreferences

    /**
     * userCurrency is read the first time a price is rendered, and the symbol is then cached for
     * the life of the view, so a later change to userCurrency is not picked up.
     */
    private val userCurrencySymbol: String? by lazy {
        userCurrency.getCurrencySymbol()
    }

    lateinit var languageWords: LanguageWords

    /**
     * Receives the URL passed from the options adapter's listenerOne; while this is null, nothing
     * happens.
     */
    var onDownloadFileClicked: ((url: String) -> Unit)? = null
    /**
     * Receives the value and description from listenerTwo; while this is null, nothing happens.
     */
    var onLocationClicked: ((url: Any?, description: String?) -> Unit)? = null

    init {
        // The layout is attached to this card directly, so no separate addView is needed.
        binding = CellProductOrderBinding.inflate((LayoutInflater.from(context)), this, true)
        layoutParams = ViewUtils.newLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        val radius = 8f.dp
        binding.layoutDetails.background = createRoundedDrawable(
            1,
            ContextCompat.getColor(context, R.color.lighter_border),
            radius,
            ContextCompat.getColor(context, R.color.white)
        )
        binding.layoutProduct.background = createRoundedDrawable(
            cornersRadius = radius,
            color = ContextCompat.getColor(context, R.color.white)
        )
        binding.ivProduct.setCornerRadius(radius, radius, radius, radius)

        filesAdapter = AttachmentAdapter(files)
        binding.rvAttachment.run {
            setHasFixedSize(true)
            adapter = filesAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.rvOptions.run {
            setHasFixedSize(true)
            adapter = optionsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Binds one order line. Sections with no data are set to GONE; sections with data are made
     * visible.
     */
    fun setOrderDetailsData(theItem: OrderProduct) {
        binding.tvProductName.text = theItem.product?.name
        // if item has reservation
        if (theItem.product?.type =="booking") {
            binding.tvReservation.visibility = VISIBLE
            binding.tvReservationTitle.visibility = VISIBLE
            // Each reservation becomes one line with the day and its time range. For example, day
            // Mon from 10:00 to 12:00 gives "Mon (10:00 - 12:00)". If either time is null or
            // empty, only "Mon " is shown, and a null reservation list shows empty text.
            binding.tvReservationTitle.text = languageWords.pages.cart["reservations"] as CharSequence?
            binding.tvReservation.text =
                theItem.productReservations?.joinToString("\n", transform = {
                    it.day+" "+if( it.from.isNullOrEmpty() || it.to.isNullOrEmpty()) "" else "(${it.from} - ${it.to})"
                } ).orEmpty()
        } else {
            binding.tvReservation.visibility = GONE
            binding.tvReservationTitle.visibility = GONE
        }
        // if item has options
        if (theItem.options.isNullOrEmpty()) {
            binding.rvOptions.visibility = GONE
            binding.tvProductOptionTitle.visibility = GONE
        } else {
            binding.rvOptions.visibility = VISIBLE
            binding.tvProductOptionTitle.visibility = VISIBLE
            binding.tvProductOptionTitle.text = languageWords.pages.cart["item_options"] as CharSequence?
            val selectedOptions = theItem.options.map { option ->
                val value = try {
                    // The shown text depends on the option type. Color pickers show the raw value,
                    // maps show their description, and files and images show the last path
                    // segment, so "/x/photo.jpg" gives "photo.jpg". Unknown types show the raw
                    // value. Radio and checkbox values are written back to JSON with Gson and read
                    // again as Value objects to get their names. A checkbox list with names A and
                    // B becomes " A, B": each name gets a leading space and a trailing comma, and
                    // the last comma is dropped.
                    when (option.type) {
                        "color_picker" -> option.value.toString()
                        "map" -> option.mapDescription.toString()
                        "file", "image" -> File(option.value.toString()).name
                        "radio" -> Gson().fromJson<OrderProduct.Option.Value>(
                            Gson().toJson(option.value),
                            OptionValueType().type
                        ).name.toString()

                        "checkbox" -> Gson().fromJson<ArrayList<OrderProduct.Option.Value?>?>(
                            Gson().toJson(option.value),
                            OptionValueListType().type
                        )?.joinToString("", transform = { " " + it?.name + "," }).orEmpty()
                            .dropLast(1)

                        else -> option.value.toString()
                    }
                } catch (e: JsonSyntaxException) {
                    // Only a JsonSyntaxException is caught. The raw value is stored as an extra on
                    // the Sentry scope, which attaches it to events reported later, and the option
                    // shows empty text.
                    Sentry.configureScope { it.setExtra("option.value", option.value.toString()) }
                    ""
                }
                // The type string also sets the flags that the options adapter uses, and the raw
                // value is kept alongside the display text.
                SelectedOption(
                    option.id,
                    option.value,
                    option.name,
                    value,
                    false,
                    isColorPicker = option.type.equals("color_picker"),
                    isAttachment = option.type == "file" || option.type == "image",
                    isMap = option.type == "map"
                )
            }
            optionsAdapter.replaceItems(selectedOptions)
            // These listeners call the view's callbacks at click time, so callbacks assigned after
            // binding still take effect.
            optionsAdapter.listenerOne = { url: String ->
                onDownloadFileClicked?.invoke(url)
            }
            optionsAdapter.listenerTwo = { value: Any?, description: String? ->
                onLocationClicked?.invoke(value, description)
            }
        }

        if (theItem.codes.isNullOrEmpty()) {
            binding.tvCode.visibility = GONE
            binding.tvCodeTitle.visibility = GONE
        } else {
            binding.tvCode.visibility = VISIBLE
            binding.tvCodeTitle.visibility = VISIBLE
            binding.tvCodeTitle.text = languageWords.pages.orders["codes"] as CharSequence?
            var allCoupons = ""
            // Non-null codes are joined one per line, so codes A and B give two lines, A then B.
            // The same string is both shown and copied.
            for ((index, code) in theItem.codes.withIndex()) {
                code.code?.let {
                    val output = if (index != 0) "\n" else ""
                    allCoupons += "$output$it"
                }
            }
            binding.tvCode.title = allCoupons
            binding.tvCode.setOnSingleClickListener {
                context.copyToClipboard(allCoupons)
                // The message is the localized copy_to_clipboard word, a space and then the codes,
                // formatted with an English locale.
                val text = String.format(
                    Locale.ENGLISH,
                    "%s %s",
                    languageWords.mobileApp.strings["copy_to_clipboard"],
                    allCoupons
                )
                showMessage(context, text, MessageType.SUCCESS)
            }
        }

        binding.ivProduct.loadOriginal(theItem.product?.thumbnail)
        binding.tvQuantity.text = languageWords.pages.products["quantity"] as CharSequence?
        binding.tvQuantity.withIcon("\n"+theItem.quantity.toString(), Color.BLACK)

        binding.tvPrice.text = languageWords.pages.products["price"] as CharSequence?
        binding.tvPrice.withIcon("\n"+
            theItem.amounts?.priceWithoutTax?.amount?.getPriceWithCurrency( userCurrencySymbol.orEmpty()),
            Color.BLACK)

        // A missing total is shown as 0.0 with the currency symbol.
        binding.tvTotal.text = languageWords.pages.orders["final_total"] as CharSequence?
        binding.tvTotal.withIcon("\n"+ (theItem.amounts?.total?.amount?:0.0).getPriceWithCurrency(userCurrencySymbol.orEmpty()), Color.BLACK)
        // The shared list is cleared and refilled with this line's files, and then the whole
        // adapter is refreshed.
        files.clear()
        if (!theItem.files.isNullOrEmpty()) {
            binding.tvAttachment.visibility = VISIBLE
            binding.rvAttachment.visibility = VISIBLE
            binding.tvAttachment.text = languageWords.pages.products["attachments"] as CharSequence?
            files.addAll(theItem.files)
            filesAdapter.notifyDataSetChanged()
        } else {
            binding.tvAttachment.visibility = GONE
            binding.rvAttachment.visibility = GONE
        }
    }
}
