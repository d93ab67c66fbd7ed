/*
 * Wraps one Android Context and returns that same instance from context().
 */
package share

import android.content.Context

class ContextHolder(private val context: Context) {
    fun context(): Context = context
}
