package com.norvovel.cancion.anto;

public final class R {
	  public static final class attr {
	        public static final int adSize=0x7f010000;
	        public static final int adSizes=0x7f010001;
	        public static final int adUnitId=0x7f010002;
	        public static final int imageAspectRatioAdjust=0x7f010003;
	        public static final int imageAspectRatio=0x7f010004;
	        public static final int circleCrop=0x7f010005;
	    }
	    public static final class color {
	        public static final int common_action_bar_splitter=0x7f080000;
	        /** Dark text color, default state */
	        public static final int common_signin_btn_dark_text_default=0x7f080001;
	        /** Dark text color, disabled state */
	        public static final int common_signin_btn_dark_text_disabled=0x7f080002;
	        /** Dark text color, focused state */
	        public static final int common_signin_btn_dark_text_focused=0x7f080003;
	        /** Dark text color, pressed state */
	        public static final int common_signin_btn_dark_text_pressed=0x7f080004;
	        /** Default background color */
	        public static final int common_signin_btn_default_background=0x7f080005;
	        /** Light text color, default state */
	        public static final int common_signin_btn_light_text_default=0x7f080006;
	        /** Light text color, disabled state */
	        public static final int common_signin_btn_light_text_disabled=0x7f080007;
	        /** Light text color, focused state */
	        public static final int common_signin_btn_light_text_focused=0x7f080008;
	        /** Light text color, pressed state */
	        public static final int common_signin_btn_light_text_pressed=0x7f080009;
	        public static final int common_signin_btn_text_dark=0x7f08000a;
	        public static final int common_signin_btn_text_light=0x7f08000b;
	    }
	    public static final class dimen {
	        public static final int activity_horizontal_margin=0x7f070000;
	        public static final int activity_vertical_margin=0x7f070001;
	    }
	    public static final class drawable {
	        public static final int b2=0x7f020000;
	        public static final int b2a=0x7f020001;
	        public static final int back=0x7f020002;
	        public static final int btnexit=0x7f020003;
	        public static final int button_uj=0x7f020004;
	        public static final int common_full_open_on_phone=0x7f020005;
	        public static final int common_ic_googleplayservices=0x7f020006;
	        public static final int common_signin_btn_icon_dark=0x7f020007;
	        public static final int common_signin_btn_icon_disabled_dark=0x7f020008;
	        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020009;
	        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000a;
	        public static final int common_signin_btn_icon_disabled_light=0x7f02000b;
	        public static final int common_signin_btn_icon_focus_dark=0x7f02000c;
	        public static final int common_signin_btn_icon_focus_light=0x7f02000d;
	        public static final int common_signin_btn_icon_light=0x7f02000e;
	        public static final int common_signin_btn_icon_normal_dark=0x7f02000f;
	        public static final int common_signin_btn_icon_normal_light=0x7f020010;
	        public static final int common_signin_btn_icon_pressed_dark=0x7f020011;
	        public static final int common_signin_btn_icon_pressed_light=0x7f020012;
	        public static final int common_signin_btn_text_dark=0x7f020013;
	        public static final int common_signin_btn_text_disabled_dark=0x7f020014;
	        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020015;
	        public static final int common_signin_btn_text_disabled_focus_light=0x7f020016;
	        public static final int common_signin_btn_text_disabled_light=0x7f020017;
	        public static final int common_signin_btn_text_focus_dark=0x7f020018;
	        public static final int common_signin_btn_text_focus_light=0x7f020019;
	        public static final int common_signin_btn_text_light=0x7f02001a;
	        public static final int common_signin_btn_text_normal_dark=0x7f02001b;
	        public static final int common_signin_btn_text_normal_light=0x7f02001c;
	        public static final int common_signin_btn_text_pressed_dark=0x7f02001d;
	        public static final int common_signin_btn_text_pressed_light=0x7f02001e;
	        public static final int exit=0x7f02001f;
	        public static final int first_dialog=0x7f020020;
	        public static final int first_part_new=0x7f020021;
	        public static final int headphones=0x7f020022;
	        public static final int ic_launcher=0x7f020023;
	        public static final int ic_plusone_medium_off_client=0x7f020024;
	        public static final int ic_plusone_small_off_client=0x7f020025;
	        public static final int ic_plusone_standard_off_client=0x7f020026;
	        public static final int ic_plusone_tall_off_client=0x7f020027;
	        public static final int j1=0x7f020028;
	        public static final int j10=0x7f020029;
	        public static final int j11=0x7f02002a;
	        public static final int j12=0x7f02002b;
	        public static final int j13=0x7f02002c;
	        public static final int j14=0x7f02002d;
	        public static final int j15=0x7f02002e;
	        public static final int j16=0x7f02002f;
	        public static final int j17=0x7f020030;
	        public static final int j18=0x7f020031;
	        public static final int j19=0x7f020032;
	        public static final int j2=0x7f020033;
	        public static final int j20=0x7f020034;
	        public static final int j21=0x7f020035;
	        public static final int j22=0x7f020036;
	        public static final int j23=0x7f020037;
	        public static final int j24=0x7f020038;
	        public static final int j25=0x7f020039;
	        public static final int j26=0x7f02003a;
	        public static final int j27=0x7f02003b;
	        public static final int j28=0x7f02003c;
	        public static final int j29=0x7f02003d;
	        public static final int j3=0x7f02003e;
	        public static final int j30=0x7f02003f;
	        public static final int j31=0x7f020040;
	        public static final int j32=0x7f020041;
	        public static final int j33=0x7f020042;
	        public static final int j4=0x7f020043;
	        public static final int j5=0x7f020044;
	        public static final int j6=0x7f020045;
	        public static final int j7=0x7f020046;
	        public static final int j8=0x7f020047;
	        public static final int j9=0x7f020048;
	        public static final int jos=0x7f020049;
	        public static final int last_dialog=0x7f02004a;
	        public static final int last_dialog_touched=0x7f02004b;
	        public static final int last_part_new=0x7f02004c;
	        public static final int now_listen=0x7f02004d;
	        public static final int s1=0x7f02004e;
	        public static final int s2=0x7f02004f;
	        public static final int share=0x7f020050;
	        public static final int share2=0x7f020051;
	        public static final int sus=0x7f020052;
	        public static final int switch_page=0x7f020053;
	        public static final int volume_muted=0x7f020054;
	        public static final int volume_muted_light=0x7f020055;
	        public static final int volume_on=0x7f020056;
	    }
	    public static final class id {
	        public static final int action_settings=0x7f0b0012;
	        public static final int adView=0x7f0b0007;
	        public static final int adjust_height=0x7f0b0000;
	        public static final int adjust_width=0x7f0b0001;
	        public static final int button_back=0x7f0b0009;
	        public static final int cancel=0x7f0b0006;
	        public static final int img_loading=0x7f0b0011;
	        public static final int linearLayout=0x7f0b000c;
	        public static final int linearLayout2=0x7f0b000e;
	        public static final int mainListView=0x7f0b0008;
	        public static final int nextScreen=0x7f0b000b;
	        public static final int none=0x7f0b0002;
	        public static final int plus=0x7f0b000d;
	        public static final int radioTitle=0x7f0b000a;
	        public static final int result=0x7f0b0004;
	        public static final int share_btn=0x7f0b000f;
	        public static final int speaker=0x7f0b0013;
	        public static final int start=0x7f0b0010;
	        public static final int time=0x7f0b0005;
	        public static final int volume=0x7f0b0003;
	    }
	    public static final class integer {
	        /** The version code of the Google Play services SDK. */
	        public static final int google_play_services_version=0x7f090000;
	    }
	    public static final class layout {
	        public static final int activity_main=0x7f030000;
	        public static final int main_front=0x7f030001;
	        public static final int main_last=0x7f030002;
	        public static final int viewpager_layout=0x7f030003;
	    }
	    public static final class menu {
	        public static final int main=0x7f0a0000;
	    }
	    public static final class raw {
	        public static final int gtm_analytics=0x7f040000;
	    }
	    public static final class string {
	        public static final int accept=0x7f050029;
	        public static final int action_settings=0x7f05001f;
	        public static final int app_name=0x7f050020;
	        public static final int cancel=0x7f050021;
	        public static final int common_android_wear_notification_needs_update_text=0x7f050000;
	        public static final int common_android_wear_update_text=0x7f050001;
	        public static final int common_android_wear_update_title=0x7f050002;
	        public static final int common_google_play_services_enable_button=0x7f050003;
	        public static final int common_google_play_services_enable_text=0x7f050004;
	        public static final int common_google_play_services_enable_title=0x7f050005;
	        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f050006;
	        public static final int common_google_play_services_install_button=0x7f050007;
	        public static final int common_google_play_services_install_text_phone=0x7f050008;
	        public static final int common_google_play_services_install_text_tablet=0x7f050009;
	        public static final int common_google_play_services_install_title=0x7f05000a;
	        public static final int common_google_play_services_invalid_account_text=0x7f05000b;
	        public static final int common_google_play_services_invalid_account_title=0x7f05000c;
	        public static final int common_google_play_services_needs_enabling_title=0x7f05000d;
	        public static final int common_google_play_services_network_error_text=0x7f05000e;
	        public static final int common_google_play_services_network_error_title=0x7f05000f;
	        public static final int common_google_play_services_notification_needs_installation_title=0x7f050010;
	        public static final int common_google_play_services_notification_needs_update_title=0x7f050011;
	        public static final int common_google_play_services_notification_ticker=0x7f050012;
	        public static final int common_google_play_services_sign_in_failed_text=0x7f050013;
	        public static final int common_google_play_services_sign_in_failed_title=0x7f050014;
	        public static final int common_google_play_services_unknown_issue=0x7f050015;
	        public static final int common_google_play_services_unsupported_text=0x7f050016;
	        public static final int common_google_play_services_unsupported_title=0x7f050017;
	        public static final int common_google_play_services_update_button=0x7f050018;
	        public static final int common_google_play_services_update_text=0x7f050019;
	        public static final int common_google_play_services_update_title=0x7f05001a;
	        public static final int common_open_on_phone=0x7f05001b;
	        public static final int common_signin_button_text=0x7f05001c;
	        public static final int common_signin_button_text_long=0x7f05001d;
	        public static final int commono_google_play_services_api_unavailable_text=0x7f05001e;
	        public static final int create_calendar_message=0x7f05002a;
	        public static final int create_calendar_title=0x7f05002b;
	        public static final int decline=0x7f05002c;
	        public static final int hello_world=0x7f050022;
	        public static final int recording=0x7f050023;
	        public static final int start=0x7f050024;
	        public static final int store_picture_message=0x7f05002d;
	        public static final int store_picture_title=0x7f05002e;
	        public static final int title_1=0x7f050025;
	        public static final int title_activity_second=0x7f050026;
	        public static final int volume=0x7f050027;
	        public static final int web_url=0x7f050028;
	    }
	    public static final class styleable {
		    	      public static final int[] AdsAttrs = {
		    	    		        0x7f010000, 0x7f010001, 0x7f010002
		    	    		    };
		    	        public static final int AdsAttrs_adSize = 0;
		    	        public static final int AdsAttrs_adSizes = 1;
		    	        public static final int AdsAttrs_adUnitId = 2;
		    	      public static final int[] LoadingImageView = {
		    	    		        0x7f010003, 0x7f010004, 0x7f010005
		    	    		    };
		    	        public static final int LoadingImageView_circleCrop = 2;
		    	        public static final int LoadingImageView_imageAspectRatio = 1;
		    	        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		    	    }
	    public static final class style {
	        public static final int AppBaseTheme=0x7f060000;
	        public static final int AppTheme=0x7f060001;
	        public static final int Theme_IAPTheme=0x7f060002;
	    }
}
