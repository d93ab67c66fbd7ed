// Stand-in for Stripe's com.stripe.android.payments.paymentlauncher.PaymentLauncher: only its callback.
package com.stripe.android.payments.paymentlauncher;

public interface PaymentLauncher {
    interface PaymentResultCallback {
        void onPaymentResult(PaymentResult result);
    }
}
