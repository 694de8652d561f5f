// Stand-in for the Taku (AnyThink) ad SDK: a splash ad that shows a plain panel, then dismisses.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.answerLoad(() -> listener.onAdLoaded(false), listener::onNoAdError);
    }

    public void show(Activity activity, ViewGroup container) {
        View panel = new View(activity);
        panel.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        container.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ATAdInfo adInfo = new ATAdInfo(placementId);
        // Here the panel is removed as soon as it shows; Taku's splash dismisses only when skipped
        // or finished.
        ATSDK.post(() -> {
            listener.onAdShow(adInfo);
            container.removeView(panel);
            listener.onAdDismiss(adInfo);
        });
    }
}
