// Stand-in for the Taku (AnyThink) ad SDK: an interstitial that shows and closes.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATFullScreenAd;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATInterstitial extends ATFullScreenAd {
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError error) {
        listener.onInterstitialAdLoadFail(error);
    }

    public void show(Activity activity) {
        if (!startShow()) return;
        ATAdInfo adInfo = new ATAdInfo(placementId);
        // Here show and close come together, nothing on screen; Taku's close waits until the
        // viewer dismisses the ad.
        ATSDK.post(() -> {
            listener.onInterstitialAdShow(adInfo);
            paid(adInfo);
            listener.onInterstitialAdClose(adInfo);
        });
    }
}
