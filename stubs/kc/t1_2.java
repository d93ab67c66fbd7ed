// Stand-in for Guava's obfuscated immutable list kc.t1_2: a read-only list over its own copy.
package kc;

import java.util.AbstractList;

public class t1_2 extends AbstractList<Object> {
    private final Object[] elements;

    t1_2(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
