package com.elmerio.models

/** One chosen option value as listed under a cart or order item. */
data class SelectedOption(
    val optionId: Long? = null,
    val value: Any? = null,
    val optionName: String? = null,
    val valueName: String? = null,
    val isOutOfStock: Boolean = false,
    val isColorPicker: Boolean = false,
    val isAttachment: Boolean = false,
    val isMap: Boolean = false
) {
    val isColor: Boolean get() = isColorPicker
    val isFile: Boolean get() = isAttachment
    val mapDescription: String? get() = if (isMap) valueName else null
}
