// Stand-in for the React Native Stripe SDK's PaymentLauncherFragment: records the payment result.
package com.reactnativestripesdk;

import com.stripe.android.payments.paymentlauncher.PaymentResult;

public class PaymentLauncherFragment {
    public PaymentResult result;

    public static void p(PaymentLauncherFragment fragment, PaymentResult result) {
        fragment.result = result;
    }
}
