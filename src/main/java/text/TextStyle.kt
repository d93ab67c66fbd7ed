/*
 * A class with no members, so instances compare by identity.
 */
package text

class TextStyle
