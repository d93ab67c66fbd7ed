package text

/**
 * A range packed into one Long: start in the high 32 bits, end in the low 32 bits.
 */
data class TextRange(val packedValue: Long)
