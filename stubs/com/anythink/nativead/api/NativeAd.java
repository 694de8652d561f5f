// Stand-in for the Taku (AnyThink) ad SDK: a loaded native ad, rendered by the app's own view.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class NativeAd {
    private final ATAdInfo adInfo;
    private ATNativeEventListener listener;

    NativeAd(String placementId) {
        adInfo = new ATAdInfo(placementId);
    }

    public String getTitle() {
        return "Ad " + adInfo.getPlacementId();
    }

    public String getDescriptionText() {
        return "A stand-in native ad";
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    /** Puts the app's view of the ad into the frame; the impression follows on the main looper. */
    public void renderAdContainer(ATNativeView view, View selfRenderView) {
        view.removeAllViews();
        view.addView(selfRenderView);
        ATSDK.post(() -> {
            if (listener != null) listener.onAdImpressed(view, adInfo);
        });
    }
}
