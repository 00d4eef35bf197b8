package collectionutils

/** Removes every element [predicate] matches; true when any was removed. */
fun <T> MutableList<T>.removeMatching(predicate: (T) -> Boolean): Boolean = removeAll(predicate)
