/*
 * Adapts a Kotlin function to java.util.function.Predicate and returns the function's result
 * unchanged.
 */
package productdetails

import java.util.function.Predicate

class FunctionPredicate(private val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return function(t)
    }

}
