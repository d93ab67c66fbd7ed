/*
 * A hash key made of three classes; equals and hashCode both use all three fields, so equal keys
 * hash alike.
 */
package helpers;

import java.util.Objects;

public final class ClassTripleKey {

    public final Class<?> first;

    public final Class<?> second;

    public final Class<?> third;

    public ClassTripleKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ClassTripleKey)) {
            return false;
        }
        ClassTripleKey other = (ClassTripleKey) o;
        // Classes compare by identity, so the same class name from two loaders makes two keys; a
        // null field matches only null.
        return first == other.first && second == other.second && third == other.third;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(first, second, third);
    }
}
