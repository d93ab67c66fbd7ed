/*
 * Holds the display density and font scale that PlatformParagraphIntrinsics multiplies into its
 * em.
 */
package unit

class Density(val density: Float, val fontScale: Float)
