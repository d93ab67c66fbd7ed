/*
 * Wraps a HashSet of a_2 nodes; add and remove report whether the set changed, and a duplicate is
 * stored only once.
 */
package layout;

import androidx.compose.ui.node.a_2;

import java.util.HashSet;

public final class NodeDepthSet {

    private final HashSet<a_2> nodes = new HashSet<>();

    public NodeDepthSet(int flags) {
    }

    public boolean add(a_2 node) {
        return nodes.add(node);
    }

    public boolean remove(a_2 node) {
        return nodes.remove(node);
    }

    public boolean contains(a_2 node) {
        return nodes.contains(node);
    }
}
