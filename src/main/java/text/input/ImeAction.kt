/*
 * Wraps an int action code in a read-only field that Java reads directly.
 */
package text.input

class ImeAction(@JvmField val value: Int)
