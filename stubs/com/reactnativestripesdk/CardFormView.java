// Stand-in for the React Native Stripe SDK's CardFormView: records the validity it is handed.
package com.reactnativestripesdk;

import java.util.Set;

public class CardFormView {
    public boolean valid;
    public Set invalidFields;

    public static void e(CardFormView view, boolean isValid, Set invalidFields) {
        view.valid = isValid;
        view.invalidFields = invalidFields;
    }
}
