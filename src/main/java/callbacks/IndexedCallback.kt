/*
 * invoke appends "type" then "value" to the list passed in, in that order, on every call whatever
 * index and arg hold.
 */
package callbacks

import kotlin.jvm.internal.Lambda

/**
 * A descriptor builder. Index 15, the only one used, adds the elements of a polymorphic value:
 * its type name and the value itself.
 */
class IndexedCallback(@JvmField val index: Int, @JvmField val arg: Any?) : Lambda<Unit>(1), (MutableList<String>) -> Unit {
    override fun invoke(elementNames: MutableList<String>) {
        elementNames.add("type")
        elementNames.add("value")
    }
}
