/*
 * The descriptor kinds; polymorphic is the only one defined.
 */
package descriptors

enum class DescriptorKind {
    polymorphic
}
