// Stand-in for androidx.fragment.app.Fragment: only its default view model factory is used.
package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider;

public class Fragment {
    private ViewModelProvider.Factory defaultFactory;

    // Made once; it builds the asked class with its no-arg constructor.
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Unlike AndroidX, which throws IllegalStateException for a detached fragment, this stub
        // never checks attachment.
        if (defaultFactory == null) {
            defaultFactory = new ViewModelProvider.Factory() {
                @Override
                public <T> T create(Class<T> modelClass) {
                    try {
                        return modelClass.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            };
        }
        return defaultFactory;
    }
}
