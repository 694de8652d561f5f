// Stand-in for the GroMore wrapper (com.zx.ad), which no registry serves: no ads are fetched.
// Init succeeds on the main looper; every ad answers there, and fails until init has run.
package com.zx.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class ADManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ADConfig config;

    public interface InitCallback {
        void onSuccess();
    }

    public interface AdLoadErrorListener {
        void onAdLoadError(int code, String msg);
    }

    public static void initMediationAdSdk(Context context, ADConfig adConfig, InitCallback callback) {
        config = adConfig;
        MAIN.post(callback::onSuccess);
    }

    /** Runs show on the main looper once the SDK is initialized; before that the ad fails. */
    public static void play(AdLoadErrorListener listener, Runnable show) {
        MAIN.post(() -> {
            if (config == null) {
                listener.onAdLoadError(-1, "SDK not initialized");
            } else {
                show.run();
            }
        });
    }

    /** A plain panel standing for an ad in the container. */
    public static View addPanel(ViewGroup container) {
        View panel = new View(container.getContext());
        panel.setBackgroundColor(Color.rgb(0x79, 0x55, 0x48));
        container.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return panel;
    }

    public static ADConfig getConfig() {
        return config;
    }
}
