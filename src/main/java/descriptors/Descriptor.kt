package descriptors

/**
 * Describes the shape of a serialized value.
 */
interface Descriptor
