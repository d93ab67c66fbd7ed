// Stand-in for the obfuscated com.facebook.react.bridge.d_2: a provider of a native module.
package com.facebook.react.bridge;

import kotlin.jvm.functions.Function0;

public final class d_2 {
    public final Function0<?> c;

    public d_2(Function0<?> c) {
        this.c = c;
    }
}
