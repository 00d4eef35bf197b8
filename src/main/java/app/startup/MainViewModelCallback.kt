package app.startup

import android.content.Context
import android.text.TextUtils
import app.util.AppUtils
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.PaymentMethodModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.o_2

/** Handles the responses of [MainViewModel]'s requests; [kind] selects which response is handled. */
class MainViewModelCallback(private val viewModel: MainViewModel, private val kind: Int) :
    (Any?) -> Unit {

    /**
     * p1 is cast to the type its kind expects; a value of another type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as BaseModel
                viewModel.setAction(MainAction.REQUEST_SUCCEEDED)
            }
            1 -> {
                val model = p1 as ResponseListModel<*>
                // A null data list leaves the saved ads unchanged.
                if (model.data != null) {
                    viewModel.appAdsShared.save(model.data!!)
                }
            }
            2 -> {
                val words = p1 as LanguageWords
                viewModel.languageWordsShared.save(words)
            }
            3 -> {
                val model = p1 as ResponseModel<*>
                val paymentMethodsShared = viewModel.paymentMethodsShared
                val paymentMethods = ArrayList<PaymentMethodModel>()
                // A null map still reaches the write below and stores an empty list over any
                // earlier methods.
                val stringObjectMap = model.data as HashMap<String, Any>?
                if (stringObjectMap != null) {
                    for (key in stringObjectMap.keys) {
                        // Only entries whose value is exactly true are kept, and apple_pay never
                        // is; false or non-boolean values are dropped.
                        if (stringObjectMap[key] == true && key != "apple_pay") {
                            paymentMethods.add(
                                PaymentMethodModel(
                                    key,
                                    stringObjectMap[key] as Boolean
                                )
                            )
                        }
                    }
                }
                val shared =
                    paymentMethodsShared.context.getSharedPreferences(
                        AppUtils.getPreferencesName(paymentMethodsShared.context),
                        Context.MODE_PRIVATE
                    )
                val gson = Gson()
                val json =
                    paymentMethods.map(gson::toJson)
                        .toTypedArray()
                // Each method is stored as its own JSON string joined by the separator, so two
                // methods give "{...}‚‗‚{...}"; readers must split on the same separator.
                shared.edit()
                    .putString("payment_methods", TextUtils.join("‚‗‚", json))
                    .apply()
            }
            else -> {
                p1 as o_2
                val shared =
                    viewModel.userShared.context.getSharedPreferences(
                        AppUtils.getPreferencesName(viewModel.userShared.context),
                        Context.MODE_PRIVATE
                    )
                // Any kind other than 0 to 3 lands here and marks the flag true once its response
                // arrives.
                shared.edit().putBoolean("onesignal_sent", true).apply()
            }
        }
    }
}
