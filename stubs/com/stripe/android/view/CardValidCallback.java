// Stand-in for Stripe's com.stripe.android.view.CardValidCallback.
package com.stripe.android.view;

import java.util.Set;

public interface CardValidCallback {
    void onInputChanged(boolean isValid, Set invalidFields);
}
