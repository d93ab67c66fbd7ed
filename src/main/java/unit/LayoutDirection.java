/*
 * Two layout directions, left-to-right and right-to-left.
 */
package unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
