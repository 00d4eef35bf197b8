package app.misc

/** A pair of values tagged with the kind of pair it is. */
class MultiHolder(@JvmField val kind: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?)
