/*
 * A two-argument function object bound to a ProductOptionAdapter, with callbackType choosing what
 * a call does. Type 0 forwards a visibility flag and an option id to owner.onOptionChanged. Type 2
 * forwards an option value id and a checked flag to owner.onValueChanged. Every other type stores
 * the string argument as the inputField of the owner's option with a matching id. Arguments are
 * cast to these types, so a call with other types fails with a ClassCastException.
 */
package app.product.options

import com.elmerio.models.ProductOption

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class InputFieldCallback(
    private val owner: ProductOptionAdapter,
    private val callbackType: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Every branch searches the same way and takes the first option whose id equals optionId. When
     * none matches, nothing is stored.
     */
    fun setInputValue(value: String, optionId: Long?) {
        val productOption: ProductOption? = when (callbackType) {
            1 -> owner.items.firstOrNull { item -> item.id == optionId }
            3 -> owner.items.firstOrNull { item -> item.id == optionId }
            4 -> owner.items.firstOrNull { item -> item.id == optionId }
            else -> owner.items.firstOrNull { item -> item.id == optionId }
        }
        productOption?.inputField = value
    }

    /**
     * For type 0, the result of let is returned, which is null when onOptionChanged is unset;
     * every other path returns Unit.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        when (callbackType) {
            0 -> {
                val isVisible = param1 as Boolean
                val optionId = param2 as Long?
                return owner.onOptionChanged?.let { callback ->
                    callback.invoke(isVisible, optionId)
                    Unit
                }
            }
            1 -> {
                setInputValue(param1 as String, param2 as Long?)
            }
            2 -> {
                val optionValueId = param1 as Long?
                val isChecked = param2 as Boolean
                owner.onValueChanged?.invoke(optionValueId, isChecked)
            }
            3 -> {
                setInputValue(param1 as String, param2 as Long?)
            }
            4 -> {
                setInputValue(param1 as String, param2 as Long?)
            }
            else -> {
                setInputValue(param1 as String, param2 as Long?)
            }
        }
        return Unit
    }
}
