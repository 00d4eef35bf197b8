package app.util

import android.graphics.Bitmap
import com.elmerio.models.Currency
import java.util.zip.ZipEntry
import u7.ASN1ObjectIdentifier

// Function objects shared by several call sites; [id] selects the behaviour.
class Mappers(val id: Int) : (Any?) -> Any? {

    /**
     * Only id 6 reads e(). Every other id, including MAX_OFFSET (16), yields Float.MAX_VALUE.
     */
    fun offset(layoutInfo: nm.l_2): Float = when (id) {
        6 -> layoutInfo.e().toFloat() - 0
        else -> Float.MAX_VALUE
    }

    /**
     * Ids 2 and 5 both route here. Only id 2 takes the first branch, and id 5 falls through to the
     * common-name search.
     */
    fun query(node: x7.a_2): String? = when (id) {
        2 -> {
            val identifier = ((node.a().first() as x7.a_2).a().first() as x7.a_2).a
            (identifier as ASN1ObjectIdentifier).g.value as String
        }
        else -> {
            // Looks up the common name attribute (OID 2.5.4.3)
            val entry = node.a().firstOrNull { child ->
                val identifier = ((((child as x7.a_2).a().first() as x7.a_2).a().first()) as x7.a_2).a
                (identifier as ASN1ObjectIdentifier).g.value as String == "2.5.4.3"
            } as x7.a_2?

            if (entry == null) {
                // Returns null when no child carries the common-name OID.
                null
            } else {
                val value = ((entry.a().first() as x7.a_2).a()[1] as x7.a_2).a
                // Only the two string types below are read. Any other type throws
                // IllegalStateException.
                when (value) {
                    is u7.j_2 -> value.f.value as String
                    is u7.k_2 -> value.f.value as String
                    else -> error("Unsupported string object $value")
                }
            }
        }
    }

    fun describe(builder: ep.a_2) {
        // EMPTY_DESCRIPTOR (22) leaves the builder untouched. Other ids add the five named JSON
        // entries.
        if (id == 22) return

        ep.a_2.a(builder, "JsonPrimitive", hp.o_2(em.d_2.p))
        ep.a_2.a(builder, "JsonNull", hp.o_2(em.d_2.q))
        ep.a_2.a(builder, "JsonLiteral", hp.o_2(em.d_2.r))
        ep.a_2.a(builder, "JsonObject", hp.o_2(em.d_2.s))
        ep.a_2.a(builder, "JsonArray", hp.o_2(em.d_2.t))
    }

    /**
     * Each branch casts its input, so a value of the wrong type throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? = when (id) {
        0 -> !(o as ZipEntry).isDirectory
        1 -> {
            (o as hp.g_2).c = true
            Unit
        }
        2 -> query(o as x7.a_2)
        3 -> (o as u7.h_2).toString()
        4 -> (o as y7.d_2).toString()
        5 -> query(o as x7.a_2)
        6 -> offset(o as nm.l_2)
        // Throws if the list is empty or its first element is not an Int.
        7 -> g9.q_2((o as List<*>)[0] as Int)
        8 -> w1.q_2(androidx.compose.ui.graphics.a_2.k(i9.c_2.a, (o as w1.q_2).a))
        9 -> {
            (o as n7.a_2).a.add(a8.d_2())
            Unit
        }
        10, 11, 12, 13 -> Unit
        // Comparison is exact and case-sensitive.
        14 -> (o as Currency).status == "disabled"
        15 -> Unit
        16 -> offset(o as nm.l_2)
        17 -> {
            (o as pm.a_2).a.add(pm.b_2(612, 816, Bitmap.CompressFormat.JPEG, 80))
            Unit
        }
        // Safe casts return null on mismatch instead of throwing.
        18 -> o as? yo.u_2
        19 -> o as? yo.u0_2
        20 -> o
        21 -> null
        22 -> {
            describe(o as ep.a_2)
            Unit
        }
        23 -> {
            describe(o as ep.a_2)
            Unit
        }
        24 -> {
            @Suppress("UNCHECKED_CAST")
            val (key, value) = o as Map.Entry<String, hp.l_2>
            // Output is the key written by ip.c0_2.a, then ':', then the value's string form.
            buildString {
                ip.c0_2.a(this, key)
                append(':').append(value)
            }
        }
        else -> gn.c_2.v((o as mp.c_2).a)
    }

    /**
     * Ids 6 and 21 have no constant here.
     */
    companion object {
        @JvmField val NOT_DIRECTORY = Mappers(0)
        @JvmField val JSON_CONFIG = Mappers(1)
        @JvmField val OBJECT_IDENTIFIER = Mappers(2)
        @JvmField val ASN1_TO_STRING = Mappers(3)
        @JvmField val ITEM_TO_STRING = Mappers(4)
        @JvmField val COMMON_NAME = Mappers(5)
        @JvmField val RESTORE_FROM_LIST = Mappers(7)
        @JvmField val COMPOSITE_COLOR = Mappers(8)
        @JvmField val CT_CONFIG = Mappers(9)
        @JvmField val IGNORE_JSON = Mappers(10)
        @JvmField val VIEW_NO_OP = Mappers(11)
        @JvmField val LIST_NO_OP = Mappers(12)
        @JvmField val BOOLEAN_NO_OP = Mappers(13)
        @JvmField val CURRENCY_DISABLED = Mappers(14)
        @JvmField val OTHER_VIEW_NO_OP = Mappers(15)
        @JvmField val MAX_OFFSET = Mappers(16)
        @JvmField val COMPRESS_DEFAULTS = Mappers(17)
        @JvmField val CAST_ELEMENT = Mappers(18)
        @JvmField val CAST_OTHER_ELEMENT = Mappers(19)
        @JvmField val IDENTITY = Mappers(20)
        @JvmField val EMPTY_DESCRIPTOR = Mappers(22)
        @JvmField val JSON_ELEMENT_DESCRIPTOR = Mappers(23)
        @JvmField val ENTRY_TO_STRING = Mappers(24)
        @JvmField val ENTRY_VALUE = Mappers(25)
    }
}
