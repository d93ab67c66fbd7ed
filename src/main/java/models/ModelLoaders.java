/*
 * Registry that maps a model class to its loaders, looked up by exact Class, so a subclass does
 * not match. loadersFor returns a new ArrayList on every call, so callers can change the result
 * without touching the registry, and an unknown class gives an empty list rather than null.
 */
package models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import support.InstancePool;

public final class ModelLoaders {

    public final InstancePool pool;

    public final Map<Class<?>, List<Object>> loaders = new HashMap<>();

    public ModelLoaders(InstancePool pool) {
        this.pool = pool;
    }

    public ArrayList<Object> loadersFor(Class<?> modelClass) {
        List<Object> found = loaders.get(modelClass);
        return found == null ? new ArrayList<>() : new ArrayList<>(found);
    }
}
