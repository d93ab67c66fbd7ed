// Stand-in for androidx.lifecycle.ViewModelProvider: only its Factory interface is used.
package androidx.lifecycle;

public class ViewModelProvider {

    public interface Factory {
        <T> T create(Class<T> modelClass);
    }
}
