// Stand-in for com.reactnativestripesdk.StripeSdkModule: the Stripe native module, holding its app context.
package com.reactnativestripesdk;

import android.content.Context;

public class StripeSdkModule {
    private final Context reactApplicationContext;

    public StripeSdkModule(Context reactApplicationContext) {
        this.reactApplicationContext = reactApplicationContext;
    }

    public Context getReactApplicationContext() {
        return reactApplicationContext;
    }
}
