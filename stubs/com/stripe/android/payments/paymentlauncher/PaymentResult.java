// Stand-in for Stripe's com.stripe.android.payments.paymentlauncher.PaymentResult (type only).
package com.stripe.android.payments.paymentlauncher;

public class PaymentResult {
}
