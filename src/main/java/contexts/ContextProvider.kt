/*
 * Wraps an Android Context; create is the static, Java-visible way to build one.
 */
package contexts

import android.content.Context

class ContextProvider(val context: Context) {
    companion object {
        @JvmStatic
        fun create(context: Context): ContextProvider = ContextProvider(context)
    }
}
