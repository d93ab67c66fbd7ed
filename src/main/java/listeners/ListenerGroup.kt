/*
 * Holds a list of Callable listeners, fixed at construction.
 */
package listeners

import java.util.concurrent.Callable

class ListenerGroup(val listeners: List<Callable<*>>)
