/*
 * Holds fixed int string ids; LocationHelper passes three of them to Resources.getString for its
 * toast and dialog texts. Because these are literal numbers rather than references to the
 * generated R class, they must equal the ids in the packaged app resources. If those ids shift,
 * getString returns a different text or throws Resources.NotFoundException.
 */
package com.dorvino.location;

/**
 * 资源文件引用
 */
public final class ResourceIds {

    /**
     * Each field is a compile-time constant, so Java inlines its value into the code that reads
     * it. Changing a value here only takes effect once that code is recompiled.
     */
    public final static class StringIds {

        /**
         * Shown as a toast by startLocation when a provider is on, just before the client starts.
         */
        public static final int  map_is_location 					= 2131820665;
        /**
         * Message of the ConfirmDialog that startLocation opens when both the GPS and network
         * providers are off.
         */
        public static final int  map_not_open_gps 					= 2131820666;
        /**
         * Toast text shown when the permission request in LocationHelper returns with any
         * permission denied.
         */
        public static final int  map_not_permission 				= 2131820667;


        /**
         * Values rise along with the names but are not consecutive; for example, 2131820570 is
         * followed by 2131820572 at app_name. A new entry's value therefore cannot be worked out
         * from its neighbours and must be taken from the app's resources.
         */
        public static final int abc_action_bar_home_description = 2131820544;
        public static final int abc_action_bar_up_description = 2131820545;
        public static final int abc_action_menu_overflow_description = 2131820546;
        public static final int abc_action_mode_done = 2131820547;
        public static final int abc_activity_chooser_view_see_all = 2131820548;
        public static final int abc_activitychooserview_choose_application = 2131820549;
        public static final int abc_capital_off = 2131820550;
        public static final int abc_capital_on = 2131820551;
        public static final int abc_menu_alt_shortcut_label = 2131820552;
        public static final int abc_menu_ctrl_shortcut_label = 2131820553;
        public static final int abc_menu_delete_shortcut_label = 2131820554;
        public static final int abc_menu_enter_shortcut_label = 2131820555;
        public static final int abc_menu_function_shortcut_label = 2131820556;
        public static final int abc_menu_meta_shortcut_label = 2131820557;
        public static final int abc_menu_shift_shortcut_label = 2131820558;
        public static final int abc_menu_space_shortcut_label = 2131820559;
        public static final int abc_menu_sym_shortcut_label = 2131820560;
        public static final int abc_prepend_shortcut_label = 2131820561;
        public static final int abc_search_hint = 2131820562;
        public static final int abc_searchview_description_clear = 2131820563;
        public static final int abc_searchview_description_query = 2131820564;
        public static final int abc_searchview_description_search = 2131820565;
        public static final int abc_searchview_description_submit = 2131820566;
        public static final int abc_searchview_description_voice = 2131820567;
        public static final int abc_shareactionprovider_share_with = 2131820568;
        public static final int abc_shareactionprovider_share_with_application = 2131820569;
        public static final int abc_toolbar_collapse_description = 2131820570;
        public static final int app_name = 2131820572;
        public static final int appbar_scrolling_view_behavior = 2131820573;
        public static final int bottom_sheet_behavior = 2131820574;
        public static final int brvah_app_name = 2131820575;
        public static final int brvah_load_end = 2131820576;
        public static final int brvah_load_failed = 2131820577;
        public static final int brvah_loading = 2131820578;
        public static final int cancel = 2131820579;
        public static final int character_counter_content_description = 2131820580;
        public static final int character_counter_overflowed_content_description = 2131820581;
        public static final int character_counter_pattern = 2131820582;
        public static final int chip_text = 2131820583;
        public static final int clear_text_end_icon_content_description = 2131820584;
        public static final int confirm = 2131820603;
        public static final int digits_number = 2131820604;

        public static final int error_icon_content_description = 2131820620;
        public static final int exposed_dropdown_menu_content_description = 2131820621;
        public static final int fab_transformation_scrim_behavior = 2131820622;
        public static final int fab_transformation_sheet_behavior = 2131820623;
        public static final int gravity_center = 2131820626;
        public static final int gravity_left = 2131820627;
        public static final int gravity_right = 2131820628;
        public static final int hide = 2131820635;
        public static final int hide_bottom_view_on_scroll_behavior = 2131820636;
        public static final int icon_content_description = 2131820641;
        public static final int loading = 2131820646;
        public static final int loading_end = 2131820647;
        public static final int loading_fail = 2131820648;

        /**
         * In value order, the three map_ ids (2131820665 to 2131820667) fall between loading_fail
         * at 2131820648 and this entry at 2131820668.
         */
        public static final int mtrl_badge_numberless_content_description = 2131820668;
        public static final int mtrl_chip_close_icon_content_description = 2131820669;
        public static final int mtrl_exceed_max_badge_number_suffix = 2131820670;
        public static final int mtrl_picker_a11y_next_month = 2131820671;
        public static final int mtrl_picker_a11y_prev_month = 2131820672;
        public static final int mtrl_picker_announce_current_selection = 2131820673;
        public static final int mtrl_picker_cancel = 2131820674;
        public static final int mtrl_picker_confirm = 2131820675;
        public static final int mtrl_picker_date_header_selected = 2131820676;
        public static final int mtrl_picker_date_header_title = 2131820677;
        public static final int mtrl_picker_date_header_unselected = 2131820678;
        public static final int mtrl_picker_day_of_week_column_header = 2131820679;
        public static final int mtrl_picker_invalid_format = 2131820680;
        public static final int mtrl_picker_invalid_format_example = 2131820681;
        public static final int mtrl_picker_invalid_format_use = 2131820682;
        public static final int mtrl_picker_invalid_range = 2131820683;
        public static final int mtrl_picker_navigate_to_year_description = 2131820684;
        public static final int mtrl_picker_out_of_range = 2131820685;
        public static final int mtrl_picker_range_header_only_end_selected = 2131820686;
        public static final int mtrl_picker_range_header_only_start_selected = 2131820687;
        public static final int mtrl_picker_range_header_selected = 2131820688;
        public static final int mtrl_picker_range_header_title = 2131820689;
        public static final int mtrl_picker_range_header_unselected = 2131820690;
        public static final int mtrl_picker_save = 2131820691;
        public static final int mtrl_picker_text_input_date_hint = 2131820692;
        public static final int mtrl_picker_text_input_date_range_end_hint = 2131820693;
        public static final int mtrl_picker_text_input_date_range_start_hint = 2131820694;
        public static final int mtrl_picker_text_input_day_abbr = 2131820695;
        public static final int mtrl_picker_text_input_month_abbr = 2131820696;
        public static final int mtrl_picker_text_input_year_abbr = 2131820697;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820698;
        public static final int mtrl_picker_toggle_to_day_selection = 2131820699;
        public static final int mtrl_picker_toggle_to_text_input_mode = 2131820700;
        public static final int mtrl_picker_toggle_to_year_selection = 2131820701;
        public static final int password_toggle_content_description = 2131820703;
        public static final int path_password_eye = 2131820704;
        public static final int path_password_eye_mask_strike_through = 2131820705;
        public static final int path_password_eye_mask_visible = 2131820706;
        public static final int path_password_strike_through = 2131820707;
        public static final int picture_all_audio = 2131820708;
        public static final int picture_audio = 2131820709;
        public static final int picture_audio_empty = 2131820710;
        public static final int picture_audio_error = 2131820711;
        public static final int picture_camera = 2131820712;
        public static final int picture_camera_roll = 2131820713;
        public static final int picture_camera_roll_num = 2131820714;
        public static final int picture_cancel = 2131820715;
        public static final int picture_completed = 2131820719;
        /**
         * Same pattern as the rest; the extra space before the value has no effect.
         */
        public static final int picture_confirm =  2131820720;
        public static final int picture_data_exception = 2131820721;
        public static final int picture_done = 2131820722;
        public static final int picture_done_front_num = 2131820723;
        public static final int picture_empty = 2131820724;
        public static final int picture_empty_audio_title = 2131820725;
        public static final int picture_empty_title = 2131820726;
        public static final int picture_error = 2131820727;
        public static final int picture_gif_tag = 2131820728;
        public static final int picture_jurisdiction = 2131820729;
        public static final int picture_long_chart = 2131820730;
        public static final int picture_message_audio_max_num = 2131820731;
        public static final int picture_message_max_num = 2131820732;
        public static final int picture_message_video_max_num = 2131820733;
        public static final int picture_min_img_num = 2131820734;
        public static final int picture_min_video_num = 2131820735;
        public static final int picture_not_crop_data = 2131820736;
        public static final int picture_original_image = 2131820737;
        public static final int picture_pause_audio = 2131820738;
        public static final int picture_photograph = 2131820740;
        public static final int picture_play_audio = 2131820741;
        public static final int picture_please = 2131820742;
        public static final int picture_please_select = 2131820743;
        public static final int picture_preview = 2131820744;
        public static final int picture_preview_image_num = 2131820745;
        public static final int picture_preview_num = 2131820746;
        public static final int picture_prompt = 2131820747;
        public static final int picture_prompt_content = 2131820748;
        public static final int picture_quit_audio = 2131820749;

        public static final int picture_record_video = 2131820750;

        public static final int picture_rule = 2131820752;
        public static final int picture_save_error = 2131820753;
        public static final int picture_save_success = 2131820754;
        public static final int picture_select = 2131820755;
        public static final int picture_send = 2131820756;
        public static final int picture_send_num = 2131820757;
        public static final int picture_stop_audio = 2131820758;
        public static final int picture_take_picture = 2131820759;
        public static final int picture_tape = 2131820760;
        public static final int picture_video_error = 2131820761;
        public static final int picture_video_toast = 2131820762;
        public static final int picture_warning = 2131820763;
        public static final int publish = 2131820764;
        public static final int register_or_login = 2131820776;
        public static final int reset_get = 2131820777;
        public static final int search_menu_title = 2131820783;

        /**
         * The values jump from 2131820783 to 2131821011 here, so they cannot be assumed to follow
         * search_menu_title.
         */
        public static final int srl_component_falsify = 2131821011;
        public static final int srl_content_empty = 2131821012;
        public static final int srl_footer_failed = 2131821013;
        public static final int srl_footer_finish = 2131821014;
        public static final int srl_footer_loading = 2131821015;
        public static final int srl_footer_nothing = 2131821016;
        public static final int srl_footer_pulling = 2131821017;
        public static final int srl_footer_refreshing = 2131821018;
        public static final int srl_footer_release = 2131821019;
        public static final int srl_header_failed = 2131821020;
        public static final int srl_header_finish = 2131821021;
        public static final int srl_header_loading = 2131821022;
        public static final int srl_header_pulling = 2131821023;
        public static final int srl_header_refreshing = 2131821024;
        public static final int srl_header_release = 2131821025;
        public static final int srl_header_secondary = 2131821026;
        public static final int srl_header_update = 2131821027;

        public static final int status_bar_notification_info_overflow = 2131821028;

        public static final int trans_look_big_picture = 2131821053;

        public static final int ucrop_error_input_data_is_absent = 2131821055;
        public static final int ucrop_gif_tag = 2131821056;
        public static final int ucrop_label_edit_photo = 2131821057;
        public static final int ucrop_label_original = 2131821058;
        public static final int ucrop_menu_crop = 2131821059;
        public static final int ucrop_mutate_exception_hint = 2131821060;
        public static final int unknown_error = 2131821063;

        public static final int xpopup_cancel = 2131821137;
        public static final int xpopup_ok = 2131821138;
        public static final int xpopup_save = 2131821139;
        /**
         * This is the highest value in the class. Each id is looked up by its own value, so the
         * order of fields here has no effect on getString.
         */
        public static final int you_circle_here = 2131821140;
    }

}
