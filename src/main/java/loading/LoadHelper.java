/*
 * Holds the disk CacheStrategy as a mutable public field.
 */
package loading;

public class LoadHelper {

    public CacheStrategy diskStrategy;
}
