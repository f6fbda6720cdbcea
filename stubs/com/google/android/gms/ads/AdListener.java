package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: the load and click events of an ad. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
