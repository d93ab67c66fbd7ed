// Stand-in for Stripe's com.stripe.android.stripe3ds2.views.ChallengeZoneWebView: keeps the submitted HTML.
package com.stripe.android.stripe3ds2.views;

public class ChallengeZoneWebView {
    public String submittedHtml;

    public static void a(ChallengeZoneWebView view, String html) {
        view.submittedHtml = html;
    }
}
