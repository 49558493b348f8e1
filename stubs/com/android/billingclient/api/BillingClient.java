// Stand-in for Play Billing's BillingClient (not served here): with no store to ask, a purchase always answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public final class BillingClient {
    /** Response codes as Play Billing numbers them. */
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Always answers BILLING_UNAVAILABLE, unlike Play Billing, which starts a purchase flow.
     */
    public void launchBillingFlow(Activity activity) {
        listener.onPurchasesUpdated(BILLING_UNAVAILABLE);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
