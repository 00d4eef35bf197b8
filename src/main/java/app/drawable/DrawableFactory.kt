/*
 * Helpers that build GradientDrawables, write a list's size to a Parcel before its items, join two
 * strings and fill a layout-id map. The many shape builders all delegate to create.
 */
package app.drawable

import android.graphics.drawable.GradientDrawable
import android.os.Parcel

/** Shape drawables, Parcel list framing, binding layout keys and string joining. */
object DrawableFactory {

    /** A rectangle with an optional stroke, corner radius and fill [color]. */
    fun createRoundedDrawable(strokeWidth: Int = 0, strokeColor: Int = 0, cornersRadius: Float = 0f, color: Int = 0): GradientDrawable =
        create(GradientDrawable.RECTANGLE, strokeWidth, strokeColor, cornersRadius).apply { setColor(color) }

    /** A [GradientDrawable] of [shape] with a stroke and corner radius; no fill colour is set. */
    @JvmStatic
    fun create(shape: Int, strokeWidth: Int, strokeColor: Int, cornersRadius: Float): GradientDrawable =
        GradientDrawable().apply {
            // Shape is set first; the stroke and corner radius then apply to that shape.
            this.shape = shape
            setStroke(strokeWidth, strokeColor)
            cornerRadius = cornersRadius
        }

    /**
     * Same result as create; the other shape builders below are too.
     */
    @JvmStatic
    fun createGradient(shape: Int, strokeWidth: Int, strokeColor: Int, cornersRadius: Float): GradientDrawable =
        create(shape, strokeWidth, strokeColor, cornersRadius)

    @JvmStatic
    fun createGradientDrawable(shape: Int, strokeWidth: Int, strokeColor: Int, cornersRadius: Float): GradientDrawable =
        create(shape, strokeWidth, strokeColor, cornersRadius)

    @JvmStatic
    fun createShape(shape: Int, strokeWidth: Int, strokeColor: Int, cornersRadius: Float): GradientDrawable =
        create(shape, strokeWidth, strokeColor, cornersRadius)

    @JvmStatic
    fun createShapeDrawable(shape: Int, strokeWidth: Int, strokeColor: Int, cornersRadius: Float): GradientDrawable =
        create(shape, strokeWidth, strokeColor, cornersRadius)

    /**
     * Unlike the default-argument overload above, this form takes a shape and sets no fill colour.
     */
    @JvmStatic
    fun createRoundedDrawable(shape: Int, strokeWidth: Int, strokeColor: Int, cornersRadius: Float): GradientDrawable =
        create(shape, strokeWidth, strokeColor, cornersRadius)

    @JvmStatic
    fun strokedShape(shape: Int, strokeWidth: Int, strokeColor: Int, cornersRadius: Float): GradientDrawable =
        create(shape, strokeWidth, strokeColor, cornersRadius)

    /** Writes the size of [list] to [parcel]; the caller then writes each item in order. */
    @JvmStatic
    fun parcelIterator(list: Collection<*>, parcel: Parcel): Iterator<Any?> {
        // The count is written first so a reader knows how many items follow; an empty list writes
        // 0, and the caller then writes nothing.
        parcel.writeInt(list.size)
        // The iterator only walks the list; it writes nothing to the parcel.
        return list.iterator()
    }

    @JvmStatic
    fun writeSizeAndIterate(list: Collection<*>, parcel: Parcel): Iterator<Any?> = parcelIterator(list, parcel)

    @JvmStatic
    fun beginListWrite(list: Collection<*>, parcel: Parcel): Iterator<Any?> = parcelIterator(list, parcel)

    /**
     * A string template writes null as "null": concat(null, "x") gives "nullx".
     */
    @JvmStatic
    fun concat(first: String?, second: String?): String = "$first$second"

    /** Puts four layout keys with their ids into [map]. */
    @JvmStatic
    fun putLayouts(
        id1: Int, map: HashMap<String, Int>, key1: String,
        id2: Int, key2: String,
        id3: Int, key3: String,
        id4: Int, key4: String
    ) {
        // Puts happen in argument order, so a repeated key keeps the last id: if key1 equals key4,
        // id4 wins.
        map[key1] = id1
        map[key2] = id2
        map[key3] = id3
        map[key4] = id4
    }
}
