/*
 * An empty class with no fields or methods.
 */
package geometry;

public final class Span {
}
