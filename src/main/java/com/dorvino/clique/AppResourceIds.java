/*
 * Holds named int constants in three static nested holders whose names mark them as string, layout
 * and view ids; there are no methods and no fields that can change. Callers read a value by
 * qualifying it with both class names, such as AppResourceIds.StringResIds.app_name, and use the
 * int as an opaque key. Every field is a static final int with a literal initializer, so javac
 * copies the literal into each class that reads it. The three holders use separate numeric ranges.
 * Within each holder the values rise in declaration order with gaps, so no value should be
 * computed from another.
 */
package com.dorvino.clique;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, and its nested holders
 * can be reached without creating an AppResourceIds. Being final, it cannot be subclassed, so a
 * name written as AppResourceIds.StringResIds resolves to the holder declared here. Reading one of
 * the constants does not trigger initialization of this class or of a nested holder, because Java
 * treats a static final primitive with a constant initializer as a constant variable.
 */
public final class AppResourceIds {

    /**
     * Holds the string ids, which run from 2131820544 for the first entry to 2131821140 for the
     * last. That range lies above both other holders, so an int from here cannot equal a layout or
     * view id declared in this class. Several names repeat in the other holders, such as loading,
     * picture_empty and picture_send, so a reference must go through the holder that is meant.
     */
    public static final class StringResIds {

        /**
         * Names are listed in character-code order, and values rise in that same order:
         * abc_action_bar_home_description gets 2131820544 and abc_action_bar_up_description, which
         * sorts after it, gets 2131820545. Keeping that pairing makes a misplaced value easy to
         * spot. Because javac inlines these literals into callers, a class compiled earlier keeps
         * the old number after a value here changes, until that class is recompiled too.
         */
        public static final int abc_action_bar_home_description = 2131820544;
        public static final int abc_action_bar_up_description = 2131820545;
        public static final int abc_action_menu_overflow_description = 2131820546;
        public static final int abc_action_mode_done = 2131820547;
        /**
         * Character-code order puts '_' (95) before any lowercase letter. That is why
         * abc_activity_chooser_view_see_all (2131820548) comes before
         * abc_activitychooserview_choose_application (2131820549), although a word-by-word
         * alphabet might swap them. The same rule places app_name ahead of
         * appbar_scrolling_view_behavior below.
         */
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
        /**
         * The values are not contiguous. abc_toolbar_collapse_description above is 2131820570 and
         * app_name is 2131820572, so 2131820571 matches no constant in this holder. Code must name
         * each id rather than reach it by adding an offset to a neighbour: 2131820570 + 1 does not
         * give app_name.
         */
        public static final int app_name = 2131820572;
        public static final int appbar_scrolling_view_behavior = 2131820573;
        public static final int bottom_sheet_behavior = 2131820574;
        public static final int brvah_app_name = 2131820575;
        public static final int brvah_load_end = 2131820576;
        public static final int brvah_load_failed = 2131820577;
        public static final int brvah_loading = 2131820578;
        /**
         * cancel (2131820579) is a different constant from mtrl_picker_cancel (2131820674),
         * picture_cancel (2131820715) and xpopup_cancel (2131821137). Each has its own value, so
         * swapping one for another changes which entry a lookup selects, even though the names
         * look interchangeable.
         */
        public static final int cancel = 2131820579;
        public static final int character_counter_content_description = 2131820580;
        public static final int character_counter_overflowed_content_description = 2131820581;
        public static final int character_counter_pattern = 2131820582;
        public static final int chip_text = 2131820583;
        public static final int clear_text_end_icon_content_description = 2131820584;
        /**
         * The clique_ entries form one unbroken run, from clique_attention_people at 2131820585 to
         * clique_to_join at 2131820602, because no other name sorts between them.
         * clique_format_join comes before clique_format_yet_join only because 'j' sorts before 'y'
         * at the first character where the two names differ.
         */
        public static final int clique_attention_people = 2131820585;
        public static final int clique_confirm_exit_clique = 2131820586;
        public static final int clique_exit_clique = 2131820587;
        public static final int clique_format_join = 2131820588;
        public static final int clique_format_yet_join = 2131820589;
        public static final int clique_join_clique = 2131820590;
        public static final int clique_join_success = 2131820591;
        public static final int clique_look_other_people = 2131820592;
        public static final int clique_myriad_people = 2131820593;
        public static final int clique_newest = 2131820594;
        public static final int clique_not_attention_clique = 2131820595;
        public static final int clique_not_attention_people = 2131820596;
        public static final int clique_not_dynamic = 2131820597;
        public static final int clique_people = 2131820598;
        public static final int clique_publish_need_join_clique = 2131820599;
        public static final int clique_recommend_circle = 2131820600;
        public static final int clique_recommend_for_you = 2131820601;
        public static final int clique_to_join = 2131820602;
        public static final int confirm = 2131820603;
        public static final int digits_number = 2131820604;
        /**
         * The dynamic_ entries run without gaps from 2131820605 to 2131820618. The next constant,
         * error_icon_content_description, is 2131820620, so a skipped number again separates two
         * neighbours in the listing.
         */
        public static final int dynamic_comment = 2131820605;
        public static final int dynamic_comment_success = 2131820606;
        public static final int dynamic_delete = 2131820607;
        public static final int dynamic_detail = 2131820608;
        public static final int dynamic_discuss = 2131820609;
        public static final int dynamic_format_comment = 2131820610;
        public static final int dynamic_format_from_clique = 2131820611;
        public static final int dynamic_input_comment = 2131820612;
        public static final int dynamic_input_hint = 2131820613;
        public static final int dynamic_is_delete = 2131820614;
        public static final int dynamic_more = 2131820615;
        public static final int dynamic_not_comment = 2131820616;
        public static final int dynamic_reply = 2131820617;
        public static final int dynamic_reply_title = 2131820618;
        public static final int error_icon_content_description = 2131820620;
        public static final int exposed_dropdown_menu_content_description = 2131820621;
        public static final int fab_transformation_scrim_behavior = 2131820622;
        public static final int fab_transformation_sheet_behavior = 2131820623;
        /**
         * gravity_center, gravity_left and gravity_right take 2131820626, 2131820627 and
         * 2131820628, but hide follows at 2131820635, a step of seven. With the values shown, a
         * range test from gravity_center to gravity_right matches only these three ids. That stays
         * true only while no other constant takes a number in between, so a test that names each
         * id holds up better.
         */
        public static final int gravity_center = 2131820626;
        public static final int gravity_left = 2131820627;
        public static final int gravity_right = 2131820628;
        public static final int hide = 2131820635;
        public static final int hide_bottom_view_on_scroll_behavior = 2131820636;
        public static final int icon_content_description = 2131820641;
        /**
         * This string constant loading (2131820646) and ViewResIds.loading (2131296611) share a
         * name but not a value. After statically importing both, the bare name loading is
         * ambiguous and fails to compile. A single switch over ids can still use both as case
         * labels without a duplicate-label error.
         */
        public static final int loading = 2131820646;
        public static final int loading_end = 2131820647;
        public static final int loading_fail = 2131820648;
        /**
         * The mtrl_ entries begin at 2131820668, twenty above loading_fail at 2131820648. They
         * continue without a break to mtrl_picker_toggle_to_year_selection at 2131820701, and
         * password_toggle_content_description then resumes at 2131820703.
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
        /**
         * A longer name can sort ahead of a shorter name that shares its start.
         * mtrl_picker_range_header_only_end_selected (2131820686) and ..._only_start_selected
         * (2131820687) come before ..._selected (2131820688), because 'o' sorts before 's' at the
         * first character where they differ.
         */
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
        /**
         * The picture_ string entries span 2131820708 to 2131820763 with holes. picture_cancel at
         * 2131820715 is followed by picture_completed at 2131820719, and picture_record_video at
         * 2131820750 is followed by picture_rule at 2131820752.
         */
        public static final int picture_all_audio = 2131820708;
        public static final int picture_audio = 2131820709;
        public static final int picture_audio_empty = 2131820710;
        public static final int picture_audio_error = 2131820711;
        public static final int picture_camera = 2131820712;
        public static final int picture_camera_roll = 2131820713;
        public static final int picture_camera_roll_num = 2131820714;
        public static final int picture_cancel = 2131820715;
        public static final int picture_completed = 2131820719;
        public static final int picture_confirm = 2131820720;
        public static final int picture_data_exception = 2131820721;
        public static final int picture_done = 2131820722;
        /**
         * A name that extends another sorts directly after it. picture_done is 2131820722 and
         * picture_done_front_num is 2131820723; in the same way picture_preview (2131820744) is
         * followed by picture_preview_image_num (2131820745) and picture_preview_num (2131820746).
         */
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
        /**
         * picture_photograph (2131820740), picture_play_audio (2131820741) and picture_please
         * (2131820742) sit in that order because of their letters at the first differing position:
         * 'h' before 'l', then 'a' before 'e'. Position in this list follows spelling, not
         * meaning.
         */
        public static final int picture_play_audio = 2131820741;
        public static final int picture_please = 2131820742;
        public static final int picture_please_select = 2131820743;
        /**
         * picture_preview here is 2131820744, while LayoutResIds.picture_preview is 2131493047.
         * Passing one where the other is expected still compiles, because both are plain ints, so
         * the holder name is the only guard against a mix-up.
         */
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
        /**
         * publish is 2131820764 and register_or_login jumps to 2131820776, a step of twelve. As
         * elsewhere, a constant's neighbour in the list does not tell you its value.
         */
        public static final int publish = 2131820764;
        public static final int register_or_login = 2131820776;
        public static final int reset_get = 2131820777;
        /**
         * search_menu_title (2131820783) and srl_component_falsify (2131821011) differ by 228, the
         * widest step between neighbours in this holder. Any array indexed by id minus the first
         * value would need to span all of those unused numbers.
         */
        public static final int search_menu_title = 2131820783;
        /**
         * The srl_ entries form a gap-free run from 2131820783's successor entry at 2131821011 up
         * to 2131821027. The footer names (2131821013 to 2131821019) come before the header names
         * (2131821020 to 2131821027) only because 'f' sorts before 'h'.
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
        /**
         * The ucrop_ entries run without gaps from 2131821055 to 2131821060. unknown_error follows
         * at 2131821063.
         */
        public static final int ucrop_error_input_data_is_absent = 2131821055;
        public static final int ucrop_gif_tag = 2131821056;
        public static final int ucrop_label_edit_photo = 2131821057;
        public static final int ucrop_label_original = 2131821058;
        public static final int ucrop_menu_crop = 2131821059;
        public static final int ucrop_mutate_exception_hint = 2131821060;
        /**
         * unknown_error (2131821063) is followed by xpopup_cancel at 2131821137, a step of 74. The
         * xpopup_ entries take 2131821137 to 2131821139.
         */
        public static final int unknown_error = 2131821063;
        public static final int xpopup_cancel = 2131821137;
        public static final int xpopup_ok = 2131821138;
        public static final int xpopup_save = 2131821139;
        /**
         * you_circle_here, at 2131821140, is the last entry by name and the largest value anywhere
         * in this class.
         */
        public static final int you_circle_here = 2131821140;
    }

    /**
     * Holds the layout ids, from 2131492864 to 2131493120. That range falls between the view
     * holder below and the string holder above, so no layout id here equals a string or view id in
     * this class.
     */
    public static final class LayoutResIds {

        /**
         * A leading underscore is a legal Java identifier start and, at character code 95, sorts
         * before 'a' (97). So the _xpopup_ entries come first with the smallest values, 2131492864
         * to 2131492877, and abc_action_bar_title_item follows at 2131492878.
         */
        public static final int _xpopup_adapter_text = 2131492864;
        public static final int _xpopup_adapter_text_match = 2131492865;
        public static final int _xpopup_attach_impl_list = 2131492866;
        public static final int _xpopup_attach_popup_view = 2131492867;
        public static final int _xpopup_bottom_impl_list = 2131492868;
        public static final int _xpopup_bottom_popup_view = 2131492869;
        public static final int _xpopup_center_impl_confirm = 2131492870;
        public static final int _xpopup_center_impl_list = 2131492871;
        public static final int _xpopup_center_impl_loading = 2131492872;
        public static final int _xpopup_center_popup_view = 2131492873;
        public static final int _xpopup_divider = 2131492874;
        public static final int _xpopup_drawer_popup_view = 2131492875;
        public static final int _xpopup_image_viewer_popup_view = 2131492876;
        public static final int _xpopup_part_shadow_popup_view = 2131492877;
        public static final int abc_action_bar_title_item = 2131492878;
        public static final int abc_action_bar_up_container = 2131492879;
        public static final int abc_action_menu_item_layout = 2131492880;
        public static final int abc_action_menu_layout = 2131492881;
        public static final int abc_action_mode_bar = 2131492882;
        public static final int abc_action_mode_close_item_material = 2131492883;
        public static final int abc_activity_chooser_view = 2131492884;
        public static final int abc_activity_chooser_view_list_item = 2131492885;
        public static final int abc_alert_dialog_button_bar_material = 2131492886;
        public static final int abc_alert_dialog_material = 2131492887;
        public static final int abc_alert_dialog_title_material = 2131492888;
        public static final int abc_cascading_menu_item_layout = 2131492889;
        public static final int abc_dialog_title_material = 2131492890;
        public static final int abc_expanded_menu_layout = 2131492891;
        public static final int abc_list_menu_item_checkbox = 2131492892;
        public static final int abc_list_menu_item_icon = 2131492893;
        public static final int abc_list_menu_item_layout = 2131492894;
        public static final int abc_list_menu_item_radio = 2131492895;
        public static final int abc_popup_menu_header_item_layout = 2131492896;
        public static final int abc_popup_menu_item_layout = 2131492897;
        public static final int abc_screen_content_include = 2131492898;
        public static final int abc_screen_simple = 2131492899;
        public static final int abc_screen_simple_overlay_action_mode = 2131492900;
        public static final int abc_screen_toolbar = 2131492901;
        public static final int abc_search_dropdown_item_icons_2line = 2131492902;
        public static final int abc_search_view = 2131492903;
        public static final int abc_select_dialog_material = 2131492904;
        public static final int abc_tooltip = 2131492905;
        /**
         * abc_tooltip is 2131492905 and activity_look_picture is 2131492907, skipping one number.
         * brvah_quick_view_load_more then jumps to 2131492911.
         */
        public static final int activity_look_picture = 2131492907;
        public static final int brvah_quick_view_load_more = 2131492911;
        /**
         * The clique_ layouts run from 2131492912 to 2131492927. cliqueactivity_join_cliques comes
         * right after clique_toolbar at 2131492928, because '_' sorts before 'a'.
         */
        public static final int clique_activity_circle_detail = 2131492912;
        public static final int clique_activity_recommend_list = 2131492913;
        public static final int clique_common_view = 2131492914;
        public static final int clique_empty_attention = 2131492915;
        public static final int clique_empty_view = 2131492916;
        public static final int clique_footer_attention = 2131492917;
        public static final int clique_fragment_attention = 2131492918;
        public static final int clique_fragment_clique_common = 2131492919;
        public static final int clique_fragment_list = 2131492920;
        public static final int clique_header_clique_detail = 2131492921;
        public static final int clique_header_discover = 2131492922;
        public static final int clique_header_my_clique_has_clique = 2131492923;
        public static final int clique_header_my_clique_not_clique = 2131492924;
        public static final int clique_item_clique = 2131492925;
        public static final int clique_layout_atttention_loadmore = 2131492926;
        public static final int clique_toolbar = 2131492927;
        public static final int cliqueactivity_join_cliques = 2131492928;
        /**
         * common_layout_loadmore (2131492929), layout_loadmore (2131492978) and
         * clique_layout_atttention_loadmore (2131492926) are three separate ids with similar
         * names. The spelling atttention is part of the name as declared, and a caller must use it
         * exactly.
         */
        public static final int common_layout_loadmore = 2131492929;
        public static final int custom_dialog = 2131492930;
        /**
         * design_menu_item_action_area is 2131492937 here and 2131296465 in ViewResIds. The same
         * name in two holders refers to two unrelated numbers.
         */
        public static final int design_bottom_navigation_item = 2131492931;
        public static final int design_bottom_sheet_dialog = 2131492932;
        public static final int design_layout_snackbar = 2131492933;
        public static final int design_layout_snackbar_include = 2131492934;
        public static final int design_layout_tab_icon = 2131492935;
        public static final int design_layout_tab_text = 2131492936;
        public static final int design_menu_item_action_area = 2131492937;
        public static final int design_navigation_item = 2131492938;
        public static final int design_navigation_item_header = 2131492939;
        public static final int design_navigation_item_separator = 2131492940;
        public static final int design_navigation_item_subheader = 2131492941;
        public static final int design_navigation_menu = 2131492942;
        public static final int design_navigation_menu_item = 2131492943;
        public static final int design_text_input_end_icon = 2131492944;
        public static final int design_text_input_start_icon = 2131492945;
        /**
         * dialog_confirm is 2131492946 and dialog_loading is 2131492948, with 2131492947 unused in
         * this holder.
         */
        public static final int dialog_confirm = 2131492946;
        public static final int dialog_loading = 2131492948;
        /**
         * The dynamic_ picture layouts follow spelling, not count: dynamic_four_picture
         * (2131492952) comes before dynamic_not_picture (2131492962), dynamic_one_picture
         * (2131492963), dynamic_three_picture (2131492965) and dynamic_two_picture (2131492966).
         * Code that picks a layout by picture count needs an explicit mapping; indexing from any
         * one of these by the count does not work.
         */
        public static final int dynamic_activity_dynamic_detail = 2131492949;
        public static final int dynamic_detail_one_picture = 2131492950;
        public static final int dynamic_footer_comment = 2131492951;
        public static final int dynamic_four_picture = 2131492952;
        public static final int dynamic_header_comment = 2131492953;
        public static final int dynamic_layout_comment_number = 2131492954;
        public static final int dynamic_layout_empty_not_data = 2131492955;
        public static final int dynamic_layout_item_content = 2131492956;
        public static final int dynamic_layout_item_footer = 2131492957;
        public static final int dynamic_layout_item_header = 2131492958;
        public static final int dynamic_multi_clique = 2131492959;
        public static final int dynamic_multi_comment = 2131492960;
        public static final int dynamic_multi_reply_comment = 2131492961;
        public static final int dynamic_not_picture = 2131492962;
        public static final int dynamic_one_picture = 2131492963;
        public static final int dynamic_popup_delete = 2131492964;
        public static final int dynamic_three_picture = 2131492965;
        public static final int dynamic_two_picture = 2131492966;
        /**
         * input_method_extract_view (2131492972) follows dynamic_two_picture (2131492966) after a
         * gap of six.
         */
        public static final int input_method_extract_view = 2131492972;
        public static final int item_big_picture = 2131492973;
        /**
         * The layout_tab variants are ordered by suffix spelling: layout_tab 2131492979, _bottom
         * 2131492980, _left 2131492981, _right 2131492982, _segment 2131492983, _top 2131492984.
         * Their numeric order therefore does not follow any on-screen arrangement the suffixes
         * might suggest.
         */
        public static final int layout_actionbar = 2131492976;
        public static final int layout_loadmore = 2131492978;
        public static final int layout_tab = 2131492979;
        public static final int layout_tab_bottom = 2131492980;
        public static final int layout_tab_left = 2131492981;
        public static final int layout_tab_right = 2131492982;
        public static final int layout_tab_segment = 2131492983;
        public static final int layout_tab_top = 2131492984;
        /**
         * The mtrl_ layouts form one gap-free run from 2131492991 to 2131493018. Within it,
         * mtrl_calendar_days_of_week (2131492999) and mtrl_picker_fullscreen (2131493011) also
         * appear as view ids with different values.
         */
        public static final int mtrl_alert_dialog = 2131492991;
        public static final int mtrl_alert_dialog_actions = 2131492992;
        public static final int mtrl_alert_dialog_title = 2131492993;
        public static final int mtrl_alert_select_dialog_item = 2131492994;
        public static final int mtrl_alert_select_dialog_multichoice = 2131492995;
        public static final int mtrl_alert_select_dialog_singlechoice = 2131492996;
        public static final int mtrl_calendar_day = 2131492997;
        public static final int mtrl_calendar_day_of_week = 2131492998;
        public static final int mtrl_calendar_days_of_week = 2131492999;
        public static final int mtrl_calendar_horizontal = 2131493000;
        public static final int mtrl_calendar_month = 2131493001;
        public static final int mtrl_calendar_month_labeled = 2131493002;
        public static final int mtrl_calendar_month_navigation = 2131493003;
        public static final int mtrl_calendar_months = 2131493004;
        public static final int mtrl_calendar_vertical = 2131493005;
        public static final int mtrl_calendar_year = 2131493006;
        public static final int mtrl_layout_snackbar = 2131493007;
        public static final int mtrl_layout_snackbar_include = 2131493008;
        public static final int mtrl_picker_actions = 2131493009;
        public static final int mtrl_picker_dialog = 2131493010;
        public static final int mtrl_picker_fullscreen = 2131493011;
        public static final int mtrl_picker_header_dialog = 2131493012;
        public static final int mtrl_picker_header_fullscreen = 2131493013;
        public static final int mtrl_picker_header_selection_text = 2131493014;
        public static final int mtrl_picker_header_title_text = 2131493015;
        public static final int mtrl_picker_header_toggle = 2131493016;
        public static final int mtrl_picker_text_input_date = 2131493017;
        public static final int mtrl_picker_text_input_date_range = 2131493018;
        /**
         * The notification_ layouts run without gaps from 2131493019 to 2131493033.
         */
        public static final int notification_action = 2131493019;
        public static final int notification_action_tombstone = 2131493020;
        public static final int notification_media_action = 2131493021;
        public static final int notification_media_cancel_action = 2131493022;
        public static final int notification_template_big_media = 2131493023;
        public static final int notification_template_big_media_custom = 2131493024;
        public static final int notification_template_big_media_narrow = 2131493025;
        public static final int notification_template_big_media_narrow_custom = 2131493026;
        public static final int notification_template_custom_big = 2131493027;
        public static final int notification_template_icon_group = 2131493028;
        public static final int notification_template_lines_media = 2131493029;
        public static final int notification_template_media = 2131493030;
        public static final int notification_template_media_custom = 2131493031;
        public static final int notification_template_part_chronometer = 2131493032;
        public static final int notification_template_part_time = 2131493033;
        /**
         * The picture_ layouts start at 2131493034 and end at 2131493057. There is a hole between
         * picture_audio_dialog (2131493038) and picture_empty (2131493042).
         */
        public static final int picture_activity_external_preview = 2131493034;
        public static final int picture_activity_video_play = 2131493035;
        public static final int picture_album_folder_item = 2131493036;
        public static final int picture_alert_dialog = 2131493037;
        public static final int picture_audio_dialog = 2131493038;
        /**
         * picture_empty here is 2131493042, and StringResIds.picture_empty is 2131820724. The two
         * share a name but hold different values.
         */
        public static final int picture_empty = 2131493042;
        public static final int picture_image_grid_item = 2131493043;
        public static final int picture_image_preview = 2131493044;
        public static final int picture_item_camera = 2131493045;
        public static final int picture_play_audio = 2131493046;
        public static final int picture_preview = 2131493047;
        public static final int picture_preview_title_bar = 2131493048;
        public static final int picture_selector = 2131493049;
        public static final int picture_title_bar = 2131493050;
        public static final int picture_wechat_preview_gallery = 2131493051;
        public static final int picture_wechat_style_preview = 2131493052;
        public static final int picture_wechat_style_preview_title_bar = 2131493053;
        public static final int picture_wechat_style_selector = 2131493054;
        public static final int picture_wechat_style_title_bar = 2131493055;
        public static final int picture_wind_base_dialog = 2131493056;
        public static final int picture_window_folder = 2131493057;
        /**
         * popup_login and popup_publish take 2131493058 and 2131493059.
         * select_dialog_item_material follows at 2131493075, a step of sixteen.
         */
        public static final int popup_login = 2131493058;
        public static final int popup_publish = 2131493059;
        public static final int select_dialog_item_material = 2131493075;
        public static final int select_dialog_multichoice_material = 2131493076;
        public static final int select_dialog_singlechoice_material = 2131493077;
        public static final int srl_classics_footer = 2131493085;
        public static final int srl_classics_header = 2131493086;
        public static final int support_simple_spinner_dropdown_item = 2131493087;
        public static final int test_action_chip = 2131493088;
        public static final int test_design_checkbox = 2131493089;
        public static final int test_reflow_chipgroup = 2131493090;
        public static final int test_toolbar = 2131493091;
        public static final int test_toolbar_custom_background = 2131493092;
        public static final int test_toolbar_elevation = 2131493093;
        public static final int test_toolbar_surface = 2131493094;
        /**
         * The text_view_ names sort as with_line_height_from_appearance (2131493095),
         * _from_layout, _from_style, then with_theme_line_height (2131493098) and
         * without_line_height (2131493099). This order comes from 'l' sorting before 't' and '_'
         * sorting before 'o'.
         */
        public static final int text_view_with_line_height_from_appearance = 2131493095;
        public static final int text_view_with_line_height_from_layout = 2131493096;
        public static final int text_view_with_line_height_from_style = 2131493097;
        public static final int text_view_with_theme_line_height = 2131493098;
        public static final int text_view_without_line_height = 2131493099;
        public static final int ucrop_activity_photobox = 2131493100;
        public static final int ucrop_aspect_ratio = 2131493101;
        public static final int ucrop_controls = 2131493102;
        public static final int ucrop_layout_rotate_wheel = 2131493103;
        public static final int ucrop_layout_scale_wheel = 2131493104;
        public static final int ucrop_picture_gf_adapter_edit_list = 2131493105;
        public static final int ucrop_view = 2131493106;
        /**
         * user_dialog_modify, at 2131493120, is the largest layout value. It follows ucrop_view
         * (2131493106) after a step of fourteen.
         */
        public static final int user_dialog_modify = 2131493120;
    }

    /**
     * Holds the view ids, from 2131296257 to 2131297008, the lowest of the three ranges. Java
     * names are case-sensitive, so pairs such as BOTTOM and bottom, or Scale and scale, are
     * separate constants with separate values.
     */
    public static final class ViewResIds {

        /**
         * Uppercase letters have lower character codes than lowercase ones, so all-caps and
         * capitalized names come first, starting with BLOCK at 2131296257.
         */
        public static final int BLOCK = 2131296257;
        public static final int BOTH = 2131296258;
        public static final int BOTTOM = 2131296259;
        public static final int BOTTOM_END = 2131296260;
        public static final int BOTTOM_START = 2131296261;
        /**
         * BaseQuickAdapter_databinding_support (2131296262) follows BOTTOM_START (2131296261),
         * because 'O' (79) sorts before 'a' (97).
         */
        public static final int BaseQuickAdapter_databinding_support = 2131296262;
        public static final int BaseQuickAdapter_dragging_support = 2131296263;
        public static final int BaseQuickAdapter_swiping_support = 2131296264;
        public static final int BaseQuickAdapter_viewholder_support = 2131296265;
        public static final int FixedBehind = 2131296268;
        public static final int FixedFront = 2131296269;
        /**
         * LEFT is 2131296270 and left is 2131296591. Code that mixes the two up compiles but
         * selects a different id.
         */
        public static final int LEFT = 2131296270;
        public static final int MatchLayout = 2131296272;
        public static final int NONE = 2131296273;
        public static final int NORMAL = 2131296274;
        public static final int RIGHT = 2131296275;
        public static final int SELECT = 2131296276;
        /**
         * Scale (2131296279) and scale (2131296782) differ only in case, as do Translate and the
         * lowercase names further down. Keep the case exactly as declared.
         */
        public static final int Scale = 2131296279;
        public static final int TOP = 2131296280;
        public static final int TOP_END = 2131296281;
        public static final int TOP_START = 2131296282;
        public static final int TRIANGLE = 2131296283;
        public static final int Translate = 2131296284;
        public static final int accessibility_action_clickable_span = 2131296286;
        /**
         * The numbers in these names are not offsets. The names sort as text, so _0 is 2131296287,
         * _1 is 2131296288 and _10 is 2131296289, with _2 only at 2131296299. Computing action n
         * as action_0 + n gives the wrong constant: for n = 2, 2131296287 + 2 = 2131296289, which
         * is accessibility_custom_action_10.
         */
        public static final int accessibility_custom_action_0 = 2131296287;
        public static final int accessibility_custom_action_1 = 2131296288;
        public static final int accessibility_custom_action_10 = 2131296289;
        public static final int accessibility_custom_action_11 = 2131296290;
        public static final int accessibility_custom_action_12 = 2131296291;
        public static final int accessibility_custom_action_13 = 2131296292;
        public static final int accessibility_custom_action_14 = 2131296293;
        public static final int accessibility_custom_action_15 = 2131296294;
        public static final int accessibility_custom_action_16 = 2131296295;
        public static final int accessibility_custom_action_17 = 2131296296;
        public static final int accessibility_custom_action_18 = 2131296297;
        public static final int accessibility_custom_action_19 = 2131296298;
        public static final int accessibility_custom_action_2 = 2131296299;
        public static final int accessibility_custom_action_20 = 2131296300;
        public static final int accessibility_custom_action_21 = 2131296301;
        public static final int accessibility_custom_action_22 = 2131296302;
        public static final int accessibility_custom_action_23 = 2131296303;
        public static final int accessibility_custom_action_24 = 2131296304;
        public static final int accessibility_custom_action_25 = 2131296305;
        public static final int accessibility_custom_action_26 = 2131296306;
        public static final int accessibility_custom_action_27 = 2131296307;
        public static final int accessibility_custom_action_28 = 2131296308;
        public static final int accessibility_custom_action_29 = 2131296309;
        public static final int accessibility_custom_action_3 = 2131296310;
        public static final int accessibility_custom_action_30 = 2131296311;
        public static final int accessibility_custom_action_31 = 2131296312;
        public static final int accessibility_custom_action_4 = 2131296313;
        public static final int accessibility_custom_action_5 = 2131296314;
        public static final int accessibility_custom_action_6 = 2131296315;
        public static final int accessibility_custom_action_7 = 2131296316;
        public static final int accessibility_custom_action_8 = 2131296317;
        public static final int accessibility_custom_action_9 = 2131296318;
        /**
         * Digits sort before letters and uppercase before '_'. That gives action0 (2131296319),
         * actionBarView (2131296320) and then action_bar (2131296321).
         */
        public static final int action0 = 2131296319;
        public static final int actionBarView = 2131296320;
        public static final int action_bar = 2131296321;
        public static final int action_bar_activity_content = 2131296322;
        public static final int action_bar_container = 2131296323;
        public static final int action_bar_root = 2131296324;
        public static final int action_bar_spinner = 2131296325;
        public static final int action_bar_subtitle = 2131296326;
        public static final int action_bar_title = 2131296327;
        public static final int action_container = 2131296328;
        public static final int action_context_bar = 2131296329;
        public static final int action_divider = 2131296330;
        public static final int action_image = 2131296331;
        public static final int action_menu_divider = 2131296332;
        public static final int action_menu_presenter = 2131296333;
        public static final int action_mode_bar = 2131296334;
        public static final int action_mode_bar_stub = 2131296335;
        public static final int action_mode_close_button = 2131296336;
        public static final int action_text = 2131296337;
        public static final int actions = 2131296339;
        public static final int activity_chooser_view_content = 2131296340;
        public static final int add = 2131296341;
        public static final int alertTitle = 2131296347;
        public static final int all = 2131296348;
        public static final int appbar = 2131296352;
        public static final int async = 2131296353;
        public static final int attachPopupContainer = 2131296354;
        public static final int attentionStatusTV = 2131296356;
        public static final int auto = 2131296358;
        public static final int avatarIV = 2131296360;
        public static final int backIB = 2131296363;
        public static final int blocking = 2131296368;
        /**
         * bottom (2131296369), bottomLine (2131296371) and bottom_line (2131296373) are three
         * distinct ids, unrelated to BOTTOM (2131296259).
         */
        public static final int bottom = 2131296369;
        public static final int bottomLine = 2131296371;
        public static final int bottomPopupContainer = 2131296372;
        public static final int bottom_line = 2131296373;
        public static final int btnCheck = 2131296375;
        public static final int btn_cancel = 2131296377;
        public static final int btn_commit = 2131296378;
        public static final int buttonPanel = 2131296385;
        public static final int cancelTV = 2131296388;
        public static final int cancel_action = 2131296389;
        public static final int cancel_button = 2131296390;
        public static final int cb_original = 2131296393;
        public static final int ccv = 2131296394;
        public static final int center = 2131296395;
        public static final int centerLineV = 2131296398;
        public static final int centerPopupContainer = 2131296399;
        public static final int check = 2131296404;
        public static final int check_view = 2131296405;
        public static final int checkbox = 2131296406;
        public static final int checked = 2131296407;
        public static final int chip = 2131296408;
        /**
         * chip, chip1, chip2, chip3 and chip_group take 2131296408 to 2131296412. Here the digit
         * suffix happens to match a step of one only because no other name sorts between them.
         */
        public static final int chip1 = 2131296409;
        public static final int chip2 = 2131296410;
        public static final int chip3 = 2131296411;
        public static final int chip_group = 2131296412;
        public static final int chronometer = 2131296413;
        public static final int clear_text = 2131296419;
        public static final int cliqueTV = 2131296422;
        public static final int commentCL = 2131296424;
        public static final int commentIV = 2131296425;
        public static final int commentNumberTV = 2131296426;
        public static final int commentTV = 2131296427;
        public static final int commentTitleTV = 2131296428;
        public static final int confirmTV = 2131296438;
        public static final int confirm_button = 2131296439;
        public static final int container = 2131296440;
        public static final int content = 2131296441;
        public static final int contentCL = 2131296442;
        public static final int contentET = 2131296443;
        public static final int contentFL = 2131296444;
        public static final int contentLL = 2131296445;
        public static final int contentPanel = 2131296446;
        public static final int contentRV = 2131296447;
        public static final int contentTV = 2131296448;
        public static final int coorL = 2131296451;
        public static final int coordinator = 2131296452;
        public static final int custom = 2131296453;
        public static final int customPanel = 2131296454;
        public static final int cut = 2131296455;
        public static final int dateTV = 2131296457;
        public static final int date_picker_actions = 2131296458;
        public static final int decor_content_parent = 2131296459;
        public static final int defaultStrategy = 2131296460;
        public static final int default_activity_button = 2131296461;
        public static final int deleteTV = 2131296463;
        public static final int design_bottom_sheet = 2131296464;
        public static final int design_menu_item_action_area = 2131296465;
        public static final int design_menu_item_action_area_stub = 2131296466;
        public static final int design_menu_item_text = 2131296467;
        public static final int design_navigation_view = 2131296468;
        public static final int dialog_button = 2131296469;
        public static final int drawerContentContainer = 2131296474;
        public static final int drawerLayout = 2131296475;
        public static final int dropdown_menu = 2131296476;
        public static final int dynamicRootCL = 2131296477;
        public static final int edit_query = 2131296478;
        public static final int emptyRootCL = 2131296479;
        public static final int end = 2131296480;
        public static final int endContentTV = 2131296481;
        public static final int end_padder = 2131296482;
        public static final int et_input = 2131296485;
        public static final int expand_activities_button = 2131296490;
        public static final int expanded_menu = 2131296491;
        public static final int fade = 2131296492;
        public static final int failContentTV = 2131296493;
        public static final int fill = 2131296500;
        public static final int filled = 2131296503;
        public static final int first_image = 2131296504;
        public static final int fixed = 2131296506;
        public static final int folder_list = 2131296508;
        public static final int footerV = 2131296509;
        public static final int forever = 2131296510;
        public static final int ghost_view = 2131296514;
        public static final int ghost_view_holder = 2131296515;
        public static final int glide_custom_view_target_tag = 2131296516;
        public static final int gone = 2131296517;
        public static final int group_divider = 2131296518;
        public static final int home = 2131296525;
        public static final int ib_delete = 2131296527;
        public static final int icon = 2131296528;
        public static final int icon_group = 2131296529;
        public static final int id_recycler = 2131296530;
        public static final int image = 2131296532;
        /**
         * imageView1 to imageView4 take 2131296533 to 2131296536 in a row. As with the
         * accessibility actions, that only holds while no other name sorts between them.
         */
        public static final int imageView1 = 2131296533;
        public static final int imageView2 = 2131296534;
        public static final int imageView3 = 2131296535;
        public static final int imageView4 = 2131296536;
        public static final int image_view_crop = 2131296540;
        public static final int image_view_state_aspect_ratio = 2131296542;
        public static final int image_view_state_rotate = 2131296543;
        public static final int image_view_state_scale = 2131296544;
        public static final int immersion_fits_layout_overlap = 2131296547;
        public static final int immersion_navigation_bar_view = 2131296548;
        public static final int immersion_status_bar_view = 2131296549;
        public static final int info = 2131296551;
        public static final int inputET = 2131296552;
        public static final int inputExtractAccessories = 2131296553;
        public static final int inputExtractAction = 2131296554;
        public static final int invisible = 2131296558;
        public static final int italic = 2131296559;
        public static final int item_touch_helper_previous_elevation = 2131296560;
        public static final int ivArrow = 2131296561;
        public static final int ivImage = 2131296562;
        public static final int ivPicture = 2131296563;
        public static final int iv_dot = 2131296570;
        public static final int iv_image = 2131296571;
        public static final int iv_photo = 2131296572;
        public static final int iv_play = 2131296573;
        public static final int iv_tab_icon = 2131296574;
        /**
         * joinCliqueCL (2131296580), joinCliqueTV (2131296581), joinCliqueTV1 (2131296582) and
         * joinCliqueTV2 (2131296583) are separate ids despite their near-identical names.
         */
        public static final int joinCliqueCL = 2131296580;
        public static final int joinCliqueTV = 2131296581;
        public static final int joinCliqueTV1 = 2131296582;
        public static final int joinCliqueTV2 = 2131296583;
        public static final int labeled = 2131296586;
        public static final int largeLabel = 2131296587;
        public static final int layout_aspect_ratio = 2131296588;
        public static final int layout_rotate_wheel = 2131296589;
        public static final int layout_scale_wheel = 2131296590;
        public static final int left = 2131296591;
        public static final int left_back = 2131296592;
        public static final int line1 = 2131296593;
        public static final int line1V = 2131296594;
        public static final int line3 = 2131296595;
        public static final int lineV = 2131296596;
        public static final int listMode = 2131296597;
        public static final int list_item = 2131296598;
        public static final int ll_tap = 2131296606;
        /**
         * The load_more_ ids (2131296608 to 2131296610) and the loading family (loading 2131296611
         * through loading_text 2131296616) sit next to each other. This loading differs from
         * StringResIds.loading at 2131820646.
         */
        public static final int load_more_load_end_view = 2131296608;
        public static final int load_more_load_fail_view = 2131296609;
        public static final int load_more_loading_view = 2131296610;
        public static final int loading = 2131296611;
        public static final int loadingCL = 2131296612;
        public static final int loadingEndCL = 2131296613;
        public static final int loadingFailCL = 2131296614;
        public static final int loading_progress = 2131296615;
        public static final int loading_text = 2131296616;
        public static final int loginCL = 2131296621;
        public static final int loginTV = 2131296622;
        public static final int logoIV = 2131296625;
        public static final int longImg = 2131296627;
        public static final int lookMoreTV = 2131296628;
        public static final int lookPeopleTV = 2131296629;
        public static final int mascotIV = 2131296631;
        public static final int masked = 2131296632;
        public static final int media_actions = 2131296633;
        public static final int menu_crop = 2131296634;
        public static final int menu_loader = 2131296635;
        public static final int message = 2131296636;
        public static final int mini = 2131296640;
        public static final int month_grid = 2131296646;
        public static final int month_navigation_bar = 2131296647;
        public static final int month_navigation_fragment_toggle = 2131296648;
        public static final int month_navigation_next = 2131296649;
        public static final int month_navigation_previous = 2131296650;
        public static final int month_title = 2131296651;
        public static final int moreOperationIV = 2131296652;
        /**
         * mtrl_calendar_days_of_week here is 2131296654. LayoutResIds holds a constant with the
         * same name at 2131492999.
         */
        public static final int mtrl_calendar_day_selector_frame = 2131296653;
        public static final int mtrl_calendar_days_of_week = 2131296654;
        public static final int mtrl_calendar_frame = 2131296655;
        public static final int mtrl_calendar_main_pane = 2131296656;
        public static final int mtrl_calendar_months = 2131296657;
        public static final int mtrl_calendar_selection_frame = 2131296658;
        public static final int mtrl_calendar_text_input_frame = 2131296659;
        public static final int mtrl_calendar_year_selector_frame = 2131296660;
        public static final int mtrl_card_checked_layer_id = 2131296661;
        public static final int mtrl_child_content_container = 2131296662;
        public static final int mtrl_internal_children_alpha_tag = 2131296663;
        /**
         * mtrl_picker_fullscreen is 2131296664 here and 2131493011 in LayoutResIds. The same is
         * true of mtrl_picker_header_selection_text, mtrl_picker_header_toggle and
         * mtrl_picker_text_input_date, which appear in both holders with different values.
         */
        public static final int mtrl_picker_fullscreen = 2131296664;
        public static final int mtrl_picker_header = 2131296665;
        public static final int mtrl_picker_header_selection_text = 2131296666;
        public static final int mtrl_picker_header_title_and_selection = 2131296667;
        public static final int mtrl_picker_header_toggle = 2131296668;
        public static final int mtrl_picker_text_input_date = 2131296669;
        public static final int mtrl_picker_text_input_range_end = 2131296670;
        public static final int mtrl_picker_text_input_range_start = 2131296671;
        public static final int mtrl_picker_title_text = 2131296672;
        public static final int multiply = 2131296673;
        public static final int musicSeekBar = 2131296674;
        public static final int navigation_header_container = 2131296678;
        public static final int nestedScrollView = 2131296679;
        public static final int newestTV = 2131296681;
        public static final int nicknameTV = 2131296685;
        public static final int nonExistent = 2131296688;
        public static final int none = 2131296689;
        public static final int normal = 2131296690;
        public static final int notAttentionTV = 2131296691;
        public static final int notification_background = 2131296693;
        public static final int notification_main_column = 2131296694;
        public static final int notification_main_column_container = 2131296695;
        public static final int numberTV = 2131296696;
        public static final int occupationTV = 2131296697;
        public static final int off = 2131296698;
        public static final int on = 2131296699;
        public static final int outline = 2131296700;
        public static final int packed = 2131296701;
        public static final int pager = 2131296702;
        public static final int parallax = 2131296703;
        public static final int parent = 2131296704;
        public static final int parentPanel = 2131296705;
        public static final int parent_matrix = 2131296706;
        public static final int password_toggle = 2131296707;
        public static final int percent = 2131296709;
        public static final int photoView = 2131296711;
        public static final int photoViewContainer = 2131296712;
        /**
         * picture_send here is 2131296721, while StringResIds.picture_send is 2131820756.
         */
        public static final int picture_id_preview = 2131296717;
        public static final int picture_left_back = 2131296718;
        public static final int picture_recycler = 2131296719;
        public static final int picture_right = 2131296720;
        public static final int picture_send = 2131296721;
        public static final int picture_title = 2131296722;
        public static final int picture_tv_cancel = 2131296723;
        public static final int picture_tv_img_num = 2131296724;
        public static final int picture_tv_ok = 2131296725;
        public static final int picture_tv_photo = 2131296726;
        public static final int picture_tv_video = 2131296727;
        public static final int pin = 2131296728;
        public static final int placeholderView = 2131296729;
        public static final int praiseIV = 2131296731;
        public static final int praiseNumberTV = 2131296732;
        public static final int preview_image = 2131296733;
        public static final int preview_pager = 2131296734;
        public static final int progressBar = 2131296736;
        public static final int progress_circular = 2131296737;
        public static final int progress_horizontal = 2131296738;
        public static final int publishCL = 2131296739;
        public static final int publishTV = 2131296740;
        public static final int radio = 2131296758;
        public static final int recommendForYouTV = 2131296759;
        /**
         * recyclerView (2131296760), picture_recycler (2131296719) and id_recycler (2131296530)
         * are three unrelated ids.
         */
        public static final int recyclerView = 2131296760;
        public static final int replyTV = 2131296761;
        public static final int replyUserNameTV = 2131296762;
        public static final int right = 2131296763;
        public static final int right_icon = 2131296764;
        public static final int right_side = 2131296765;
        public static final int rlAlbum = 2131296766;
        public static final int rlSeekBar = 2131296768;
        public static final int rl_bottom = 2131296769;
        public static final int rootCL = 2131296772;
        public static final int rootFL = 2131296773;
        public static final int rootView = 2131296774;
        public static final int rootViewBg = 2131296775;
        public static final int rotate_scroll_wheel = 2131296776;
        public static final int rounded = 2131296777;
        public static final int rtv_msg_tip = 2131296778;
        public static final int rv_gallery = 2131296779;
        public static final int save_non_transition_alpha = 2131296780;
        public static final int save_overlay_view = 2131296781;
        public static final int scale = 2131296782;
        public static final int scale_scroll_wheel = 2131296783;
        public static final int screen = 2131296784;
        public static final int scrollIndicatorDown = 2131296786;
        public static final int scrollIndicatorUp = 2131296787;
        public static final int scrollView = 2131296788;
        public static final int scrollable = 2131296789;
        public static final int searchIB = 2131296791;
        public static final int search_badge = 2131296793;
        public static final int search_bar = 2131296794;
        public static final int search_button = 2131296795;
        public static final int search_close_btn = 2131296796;
        public static final int search_edit_frame = 2131296797;
        public static final int search_go_btn = 2131296798;
        public static final int search_mag_icon = 2131296799;
        public static final int search_plate = 2131296800;
        public static final int search_src_text = 2131296801;
        public static final int search_voice_btn = 2131296802;
        public static final int select_bar_layout = 2131296803;
        public static final int select_dialog_listview = 2131296804;
        public static final int selected = 2131296805;
        public static final int sendTV = 2131296808;
        public static final int shadowViewCard = 2131296813;
        public static final int shortcut = 2131296814;
        public static final int slide = 2131296822;
        public static final int smallLabel = 2131296823;
        public static final int smartRefreshLayout = 2131296824;
        public static final int snackbar_action = 2131296830;
        public static final int snackbar_text = 2131296831;
        public static final int spacer = 2131296834;
        public static final int split_action_bar = 2131296835;
        public static final int spread = 2131296836;
        public static final int spread_inside = 2131296837;
        public static final int src_atop = 2131296838;
        public static final int src_in = 2131296839;
        public static final int src_over = 2131296840;
        public static final int srl_classics_arrow = 2131296842;
        public static final int srl_classics_center = 2131296843;
        public static final int srl_classics_progress = 2131296844;
        public static final int srl_classics_title = 2131296845;
        public static final int srl_classics_update = 2131296846;
        public static final int srl_tag = 2131296847;
        public static final int start = 2131296849;
        public static final int state_aspect_ratio = 2131296850;
        public static final int state_rotate = 2131296851;
        public static final int state_scale = 2131296852;
        public static final int status_bar_latest_event_content = 2131296853;
        public static final int stretch = 2131296854;
        public static final int submenuarrow = 2131296856;
        public static final int submit_area = 2131296858;
        public static final int surface_view = 2131296862;
        public static final int tabMode = 2131296863;
        public static final int tag_accessibility_actions = 2131296866;
        public static final int tag_accessibility_clickable_spans = 2131296867;
        public static final int tag_accessibility_heading = 2131296868;
        public static final int tag_accessibility_pane_title = 2131296869;
        public static final int tag_screen_reader_focusable = 2131296870;
        public static final int tag_transition_group = 2131296871;
        public static final int tag_unhandled_key_event_manager = 2131296872;
        public static final int tag_unhandled_key_listeners = 2131296873;
        public static final int test_checkbox_android_button_tint = 2131296875;
        public static final int test_checkbox_app_button_tint = 2131296876;
        public static final int text = 2131296877;
        public static final int text2 = 2131296878;
        public static final int textSpacerNoButtons = 2131296880;
        public static final int textSpacerNoTitle = 2131296881;
        public static final int text_input_end_icon = 2131296883;
        public static final int text_input_start_icon = 2131296884;
        public static final int text_view_rotate = 2131296886;
        public static final int text_view_scale = 2131296887;
        public static final int textinput_counter = 2131296888;
        public static final int textinput_error = 2131296889;
        public static final int textinput_helper_text = 2131296890;
        public static final int textinput_placeholder = 2131296891;
        public static final int textinput_prefix_text = 2131296892;
        public static final int textinput_suffix_text = 2131296893;
        public static final int texture_view = 2131296895;
        public static final int time = 2131296896;
        public static final int title = 2131296897;
        public static final int titleDividerNoCustom = 2131296898;
        public static final int titleTV = 2131296900;
        public static final int titleViewBg = 2131296902;
        public static final int title_template = 2131296903;
        public static final int toJoinTV = 2131296904;
        /**
         * toolbar (2131296906), toolbarCL (2131296907), toolbarFL (2131296908) and toolbar_title
         * (2131296910) sort with capital suffixes ahead of the underscore form.
         */
        public static final int toolbar = 2131296906;
        public static final int toolbarCL = 2131296907;
        public static final int toolbarFL = 2131296908;
        public static final int toolbar_title = 2131296910;
        public static final int top = 2131296911;
        public static final int topJoinCL = 2131296913;
        public static final int topPanel = 2131296914;
        public static final int top_line = 2131296915;
        public static final int touch_outside = 2131296916;
        public static final int transition_current_scene = 2131296918;
        public static final int transition_layout_save = 2131296919;
        public static final int transition_position = 2131296920;
        public static final int transition_scene_layoutid_cache = 2131296921;
        public static final int transition_transform = 2131296922;
        /**
         * tvCamera (2131296923) and tvCheck (2131296924) come before the tv_ names. Inside tv_,
         * the capitalized tv_PlayPause, tv_Quit and tv_Stop (2131296926 to 2131296928) come before
         * tv_cancel at 2131296930.
         */
        public static final int tvCamera = 2131296923;
        public static final int tvCheck = 2131296924;
        public static final int tv_PlayPause = 2131296926;
        public static final int tv_Quit = 2131296927;
        public static final int tv_Stop = 2131296928;
        public static final int tv_cancel = 2131296930;
        public static final int tv_confirm = 2131296931;
        public static final int tv_content = 2131296935;
        public static final int tv_duration = 2131296940;
        public static final int tv_empty = 2131296941;
        public static final int tv_folder_name = 2131296942;
        public static final int tv_gif = 2131296943;
        public static final int tv_img_num = 2131296945;
        public static final int tv_isGif = 2131296947;
        public static final int tv_long_chart = 2131296949;
        public static final int tv_musicStatus = 2131296950;
        public static final int tv_musicTime = 2131296951;
        public static final int tv_musicTotal = 2131296952;
        public static final int tv_ok = 2131296955;
        public static final int tv_pager_indicator = 2131296956;
        public static final int tv_prompt = 2131296961;
        public static final int tv_save = 2131296964;
        public static final int tv_selected = 2131296965;
        public static final int tv_sign = 2131296966;
        public static final int tv_tab_title = 2131296967;
        public static final int tv_text = 2131296969;
        public static final int tv_title = 2131296970;
        /**
         * ucrop (2131296973), ucrop_frame and ucrop_photobox (2131296975) are view ids. The layout
         * ucrop_activity_photobox (2131493100) has a different name and a different value.
         */
        public static final int ucrop = 2131296973;
        public static final int ucrop_frame = 2131296974;
        public static final int ucrop_photobox = 2131296975;
        public static final int unchecked = 2131296976;
        public static final int uniform = 2131296977;
        public static final int unlabeled = 2131296978;
        public static final int up = 2131296979;
        public static final int userInfoCL = 2131296981;
        public static final int video_line = 2131296987;
        public static final int video_view = 2131296989;
        public static final int viewBorder = 2131296993;
        public static final int viewPager = 2131296994;
        public static final int view_offset_helper = 2131296995;
        public static final int view_overlay = 2131296996;
        public static final int visible = 2131296997;
        /**
         * wrap (2131297000) and wrap_content (2131297001) are separate view ids.
         */
        public static final int wrap = 2131297000;
        public static final int wrap_content = 2131297001;
        public static final int wrapper_controls = 2131297002;
        public static final int wrapper_reset_rotate = 2131297003;
        public static final int wrapper_rotate_by_angle = 2131297004;
        public static final int wrapper_states = 2131297005;
        public static final int xpopup_divider = 2131297007;
        /**
         * xpopup_divider_h, at 2131297008, is the largest view value. The layout _xpopup_divider
         * (2131492874) is a different constant in a different range.
         */
        public static final int xpopup_divider_h = 2131297008;
    }
}
