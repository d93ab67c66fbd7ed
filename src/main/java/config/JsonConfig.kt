/*
 * encode applies the given serializer function to the value and returns its string.
 */
package config

object JsonConfig {
    val json = JsonFormat()
}

class JsonFormat {
    fun <T> encode(serializer: (T) -> String, value: T): String = serializer(value)
}
