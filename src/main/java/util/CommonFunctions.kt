/*
 * Helpers for serial descriptors. buildDescriptor lets a builder fill in element names before the
 * descriptor is created, and computeFromParameters folds name, element names and type parameters
 * into one hash using the multiplier 31.
 */
package util

import descriptors.BuiltDescriptor
import descriptors.Descriptor
import descriptors.DescriptorKind

object CommonFunctions {
    fun sameValue(a: Int, b: Int): Boolean = a == b

    /**
     * Runs [builder] on an empty list of element names and builds the descriptor from them.
     */
    fun buildDescriptor(
        serialName: String,
        kind: DescriptorKind,
        typeParameters: Array<Descriptor>,
        builder: (MutableList<String>) -> Unit
    ): BuiltDescriptor {
        val elementNames = ArrayList<String>()
        // The builder fills the list before it is handed to BuiltDescriptor, so the names must all
        // be added inside this call.
        builder(elementNames)
        return BuiltDescriptor(serialName, kind, typeParameters, elementNames)
    }

    /**
     * The descriptor's hash code, from its name, its element names and its type parameters.
     */
    fun computeFromParameters(descriptor: BuiltDescriptor, typeParameters: Array<Descriptor>): Any? {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + descriptor.elementNames.hashCode()
        // The type parameters come from the argument, not from the descriptor. contentHashCode
        // hashes the array's elements in order, where an array's own hashCode would reflect only
        // its identity.
        return 31 * result + typeParameters.contentHashCode()
    }
}
