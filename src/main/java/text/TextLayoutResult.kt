package text

/**
 * A layout with its input; [size] is a packed IntSize.
 */
class TextLayoutResult(val layoutInput: TextLayoutInput, val multiParagraph: MultiParagraph, val size: Long)
