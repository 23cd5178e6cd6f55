// Stands in for the Mobile Ads SDK.
package com.google.android.gms.ads;

public interface AdListener {
    void onAdLoaded();
}
