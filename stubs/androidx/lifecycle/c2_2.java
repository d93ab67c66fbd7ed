// Stand-in for the obfuscated androidx.lifecycle.c2_2 (a view model store owner); the host implements it.
package androidx.lifecycle;

import java.util.Map;

public interface c2_2 {
    Map<String, Object> getViewModelStore();
}
