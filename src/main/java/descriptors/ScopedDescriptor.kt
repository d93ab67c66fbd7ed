package descriptors

import kotlin.reflect.KClass

/**
 * A descriptor with the base class it was made for.
 */
class ScopedDescriptor(val original: Descriptor, val baseClass: KClass<*>) : Descriptor
