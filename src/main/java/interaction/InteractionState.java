package interaction;

/** A remembered interaction holder; each one is a distinct object. */
public final class InteractionState {
}
