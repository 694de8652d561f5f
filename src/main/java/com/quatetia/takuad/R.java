package com.quatetia.takuad;

/**
 * 一个java 文件
 * 保存指向资源的ID
 * 是一个资源访问的入口
 */
public final class R {

    private R() {
    }

    public static final class style {
        public static int Theme_HemanNew2MVVM = 2131821139;

        private style() {
        }
    }

    public static final class string {
        public static int app_name = 2131755079;

        private string() {
        }
    }

    public static final class color {
        public static int black = 2131034172;
        public static int purple_200 = 2131034941;
        public static int purple_500 = 2131034942;
        public static int purple_700 = 2131034943;
        public static int teal_200 = 2131034978;
        public static int teal_700 = 2131034979;
        public static int white = 2131035058;

        private color() {
        }
    }

    public static final class drawable {
        public static int ad_logo = 2131165303;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ad_close = 2131558400;

        private mipmap() {
        }
    }


    public static final class xml {
        public static int network_security_config = 2131951627;

        private xml() {
        }
    }

    public static final class id {

        public static int developer_test = 2131231186;
        public static int function_test = 2131231257;
        public static int native_ad_close = 2131232341;
        public static int native_ad_content_image_area = 2131232342;
        public static int native_ad_desc = 2131232343;
        public static int native_ad_from = 2131232344;
        public static int native_ad_image = 2131232345;
        public static int native_ad_install_btn = 2131232346;
        public static int native_ad_logo = 2131232347;
        public static int native_ad_logo_container = 2131232348;
        public static int native_ad_shake_view_container = 2131232361;
        public static int native_ad_slide_view_container = 2131232362;
        public static int native_ad_title = 2131232363;
        public static int native_self_adlogo = 2131232374;
        public static int permission_test = 2131232433;
        public static int privacy_test = 2131232439;
        public static int rl_ad_root = 2131232472;
        public static int six_info = 2131232798;
        public static int version_test = 2131233052;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_native_self = 2131427658;
        public static int layout_native_self_mix = 2131427659;

        private layout() {
        }
    }
}
