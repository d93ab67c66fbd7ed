/*
 * listFrom returns a fixed-size list backed by the array, so writes show through both ways.
 */
package arrays

object ArrayHelpers {
    fun listFrom(array: Array<Any?>): List<Any?> = array.asList()
}
