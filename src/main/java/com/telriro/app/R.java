package com.telriro.app;

public final class R {
    private R() {}

    public static final class id {
        private id() {}
        public static int webView         = 0x7f0801fc;
        public static int progressBar     = 0x7f08016d;
        public static int swipeRefresh    = 0x7f0801ba;
        public static int errorLayout     = 0x7f0800b7;
        public static int retryButton     = 0x7f080174;
        public static int toolbar         = 0x7f0801de;
        public static int drawerLayout    = 0x7f0800a8;
        public static int navView         = 0x7f080133;
        public static int nav_home        = 0x7f080134;
        public static int nav_refresh     = 0x7f080136;
        public static int nav_share       = 0x7f080137;
        public static int nav_open_browser = 0x7f080135;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main   = 0x7f0b001c;
        public static int nav_header      = 0x7f0b0062;
    }

    public static final class menu {
        private menu() {}
        public static int drawer_menu     = 0x7f0d0000;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher         = 0x7f0e0000;
        public static int ic_launcher_round   = 0x7f0e0002;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_splash_logo      = 0x7f0e0003;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_menu         = 0x7f07009b;
        public static int ic_home         = 0x7f070094;
        public static int ic_refresh      = 0x7f0700a1;
        public static int ic_share        = 0x7f0700a3;
        public static int ic_open_browser = 0x7f0700a0;
        public static int depot_logo      = 0x7f070083;
        public static int ic_action_name  = 0x7f070089;
        public static int ic_error        = 0x7f070093;
        public static int ic_launcher_background = 0x7f070096;
        public static int ic_launcher_foreground = 0x7f070097;
        public static int ic_splash_logo  = 0x7f0700a4;
        public static int ic_stat_name    = 0x7f0700a5;
    }

    public static final class string {
        private string() {}
        public static int app_name        = 0x7f10001c;
        public static int nav_home        = 0x7f1000a0;
        public static int nav_refresh     = 0x7f1000a2;
        public static int nav_share       = 0x7f1000a3;
        public static int nav_open_browser= 0x7f1000a1;
        public static int nav_actions     = 0x7f10009f;
        public static int nav_subtitle    = 0x7f1000a4;
        public static int error_title     = 0x7f100034;
        public static int error_message   = 0x7f100033;
        public static int retry           = 0x7f1000aa;
        public static int downloading     = 0x7f100030;
        public static int download_started= 0x7f10002f;
        public static int share_via       = 0x7f1000af;
    }

    public static final class color {
        private color() {}
        public static int brand_primary       = 0x7f050022;
        public static int brand_primary_dark  = 0x7f050023;
        public static int brand_secondary     = 0x7f050024;
        public static int white               = 0x7f05030a;
        public static int black               = 0x7f050021;
        public static int ic_launcher_background = 0x7f050063;
    }

    public static final class style {
        private style() {}
        public static int Theme_TelriRo       = 0x7f110228;
        public static int Theme_TelriRo_Splash= 0x7f110229;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules            = 0x7f130000;
        public static int data_extraction_rules   = 0x7f130001;
        public static int file_paths              = 0x7f130002;
        public static int network_security_config = 0x7f130003;
    }
}
