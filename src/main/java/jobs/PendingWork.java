/*
 * Work that is pushed through on demand by calling flush.
 */
package jobs;

public interface PendingWork {

    void flush();
}
