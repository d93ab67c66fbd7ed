package tasks;

/** Opaque token from the messenger naming one shared task queue. */
public final class QueueHandle {
}
