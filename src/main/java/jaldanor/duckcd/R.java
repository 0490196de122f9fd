package jaldanor.duckcd;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int buttonSize=0x7f010003;
        public static final int circleCrop=0x7f010004;
        public static final int colorScheme=0x7f010005;
        public static final int imageAspectRatio=0x7f010006;
        public static final int imageAspectRatioAdjust=0x7f010007;
        public static final int scopeUris=0x7f010008;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark=0x7f020000;
        public static final int common_google_signin_btn_text_dark_default=0x7f020001;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f020002;
        public static final int common_google_signin_btn_text_dark_focused=0x7f020003;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f020004;
        public static final int common_google_signin_btn_text_light=0x7f020005;
        public static final int common_google_signin_btn_text_light_default=0x7f020006;
        public static final int common_google_signin_btn_text_light_disabled=0x7f020007;
        public static final int common_google_signin_btn_text_light_focused=0x7f020008;
        public static final int common_google_signin_btn_text_light_pressed=0x7f020009;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone=0x7f030000;
        public static final int common_google_signin_btn_icon_dark=0x7f030001;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f030002;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f030003;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f030004;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f030005;
        public static final int common_google_signin_btn_icon_light=0x7f030006;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f030007;
        public static final int common_google_signin_btn_icon_light_focused=0x7f030008;
        public static final int common_google_signin_btn_icon_light_normal=0x7f030009;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f03000a;
        public static final int common_google_signin_btn_text_dark=0x7f03000b;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f03000c;
        public static final int common_google_signin_btn_text_dark_focused=0x7f03000d;
        public static final int common_google_signin_btn_text_dark_normal=0x7f03000e;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f03000f;
        public static final int common_google_signin_btn_text_light=0x7f030010;
        public static final int common_google_signin_btn_text_light_disabled=0x7f030011;
        public static final int common_google_signin_btn_text_light_focused=0x7f030012;
        public static final int common_google_signin_btn_text_light_normal=0x7f030013;
        public static final int common_google_signin_btn_text_light_pressed=0x7f030014;
        public static final int dg0=0x7f030015;
        public static final int dg1=0x7f030016;
        public static final int dg2=0x7f030017;
        public static final int dg3=0x7f030018;
        public static final int dg4=0x7f030019;
        public static final int dg5=0x7f03001a;
        public static final int dg6=0x7f03001b;
        public static final int dg7=0x7f03001c;
        public static final int dg8=0x7f03001d;
        public static final int dg9=0x7f03001e;
        public static final int dgc=0x7f03001f;
        public static final int duck=0x7f030020;
        public static final int icon=0x7f030021;
    }
    public static final class id {
        public static final int adView=0x7f040000;
        public static final int adjust_height=0x7f040001;
        public static final int adjust_width=0x7f040002;
        public static final int auto=0x7f040003;
        public static final int button1=0x7f040004;
        public static final int dark=0x7f040005;
        public static final int datePicker1=0x7f040006;
        public static final int icon_only=0x7f040007;
        public static final int imageViewCol1=0x7f040008;
        public static final int imageViewCol2=0x7f040009;
        public static final int imageViewDay1=0x7f04000a;
        public static final int imageViewDay2=0x7f04000b;
        public static final int imageViewMonth1=0x7f04000c;
        public static final int imageViewMonth2=0x7f04000d;
        public static final int imageViewNum1=0x7f04000e;
        public static final int imageViewNum2=0x7f04000f;
        public static final int imageViewNum3=0x7f040010;
        public static final int imageViewNum4=0x7f040011;
        public static final int imageViewNum5=0x7f040012;
        public static final int imageViewNum6=0x7f040013;
        public static final int imageViewYear1=0x7f040014;
        public static final int imageViewYear2=0x7f040015;
        public static final int light=0x7f040016;
        public static final int linearLayout1=0x7f040017;
        public static final int none=0x7f040018;
        public static final int relativeLayout1=0x7f040019;
        public static final int relativeLayout2=0x7f04001a;
        public static final int relativeLayout3=0x7f04001b;
        public static final int relativeLayout4=0x7f04001c;
        public static final int scrollView1=0x7f04001d;
        public static final int standard=0x7f04001e;
        public static final int tableLayout1=0x7f04001f;
        public static final int tableRow1=0x7f040020;
        public static final int tableRow2=0x7f040021;
        public static final int textView1=0x7f040022;
        public static final int textView4=0x7f040023;
        public static final int tvDays=0x7f040024;
        public static final int tvMonths=0x7f040025;
        public static final int tvYear=0x7f040026;
        public static final int wide=0x7f040027;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f050000;
    }
    public static final class layout {
        public static final int main=0x7f060000;
    }
    public static final class string {
        public static final int StartCD=0x7f070000;
        public static final int accept=0x7f070001;
        public static final int app_name=0x7f070002;
        public static final int banner_ad_unit_id=0x7f070003;
        public static final int common_google_play_services_enable_button=0x7f070004;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070006;
        public static final int common_google_play_services_install_button=0x7f070007;
        public static final int common_google_play_services_install_text=0x7f070008;
        public static final int common_google_play_services_install_title=0x7f070009;
        public static final int common_google_play_services_notification_ticker=0x7f07000a;
        public static final int common_google_play_services_unknown_issue=0x7f07000b;
        public static final int common_google_play_services_unsupported_text=0x7f07000c;
        public static final int common_google_play_services_update_button=0x7f07000d;
        public static final int common_google_play_services_update_text=0x7f07000e;
        public static final int common_google_play_services_update_title=0x7f07000f;
        public static final int common_google_play_services_updating_text=0x7f070010;
        public static final int common_google_play_services_wear_update_text=0x7f070011;
        public static final int common_open_on_phone=0x7f070012;
        public static final int common_signin_button_text=0x7f070013;
        public static final int common_signin_button_text_long=0x7f070014;
        public static final int create_calendar_message=0x7f070015;
        public static final int create_calendar_title=0x7f070016;
        public static final int debug_menu_ad_information=0x7f070017;
        public static final int debug_menu_creative_preview=0x7f070018;
        public static final int debug_menu_title=0x7f070019;
        public static final int debug_menu_troubleshooting=0x7f07001a;
        public static final int decline=0x7f07001b;
        public static final int store_picture_message=0x7f07001c;
        public static final int store_picture_title=0x7f07001d;
    }
    public static final class style {
        public static final int Theme_IAPTheme=0x7f080000;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={0x7f010000, 0x7f010001, 0x7f010002};
        public static final int AdsAttrs_adSize=0x00000000;
        public static final int AdsAttrs_adSizes=0x00000001;
        public static final int AdsAttrs_adUnitId=0x00000002;
        public static final int SignInButton_buttonSize=0;
        public static final int SignInButton_colorScheme=1;
        public static final int SignInButton_scopeUris=2;
        public static final int LoadingImageView_circleCrop=0;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=2;
        public static final int[] SignInButton={0x7f010003, 0x7f010005, 0x7f010008};
        public static final int[] LoadingImageView={0x7f010004, 0x7f010006, 0x7f010007};
    }
}
