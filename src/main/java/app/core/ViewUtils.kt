/*
 * Shared view helpers built on the system display metrics and the default locale. Many members are
 * aliases, and the icon, colour, primary-colour and click families each end in a single base
 * method, so changing that method changes every alias. Size helpers read Resources.getSystem()
 * rather than an activity's resources. Intent launchers add FLAG_ACTIVITY_NEW_TASK and swallow
 * failures, so an absent handler app means nothing happens.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.SystemClock
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import java.util.Locale
import kotlin.math.roundToInt

/** View, colour, size and intent helpers shared by the screens. */
object ViewUtils {

    /**
     * Minimum gap between two taps that both reach a listener; taps with shorter gaps are dropped.
     */
    private const val CLICK_INTERVAL_MS = 600L

    /**
     * Same as dpToPx.
     */
    fun dp(value: Float): Int = dpToPx(value)

    /**
     * Rounds to the nearest pixel using the system density: 16dp at density 2.75 is 44 px.
     */
    fun dpToPx(value: Float): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * Unrounded: 1.5dp at density 2.75 gives 4.125.
     */
    fun dpToPxFloat(value: Float): Float = value * Resources.getSystem().displayMetrics.density

    fun dpToPxF(value: Float): Float = dpToPxFloat(value)

    fun toDp(value: Float): Int = dpToPx(value)

    /**
     * Reads the density from the given context rather than from Resources.getSystem().
     */
    fun toPx(context: Context, value: Float): Float = value * context.resources.displayMetrics.density

    fun screenSize(): Size {
        val metrics = Resources.getSystem().displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * The same size as a (width, height) pair.
     */
    fun getScreenSize(): Pair<Int, Int> = screenSize().let { it.width to it.height }

    /**
     * Uses the smallest width, so a device reads as a tablet, or not, in both orientations.
     */
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /**
     * Follows the default locale's direction: an "ar" locale gives true, "en" gives false.
     */
    fun isRtl(): Boolean = android.text.TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    /**
     * The lowercase language code, such as "ar", which isArabic compares against.
     */
    fun currentLanguage(): String = Locale.getDefault().language

    /**
     * Resolves through the view's context; an id with no such colour resource throws.
     */
    fun getColor(colorRes: Int, view: View): Int = ContextCompat.getColor(view.context, colorRes)

    /**
     * getColorCompat, colorOf and resolveColor all return getColor's result.
     */
    fun getColorCompat(colorRes: Int, view: View): Int = getColor(colorRes, view)

    fun colorOf(colorRes: Int, view: View): Int = getColor(colorRes, view)

    fun resolveColor(colorRes: Int, view: View): Int = getColor(colorRes, view)

    /**
     * Read from AppThemeConfig on every call; the other primary-colour names and themeColor return
     * the same value.
     */
    fun primaryColor(): Int = AppThemeConfig.primaryColor

    fun getPrimaryColor(): Int = AppThemeConfig.primaryColor

    fun getThemeColor(): Int = AppThemeConfig.primaryColor

    fun progressColor(): Int = AppThemeConfig.primaryColor

    /**
     * A fixed dark grey, parsed again on each call.
     */
    fun defaultTextColor(): Int = Color.parseColor("#333333")

    fun getDefaultTextColor(): Int = defaultTextColor()

    /** Multiplies each RGB channel by [factor] (below 1 darkens), keeping alpha. */
    fun manipulateColor(factor: Float, color: Int): Int = Color.argb(
        Color.alpha(color),
        (Color.red(color) * factor).roundToInt().coerceIn(0, 255),
        (Color.green(color) * factor).roundToInt().coerceIn(0, 255),
        (Color.blue(color) * factor).roundToInt().coerceIn(0, 255)
    )

    fun shadeColor(factor: Float, color: Int): Int = manipulateColor(factor, color)

    fun setBackgroundColorCompat(view: View, color: Int) = view.setBackgroundColor(color)

    /**
     * A null width or height gives 0 px. Margins are in dp and horizontalMargin goes on both left
     * and right, so 8dp at density 2 gives 16 px each side.
     */
    fun createLayoutParams(
        width: LayoutSize?,
        height: LayoutSize?,
        horizontalMargin: Int = 0,
        topMargin: Int = 0,
        bottomMargin: Int = 0
    ): RecyclerView.LayoutParams = RecyclerView.LayoutParams(width?.value ?: 0, height?.value ?: 0).apply {
        setMargins(dpToPx(horizontalMargin.toFloat()), dpToPx(topMargin.toFloat()),
            dpToPx(horizontalMargin.toFloat()), dpToPx(bottomMargin.toFloat()))
    }

    fun createLinearLayoutParams(width: LayoutSize, height: LayoutSize): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(width.value, height.value)

    fun createMarginLayoutParams(width: LayoutSize, height: LayoutSize): ViewGroup.MarginLayoutParams =
        ViewGroup.MarginLayoutParams(width.value, height.value)

    fun createFrameLayoutParams(width: LayoutSize, height: LayoutSize): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(width.value, height.value)

    /** [width] and [height] in pixels are used when the matching size is [LayoutSize.NONE]. */
    fun layoutParams(
        widthSize: LayoutSize,
        heightSize: LayoutSize = LayoutSize.NONE,
        width: Int = 0,
        height: Int = 0,
        gravity: Int = -1
    ): LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        if (widthSize == LayoutSize.NONE) width else widthSize.value,
        if (heightSize == LayoutSize.NONE) height else heightSize.value
    ).also { it.gravity = gravity }

    /**
     * As in layoutParams, a NONE size falls back to the pixel argument, so (NONE, NONE, 120, 40)
     * gives 120 x 40 px.
     */
    fun newLayoutParams(
        widthSize: LayoutSize,
        heightSize: LayoutSize = LayoutSize.NONE,
        width: Int = 0,
        height: Int = 0
    ): ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        if (widthSize == LayoutSize.NONE) width else widthSize.value,
        if (heightSize == LayoutSize.NONE) height else heightSize.value
    )

    /**
     * len is the height in pixels.
     */
    fun layoutParamsFill(widthSize: LayoutSize, len: Int): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(widthSize.value, len)

    /**
     * Weight defaults to 1, so siblings with equal weights share leftover space evenly.
     */
    fun layoutParamsWeighted(width: LayoutSize, height: LayoutSize, weight: Float = 1f): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(width.value, height.value, weight)

    /** Connects [startSide] of view [startId] to [endSide] of [endId] (0 = parent) in [layout]. */
    fun connectConstraint(layout: ConstraintLayout, startId: Int, endId: Int, startSide: Int, endSide: Int) {
        // Cloning copies every current constraint, so applying the set changes only this one
        // connection.
        val set = ConstraintSet()
        set.clone(layout)
        // An endId of 0 is read as the parent, so no child view can be targeted with id 0.
        set.connect(startId, startSide, if (endId == 0) ConstraintSet.PARENT_ID else endId, endSide)
        set.applyTo(layout)
    }

    /**
     * Every click setter below, whatever its name, installs the throttled listener.
     */
    fun setClickListener(view: View, listener: View.OnClickListener) = setOnSingleClickListener(view, listener)

    fun setClickListener(view: View, onClick: (View) -> Unit) = setOnSingleClickListener(view, View.OnClickListener(onClick))

    fun setOnClick(view: View, onClick: (View) -> Unit) = setOnSingleClickListener(view, View.OnClickListener(onClick))

    fun setOnClickSingleThrottleFirstOnly(view: View, onClick: (View) -> Unit) =
        setOnSingleClickListener(view, View.OnClickListener(onClick))

    fun setOnSingleClickListener(view: View, onClick: (View) -> Unit) =
        setOnSingleClickListener(view, View.OnClickListener(onClick))

    /** Ignores taps that come within [CLICK_INTERVAL_MS] of the previous one. */
    fun setOnSingleClickListener(view: View, listener: View.OnClickListener) {
        // last lives in this one listener, so each view throttles on its own and setting a new
        // listener starts afresh. Taps at 1000, 1300 and 1700 ms pass, drop and pass, because a
        // dropped tap does not reset the clock.
        var last = 0L
        view.setOnClickListener {
            // elapsedRealtime keeps counting through sleep and ignores wall-clock changes.
            val now = SystemClock.elapsedRealtime()
            if (now - last >= CLICK_INTERVAL_MS) {
                last = now
                listener.onClick(it)
            }
        }
    }

    fun setImportantForAccessibility(view: View, mode: Int) {
        view.importantForAccessibility = mode
    }

    fun gone(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Hidden means GONE by default; passing View.INVISIBLE keeps the view's space.
     */
    fun changeVisibility(view: View, visible: Boolean, hiddenVisibility: Int = View.GONE) {
        view.visibility = if (visible) View.VISIBLE else if (hiddenVisibility == 3) View.GONE else hiddenVisibility
    }

    /**
     * Focus comes first, because the keyboard attaches to the focused view.
     */
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A fixed light grey.
     */
    fun getBorderColor(): Int = Color.parseColor("#E0E0E0")

    /** [style] is a Typeface style (0 normal, 1 bold). */
    fun applyTextStyle(view: TextView, style: Int) = view.setTypeface(Typeface.create(view.typeface, style), style)

    /** Shows [view] (or hides it when [show] is false) with a short scale-in of [durationFactor] x 200 ms. */
    fun pop(view: View, show: Boolean, durationFactor: Int) {
        // Hiding is immediate. Showing starts at 80% scale and grows to full over 200 ms times
        // durationFactor, e.g. 2 gives 400 ms.
        view.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            view.scaleX = 0.8f; view.scaleY = 0.8f
            view.animate().scaleX(1f).scaleY(1f).setDuration(200L * durationFactor).start()
        }
    }

    /**
     * Using the window token lets this work from any view in the window; focus is cleared
     * afterwards.
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    fun transitionTo(layout: MotionLayout, stateId: Int) = layout.transitionToState(stateId)

    /**
     * Glide ties the load to the view; with no placeholder, nothing shows until the image arrives.
     */
    fun loadImage(view: android.widget.ImageView, url: String?, placeholder: Int? = null, radius: Int = 0) {
        val request = Glide.with(view).load(url)
        (if (placeholder != null) request.placeholder(placeholder) else request).into(view)
    }

    /**
     * Sizes are in pixels; toBuilder keeps the rest of the current shape.
     */
    fun setCornerRadii(view: ShapeableImageView, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        view.shapeAppearanceModel = view.shapeAppearanceModel.toBuilder()
            .setTopLeftCornerSize(topLeft).setTopRightCornerSize(topRight)
            .setBottomRightCornerSize(bottomRight).setBottomLeftCornerSize(bottomLeft)
            .build()
    }

    /** The eight radii [android.graphics.drawable.GradientDrawable.setCornerRadii] takes, clockwise from top left. */
    fun cornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): FloatArray =
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)

    /** The same radii given in whole pixels. */
    fun cornerRadii(topLeft: Float, topRight: Float, bottomRight: Int, bottomLeft: Int): FloatArray =
        cornerRadii(topLeft, topRight, bottomRight.toFloat(), bottomLeft.toFloat())

    /**
     * Whole-pixel top corners: (8, 8, 0f, 0f) gives [8, 8, 8, 8, 0, 0, 0, 0], rounding only the
     * top.
     */
    fun cornerRadii(topLeft: Int, topRight: Int, bottomRight: Float, bottomLeft: Float): FloatArray =
        cornerRadii(topLeft.toFloat(), topRight.toFloat(), bottomRight, bottomLeft)

    fun setCornerRadius(view: ShapeableImageView, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) =
        setCornerRadii(view, topLeft, topRight, bottomRight, bottomLeft)

    /** 0 = regular, 1 = bold. */
    fun setTextStyle(view: TextView, style: Int) = applyTextStyle(view, if (style == 1) Typeface.BOLD else Typeface.NORMAL)

    /**
     * applyFont maps 1 to bold and anything else to normal, while setFontStyle passes any Typeface
     * style through, so 2 stays italic there.
     */
    fun applyFont(view: TextView, style: Int) = setTextStyle(view, style)

    fun setFontStyle(view: TextView, style: Int) = applyTextStyle(view, style)

    fun themeColor(): Int = AppThemeConfig.primaryColor

    /**
     * The span covers only the appended text, and EXCLUSIVE_EXCLUSIVE keeps text added later at
     * its edges uncoloured.
     */
    fun appendColoredText(view: TextView, text: String, color: Int) {
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.append(span)
    }

    /**
     * A null input becomes an empty Spanned; compact mode separates block elements with a single
     * newline.
     */
    fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_COMPACT)

    /**
     * style is written into the head as text, e.g. a style block. The html dir attribute sets
     * direction, and it defaults to the locale's.
     */
    fun loadHtml(webView: WebView, html: String?, style: Any? = null, rtl: Boolean = isRtl()) {
        val dir = if (rtl) "rtl" else "ltr"
        val body = "<html dir=\"$dir\"><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "${style ?: ""}</head><body>${html ?: ""}</body></html>"
        // With a null base URL, relative links and images have nothing to resolve against.
        webView.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null)
    }

    /** [template] holds the count as "%s" or ":count"; without a template the count alone is shown. */
    fun formatSoldText(template: String?, count: Any?): String =
        template?.replace(":count", count.toString())?.replace("%s", count.toString()) ?: count.toString()

    /**
     * month is zero-based and gets one added; fields are zero-padded to four, two and two digits,
     * always with English digits.
     */
    fun formatDate(year: Int, month: Int, dayOfMonth: Int): String =
        String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth)

    /** The icon font glyph for a code point. */
    fun iconText(code: Int): String = String(Character.toChars(code))

    /**
     * Decimal text becomes its glyph, and any other text, such as "abc", comes back unchanged.
     */
    fun iconText(code: String): String = code.toIntOrNull()?.let { iconText(it) } ?: code

    fun fontIcon(code: Int): String = iconText(code)

    fun getIconText(code: Int): String = iconText(code)

    fun iconFromCode(code: String): String = iconText(code)

    fun iconFromCode(code: Int): String = iconText(code)

    /**
     * Follows baseContext links until it reaches an Activity; an application context or null gives
     * null.
     */
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * A null or empty url does nothing. NEW_TASK lets a non-activity context start the intent, and
     * a missing handler app is swallowed.
     */
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun openVideo(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * A null title leaves the chooser's default title.
     */
    fun shareText(context: Context, text: String?, title: String? = null) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        runCatching { context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    fun shareUrl(context: Context, url: String?, title: String? = null) = shareText(context, url, title)

    fun share(context: Context, url: String?, title: String? = null) = shareText(context, url, title)

    /**
     * CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
     */
    fun filePickerIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)

    fun createImagePickerIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

    fun toStringArray(items: List<String>): Array<String> = items.toTypedArray()

    /** The picked [uri] as a file in the app's cache, or null (the product page's file upload, UploadImageCoroutine). */
    fun uriToFile(context: Context?, uri: Uri, scope: kotlinx.coroutines.CoroutineScope?): java.io.File? = fileFromUri(context, uri, scope)

    /** [file] as the upload form, its progress (percent) going to [onProgress] (ProductDetailsActions kind 0 on the product page). */
    fun toMultipartBody(file: java.io.File, name: String, onProgress: kotlin.jvm.functions.Function1<Any?, Any?>): okhttp3.MultipartBody =
        createMultipartBody(file, name) { onProgress.invoke(it) }

    /** A string-kind serial descriptor named [name], as a serializer that reads one string value describes itself. */
    fun primitiveDescriptor(name: String): kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.PrimitiveSerialDescriptor(name, kotlinx.serialization.descriptors.PrimitiveKind.STRING)
}

/**
 * Throttled, like every click helper here.
 */
fun View.setViewClickListener(onClick: (View) -> Unit) = ViewUtils.setOnSingleClickListener(this, onClick)

/**
 * Uses the default locale's language, not any saved setting.
 */
fun isArabic(): Boolean = ViewUtils.currentLanguage() == "ar"

/**
 * Returns the icon glyph for code, exactly as iconText does.
 */
fun getLocalizedText(code: Int): String = ViewUtils.iconText(code)

/** The drawable named flag_<iso> (0 when there is none). */
fun getFlagResource(context: Context, iso: String): Int =
    context.resources.getIdentifier("flag_$iso", "drawable", context.packageName)
