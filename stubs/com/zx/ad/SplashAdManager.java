// Stand-in for the GroMore wrapper (com.zx.ad): a splash ad shows in the container, then closes.
package com.zx.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class SplashAdManager {
    private final int splashHeight;

    public interface SplashAdShowListener extends ADManager.AdLoadErrorListener {
        void onAdShow(String slotId, String ecpm);

        void onAdClose(String slotId, String ecpm);
    }

    public SplashAdManager(int splashHeight) {
        this.splashHeight = splashHeight;
    }

    public void show(Activity activity, ViewGroup container, SplashAdShowListener listener) {
        ADManager.play(listener, () -> {
            View panel = ADManager.addPanel(container);
            panel.setMinimumHeight(splashHeight);
            listener.onAdShow(ADManager.getConfig().splashId, "0");
            container.removeView(panel);
            listener.onAdClose(ADManager.getConfig().splashId, "0");
        });
    }
}
