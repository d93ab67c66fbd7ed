/*
 * Static helpers: hashOf gives 0 for a null array, as Arrays.hashCode does; checkParameter throws
 * NullPointerException naming the parameter; and areEqual treats two nulls as equal.
 */
package common;

import java.util.Arrays;

public abstract class Checks {

    public static int hashOf(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
