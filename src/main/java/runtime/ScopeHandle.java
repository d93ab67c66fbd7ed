package runtime;

/** A composition scope, handed in by the composition runtime and passed through. */
public interface ScopeHandle {
}
