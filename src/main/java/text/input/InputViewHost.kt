/*
 * Holds one Android View in a read-only field that Java reads directly.
 */
package text.input

import android.view.View

class InputViewHost(@JvmField val view: View)
