/*
 * Fills in a maintenance screen once its ViewStub inflates. It sets the logo and illustration,
 * then labels and styles the button from the footer text block. It fills the title and message
 * from the app setting's maintenance entry and finally makes the root visible.
 */
package app.events

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewStub
import com.app.cardial.R
import com.elmerio.views.MaintenanceView
import helpers.makeMaintenanceShape
import listeners.ActionClickListener
import utils.accentColor
import app.extensions.dpToPx

class MaintenanceInflateListener : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub, inflated: View) {
        val maintenanceView = inflated.findViewById<View>(R.id.maintenance_view) as MaintenanceView
        val maintenanceViewBinding = maintenanceView.binding
        maintenanceViewBinding.logo.setImageResource(R.mipmap.ic_store_logo)
        maintenanceViewBinding.illustration.setImageResource(R.drawable.ic_maintenance)
        val languageWords = maintenanceView.languageWords
        val footer: Any = languageWords.blocks.footer
        // Throws ClassCastException if the footer block is not a HashMap; a missing "social" key
        // gives null, which the nullable String cast lets through.
        val footerHashMap = footer as kotlin.collections.HashMap<*, *>
        val string = footerHashMap.get("social")
        val string2 = string as String?
        val button = maintenanceViewBinding.button
        button.setText(string2)
        val dpToPx = dpToPx(8.0f)
        val accentColor = accentColor()
        val makeMaintenanceShape = makeMaintenanceShape(0, 0, -1, dpToPx)
        // An accent color of 0 leaves the shape with the color makeMaintenanceShape gave it.
        if (accentColor != 0) {
            makeMaintenanceShape.setColor(ColorStateList.valueOf(accentColor))
        }
        button.setBackground(makeMaintenanceShape)
        button.setOnClickListener(ActionClickListener(3, maintenanceView, button))
        val maintenance = maintenanceView.appSetting.maintenance
        val string3: String
        // A missing maintenance entry and a null title both fall back to an empty string; the
        // message below is handled the same way.
        if (maintenance != null) {
            val title = maintenance.title
            string3 = title ?: ""
        } else {
            string3 = ""
        }
        maintenanceViewBinding.titleText.setText(string3)
        val maintenance2 = maintenanceView.appSetting.maintenance
        val string4: String
        if (maintenance2 != null) {
            val message = maintenance2.message
            string4 = message ?: ""
        } else {
            string4 = ""
        }
        maintenanceViewBinding.messageText.setText(string4)
        // 0 is View.VISIBLE, set last so the screen shows only after the fields above are filled.
        maintenanceViewBinding.root.setVisibility(0)
    }
}
