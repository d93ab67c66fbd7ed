/*
 * A final class with no fields that does not override equals, so instances compare by identity.
 */
package origins;

public final class SourceKey {
}
