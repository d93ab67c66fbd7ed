/*
 * twoLines is two copies of oneLine joined by a newline, so both samples have the same width.
 */
package text.layout

/**
 * Sample texts of exactly one and two lines, used to measure line heights.
 */
object LineSamples {
    const val oneLine = "HHHHHHHHHH"

    const val twoLines = oneLine + "\n" + oneLine
}
