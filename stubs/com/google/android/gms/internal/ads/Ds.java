// Stands in for a Mobile Ads SDK interface that AnalyticsCallback implements; nothing calls a member of it.
package com.google.android.gms.internal.ads;

public interface Ds {
}
