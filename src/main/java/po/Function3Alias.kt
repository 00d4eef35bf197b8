package po

/** R8's name for Kotlin's three-argument function type, as the talbebex image-click handlers implement it. */
typealias c_2 = Function3<Any?, Any?, Any?, Any?>
