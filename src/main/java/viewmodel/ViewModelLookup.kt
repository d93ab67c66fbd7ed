/*
 * Gets a typed view model from the owner's store by key, and the factory makes a new one when
 * nothing usable is stored there.
 */
package viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.c2_2

/**
 * Finds the owner's view model under a key, or makes one with the factory and stores it there.
 */
class ViewModelLookup(private val owner: c2_2, private val factory: ViewModelProvider.Factory) {
    fun <T> get(modelClass: Class<T>, key: String): T {
        val store = owner.viewModelStore
        val existing = store[key]
        // isInstance is false for null, so a missing key and an entry of another class both lead
        // to creating; the old entry is then overwritten.
        if (modelClass.isInstance(existing)) {
            return modelClass.cast(existing)
        }
        val created = factory.create(modelClass)
        store[key] = created
        return created
    }
}
