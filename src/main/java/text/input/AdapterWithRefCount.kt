/*
 * Pairs a mutable adapter reference with a MutableIntState count that starts at 0. Nothing here
 * changes the count, so users read and set it themselves.
 */
package text.input

/**
 * An input adapter together with the number of its users.
 */
class AdapterWithRefCount(@JvmField var adapter: Any?) {
    @JvmField
    val refCount = MutableIntState()
}

class MutableIntState {
    private var value = 0

    fun intValue(): Int = value

    fun setIntValue(value: Int) {
        this.value = value
    }
}
