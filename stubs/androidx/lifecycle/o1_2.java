// Stand-in for the obfuscated androidx.lifecycle.o1_2: the factory of the saved-state-handles view model
// (index 0, the only one used).
package androidx.lifecycle;

public final class o1_2 implements ViewModelProvider.Factory {

    public o1_2(int index) {
    }

    @Override
    public <T> T create(Class<T> modelClass) {
        return modelClass.cast(new r1_2());
    }
}
