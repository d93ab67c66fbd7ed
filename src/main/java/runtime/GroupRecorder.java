/*
 * Declares the recording calls a composer makes: starting a keyed group, reading and updating
 * stored values, applying a NodeSetter under a key, and reporting whether something changed.
 */
package runtime;

import node.NodeSetter;

/** The composer calls the helpers make; the composition runtime hands in the implementation. */
public interface GroupRecorder {

    void updateValue(Object value);

    void startGroup(int key);

    Object nextValue();

    void apply(int key, NodeSetter setter);

    void changed(boolean value);
}
