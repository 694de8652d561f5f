// Stand-in for the GroMore wrapper (com.zx.ad): a reward ad plays show, reward, close.
package com.zx.ad;

import android.app.Activity;

public class RewardAdManager {
    private static final RewardAdManager INSTANCE = new RewardAdManager();

    public interface RewardAdShowListener extends ADManager.AdLoadErrorListener {
        void onAdShow(String slotId, String ecpm);

        void onRewardArrived(String slotId, String ecpm, boolean isRewardValid);

        void onAdClose(String slotId, String ecpm);
    }

    public static RewardAdManager getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity) {
    }

    public void show(Activity activity, RewardAdShowListener listener) {
        ADManager.play(listener, () -> {
            String slotId = ADManager.getConfig().rewardId;
            listener.onAdShow(slotId, "0");
            listener.onRewardArrived(slotId, "0", true);
            listener.onAdClose(slotId, "0");
        });
    }
}
