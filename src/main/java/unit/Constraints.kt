/*
 * Packs four layout bounds into one Long and unpacks them. create checks each value before
 * shifting it into place, and the readers shift and mask to get it back.
 */
package unit

/**
 * Constraints packed into one Long: minWidth, maxWidth, minHeight and maxHeight in 16 bits each,
 * from the high end. 0xFFFF stands for Int.MAX_VALUE (unbounded).
 */
object Constraints {
    private const val INFINITY = 0xFFFF

    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // Example: create(0, 200, 0, Int.MAX_VALUE) packs 0, 0xC8, 0 and 0xFFFF into
        // 0x000000C80000FFFF.
        return (encode(minWidth) shl 48) or (encode(maxWidth) shl 32) or (encode(minHeight) shl 16) or encode(maxHeight)
    }

    private fun encode(value: Int): Long {
        if (value == Int.MAX_VALUE) {
            return INFINITY.toLong()
        }
        // A value must be within 0..65534 or be exactly Int.MAX_VALUE, because 65535 is reserved.
        // Anything else, negatives included, throws IllegalArgumentException.
        require(value in 0 until INFINITY) { "Constraint value does not fit in 16 bits: $value" }
        return value.toLong()
    }

    private fun decode(constraints: Long, shift: Int): Int {
        // shr is arithmetic, and the mask drops any sign bits the top field drags down, keeping
        // only the 16 bits of this field.
        val value = (constraints shr shift).toInt() and INFINITY
        return if (value == INFINITY) Int.MAX_VALUE else value
    }

    @JvmStatic
    fun minWidth(constraints: Long): Int = decode(constraints, 48)

    @JvmStatic
    fun maxWidth(constraints: Long): Int = decode(constraints, 32)

    @JvmStatic
    fun minHeight(constraints: Long): Int = decode(constraints, 16)

    @JvmStatic
    fun maxHeight(constraints: Long): Int = decode(constraints, 0)
}
