/*
 * Enum of four constants whose ordinal() follows the declaration order from LOCAL to MEMORY_CACHE,
 * so reordering them changes their ordinals.
 */
package origins;

public enum DataOrigin {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    MEMORY_CACHE
}
