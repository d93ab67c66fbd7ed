// Stand-in for Stripe's com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient: only its listener.
package com.stripe.android.stripe3ds2.views;

public class ThreeDS2WebViewClient {
    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String html);
    }
}
