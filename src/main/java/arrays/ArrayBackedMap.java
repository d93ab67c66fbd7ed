/*
 * A plain HashMap subclass that adds no behaviour of its own.
 */
package arrays;

import java.util.HashMap;

public class ArrayBackedMap extends HashMap<Object, Object> {
}
