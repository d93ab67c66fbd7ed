/*
 * Mutable pair of a Reference array and a count; nothing here ties count to the array's length.
 */
package refs;

import java.lang.ref.Reference;

public final class WeakRefArray {

    public Reference[] references;

    public int count;
}
