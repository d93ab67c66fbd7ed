// Stand-in for the obfuscated androidx.lifecycle.r1_2: the saved-state-handles view model.
package androidx.lifecycle;

public final class r1_2 {
}
