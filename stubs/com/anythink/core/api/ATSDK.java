// Stand-in for the Taku (AnyThink) ad SDK, which no registry serves: no ads are fetched or shown.
// Loads answer on the main looper, and shown ads play through their callbacks there.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class ATSDK {
    /** Set only by a test: the viewer closes a reward ad before its reward. */
    public static boolean closeBeforeReward = false;
    /** Set only by a test: every load fails with an AdError. */
    public static boolean failLoads = false;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The app id and key are ignored here; the real SDK initializes with them.
     */
    public static void init(Context context, String appId, String appKey) {
    }

    /** Runs on the main looper, after what is already queued there. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Answers a load on the main looper: loaded, or the AdError of a failed load. */
    public static void answerLoad(Runnable loaded, Consumer<AdError> failed) {
        post(() -> {
            if (failLoads) {
                failed.accept(new AdError("4001", "no fill"));
            } else {
                loaded.run();
            }
        });
    }
}
