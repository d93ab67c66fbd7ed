// Stand-in for Stripe's com.stripe.android.view.CardWidgetViewModel: a plain model made for an app.
package com.stripe.android.view;

import android.app.Application;

public class CardWidgetViewModel {
    public final Application application;

    public CardWidgetViewModel(Application application) {
        this.application = application;
    }

    public static class Factory {
        public static CardWidgetViewModel a(Application app) {
            return new CardWidgetViewModel(app);
        }
    }
}
