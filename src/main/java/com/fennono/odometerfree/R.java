package com.fennono.odometerfree;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int export_options=0x7f070001;
        public static final int save_options=0x7f070000;
    }
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010010;
        public static final int buttonBarStyle=0x7f01000f;
        public static final int cameraBearing=0x7f010002;
        public static final int cameraTargetLat=0x7f010003;
        public static final int cameraTargetLng=0x7f010004;
        public static final int cameraTilt=0x7f010005;
        public static final int cameraZoom=0x7f010006;
        /** Custom EdgeEffectView glow color
         */
        public static final int edgeeffect_color=0x7f010000;
        public static final int mapType=0x7f010001;
        public static final int uiCompass=0x7f010007;
        public static final int uiRotateGestures=0x7f010008;
        public static final int uiScrollGestures=0x7f010009;
        public static final int uiTiltGestures=0x7f01000a;
        public static final int uiZoomControls=0x7f01000b;
        public static final int uiZoomGestures=0x7f01000c;
        public static final int useViewLifecycle=0x7f01000d;
        public static final int zOrderOnTop=0x7f01000e;
    }
    public static final class color {
        public static final int aqua=0x7f040015;
        public static final int black=0x7f04001b;
        public static final int black_overlay=0x7f04000b;
        public static final int blue=0x7f040019;
        public static final int common_action_bar_splitter=0x7f04000a;
        public static final int common_signin_btn_dark_text_default=0x7f040001;
        public static final int common_signin_btn_dark_text_disabled=0x7f040003;
        public static final int common_signin_btn_dark_text_focused=0x7f040004;
        public static final int common_signin_btn_dark_text_pressed=0x7f040002;
        public static final int common_signin_btn_default_background=0x7f040009;
        public static final int common_signin_btn_light_text_default=0x7f040005;
        public static final int common_signin_btn_light_text_disabled=0x7f040007;
        public static final int common_signin_btn_light_text_focused=0x7f040008;
        public static final int common_signin_btn_light_text_pressed=0x7f040006;
        public static final int common_signin_btn_text_dark=0x7f04001c;
        public static final int common_signin_btn_text_light=0x7f04001d;
        public static final int default_edgeeffect_color=0x7f040000;
        public static final int fuchsia=0x7f04000e;
        public static final int gray=0x7f040011;
        public static final int green=0x7f040018;
        public static final int lime=0x7f040016;
        public static final int maroon=0x7f040014;
        public static final int navy=0x7f04001a;
        public static final int olive=0x7f040012;
        public static final int purple=0x7f040013;
        public static final int red=0x7f04000f;
        public static final int silver=0x7f040010;
        public static final int teal=0x7f040017;
        public static final int white=0x7f04000c;
        public static final int yellow=0x7f04000d;
    }
    public static final class drawable {
        public static final int b_0_down=0x7f020000;
        public static final int b_0_down_flip=0x7f020001;
        public static final int b_0_up=0x7f020002;
        public static final int b_0_up_flip=0x7f020003;
        public static final int b_1_down=0x7f020004;
        public static final int b_1_down_flip=0x7f020005;
        public static final int b_1_up=0x7f020006;
        public static final int b_1_up_flip=0x7f020007;
        public static final int b_2_down=0x7f020008;
        public static final int b_2_down_flip=0x7f020009;
        public static final int b_2_up=0x7f02000a;
        public static final int b_2_up_flip=0x7f02000b;
        public static final int b_3_down=0x7f02000c;
        public static final int b_3_down_flip=0x7f02000d;
        public static final int b_3_up=0x7f02000e;
        public static final int b_3_up_flip=0x7f02000f;
        public static final int b_4_down=0x7f020010;
        public static final int b_4_down_flip=0x7f020011;
        public static final int b_4_up=0x7f020012;
        public static final int b_4_up_flip=0x7f020013;
        public static final int b_5_down=0x7f020014;
        public static final int b_5_down_flip=0x7f020015;
        public static final int b_5_up=0x7f020016;
        public static final int b_5_up_flip=0x7f020017;
        public static final int b_6_down=0x7f020018;
        public static final int b_6_down_flip=0x7f020019;
        public static final int b_6_up=0x7f02001a;
        public static final int b_6_up_flip=0x7f02001b;
        public static final int b_7_down=0x7f02001c;
        public static final int b_7_down_flip=0x7f02001d;
        public static final int b_7_up=0x7f02001e;
        public static final int b_7_up_flip=0x7f02001f;
        public static final int b_8_down=0x7f020020;
        public static final int b_8_down_flip=0x7f020021;
        public static final int b_8_up=0x7f020022;
        public static final int b_8_up_flip=0x7f020023;
        public static final int b_9_down=0x7f020024;
        public static final int b_9_down_flip=0x7f020025;
        public static final int b_9_up=0x7f020026;
        public static final int b_9_up_flip=0x7f020027;
        public static final int b_blank_down=0x7f020028;
        public static final int b_blank_down_flip=0x7f020029;
        public static final int b_blank_up=0x7f02002a;
        public static final int b_blank_up_flip=0x7f02002b;
        public static final int background3=0x7f02002c;
        public static final int bg_middle=0x7f02002d;
        public static final int bg_pattern=0x7f02002e;
        public static final int border=0x7f02002f;
        public static final int common_signin_btn_icon_dark=0x7f020030;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020031;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020032;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020033;
        public static final int common_signin_btn_icon_disabled_light=0x7f020034;
        public static final int common_signin_btn_icon_focus_dark=0x7f020035;
        public static final int common_signin_btn_icon_focus_light=0x7f020036;
        public static final int common_signin_btn_icon_light=0x7f020037;
        public static final int common_signin_btn_icon_normal_dark=0x7f020038;
        public static final int common_signin_btn_icon_normal_light=0x7f020039;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02003a;
        public static final int common_signin_btn_icon_pressed_light=0x7f02003b;
        public static final int common_signin_btn_text_dark=0x7f02003c;
        public static final int common_signin_btn_text_disabled_dark=0x7f02003d;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02003e;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02003f;
        public static final int common_signin_btn_text_disabled_light=0x7f020040;
        public static final int common_signin_btn_text_focus_dark=0x7f020041;
        public static final int common_signin_btn_text_focus_light=0x7f020042;
        public static final int common_signin_btn_text_light=0x7f020043;
        public static final int common_signin_btn_text_normal_dark=0x7f020044;
        public static final int common_signin_btn_text_normal_light=0x7f020045;
        public static final int common_signin_btn_text_pressed_dark=0x7f020046;
        public static final int common_signin_btn_text_pressed_light=0x7f020047;
        public static final int decimal=0x7f020048;
        public static final int green_led=0x7f020049;
        public static final int history_bg=0x7f02004a;
        public static final int history_bg_repeat=0x7f02004b;
        public static final int history_icon=0x7f02004c;
        public static final int ic_launcher=0x7f02004d;
        public static final int main_bg_pattern=0x7f02004e;
        public static final int map_icon=0x7f02004f;
        public static final int orange_led=0x7f020050;
        public static final int overscroll_edge=0x7f020051;
        public static final int overscroll_glow=0x7f020052;
        public static final int red_led=0x7f020053;
        public static final int rowcolor=0x7f020054;
        public static final int ruler=0x7f020055;
        public static final int scrollbar=0x7f020056;
        public static final int shadow=0x7f020057;
        public static final int shadow_bg=0x7f020058;
        public static final int shadow_repeat_bg=0x7f020059;
    }
    public static final class id {
        public static final int backgroundImageView=0x7f05000c;
        public static final int button2=0x7f050026;
        public static final int button3=0x7f050027;
        public static final int debugText=0x7f050024;
        public static final int deleteRowButton=0x7f050025;
        public static final int digit1bottom=0x7f05000f;
        public static final int digit1top=0x7f05000e;
        public static final int digit2bottom=0x7f050011;
        public static final int digit2top=0x7f050010;
        public static final int digit3bottom=0x7f050013;
        public static final int digit3top=0x7f050012;
        public static final int digit4bottom=0x7f050016;
        public static final int digit4top=0x7f050015;
        public static final int digit5bottom=0x7f050018;
        public static final int digit5top=0x7f050017;
        public static final int digitsHolder=0x7f05000d;
        public static final int distanceUnits=0x7f05001c;
        public static final int editHistory=0x7f050008;
        public static final int editTextDescription=0x7f05002a;
        public static final int editTextTitle=0x7f050028;
        public static final int exportHistory=0x7f050009;
        public static final int findingLocation=0x7f050021;
        public static final int historyDateTime=0x7f05002c;
        public static final int historyTitle=0x7f05002b;
        public static final int hybrid=0x7f050004;
        public static final int imageButton1=0x7f050022;
        public static final int imageButtonShowHistory=0x7f05001e;
        public static final int imageView2=0x7f050014;
        public static final int imageViewLed=0x7f05001a;
        public static final int ledHolder=0x7f050019;
        public static final int linearLayout1=0x7f050023;
        public static final int listView=0x7f050007;
        public static final int listViewParent=0x7f050006;
        public static final int loadingPanel=0x7f05001f;
        public static final int mainView=0x7f05000b;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int rootFrame=0x7f050005;
        public static final int satellite=0x7f050002;
        public static final int startOdometer=0x7f050020;
        public static final int startStopTools=0x7f05001d;
        public static final int terrain=0x7f050003;
        public static final int textView2=0x7f050029;
        public static final int unitsHolder=0x7f05001b;
        public static final int view1=0x7f05000a;
    }
    public static final class layout {
        public static final int activity_zssodometer_main=0x7f030000;
        public static final int alert_view_three_button=0x7f030001;
        public static final int alert_view_title_description=0x7f030002;
        public static final int history_row=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f060016;
        public static final int auth_client_needs_enabling_title=0x7f060010;
        public static final int auth_client_needs_installation_title=0x7f060011;
        public static final int auth_client_needs_update_title=0x7f060012;
        public static final int auth_client_play_services_err_notification_msg=0x7f060013;
        public static final int auth_client_requested_by_msg=0x7f060014;
        public static final int auth_client_using_bad_version_title=0x7f06000f;
        public static final int button_start=0x7f060023;
        public static final int button_start_stop_loading=0x7f060025;
        public static final int button_stop=0x7f060024;
        public static final int com_crashlytics_android_build_id=0x7f060015;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_unknown_issue=0x7f060009;
        public static final int common_google_play_services_unsupported_text=0x7f06000b;
        public static final int common_google_play_services_unsupported_title=0x7f06000a;
        public static final int common_google_play_services_update_button=0x7f06000c;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f06000d;
        public static final int common_signin_button_text_long=0x7f06000e;
        public static final int csv_email_subject=0x7f060038;
        public static final int csv_header_date_end=0x7f060033;
        public static final int csv_header_date_start=0x7f060032;
        public static final int csv_header_description=0x7f060037;
        public static final int csv_header_distance=0x7f060034;
        public static final int csv_header_duration=0x7f060035;
        public static final int csv_header_title=0x7f060036;
        public static final int delete_confirm=0x7f06003b;
        public static final int delete_ok=0x7f06003c;
        public static final int export_option_email=0x7f060039;
        public static final int export_option_save=0x7f06003a;
        public static final int history_details_description=0x7f06002d;
        public static final int history_details_title=0x7f06002c;
        public static final int history_header_done=0x7f06002a;
        public static final int history_header_edit=0x7f060029;
        public static final int history_header_export=0x7f06002b;
        public static final int history_row_title_distance=0x7f060026;
        public static final int history_row_title_units_km=0x7f060028;
        public static final int history_row_title_units_mi=0x7f060027;
        public static final int location_service_description=0x7f060031;
        public static final int location_service_name=0x7f060030;
        public static final int location_service_starting=0x7f06002e;
        public static final int location_service_stopping=0x7f06002f;
        public static final int measure_km=0x7f06001a;
        public static final int measure_mi=0x7f06001b;
        public static final int pref_category_measure_title=0x7f060019;
        public static final int pref_summary_metric=0x7f060018;
        public static final int pref_title_metric=0x7f060017;
        public static final int save_alert_button_cancel=0x7f060022;
        public static final int save_alert_button_details_save=0x7f060021;
        public static final int save_alert_button_quick_save=0x7f060020;
        public static final int save_alert_button_save=0x7f06001f;
        public static final int service_name=0x7f06001c;
        public static final int start_stop_button_start=0x7f06001d;
        public static final int start_stop_button_stop=0x7f06001e;
        public static final int warning_location_services_disabled=0x7f06003d;
        public static final int warning_location_services_user_should_enable=0x7f06003e;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int ButtonBar=0x7f080003;
        public static final int ButtonBarButton=0x7f080004;
        public static final int FullscreenActionBarStyle=0x7f080007;
        public static final int FullscreenTheme=0x7f080002;
        public static final int GenericProgressBackground=0x7f080005;
        public static final int GenericProgressIndicator=0x7f080006;
    }
    public static final class styleable {
        public static final int[] ButtonBarContainerTheme=new int[]{0x7f01000f,0x7f010010};
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle=1;
        public static final int ButtonBarContainerTheme_buttonBarStyle=0;
        public static final int[] EdgeEffectView=new int[]{0x7f010000};
        public static final int EdgeEffectView_edgeeffect_color=0;
        /**  Attributes that can be used with a SupportMapFragment.
         */
        public static final int[] MapAttrs=new int[]{0x7f010001,0x7f010002,0x7f010003,0x7f010004,0x7f010005,0x7f010006,0x7f010007,0x7f010008,0x7f010009,0x7f01000a,0x7f01000b,0x7f01000c,0x7f01000d,0x7f01000e};
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        /**  Specifies the map position pitch (tilt) to use with a {@link com.google.android.gms.maps.GoogleMap}.
         */
        public static final int MapAttrs_cameraTilt=4;
        /**  Specifies the map zoom level to use with a {@link com.google.android.gms.maps.GoogleMap}.
         */
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        /**  Equivalent to {@link com.google.android.gms.maps.UiSettings#setRotateGesturesEnabled(boolean)}
         */
        public static final int MapAttrs_uiRotateGestures=7;
        /**  Equivalent to {@link com.google.android.gms.maps.UiSettings#setScrollGesturesEnabled(boolean)}
         */
        public static final int MapAttrs_uiScrollGestures=8;
        /**  Equivalent to {@link com.google.android.gms.maps.UiSettings#setTiltGesturesEnabled(boolean)}
         */
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        /**  Equivalent to {@link com.google.android.gms.maps.UiSettings#setZoomGesturesEnabled(boolean)}
         */
        public static final int MapAttrs_uiZoomGestures=11;
        /**  See {@link com.google.android.gms.maps.GoogleMapOptions#useViewLifecycleInFragment(boolean)}
         */
        public static final int MapAttrs_useViewLifecycle=12;
        /**  See {@link com.google.android.gms.maps.GoogleMapOptions#zOrderOnTop(boolean)}
         */
        public static final int MapAttrs_zOrderOnTop=13;
    };
}
