/*
 * An empty class with no members or state.
 */
package font

class FontFamilyResolver
