/*
 * A class with no fields and a single method, refresh, whose body is empty.
 */
package navigation

class NavStateHolder {
    // Nothing here holds state yet, so there is nothing to refresh.
    fun refresh() {
    }
}
