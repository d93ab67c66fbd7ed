/*
 * An empty final class with no fields, methods or state.
 */
package values;

public final class StateValue {
}
