/*
 * Enum-like set of three parcelable results. writeToParcel writes only the name, and CREATOR looks
 * that name up in values(), so a restored result is the same shared constant and can be compared
 * by identity.
 */
package navigation

import android.os.Parcel
import android.os.Parcelable
import app.actions.AdsAction

/** What a child screen reports to its parent; one instance per name, restored as the same one. */
class ParentResult private constructor(val name: String) : AdsAction() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun toString(): String = name

    companion object {
        @JvmField val CLOSE = ParentResult("CLOSE")
        @JvmField val SUCCESS = ParentResult("SUCCESS")
        @JvmField val SUCCESS_STAY = ParentResult("SUCCESS_STAY")

        fun values(): Array<ParentResult> = arrayOf(CLOSE, SUCCESS, SUCCESS_STAY)

        @JvmField
        val CREATOR = object : Parcelable.Creator<ParentResult> {
            override fun createFromParcel(source: Parcel): ParentResult {
                val name = source.readString()
                // first throws NoSuchElementException when the name matches none of the three
                // constants.
                return values().first { it.name == name }
            }
            override fun newArray(size: Int) = arrayOfNulls<ParentResult>(size)
        }
    }
}
