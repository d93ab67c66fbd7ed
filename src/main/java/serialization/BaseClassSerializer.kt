/*
 * Holds a base KClass as a read-only property and nothing else.
 */
package serialization

import kotlin.reflect.KClass

class BaseClassSerializer(val baseClass: KClass<*>)
