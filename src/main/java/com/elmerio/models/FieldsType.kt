/*
 * Names every row kind the product options list can draw, one enum entry per kind.
 */
package com.elmerio.models

/** Row kinds of the product options list; the adapter uses the ordinals as view types. */
@Suppress("EnumEntryName")
enum class FieldsType {
    /**
     * Reordering entries changes their ordinals, and so the view types.
     */
    ProductInfo, text, textarea, number, RadioColor, RadioImage, radio, checkbox, time, datetime, date, file,
    color_picker, map, image, None
}
