package com.garnolio.fj;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int defaultColor = 2130903422;

    public static int rating = 2130904200;

    public static int selectedColor = 2130904233;

    public static int starCount = 2130904349;

    private attr() {
    }
  }

  public static final class color {
    public static int black = 2131034172;

    public static int blue = 2131034173;

    public static int color_1 = 2131034188;

    public static int color_3 = 2131034189;

    public static int color_4 = 2131034190;

    public static int color_41b = 2131034191;

    public static int color_5 = 2131034192;

    public static int color_6 = 2131034193;

    public static int color_7 = 2131034194;

    public static int color_8 = 2131034195;

    public static int color_84 = 2131034196;

    public static int color_9 = 2131034197;

    public static int color_96 = 2131034198;

    public static int color_a = 2131034199;

    public static int color_af = 2131034200;

    public static int color_c = 2131034201;

    public static int color_cd = 2131034202;

    public static int color_d3 = 2131034203;

    public static int color_dc9 = 2131034204;

    public static int color_e = 2131034205;

    public static int color_f3 = 2131034206;

    public static int color_f4 = 2131034207;

    public static int color_f55 = 2131034208;

    public static int color_ffe = 2131034209;

    public static int green = 2131034257;

    public static int pink = 2131034932;

    public static int purple_200 = 2131034941;

    public static int purple_500 = 2131034942;

    public static int purple_700 = 2131034943;

    public static int red = 2131034944;

    public static int teal_200 = 2131034978;

    public static int teal_700 = 2131034979;

    public static int transparent = 2131034982;

    public static int white = 2131035058;

    private color() {
    }
  }

  public static final class dimen {
    public static int dp_100 = 2131099829;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int bg_game_txt = 2131165495;

    public static int bg_gbaydys1 = 2131165496;

    public static int bg_gbaydys2 = 2131165497;

    public static int bg_gbaydys3 = 2131165498;

    public static int bg_nmlgg1 = 2131165499;

    public static int bg_nmlgg2 = 2131165500;

    public static int bg_nmlgg3 = 2131165501;

    public static int bg_splash = 2131165502;

    public static int bg_tdwrzdwts1 = 2131165503;

    public static int bg_tdwrzdwts2 = 2131165504;

    public static int bg_tdwrzdwts3 = 2131165505;

    public static int bg_unlock_again = 2131165506;

    public static int bg_unlock_game = 2131165507;

    public static int bg_unlock_home = 2131165508;

    public static int bg_unlock_over = 2131165509;

    public static int bg_wrbjm1 = 2131165510;

    public static int bg_wrbjm2 = 2131165511;

    public static int bg_wrbjm3 = 2131165512;

    public static int bg_zywmzddmm1 = 2131165513;

    public static int bg_zywmzddmm2 = 2131165514;

    public static int bg_zywmzddmm3 = 2131165515;

    public static int bg_zywzddt1 = 2131165516;

    public static int bg_zywzddt2 = 2131165517;

    public static int bg_zywzddt3 = 2131165518;

    public static int ic_back = 2131165538;

    public static int ic_gbaydys = 2131165547;

    public static int ic_nmlgg = 2131165556;

    public static int ic_npjxrwfwhdmt = 2131165557;

    public static int ic_r18 = 2131165558;

    public static int ic_star = 2131165560;

    public static int ic_tdwrzdwts = 2131165562;

    public static int ic_unlock = 2131165563;

    public static int ic_wrbjm = 2131165564;

    public static int ic_zywzddt = 2131165565;

    public static int progressbar_ads = 2131165981;

    public static int progressbar_h = 2131165982;

    public static int radius_100_f55 = 2131165984;

    public static int radius_100_f55_right = 2131165985;

    public static int radius_100_ffe = 2131165986;

    public static int radius_100_ffe_left = 2131165987;

    public static int radius_100_white = 2131165988;

    public static int radius_10_white = 2131165989;

    public static int radius_5_white = 2131165990;

    private drawable() {
    }
  }

  public static final class id {
    public static int adView = 2131230800;

    public static int bgImg = 2131231076;

    public static int cancel = 2131231106;

    public static int classicsFooter = 2131231126;

    public static int classicsHeader = 2131231127;

    public static int close = 2131231132;

    public static int content = 2131231154;

    public static int contentLayout = 2131231155;

    public static int frame_layout = 2131231254;

    public static int img = 2131231282;

    public static int label = 2131231999;

    public static int labelRecyclerView = 2131232000;

    public static int loadImg = 2131232029;

    public static int lock = 2131232030;

    public static int logo = 2131232031;

    public static int lookAll = 2131232032;

    public static int lookOne = 2131232033;

    public static int name = 2131232339;

    public static int nativeAdView = 2131232340;

    public static int openAds = 2131232402;

    public static int playCount = 2131232435;

    public static int progressBar = 2131232442;

    public static int progressText = 2131232444;

    public static int rating = 2131232452;

    public static int recyclerView = 2131232455;

    public static int refreshLayout = 2131232456;

    public static int sure = 2131232850;

    public static int text = 2131232869;

    public static int title = 2131232887;

    public static int version = 2131233051;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_game = 2131427358;

    public static int activity_main = 2131427360;

    public static int activity_splash = 2131427361;

    public static int activity_splash_ads = 2131427362;

    public static int dialog_loading = 2131427451;

    public static int dialog_tip = 2131427452;

    public static int dialog_unlock = 2131427453;

    public static int dialog_unlock_game = 2131427454;

    public static int dialog_unlock_tip = 2131427455;

    public static int dialog_updata = 2131427456;

    public static int item_game_label = 2131427460;

    public static int item_game_list = 2131427461;

    public static int view_toast = 2131427922;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_collect_true = 2131558417;

    public static int ic_launcher = 2131558418;

    public static int ic_up = 2131558419;

    private mipmap() {
    }
  }

  public static final class string {
    public static int ads = 2131755038;

    public static int ads_advertiser = 2131755039;

    public static int ads_app_id = 2131755040;

    public static int ads_taku_key = 2131755041;

    public static int aliyun_appkey = 2131755043;

    public static int app_name = 2131755079;

    public static int banner_id = 2131755082;

    public static int channel = 2131755117;

    public static int feed_id = 2131755139;

    public static int interstitial_id = 2131755181;

    public static int product_id = 2131755383;

    public static int reward_id = 2131755395;

    public static int service_key = 2131755555;

    public static int sm_appid = 2131755582;

    public static int sm_key = 2131755583;

    public static int splash_id = 2131755584;

    public static int sub_channel_id = 2131755610;

    public static int um_appkey = 2131755787;

    public static int url = 2131755824;

    private string() {
    }
  }

  public static final class style {
    public static int FullScreenDialog = 2131820857;

    public static int Theme_Chat = 2131821130;

    public static int Theme_Splash = 2131821214;

    public static int Theme_Tangram = 2131821215;

    public static int UpdataDialog = 2131821331;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] StarRatingView = {
      2130903422, 2130904200, 2130904233, 2130904349
    };

    public static int StarRatingView_defaultColor = 0;

    public static int StarRatingView_rating = 1;

    public static int StarRatingView_selectedColor = 2;

    public static int StarRatingView_starCount = 3;

    private styleable() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2131951619;

    public static int data_extraction_rules = 2131951622;

    public static int file_paths = 2131951623;

    public static int gdt_file_path = 2131951624;

    public static int network_security_config = 2131951627;

    public static int sigmob_provider_paths = 2131951630;

    private xml() {
    }
  }
}
