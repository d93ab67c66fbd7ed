/*
 * Holds a replaceable update block with a flag, and an observer that runs blocks without tracking
 * reads.
 */
package viewinterop

/**
 * Holds an interop view's update block.
 */
class InteropViewHolder(var update: () -> Unit) {
    var hasUpdateBlock = false

    val snapshotObserver = SnapshotObserver()

    /**
     * Reads update at each call, so a block assigned later is the one that runs; the argument is
     * ignored.
     */
    val onCommitAffectingUpdate: (Any) -> Unit = { update() }
}

class SnapshotObserver {
    /**
     * Runs [block] now. No snapshot-state system here records reads, so none are tracked.
     */
    fun observeReads(scope: Any, onChanged: (Any) -> Unit, block: () -> Unit) {
        block()
    }
}
