// Stand-in for Play Billing's PurchasesUpdatedListener (not served here): told how a purchase flow ended.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode);
}
