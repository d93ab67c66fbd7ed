/*
 * A node in a circular doubly linked list of groups; each group keeps its PoolKey and a values
 * list, which is null until assigned.
 */
package bitmaps;

import java.util.ArrayList;

public final class LinkedGroup {

    public final PoolKey key;

    public ArrayList<Object> values;

    public LinkedGroup next;

    public LinkedGroup prev;

    // A new group is a ring of its own, so it can be unlinked before it is ever linked in.
    public LinkedGroup(PoolKey key) {
        this.key = key;
        next = this;
        prev = this;
    }
}
