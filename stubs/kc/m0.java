// Stand-in for Guava's obfuscated list builder kc.m0.
package kc;

import java.util.ArrayList;
import java.util.List;

public class m0 {
    private final List<Object> items = new ArrayList<>();

    public m0 Z(Object element) {
        items.add(element);
        return this;
    }

    public t1_2 e0() {
        return new t1_2(items.toArray());
    }
}
