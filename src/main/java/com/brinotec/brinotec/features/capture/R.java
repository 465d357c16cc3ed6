package com.brinotec.brinotec.features.capture;

public final class R {
    private R() {}

    public static final class anim {
        public static final int bounce = 2130771982;
        public static final int reverse_bounce = 2130772040;

        private anim() {}
    }

    public static final class attr {
        public static final int icon = 2130969345;
        public static final int title = 2130970211;

        private attr() {}
    }

    public static final class drawable {
        public static final int animated_video_stabilization_disable = 2131230893;
        public static final int animated_video_stabilization_enable = 2131230894;
        public static final int button_capture = 2131230938;
        public static final int button_start_record = 2131230946;
        public static final int button_stop_record = 2131230947;
        public static final int ic_switch_camera = 2131231413;
        public static final int ic_switch_camera_animated = 2131231414;
        public static final int ic_video_stabilization_off = 2131231418;
        public static final int ic_video_stabilization_on = 2131231419;
        public static final int pill_capture_mode = 2131231643;
        public static final int selector_video_stabilization = 2131231674;

        private drawable() {}
    }

    public static final class id {
        public static final int accordion_aspect_ratio = 2131361846;
        public static final int accordion_shutter_sound = 2131361854;
        public static final int action_open_settings = 2131361887;
        public static final int action_validate_photo = 2131361904;
        public static final int action_validate_video = 2131361905;
        public static final int button_camera_capture = 2131362019;
        public static final int button_close = 2131362023;
        public static final int button_discard = 2131362030;
        public static final int button_exit = 2131362034;
        public static final int button_gallery = 2131362036;
        public static final int button_indoor_outdoor = 2131362038;
        public static final int button_play = 2131362054;
        public static final int button_record = 2131362057;
        public static final int button_selfie = 2131362063;
        public static final int button_settings = 2131362064;
        public static final int button_stabilization = 2131362070;
        public static final int button_validate = 2131362074;
        public static final int camera_preview = 2131362079;
        public static final int capture_layout = 2131362088;
        public static final int card_preview = 2131362094;
        public static final int checkbox = 2131362121;
        public static final int checked = 2131362125;
        public static final int chrono_layout = 2131362126;
        public static final int chronometer = 2131362127;
        public static final int constraint_layout = 2131362159;
        public static final int container_clean_lens = 2131362167;
        public static final int container_timer = 2131362202;
        public static final int fragment_photo_capture = 2131362429;
        public static final int fragment_photo_validation = 2131362433;
        public static final int fragment_video_capture = 2131362441;
        public static final int fragment_video_validation = 2131362448;
        public static final int grid_lines = 2131362464;
        public static final int guideline_top = 2131362474;
        public static final int image_background = 2131362528;
        public static final int image_freeze_frame = 2131362536;
        public static final int image_icon = 2131362538;
        public static final int image_indoor = 2131362540;
        public static final int image_outdoor = 2131362546;
        public static final int image_preview = 2131362550;
        public static final int item_normal = 2131362630;
        public static final int item_wide = 2131362632;
        public static final int item_zoom = 2131362633;
        public static final int layout_indoor_outdoor = 2131362645;
        public static final int line_pitch = 2131362658;
        public static final int line_roll = 2131362659;
        public static final int line_roll_guide = 2131362660;
        public static final int loading_overlay = 2131362675;
        public static final int lottie_animation = 2131362683;
        public static final int nav_host_fragment = 2131362768;
        public static final int orientation_guide = 2131362847;
        public static final int photo_capture_graph = 2131362875;
        public static final int photo_settings_flyup = 2131362878;
        public static final int player_view = 2131362912;
        public static final int preview_view = 2131362951;
        public static final int progress_bar = 2131362964;
        public static final int red_circle = 2131362999;
        public static final int selection_rear_lens = 2131363087;
        public static final int tap_to_focus_indicator = 2131363196;
        public static final int text_capture_section = 2131363232;
        public static final int text_clean_lens = 2131363235;
        public static final int text_count_down = 2131363242;
        public static final int text_display_section = 2131363248;
        public static final int text_duration = 2131363249;
        public static final int text_duration_label = 2131363250;
        public static final int text_indoor_outdoor = 2131363268;
        public static final int text_level = 2131363279;
        public static final int text_progress = 2131363294;
        public static final int text_settings = 2131363304;
        public static final int text_size = 2131363305;
        public static final int text_size_label = 2131363306;
        public static final int text_timer = 2131363313;
        public static final int text_title = 2131363314;
        public static final int text_tour_name = 2131363316;
        public static final int text_tour_name_label = 2131363317;
        public static final int toggle_grid = 2131363351;
        public static final int toggle_guide = 2131363352;
        public static final int trimmer = 2131363400;
        public static final int unchecked = 2131363418;
        public static final int video_capture_graph = 2131363430;

        private id() {}
    }

    public static final class layout {
        public static final int activity_photo_capture = 2131558448;
        public static final int activity_video_capture = 2131558452;
        public static final int flyup_orientation_reminder = 2131558520;
        public static final int fragment_photo_capture = 2131558536;
        public static final int fragment_photo_validation = 2131558541;
        public static final int fragment_video_capture = 2131558553;
        public static final int fragment_video_validation = 2131558561;
        public static final int layout_camera_preview = 2131558603;
        public static final int layout_capture_settings_toggle = 2131558604;
        public static final int layout_indoor_outdoor_button = 2131558612;
        public static final int layout_orientation_guide = 2131558629;
        public static final int layout_rear_lens_selection = 2131558640;
        public static final int layout_rear_lens_selection_item = 2131558641;
        public static final int photo_settings_flyup = 2131558787;

        private layout() {}
    }

    public static final class navigation {
        public static final int photo_capture_graph = 2131755011;
        public static final int video_capture_graph = 2131755012;

        private navigation() {}
    }

    public static final class raw {
        public static final int animation_rotate_phone = 2131886083;
        public static final int animation_rotate_to_portrait = 2131886085;
        public static final int record_end = 2131886145;
        public static final int record_start = 2131886146;
        public static final int shutterbrk8 = 2131886159;

        private raw() {}
    }

    public static final class styleable {
        public static final int CaptureSettingsToggle_icon = 0;
        public static final int CaptureSettingsToggle_title = 1;
        public static final int[] CaptureSettingsToggle = { 2130969345, 2130970211 };
        
        private styleable() {}
    }
}
