/*
 * The two font styles, normal and italic, as enum constants.
 */
package fonts;

public enum FontStyleValue {
    NORMAL,
    ITALIC
}
