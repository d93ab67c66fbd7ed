/*
 * Holds a descriptor's serial name, kind, type parameters and element names.
 */
package descriptors

class BuiltDescriptor(
    val serialName: String,
    val kind: DescriptorKind,
    val typeParameters: Array<Descriptor>,
    val elementNames: List<String>
) : Descriptor
