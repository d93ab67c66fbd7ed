package node;

/** A node update, handed in by the composition runtime and applied by its composer. */
public interface NodeSetter {
}
