/*
 * Holds mutable process-wide configuration: the API base URL that provideRetrofit reads, the store
 * id, UTM fields and theme colours. applyAppData overwrites the colour, font and component-style
 * fields from server data. Until it runs, the colour ints stay at -1 and the styles are
 * default-constructed. The fields are plain vars, so anything copied before applyAppData keeps the
 * old values.
 */
package app.core

import android.graphics.Color
import app.binding2.DebugFlags
import app.helpers.AppExtensions
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import kotlin.math.sqrt

/**
 * Process-wide settings: the API base URL, store id, theme colours, font and component styles,
 * the latter derived from [AppData].
 */
object AppThemeConfig {
    var baseUrl: String = "https://api.shop.example/store/v1/"
    var appId: String = if (!DebugFlags.DEBUG_ENABLED) "YOUR_STORE_ID" else "0"
    var utmCampaign: String? = null
    var utmSource: String? = null
    /**
     * -1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
     */
    var appColor: Int = -1
    var primaryColor: Int = -1
    var primaryDarkColor: Int = -1
    var badgeTitleColor: Int = -1
    var badgeBackgroundColor: Int = -1
    var lightColor: Int = -1
    var isLightColor: Boolean = false
    var customValue: String? = null
    var secondaryValue: String? = null
    var fontFileName: String = "DINNextLTArabic-Regular.ttf"
    var sliderIndicatorType: ComponentsStyle.IndicatorType = ComponentsStyle.IndicatorType.dotedAnimation
    @JvmField
    var productCellStyle: ComponentsStyle.ProductCellStyle = ComponentsStyle.ProductCellStyle()
    var productDetailsStyle: ComponentsStyle.ProductDetails = ComponentsStyle.ProductDetails()

    /** Derive the theme fields from [appData]. */
    fun applyAppData(appData: AppData) {
        // A null appColor falls back to 0xFFFFFFFFL, and toInt() turns that into -1, opaque white.
        // The Long literal is needed because 0xFFFFFFFF is outside the Int range.
        appColor = (appData.appColor ?: 0xFFFFFFFFL).toInt()
        fontFileName = appData.appFont?.fontType ?: "DINNextLTArabic-Regular.ttf"

        val color = (appData.appColor ?: 0xFFFFFFFFL).toInt()
        isLightColor = if (android.R.color.transparent != color) {
            val R = Color.red(color)
            val G = Color.green(color)
            val B = Color.blue(color)
            // Perceived brightness of the app colour
            val brightness = sqrt(R * R * .241 + G * G * .691 + B * B * .068).toInt()
            brightness >= 230
        } else true

        // Only a light colour derives primaryColor and primaryDarkColor (factor .65) and
        // lightColor (factor .93). For a dark colour, primaryColor and primaryDarkColor keep their
        // previous values.
        if (isLightColor) {
            primaryColor = ViewUtils.manipulateColor(.65f, color)
            primaryDarkColor = ViewUtils.manipulateColor(.65f, color)
            lightColor = ViewUtils.manipulateColor(.93f, color)
        } else {
            lightColor = color
        }

        // Without componentsStyle, the slider, cell and details styles and both badge colours keep
        // their prior values.
        appData.componentsStyle?.let {
            sliderIndicatorType = it.sliderIndicatorType
            productCellStyle = it.productCellStyle
            productDetailsStyle = it.productDetails

            val badgeTitle = it.productCellStyle.badgeTitleColor
            val isBadgeTitleColorSet = !badgeTitle.isNullOrEmpty()
            // A null or empty badge title colour falls back to primaryDarkColor when the app
            // colour is light, and to white otherwise. The badge background below falls back to
            // lightColor.
            badgeTitleColor = if (!isBadgeTitleColorSet) {
                if (isLightColor) primaryDarkColor else Color.WHITE
            } else {
                AppExtensions.parseColor(it.productCellStyle.badgeTitleColor)
            }

            val badgeTitleBackground = it.productCellStyle.badgeTitleBackgroundColor
            val isBadgeTitleBackgroundColorSet = !badgeTitleBackground.isNullOrEmpty()
            badgeBackgroundColor = if (!isBadgeTitleBackgroundColorSet) {
                lightColor
            } else {
                AppExtensions.parseColor(it.productCellStyle.badgeTitleBackgroundColor)
            }
        }
    }
}
