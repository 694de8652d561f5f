package com.quatetia.splash;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ads_bg_top = 2131165305;

    public static int ads_thum = 2131165306;

    public static int ads_thumb_seek = 2131165307;

    public static int progressbar_ads = 2131165981;

    public static int r18_tip = 2131165983;

    private drawable() {
    }
  }

  public static final class id {
    public static int ads_top = 2131230813;

    public static int button = 2131231088;

    public static int openImg = 2131232403;

    public static int progressNum = 2131232443;

    public static int r18_tip = 2131232449;

    public static int seekBar = 2131232786;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_splash = 2131427457;

    private layout() {
    }
  }
}
