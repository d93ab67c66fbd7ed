/*
 * Packs two ints into one Long; masking the height keeps a negative height from filling the width
 * bits.
 */
package geometry

object IntSizes {
    /**
     * Packs a size: width in the high 32 bits, height in the low 32 bits.
     */
    fun of(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}
