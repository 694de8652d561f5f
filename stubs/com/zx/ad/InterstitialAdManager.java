// Stand-in for the GroMore wrapper (com.zx.ad): an interstitial shows, then closes.
package com.zx.ad;

import android.app.Activity;

public class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    public interface InterstitialAdShowListener extends ADManager.AdLoadErrorListener {
        void onAdShow(String slotId, String ecpm);

        void onAdClose(String slotId, String ecpm);
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity) {
    }

    public void show(Activity activity, InterstitialAdShowListener listener) {
        ADManager.play(listener, () -> {
            listener.onAdShow(ADManager.getConfig().insertId, "0");
            listener.onAdClose(ADManager.getConfig().insertId, "0");
        });
    }
}
