// Stand-in for the UMeng analytics SDK, which no registry serves: there is nothing to flush.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onKillProcess(Context context) {
    }
}
