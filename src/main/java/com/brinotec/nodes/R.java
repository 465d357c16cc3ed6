package com.brinotec.nodes;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int nodes_spinner_rotate = 2130772038;

        public static final int slide_down_alpha_hide = 2130772045;

        public static final int slide_down_alpha_show = 2130772046;

        public static final int slide_up_alpha_hide = 2130772051;

        public static final int slide_up_alpha_show = 2130772052;

        private anim() {
        }
    }

    public static final class animator {
        public static final int nodes_scale_touch_animator = 2130837544;

        private animator() {
        }
    }

    public static final class attr {
        public static final int animation_type = 2130968650;

        public static final int backgroundColor = 2130968674;

        public static final int colorBackgroundAccentAiBold = 2130968883;

        public static final int colorBackgroundAccentAiBoldHovered = 2130968884;

        public static final int colorBackgroundAccentAiBoldPressed = 2130968885;

        public static final int colorBackgroundAccentAiSubtle = 2130968886;

        public static final int colorBackgroundAccentAiSubtleHovered = 2130968887;

        public static final int colorBackgroundAccentAiSubtlePressed = 2130968888;

        public static final int colorBackgroundAccentBrandBold = 2130968889;

        public static final int colorBackgroundAccentBrandBoldHovered = 2130968890;

        public static final int colorBackgroundAccentBrandBoldPressed = 2130968891;

        public static final int colorBackgroundAccentBrandSubtle = 2130968892;

        public static final int colorBackgroundAccentBrandSubtleHovered = 2130968893;

        public static final int colorBackgroundAccentBrandSubtlePressed = 2130968894;

        public static final int colorBackgroundAccentDangerBold = 2130968895;

        public static final int colorBackgroundAccentDangerBoldHovered = 2130968896;

        public static final int colorBackgroundAccentDangerBoldPressed = 2130968897;

        public static final int colorBackgroundAccentDangerSubtle = 2130968898;

        public static final int colorBackgroundAccentDangerSubtleHovered = 2130968899;

        public static final int colorBackgroundAccentDangerSubtlePressed = 2130968900;

        public static final int colorBackgroundAccentNeutralBold = 2130968901;

        public static final int colorBackgroundAccentNeutralBoldHovered = 2130968902;

        public static final int colorBackgroundAccentNeutralBoldPressed = 2130968903;

        public static final int colorBackgroundAccentNeutralSubtle = 2130968904;

        public static final int colorBackgroundAccentNeutralSubtleHovered = 2130968905;

        public static final int colorBackgroundAccentNeutralSubtlePressed = 2130968906;

        public static final int colorBackgroundAccentSuccessBold = 2130968907;

        public static final int colorBackgroundAccentSuccessBoldHovered = 2130968908;

        public static final int colorBackgroundAccentSuccessBoldPressed = 2130968909;

        public static final int colorBackgroundAccentSuccessSubtle = 2130968910;

        public static final int colorBackgroundAccentSuccessSubtleHovered = 2130968911;

        public static final int colorBackgroundAccentSuccessSubtlePressed = 2130968912;

        public static final int colorBackgroundAccentWarningBold = 2130968913;

        public static final int colorBackgroundAccentWarningBoldHovered = 2130968914;

        public static final int colorBackgroundAccentWarningBoldPressed = 2130968915;

        public static final int colorBackgroundAccentWarningSubtle = 2130968916;

        public static final int colorBackgroundAccentWarningSubtleHovered = 2130968917;

        public static final int colorBackgroundAccentWarningSubtlePressed = 2130968918;

        public static final int colorBackgroundDefault = 2130968919;

        public static final int colorBackgroundDisabled = 2130968920;

        public static final int colorBackgroundOverlayBold = 2130968922;

        public static final int colorBackgroundOverlaySubtle = 2130968923;

        public static final int colorBackgroundTooltip = 2130968924;

        public static final int colorBorderAccentAiBold = 2130968925;

        public static final int colorBorderAccentAiSubtle = 2130968926;

        public static final int colorBorderAccentBrandBold = 2130968927;

        public static final int colorBorderAccentBrandSubtle = 2130968928;

        public static final int colorBorderAccentDangerBold = 2130968929;

        public static final int colorBorderAccentDangerSubtle = 2130968930;

        public static final int colorBorderAccentSuccessBold = 2130968931;

        public static final int colorBorderAccentSuccessSubtle = 2130968932;

        public static final int colorBorderAccentWarningBold = 2130968933;

        public static final int colorBorderAccentWarningSubtle = 2130968934;

        public static final int colorBorderButtonDestructive = 2130968935;

        public static final int colorBorderButtonNeutral = 2130968936;

        public static final int colorBorderDefault = 2130968937;

        public static final int colorElevation1 = 2130968943;

        public static final int colorElevation12 = 2130968944;

        public static final int colorElevation16 = 2130968945;

        public static final int colorElevation2 = 2130968946;

        public static final int colorElevation24 = 2130968947;

        public static final int colorElevation3 = 2130968948;

        public static final int colorElevation4 = 2130968949;

        public static final int colorElevation6 = 2130968950;

        public static final int colorElevation8 = 2130968951;

        public static final int colorElevationSurfaceDefault = 2130968952;

        public static final int colorElevationSurfaceRaised = 2130968953;

        public static final int colorElevationSurfaceSunken = 2130968954;

        public static final int colorIconAccentAiBold = 2130968957;

        public static final int colorIconAccentAiSubtle = 2130968958;

        public static final int colorIconAccentBrandBold = 2130968959;

        public static final int colorIconAccentBrandSubtle = 2130968960;

        public static final int colorIconAccentDangerBold = 2130968961;

        public static final int colorIconAccentDangerSubtle = 2130968962;

        public static final int colorIconAccentSuccessBold = 2130968963;

        public static final int colorIconAccentSuccessSubtle = 2130968964;

        public static final int colorIconAccentWarningBold = 2130968965;

        public static final int colorIconAccentWarningSubtle = 2130968966;

        public static final int colorIconBold = 2130968967;

        public static final int colorIconDefault = 2130968968;

        public static final int colorIconDisabled = 2130968969;

        public static final int colorIconInverse = 2130968970;

        public static final int colorIconLink = 2130968971;

        public static final int colorIconSubtle = 2130968972;

        public static final int colorOnPrimaryHint = 2130968982;

        public static final int colorTextAccentAiBold = 2130969026;

        public static final int colorTextAccentAiSubtle = 2130969027;

        public static final int colorTextAccentBrandBold = 2130969028;

        public static final int colorTextAccentBrandSubtle = 2130969029;

        public static final int colorTextAccentDangerBold = 2130969030;

        public static final int colorTextAccentDangerSubtle = 2130969031;

        public static final int colorTextAccentSuccessBold = 2130969032;

        public static final int colorTextAccentSuccessSubtle = 2130969033;

        public static final int colorTextAccentWarningBold = 2130969034;

        public static final int colorTextAccentWarningSubtle = 2130969035;

        public static final int colorTextBold = 2130969036;

        public static final int colorTextDefault = 2130969037;

        public static final int colorTextDisabled = 2130969038;

        public static final int colorTextHint = 2130969039;

        public static final int colorTextInverse = 2130969040;

        public static final int colorTextLink = 2130969041;

        public static final int colorTextSubtle = 2130969042;

        public static final int description = 2130969126;

        public static final int endIcon = 2130969180;

        public static final int icon = 2130969345;

        public static final int label = 2130969425;

        public static final int leadingIcon = 2130969510;

        public static final int maxCharacterCount = 2130969620;

        public static final int mode = 2130969645;

        public static final int nodesBadgeStyle = 2130969737;

        public static final int nodesBannerDefaultStyle = 2130969738;

        public static final int nodesBannerErrorStyle = 2130969739;

        public static final int nodesBannerSuccessStyle = 2130969740;

        public static final int nodesBannerWarningStyle = 2130969741;

        public static final int nodesButtonFilledPillStyle = 2130969742;

        public static final int nodesButtonNeutralDestructiveStyle = 2130969743;

        public static final int nodesButtonNeutralStyle = 2130969744;

        public static final int nodesButtonOutlinedPillStyle = 2130969745;

        public static final int nodesButtonPrimaryDestructiveStyle = 2130969746;

        public static final int nodesButtonPrimaryStyle = 2130969747;

        public static final int nodesButtonSecondaryDestructiveStyle = 2130969748;

        public static final int nodesButtonSecondaryStyle = 2130969749;

        public static final int nodesCheckMarkStyle = 2130969750;

        public static final int nodesEditTextStyle = 2130970292;
        public static final int nodesIconStyle = 2130969751;

        public static final int nodesMenuItemDestructiveStyle = 2130969752;

        public static final int nodesMenuItemStyle = 2130969753;

        public static final int nodesNavbarTabLayoutStyle = 2130969754;

        public static final int nodesSpinnerLargePrimaryStyle = 2130969755;

        public static final int nodesSpinnerLargeStyle = 2130969756;

        public static final int nodesSpinnerMediumPrimaryStyle = 2130969757;

        public static final int nodesSpinnerMediumStyle = 2130969758;

        public static final int nodesSpinnerSmallPrimaryStyle = 2130969759;

        public static final int nodesSpinnerSmallStyle = 2130969760;

        public static final int nodesTagGroupStyle = 2130969761;

        public static final int nodesTagStyle = 2130969762;

        public static final int nodesTextBadgeStyle = 2130969763;

        public static final int nodesToggleStyle = 2130969764;

        public static final int secondaryLabel = 2130969914;

        public static final int size = 2130969997;

        public static final int strokeColor = 2130970043;

        public static final int suffix = 2130970058;

        public static final int text = 2130970109;

        public static final int tint = 2130970208;

        public static final int title = 2130970211;

        private attr() {
        }
    }

    public static final class color {
        public static final int nodes_black = 2131100535;

        public static final int nodes_dark_elevation_0 = 2131100536;

        public static final int nodes_dark_elevation_1 = 2131100537;

        public static final int nodes_dark_elevation_12 = 2131100538;

        public static final int nodes_dark_elevation_16 = 2131100539;

        public static final int nodes_dark_elevation_2 = 2131100540;

        public static final int nodes_dark_elevation_24 = 2131100541;

        public static final int nodes_dark_elevation_3 = 2131100542;

        public static final int nodes_dark_elevation_4 = 2131100543;

        public static final int nodes_dark_elevation_6 = 2131100544;

        public static final int nodes_dark_elevation_8 = 2131100545;

        public static final int nodes_dark_text = 2131100546;

        public static final int nodes_dark_text_hint = 2131100547;

        public static final int nodes_error_100 = 2131100548;

        public static final int nodes_error_200 = 2131100549;

        public static final int nodes_error_25 = 2131100550;

        public static final int nodes_error_300 = 2131100551;

        public static final int nodes_error_400 = 2131100552;

        public static final int nodes_error_50 = 2131100553;

        public static final int nodes_error_500 = 2131100554;

        public static final int nodes_error_600 = 2131100555;

        public static final int nodes_error_700 = 2131100556;

        public static final int nodes_error_800 = 2131100557;

        public static final int nodes_error_900 = 2131100558;

        public static final int nodes_gold = 2131100559;

        public static final int nodes_legacy_warning_background = 2131100560;

        public static final int nodes_legacy_warning_primary = 2131100561;

        public static final int nodes_legacy_warning_text = 2131100562;

        public static final int nodes_light_elevation_0 = 2131100563;

        public static final int nodes_light_elevation_1 = 2131100564;

        public static final int nodes_light_elevation_12 = 2131100565;

        public static final int nodes_light_elevation_16 = 2131100566;

        public static final int nodes_light_elevation_2 = 2131100567;

        public static final int nodes_light_elevation_24 = 2131100568;

        public static final int nodes_light_elevation_3 = 2131100569;

        public static final int nodes_light_elevation_4 = 2131100570;

        public static final int nodes_light_elevation_6 = 2131100571;

        public static final int nodes_light_elevation_8 = 2131100572;

        public static final int nodes_light_text_hint = 2131100573;

        public static final int nodes_neutral_100 = 2131100574;

        public static final int nodes_neutral_200 = 2131100575;

        public static final int nodes_neutral_25 = 2131100576;

        public static final int nodes_neutral_300 = 2131100577;

        public static final int nodes_neutral_400 = 2131100578;

        public static final int nodes_neutral_50 = 2131100579;

        public static final int nodes_neutral_500 = 2131100580;

        public static final int nodes_neutral_600 = 2131100581;

        public static final int nodes_neutral_700 = 2131100582;

        public static final int nodes_neutral_800 = 2131100583;

        public static final int nodes_neutral_900 = 2131100584;

        public static final int nodes_primary_100 = 2131100585;

        public static final int nodes_primary_200 = 2131100586;

        public static final int nodes_primary_25 = 2131100587;

        public static final int nodes_primary_300 = 2131100588;

        public static final int nodes_primary_400 = 2131100589;

        public static final int nodes_primary_50 = 2131100590;

        public static final int nodes_primary_500 = 2131100591;

        public static final int nodes_primary_600 = 2131100592;

        public static final int nodes_primary_700 = 2131100593;

        public static final int nodes_primary_800 = 2131100594;

        public static final int nodes_primary_900 = 2131100595;

        public static final int nodes_red = 2131100596;

        public static final int nodes_success_100 = 2131100597;

        public static final int nodes_success_200 = 2131100598;

        public static final int nodes_success_25 = 2131100599;

        public static final int nodes_success_300 = 2131100600;

        public static final int nodes_success_400 = 2131100601;

        public static final int nodes_success_50 = 2131100602;

        public static final int nodes_success_500 = 2131100603;

        public static final int nodes_success_600 = 2131100604;

        public static final int nodes_success_700 = 2131100605;

        public static final int nodes_success_800 = 2131100606;

        public static final int nodes_success_900 = 2131100607;

        public static final int nodes_toggle_track_tint = 2131100608;

        public static final int nodes_transparent_black_15 = 2131100609;

        public static final int nodes_transparent_black_50 = 2131100610;

        public static final int nodes_transparent_black_70 = 2131100611;

        public static final int nodes_transparent_black_75 = 2131100612;

        public static final int nodes_warning_100 = 2131100613;

        public static final int nodes_warning_200 = 2131100614;

        public static final int nodes_warning_25 = 2131100615;

        public static final int nodes_warning_300 = 2131100616;

        public static final int nodes_warning_400 = 2131100617;

        public static final int nodes_warning_50 = 2131100618;

        public static final int nodes_warning_500 = 2131100619;

        public static final int nodes_warning_600 = 2131100620;

        public static final int nodes_warning_700 = 2131100621;

        public static final int nodes_warning_800 = 2131100622;

        public static final int nodes_warning_900 = 2131100623;

        public static final int nodes_white = 2131100624;

        private color() {
        }
    }

    public static final class dimen {
        public static final int nodes_accordion_horizontal_padding = 2131166089;

        public static final int nodes_accordion_icon_size = 2131166090;

        public static final int nodes_accordion_min_height = 2131166091;

        public static final int nodes_accordion_vertical_padding = 2131166092;

        public static final int nodes_badge_padding = 2131166093;

        public static final int nodes_badge_text_size = 2131166094;

        public static final int nodes_banner_icon_size = 2131166095;

        public static final int nodes_border_radius_lg = 2131166096;

        public static final int nodes_border_radius_md = 2131166097;

        public static final int nodes_border_radius_pill = 2131166098;

        public static final int nodes_border_radius_sm = 2131166099;

        public static final int nodes_button_horizontal_padding = 2131166100;

        public static final int nodes_button_icon_padding = 2131166101;

        public static final int nodes_button_icon_size = 2131166102;

        public static final int nodes_button_pill_horizontal_padding = 2131166103;

        public static final int nodes_button_stroke_width = 2131166104;

        public static final int nodes_button_vertical_padding = 2131166105;

        public static final int nodes_edit_text_horizontal_padding = 2131166106;

        public static final int nodes_edit_text_line_height = 2131166107;

        public static final int nodes_edit_text_text_size = 2131166108;

        public static final int nodes_edit_text_vertical_padding = 2131166109;

        public static final int nodes_flyup_bottom_padding = 2131166110;

        public static final int nodes_flyup_horizontal_padding = 2131166111;

        public static final int nodes_flyup_top_padding = 2131166112;

        public static final int nodes_line_height_headline1 = 2131166113;

        public static final int nodes_line_height_headline2 = 2131166114;

        public static final int nodes_line_height_headline3 = 2131166115;

        public static final int nodes_line_height_headline4 = 2131166116;

        public static final int nodes_line_height_headline5 = 2131166117;

        public static final int nodes_line_height_headline6 = 2131166118;

        public static final int nodes_linear_progress_track_corner_radius = 2131166119;

        public static final int nodes_linear_progress_track_thickness = 2131166120;

        public static final int nodes_spinner_size_large = 2131166121;

        public static final int nodes_spinner_size_medium = 2131166122;

        public static final int nodes_spinner_size_small = 2131166123;

        public static final int nodes_text_size_headline1 = 2131166124;

        public static final int nodes_text_size_headline2 = 2131166125;

        public static final int nodes_text_size_headline3 = 2131166126;

        public static final int nodes_text_size_headline4 = 2131166127;

        public static final int nodes_text_size_headline5 = 2131166128;

        public static final int nodes_text_size_headline6 = 2131166129;

        public static final int nodes_toggle_track_height = 2131166130;

        public static final int nodes_toggle_track_width = 2131166131;

        public static final int nodes_toolbar_button_padding = 2131166132;

        public static final int nodes_toolbar_button_size = 2131166133;

        public static final int nodes_toolbar_min_height = 2131166134;

        public static final int nodes_toolbar_padding = 2131166135;

        public static final int spacing_l = 2131166186;

        public static final int spacing_list_horizontal = 2131166187;

        public static final int spacing_list_vertical = 2131166188;

        public static final int spacing_m = 2131166189;

        public static final int spacing_s = 2131166190;

        public static final int spacing_xl = 2131166191;

        public static final int spacing_xs = 2131166192;

        public static final int spacing_xxl = 2131166193;

        public static final int spacing_xxxl = 2131166194;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int animated_loading = 2131230888;

        public static final int animated_loading_determinate = 2131230889;

        public static final int animated_progress_circle_cut = 2131230890;

        public static final int animated_progress_circle_cut_indeterminate = 2131230891;

        public static final int card_border_stroke = 2131230949;

        public static final int exo_styled_controls_pause = 2131231099;

        public static final int exo_styled_controls_play = 2131231100;

        public static final int ic_empty_photo = 2131231148;

        public static final int ic_empty_photo_error = 2131231149;

        public static final int ic_empty_photo_error_land = 2131231150;

        public static final int ic_empty_photo_land = 2131231151;

        public static final int ic_illustration_bluetooth_permission = 2131231154;

        public static final int ic_illustration_empty_tours = 2131231159;

        public static final int ic_illustration_on_off_switch = 2131231166;

        public static final int ic_illustration_rocket = 2131231168;

        public static final int ic_motorized_wide_angle = 2131231181;

        public static final int ic_brinotec_notification = 2131231190;

        public static final int ic_nodes_360 = 2131231191;

        public static final int ic_nodes_antibracket_blur = 2131231192;

        public static final int ic_nodes_arrow_down = 2131231193;

        public static final int ic_nodes_arrow_down_a_z = 2131231194;

        public static final int ic_nodes_arrow_left = 2131231195;

        public static final int ic_nodes_arrow_pointer = 2131231196;

        public static final int ic_nodes_arrow_pointer_slash = 2131231197;

        public static final int ic_nodes_arrow_right = 2131231198;

        public static final int ic_nodes_arrow_right_arrow_left = 2131231199;

        public static final int ic_nodes_arrow_up = 2131231200;

        public static final int ic_nodes_arrow_up_arrow_down = 2131231201;

        public static final int ic_nodes_arrow_up_right_from_square = 2131231202;

        public static final int ic_nodes_arrows_rotate = 2131231203;

        public static final int ic_nodes_backward = 2131231204;

        public static final int ic_nodes_bars = 2131231205;

        public static final int ic_nodes_bars_filter = 2131231206;

        public static final int ic_nodes_bath = 2131231207;

        public static final int ic_nodes_battery_empty = 2131231208;

        public static final int ic_nodes_battery_full = 2131231209;

        public static final int ic_nodes_bed = 2131231210;

        public static final int ic_nodes_bell = 2131231211;

        public static final int ic_nodes_blue_sky = 2131231212;

        public static final int ic_nodes_blur = 2131231213;

        public static final int ic_nodes_bolt = 2131231214;

        public static final int ic_nodes_book = 2131231215;

        public static final int ic_nodes_briefcase = 2131231216;

        public static final int ic_nodes_calendar = 2131231217;

        public static final int ic_nodes_calendar_circle_plus = 2131231218;

        public static final int ic_nodes_camera = 2131231219;

        public static final int ic_nodes_capture_mode = 2131231220;

        public static final int ic_nodes_car = 2131231221;

        public static final int ic_nodes_cart_shopping = 2131231222;

        public static final int ic_nodes_chargebee = 2131231223;

        public static final int ic_nodes_chart_column = 2131231224;

        public static final int ic_nodes_chart_mixed = 2131231225;

        public static final int ic_nodes_chart_scatter = 2131231226;

        public static final int ic_nodes_check = 2131231227;

        public static final int ic_nodes_check_18sp = 2131231228;

        public static final int ic_nodes_chevron_down = 2131231229;

        public static final int ic_nodes_chevron_left = 2131231230;

        public static final int ic_nodes_chevron_right = 2131231231;

        public static final int ic_nodes_chevron_up = 2131231232;

        public static final int ic_nodes_chevrons_down = 2131231233;

        public static final int ic_nodes_chevrons_up = 2131231234;

        public static final int ic_nodes_circle_info = 2131231236;

        public static final int ic_nodes_circle_pause = 2131231237;

        public static final int ic_nodes_circle_play = 2131231238;

        public static final int ic_nodes_circle_question = 2131231239;

        public static final int ic_nodes_clock = 2131231240;

        public static final int ic_nodes_cloud_arrow_up = 2131231241;

        public static final int ic_nodes_cloud_check = 2131231242;

        public static final int ic_nodes_cloud_slash = 2131231243;

        public static final int ic_nodes_coins = 2131231244;

        public static final int ic_nodes_comment = 2131231245;

        public static final int ic_nodes_copy = 2131231246;

        public static final int ic_nodes_crop = 2131231247;

        public static final int ic_nodes_crosshairs = 2131231248;

        public static final int ic_nodes_crown = 2131231249;

        public static final int ic_nodes_dark_mode = 2131231250;

        public static final int ic_nodes_denoising = 2131231251;

        public static final int ic_nodes_document_scanner = 2131231252;

        public static final int ic_nodes_dots = 2131231253;

        public static final int ic_nodes_download = 2131231254;

        public static final int ic_nodes_droplet = 2131231256;

        public static final int ic_nodes_edge_enhancement = 2131231257;

        public static final int ic_nodes_envelope = 2131231258;

        public static final int ic_nodes_euro = 2131231259;

        public static final int ic_nodes_eye = 2131231260;

        public static final int ic_nodes_eye_slash = 2131231261;

        public static final int ic_nodes_face_frown = 2131231262;

        public static final int ic_nodes_face_smile = 2131231263;

        public static final int ic_nodes_facebook = 2131231264;

        public static final int ic_nodes_field_shield = 2131231265;

        public static final int ic_nodes_file_signature = 2131231266;

        public static final int ic_nodes_file_slash = 2131231267;

        public static final int ic_nodes_floorplan = 2131231268;

        public static final int ic_nodes_forward = 2131231269;

        public static final int ic_nodes_gauge = 2131231270;

        public static final int ic_nodes_gear = 2131231271;

        public static final int ic_nodes_globe = 2131231272;

        public static final int ic_nodes_goal_immersive = 2131231273;

        public static final int ic_nodes_google = 2131231274;

        public static final int ic_nodes_grid = 2131231275;

        public static final int ic_nodes_hand = 2131231276;

        public static final int ic_nodes_handshake = 2131231277;

        public static final int ic_nodes_hashtag = 2131231278;

        public static final int ic_nodes_hd = 2131231279;

        public static final int ic_nodes_hdr = 2131231280;

        public static final int ic_nodes_headset = 2131231281;

        public static final int ic_nodes_heart = 2131231282;

        public static final int ic_nodes_hourglass = 2131231283;

        public static final int ic_nodes_house = 2131231284;

        public static final int ic_nodes_hubspot = 2131231285;

        public static final int ic_nodes_id_card = 2131231286;

        public static final int ic_nodes_image = 2131231287;

        public static final int ic_nodes_import = 2131231288;

        public static final int ic_nodes_indoors = 2131231289;

        public static final int ic_nodes_instagram = 2131231290;

        public static final int ic_nodes_intercom = 2131231291;

        public static final int ic_nodes_key = 2131231292;

        public static final int ic_nodes_laptop = 2131231293;

        public static final int ic_nodes_layer_group = 2131231294;

        public static final int ic_nodes_lightbulb = 2131231295;

        public static final int ic_nodes_line_end = 2131231296;

        public static final int ic_nodes_line_start = 2131231297;

        public static final int ic_nodes_link = 2131231298;

        public static final int ic_nodes_list_check = 2131231299;

        public static final int ic_nodes_location_dot = 2131231300;

        public static final int ic_nodes_location_dot_slash = 2131231301;

        public static final int ic_nodes_lock_keyhole = 2131231302;

        public static final int ic_nodes_logout = 2131231303;

        public static final int ic_nodes_magnet = 2131231304;

        public static final int ic_nodes_magnifying_glass = 2131231305;

        public static final int ic_nodes_matterport = 2131231306;

        public static final int ic_nodes_media_editor = 2131231307;

        public static final int ic_nodes_messages = 2131231308;

        public static final int ic_nodes_microphone = 2131231309;

        public static final int ic_nodes_microphone_slash = 2131231310;

        public static final int ic_nodes_microsoft = 2131231311;

        public static final int ic_nodes_minus = 2131231312;

        public static final int ic_nodes_mobile_notch = 2131231313;

        public static final int ic_nodes_music_note = 2131231314;

        public static final int ic_nodes_music_note_slash = 2131231315;

        public static final int ic_nodes_newspaper = 2131231316;

        public static final int ic_nodes_noise_reduction = 2131231317;

        public static final int ic_nodes_note_sticky = 2131231318;

        public static final int ic_nodes_outlet = 2131231319;

        public static final int ic_nodes_panorama = 2131231320;

        public static final int ic_nodes_pause = 2131231321;

        public static final int ic_nodes_peb = 2131231322;

        public static final int ic_nodes_pen = 2131231323;

        public static final int ic_nodes_pen_nib = 2131231324;

        public static final int ic_nodes_percent = 2131231325;

        public static final int ic_nodes_perspective_correction = 2131231326;

        public static final int ic_nodes_phone = 2131231327;

        public static final int ic_nodes_phone_hangup = 2131231328;

        public static final int ic_nodes_placeholder = 2131231329;

        public static final int ic_nodes_play = 2131231330;

        public static final int ic_nodes_play_video = 2131231331;

        public static final int ic_nodes_plus = 2131231332;

        public static final int ic_nodes_podcast = 2131231333;

        public static final int ic_nodes_power_off = 2131231334;

        public static final int ic_nodes_presentation_screen = 2131231335;

        public static final int ic_nodes_progress_circle_cut = 2131231336;

        public static final int ic_nodes_property_details = 2131231337;

        public static final int ic_nodes_question = 2131231338;

        public static final int ic_nodes_rico_theta = 2131231339;

        public static final int ic_nodes_rotate_left = 2131231340;

        public static final int ic_nodes_rotate_right = 2131231341;

        public static final int ic_nodes_ruler_combined = 2131231342;

        public static final int ic_nodes_send = 2131231343;

        public static final int ic_nodes_share_nodes = 2131231344;

        public static final int ic_nodes_shield_exclamation = 2131231345;

        public static final int ic_nodes_shooting = 2131231346;

        public static final int ic_nodes_shower = 2131231347;

        public static final int ic_nodes_shutter_speed = 2131231348;

        public static final int ic_nodes_sliders_up = 2131231349;

        public static final int ic_nodes_sparkles = 2131231350;

        public static final int ic_nodes_spinner_third = 2131231351;

        public static final int ic_nodes_square_parking = 2131231352;

        public static final int ic_nodes_square_poll_horizontal = 2131231353;

        public static final int ic_nodes_square_poll_vertical = 2131231354;

        public static final int ic_nodes_star_outline = 2131231355;

        public static final int ic_nodes_star_solid = 2131231356;

        public static final int ic_nodes_sun = 2131231358;

        public static final int ic_nodes_table_picnic = 2131231359;

        public static final int ic_nodes_tag = 2131231360;

        public static final int ic_nodes_teamleader = 2131231361;

        public static final int ic_nodes_text = 2131231362;

        public static final int ic_nodes_thumbs_down = 2131231363;

        public static final int ic_nodes_thumbs_up = 2131231364;

        public static final int ic_nodes_timer = 2131231365;

        public static final int ic_nodes_toilet = 2131231366;

        public static final int ic_nodes_transition = 2131231367;

        public static final int ic_nodes_trash = 2131231368;

        public static final int ic_nodes_tree_deciduous = 2131231369;

        public static final int ic_nodes_triangle_exclamation = 2131231370;

        public static final int ic_nodes_unlock_keyhole = 2131231371;

        public static final int ic_nodes_up_right_and_down_left_from_center = 2131231372;

        public static final int ic_nodes_user = 2131231373;

        public static final int ic_nodes_user_magnifying_glass = 2131231374;

        public static final int ic_nodes_user_plus = 2131231375;

        public static final int ic_nodes_users = 2131231376;

        public static final int ic_nodes_video = 2131231377;

        public static final int ic_nodes_video_editor = 2131231378;

        public static final int ic_nodes_video_landscape = 2131231379;

        public static final int ic_nodes_video_portrait = 2131231380;

        public static final int ic_nodes_video_square = 2131231381;

        public static final int ic_nodes_volume = 2131231382;

        public static final int ic_nodes_volume_slash = 2131231383;

        public static final int ic_nodes_vr = 2131231384;

        public static final int ic_nodes_wallet = 2131231385;

        public static final int ic_nodes_wand_magic_sparkles = 2131231386;

        public static final int ic_nodes_wave_pulse = 2131231387;

        public static final int ic_nodes_white_boosting = 2131231388;

        public static final int ic_nodes_xmark = 2131231389;

        public static final int ic_nodes_xmark_no_padding = 2131231390;

        public static final int ic_nodes_zoom_in = 2131231391;

        public static final int ic_nodes_zoom_out = 2131231392;

        public static final int ic_progress_circle_cut = 2131231398;

        public static final int ic_smiley_1 = 2131231405;

        public static final int ic_smiley_2 = 2131231406;

        public static final int ic_smiley_3 = 2131231407;

        public static final int ic_smiley_4 = 2131231408;

        public static final int ic_smiley_5 = 2131231409;

        public static final int ic_smiley_6 = 2131231410;

        public static final int ic_smiley_7 = 2131231411;

        public static final int nodes_animated_check_mark = 2131231597;

        public static final int nodes_animated_check_mark_check = 2131231598;

        public static final int nodes_animated_check_mark_uncheck = 2131231599;

        public static final int nodes_button_neutral_background = 2131231600;

        public static final int nodes_button_neutral_destructive_background = 2131231601;

        public static final int nodes_button_pill_outlined = 2131231602;

        public static final int nodes_capture_button = 2131231603;

        public static final int nodes_check_mark = 2131231604;

        public static final int nodes_color_picker_thumb = 2131231605;

        public static final int nodes_divider_list_horizontal = 2131231606;

        public static final int nodes_divider_list_vertical = 2131231607;

        public static final int nodes_exo_button_background = 2131231608;

        public static final int nodes_exo_styled_controls_pause = 2131231609;

        public static final int nodes_exo_styled_controls_play = 2131231610;

        public static final int nodes_flyup_background = 2131231611;

        public static final int nodes_flyup_button_spacing = 2131231612;

        public static final int nodes_gradient_vertical_empty_solid = 2131231613;

        public static final int nodes_play_button = 2131231614;

        public static final int nodes_shape_border_radius_lg = 2131231615;

        public static final int nodes_shape_border_radius_md = 2131231616;

        public static final int nodes_shape_border_radius_pill = 2131231617;

        public static final int nodes_shape_border_radius_sm = 2131231618;

        public static final int nodes_shape_circle_solid = 2131231619;

        public static final int nodes_tab_item_background_dark = 2131231620;

        public static final int nodes_tab_item_background_light = 2131231621;

        public static final int nodes_toggle_thumb = 2131231622;

        public static final int nodes_toggle_track = 2131231623;

        public static final int nodes_video_trimmer_thumb_end = 2131231624;

        public static final int nodes_video_trimmer_thumb_start = 2131231625;

        public static final int progress_circle = 2131231651;

        public static final int selector_eye = 2131231671;

        public static final int selector_play = 2131231672;

        public static final int selector_sound = 2131231673;

        private drawable() {
        }
    }

    public static final class font {
        public static final int manrope_bold = 2131296256;

        public static final int manrope_font = 2131296257;

        public static final int manrope_regular = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static final int basic = 2131361970;

        public static final int brightness_slide_bar = 2131361992;

        public static final int button_container = 2131362027;

        public static final int button_play = 2131362054;

        public static final int button_sound = 2131362068;

        public static final int card_banner = 2131362091;

        public static final int check_mark = 2131362120;

        public static final int checked = 2131362125;

        public static final int color_picker = 2131362148;

        public static final int container = 2131362161;

        public static final int container_brightness_slide_bar = 2131362166;

        public static final int container_content = 2131362169;

        public static final int content = 2131362206;

        public static final int content_container = 2131362209;

        public static final int controls = 2131362214;

        public static final int cut = 2131362230;

        public static final int description = 2131362241;

        public static final int drag_handle = 2131362279;

        public static final int edit_text = 2131362289;

        public static final int edit_text_custom_color = 2131362290;

        public static final int icon = 2131362493;

        public static final int icon_end = 2131362497;

        public static final int icon_leading = 2131362500;

        public static final int illustration = 2131362511;

        public static final int image = 2131362512;

        public static final int image_custom_color = 2131362533;

        public static final int image_icon = 2131362538;

        public static final int image_icon_end = 2131362539;

        public static final int input_custom_color = 2131362568;

        public static final int leading_icon = 2131362646;

        public static final int linear_layout = 2131362663;

        public static final int main_container = 2131362689;

        public static final int nodes_video_controls_slider = 2131362791;

        public static final int nodes_video_trimmer_slider = 2131362792;

        public static final int normal = 2131362794;

        public static final int password = 2131362866;

        public static final int player_control_view = 2131362911;

        public static final int player_view = 2131362912;

        public static final int primary_button = 2131362955;

        public static final int primary_destructive_button = 2131362956;

        public static final int progress_bar = 2131362964;

        public static final int secondary_button = 2131363068;

        public static final int secondary_destructive_button = 2131363069;

        public static final int text = 2131363199;

        public static final int text_area = 2131363227;

        public static final int text_character_count = 2131363234;

        public static final int text_count = 2131363241;

        public static final int text_description = 2131363247;

        public static final int text_duration = 2131363249;

        public static final int text_input_layout = 2131363274;

        public static final int text_label = 2131363276;

        public static final int text_position = 2131363290;

        public static final int text_score = 2131363301;

        public static final int text_secondary_label = 2131363302;

        public static final int text_suffix = 2131363311;

        public static final int text_title = 2131363314;

        public static final int timeline = 2131363338;

        public static final int title = 2131363339;

        public static final int toggle = 2131363348;

        public static final int unchecked = 2131363418;

        private id() {
        }
    }

    public static final class integer {
        public static final int nodes_spinner_duration = 2131427408;

        private integer() {
        }
    }

    public static final class layout {
        public static final int nodes_accordion = 2131558745;

        public static final int nodes_alert_flyup_content = 2131558746;

        public static final int nodes_banner = 2131558747;

        public static final int nodes_capture_icon_button = 2131558748;

        public static final int nodes_check_mark_list_item = 2131558749;

        public static final int nodes_color_picker_flyup = 2131558750;

        public static final int nodes_dropdown_item = 2131558751;

        public static final int nodes_exo_styled_player_control_view = 2131558752;

        public static final int nodes_flyup = 2131558753;

        public static final int nodes_flyup_button_container = 2131558754;

        public static final int nodes_illustration_flyup_content = 2131558755;

        public static final int nodes_input_flyup_content = 2131558756;

        public static final int nodes_menu_item = 2131558757;

        public static final int nodes_navbar_tab_item = 2131558758;

        public static final int nodes_player = 2131558759;

        public static final int nodes_player_control_view = 2131558760;

        public static final int nodes_player_view = 2131558761;

        public static final int nodes_score_card = 2131558762;

        public static final int nodes_spinner = 2131558763;

        public static final int nodes_text_area = 2131558764;

        public static final int nodes_text_area_flyup_content = 2131558765;

        public static final int nodes_text_input_layout = 2131558766;

        public static final int nodes_video_controls = 2131558767;

        public static final int nodes_video_trimmer = 2131558768;

        private layout() {
        }
    }

    public static final class style {
        public static final int ShapeAppearance_Nodes_LargeComponent = 2132017673;

        public static final int ShapeAppearance_Nodes_MediumComponent = 2132017674;

        public static final int ShapeAppearance_Nodes_SmallComponent = 2132017675;

        public static final int TextAppearance_Nodes_Headline1 = 2132017823;

        public static final int TextAppearance_Nodes_Headline2 = 2132017824;

        public static final int TextAppearance_Nodes_Headline3 = 2132017825;

        public static final int TextAppearance_Nodes_Headline4 = 2132017826;

        public static final int TextAppearance_Nodes_Headline5 = 2132017827;

        public static final int TextAppearance_Nodes_Headline6 = 2132017828;

        public static final int Theme_Nodes_Base_Dark = 2132017938;

        public static final int Theme_Nodes_Base_Light = 2132017939;

        public static final int Theme_Nodes_Black = 2132017940;

        public static final int Theme_Nodes_Dark = 2132017941;

        public static final int Theme_Nodes_DayNight = 2132017942;

        public static final int Theme_Nodes_Light = 2132017943;

        public static final int ThemeOverlay_Nodes_Flyup = 2132018062;

        public static final int Widget = 2132018065;

        public static final int Widget_Nodes = 2132018450;

        public static final int Widget_Nodes_Badge = 2132018451;

        public static final int Widget_Nodes_Banner = 2132018452;

        public static final int Widget_Nodes_Banner_Default = 2132018453;

        public static final int Widget_Nodes_Banner_Error = 2132018454;

        public static final int Widget_Nodes_Banner_Success = 2132018455;

        public static final int Widget_Nodes_Banner_Warning = 2132018456;

        public static final int Widget_Nodes_Button_Base = 2132018457;

        public static final int Widget_Nodes_Button_Neutral = 2132018458;

        public static final int Widget_Nodes_Button_Neutral_Destructive = 2132018459;

        public static final int Widget_Nodes_Button_Pill_Base = 2132018460;

        public static final int Widget_Nodes_Button_Pill_Filled = 2132018461;

        public static final int Widget_Nodes_Button_Pill_Outlined = 2132018462;

        public static final int Widget_Nodes_Button_Primary = 2132018463;

        public static final int Widget_Nodes_Button_Primary_Destructive = 2132018464;

        public static final int Widget_Nodes_Button_Secondary = 2132018465;

        public static final int Widget_Nodes_Button_Secondary_Destructive = 2132018466;

        public static final int Widget_Nodes_CheckMark = 2132018467;

        public static final int Widget_Nodes_EditText = 2132018468;

        public static final int Widget_Nodes_Flyup = 2132018469;

        public static final int Widget_Nodes_Icon = 2132018470;

        public static final int Widget_Nodes_Icon_Toolbar = 2132018471;

        public static final int Widget_Nodes_LinearProgressIndicator = 2132018472;

        public static final int Widget_Nodes_MenuItem = 2132018473;

        public static final int Widget_Nodes_MenuItem_Destructive = 2132018474;

        public static final int Widget_Nodes_NavbarTabLayout = 2132018475;

        public static final int Widget_Nodes_NavbarTabLayout_Dark = 2132018476;

        public static final int Widget_Nodes_NavbarTabLayout_Light = 2132018477;

        public static final int Widget_Nodes_Spinner = 2132018478;

        public static final int Widget_Nodes_Spinner_Large = 2132018479;

        public static final int Widget_Nodes_Spinner_Large_Primary = 2132018480;

        public static final int Widget_Nodes_Spinner_Medium = 2132018481;

        public static final int Widget_Nodes_Spinner_Medium_Primary = 2132018482;

        public static final int Widget_Nodes_Spinner_Small = 2132018483;

        public static final int Widget_Nodes_Spinner_Small_Primary = 2132018484;

        public static final int Widget_Nodes_Tag = 2132018485;

        public static final int Widget_Nodes_TagGroup = 2132018486;

        public static final int Widget_Nodes_TextBadge = 2132018487;

        public static final int Widget_Nodes_Toggle = 2132018488;

        private style() {
        }
    }

    public static final class styleable {
        public static final int NodesAccordion_description = 0;

        public static final int NodesAccordion_endIcon = 1;

        public static final int NodesAccordion_icon = 2;

        public static final int NodesAccordion_title = 3;

        public static final int NodesBanner_android_backgroundTint = 1;

        public static final int NodesBanner_android_textColor = 0;

        public static final int NodesBanner_backgroundColor = 2;

        public static final int NodesBanner_description = 3;

        public static final int NodesBanner_icon = 4;

        public static final int NodesBanner_leadingIcon = 5;

        public static final int NodesBanner_primaryActionText = 6;

        public static final int NodesBanner_strokeColor = 7;

        public static final int NodesBanner_title = 8;

        public static final int NodesCaptureIconButton_icon = 0;

        public static final int NodesMenuItem_icon = 0;

        public static final int NodesMenuItem_text = 1;

        public static final int NodesMenuItem_tint = 2;

        public static final int NodesProgressBar_animation_type = 0;

        public static final int NodesSpinner_size = 0;

        public static final int NodesSpinner_tint = 1;

        public static final int NodesTextArea_android_hint = 0;

        public static final int NodesTextArea_label = 1;

        public static final int NodesTextArea_maxCharacterCount = 2;

        public static final int NodesTextArea_secondaryLabel = 3;

        public static final int NodesTextInputLayout_label = 0;

        public static final int NodesTextInputLayout_mode = 1;

        public static final int NodesTextInputLayout_secondaryLabel = 2;

        public static final int NodesTextInputLayout_suffix = 3;

        public static final int[] NodesAccordion = {
            2130969126, 2130969180, 2130969345, 2130970211
        };

        public static final int[] NodesBanner = {
            16842904, 16843883, 2130968674, 2130969126, 2130969345, 2130969510, 2130969853, 2130970043, 2130970211
        };

        public static final int[] NodesCaptureIconButton = {
            2130969345
        };

        public static final int[] NodesMenuItem = {
            2130969345, 2130970109, 2130970208
        };

        public static final int[] NodesProgressBar = {
            2130968650
        };

        public static final int[] NodesSpinner = {
            2130969997, 2130970208
        };

        public static final int[] NodesTextArea = {
            16843088, 2130969425, 2130969620, 2130969914
        };

        public static final int[] NodesTextInputLayout = {
            2130969425, 2130969645, 2130969914, 2130970058
        };

        private styleable() {
        }
    }
}
