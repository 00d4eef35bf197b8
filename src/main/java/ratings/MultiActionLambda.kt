package ratings

import android.view.View
import com.google.android.gms.internal.mlkit_vision_barcode.zzq
import com.google.android.gms.internal.mlkit_vision_barcode.zzsm
import com.elmerio.features.store.rating.RatingViewModel
import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.OrderRating
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreAbout
import com.elmerio.views.SendCommentCell
import com.elmerio.views.TagView
import com.elmerio.views.widgets.ElmerioButtonView
import scanner.BarcodeAnalyzer
import vk.GetStoreAboutSuccess
import app.ui.storeviews.SocialMediaView

/**
 * Function object whose action is picked by [kind]; [target] is the object that action works on.
 */
class MultiActionLambda(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind expects a fixed target type and argument type, and a mismatch throws
     * ClassCastException from the casts.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1 -> {
            onListResponse(p1 as ResponseListModel<*>)
            Unit
        }
        2 -> {
            (target as SocialMediaView).argSocialMediaItemClick?.invoke(p1 as StoreAbout)
            Unit
        }
        3 -> {
            (target as SettingsCurrencySheetFragment).n()
            Unit
        }
        4 -> {
            (target as WishListFragment).openProductDetails(p1 as Product)
            Unit
        }
        5 -> {
            // Only the first non-null barcode whose raw value is not blank is reported; the break
            // below stops after it.
            val barcodes = p1 as List<zf.a_2?>
            if (barcodes.isNotEmpty()) {
                for (barcode in barcodes) {
                    if (barcode != null) {
                        // The raw value is stored in a different field depending on the source type.
                        val source = barcode.a as bg.f_2
                        // A source whose a is 0 keeps the raw value in zzsm.f, and every other
                        // value reads zzq.e.
                        val rawValue: String? = when (source.a) {
                            0 -> (source.b as zzsm).f
                            else -> (source.b as zzq).e
                        }
                        if (rawValue != null) {
                            val analyzer = target as BarcodeAnalyzer
                            // Whitespace-only values are ignored, so the loop moves on to the next
                            // barcode instead of reporting an empty scan.
                            if (!rawValue.trim().isBlank()) {
                                val scannedValue: String? = when (source.a) {
                                    0 -> (source.b as zzsm).f
                                    else -> (source.b as zzq).e
                                }
                                // The raw value is read a second time from the same source field,
                                // and null falls back to an empty string.
                                analyzer.onBarcodeScanned.invoke(scannedValue ?: "")
                                break
                            }
                        }
                    }
                }
            }
            Unit
        }
        6, 7, 8 -> {
            onViewClick(p1 as View)
            Unit
        }
        9, 10 -> {
            // Kinds 9 and 10 accept any Number and narrow it to Long, so fractional inputs are
            // truncated.
            invoke((p1 as Number).toLong())
            Unit
        }
        11 -> {
            (target as kotlinx.coroutines.sync.j_2).b()
            Unit
        }
        12, 14, 16 -> {
            buildDescriptor(p1 as ep.a_2)
            Unit
        }
        // Kinds 13 and 15 return the formatted string, while most other branches return Unit.
        13, 15 -> describeElement((p1 as Number).toInt())
        17, 18 -> {
            onJsonNode(p1 as hp.l_2)
            Unit
        }
        // Kind 19 ignores the argument and returns the target itself.
        19 -> target as cp.b_2
        else -> (target as lp.r_2).onPathResult(p1 as lp.d0_2, "listRecursively")
    }

    /**
     * Kind 9 writes the value to n_2.k, and every other kind calling this writes it to o_2.g.
     */
    fun invoke(p1: Long) { if (kind == 9) (target as io.sentry.protocol.n_2).k = p1 else (target as io.sentry.protocol.o_2).g = p1 }

    /**
     * Formats element [index] of the captured descriptor as its name followed by the name of its
     * element descriptor.
     */
    fun describeElement(index: Int): String = if (kind == 13) {
        val descriptor = target as ep.h_2
        // The index must be valid for both f and g, or the array access throws.
        descriptor.f[index] + ": " + descriptor.g[index].a()
    } else {
        val descriptor = target as gp.x0_2
        descriptor.e[index] + ": " + descriptor.i(index).a()
    }

    fun onViewClick(view: View) {
        when (kind) {
            6 -> (target as SendCommentCell).argOnSignClick?.invoke()
            7 -> (target as TagView).onTagItemClick?.invoke()
            else -> (target as ElmerioButtonView).callOnClick()
        }
    }

    fun onListResponse(model: ResponseListModel<*>) {
        // A null data list becomes an empty list, so the success state never carries null.
        if (kind == 0) {
            (target as RatingViewModel).setState(GetRatingsOrdersSuccess((model.data ?: arrayListOf<OrderRating>()) as ArrayList<OrderRating>))
        } else {
            (target as SettingsViewModel).setState(GetStoreAboutSuccess((model.data ?: arrayListOf<StoreAbout>()) as ArrayList<StoreAbout>))
        }
    }

    fun buildDescriptor(builder: ep.a_2) {
        when (kind) {
            12 -> {
                dp.a_2.c(kotlin.jvm.internal.g0_2.a)
                ep.a_2.a(builder, "type", gp.j1_2.b)
                val serializer = target as cp.d_2
                ep.a_2.a(
                    builder,
                    "value",
                    y.f_2.B(
                        "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.h_2).b() + ">",
                        ep.k_2.a,
                        arrayOf<ep.g_2>(),
                        q7.k_2.C
                    )
                )
                // The annotations are copied from the serializer after the "type" and "value"
                // elements are added.
                builder.b = serializer.b
            }
            14 -> {
                builder.b = (target as gp.x_2).d as List<Annotation>
            }
            else -> {
                val serializer = target as gp.l1_2
                ep.a_2.a(builder, "first", serializer.a_4.descriptor)
                ep.a_2.a(builder, "second", serializer.b.descriptor)
                ep.a_2.a(builder, "third", serializer.c.descriptor)
            }
        }
    }

    fun onJsonNode(node: hp.l_2) {
        if (kind == 17) {
            val writer = target as ip.c_2
            writer.P(eo.h0_2.K(writer.a) as String, node)
        } else {
            (target as kotlin.jvm.internal.c0_2).d = node
        }
    }
}
