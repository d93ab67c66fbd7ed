// Stand-in for the React Native Stripe SDK's CardFieldView: records the validity it is handed.
package com.reactnativestripesdk;

import java.util.Set;

public class CardFieldView {
    public boolean valid;
    public Set invalidFields;

    public static void e(CardFieldView view, boolean isValid, Set invalidFields) {
        view.valid = isValid;
        view.invalidFields = invalidFields;
    }
}
