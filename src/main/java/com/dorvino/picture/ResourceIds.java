/*
 * Holds int constants in the nested DrawableIds class. The only one read by the shown code is
 * picture_image_placeholder, which GlideImageEngine passes to Glide's RequestOptions.placeholder
 * for folder and grid loads. Each constant is a public static final int set from a literal, so it
 * is a compile-time constant that javac copies into every class that reads it. After changing a
 * value here, those classes must be recompiled or they keep the old number. Names are sorted by
 * character code, with underscore before letters, and the values rise strictly in that same order,
 * so no value repeats.
 */
package com.dorvino.picture;

/**
 * Declared final so it cannot be subclassed. It carries no state, only the static nested class
 * below.
 */
public final class ResourceIds {

    /**
     * A static nested class, so each constant is read as ResourceIds.DrawableIds plus its name,
     * with no instance. It holds 259 constants, running from 2131230727 up to 2131231093.
     */
    public static final class DrawableIds {
        /**
         * From here through bg_ffffff_corner_13, the values rise by exactly one per entry. That
         * gives 97 entries, from 2131230727 to 2131230823. The first six, all sharing one prefix,
         * take 2131230727 to 2131230732.
         */
        public static final int _xpopup_loading_bg = 2131230727;
        public static final int _xpopup_round3_bg = 2131230728;
        public static final int _xpopup_round3_dark_bg = 2131230729;
        public static final int _xpopup_round3_top_bg = 2131230730;
        public static final int _xpopup_round3_top_dark_bg = 2131230731;
        public static final int _xpopup_shadow = 2131230732;
        /**
         * The abc_ entries form 86 consecutive values, from 2131230733 to 2131230818. Counting the
         * same way locates any one of them: abc_btn_colored_material is the eighth, so its value
         * is 2131230733 + 7 = 2131230740.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230733;
        public static final int abc_action_bar_item_background_material = 2131230734;
        public static final int abc_btn_borderless_material = 2131230735;
        public static final int abc_btn_check_material = 2131230736;
        public static final int abc_btn_check_material_anim = 2131230737;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230738;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230739;
        public static final int abc_btn_colored_material = 2131230740;
        public static final int abc_btn_default_mtrl_shape = 2131230741;
        public static final int abc_btn_radio_material = 2131230742;
        public static final int abc_btn_radio_material_anim = 2131230743;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230744;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230745;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230746;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230747;
        public static final int abc_cab_background_internal_bg = 2131230748;
        public static final int abc_cab_background_top_material = 2131230749;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230750;
        public static final int abc_control_background_material = 2131230751;
        public static final int abc_dialog_material_background = 2131230752;
        public static final int abc_edit_text_material = 2131230753;
        public static final int abc_ic_ab_back_material = 2131230754;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230755;
        public static final int abc_ic_clear_material = 2131230756;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230757;
        public static final int abc_ic_go_search_api_material = 2131230758;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230759;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230760;
        public static final int abc_ic_menu_overflow_material = 2131230761;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230762;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230763;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230764;
        public static final int abc_ic_search_api_material = 2131230765;
        public static final int abc_ic_star_black_16dp = 2131230766;
        public static final int abc_ic_star_black_36dp = 2131230767;
        public static final int abc_ic_star_black_48dp = 2131230768;
        public static final int abc_ic_star_half_black_16dp = 2131230769;
        public static final int abc_ic_star_half_black_36dp = 2131230770;
        public static final int abc_ic_star_half_black_48dp = 2131230771;
        public static final int abc_ic_voice_search_api_material = 2131230772;
        public static final int abc_item_background_holo_dark = 2131230773;
        public static final int abc_item_background_holo_light = 2131230774;
        public static final int abc_list_divider_material = 2131230775;
        public static final int abc_list_divider_mtrl_alpha = 2131230776;
        public static final int abc_list_focused_holo = 2131230777;
        public static final int abc_list_longpressed_holo = 2131230778;
        public static final int abc_list_pressed_holo_dark = 2131230779;
        public static final int abc_list_pressed_holo_light = 2131230780;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230781;
        public static final int abc_list_selector_background_transition_holo_light = 2131230782;
        public static final int abc_list_selector_disabled_holo_dark = 2131230783;
        public static final int abc_list_selector_disabled_holo_light = 2131230784;
        public static final int abc_list_selector_holo_dark = 2131230785;
        public static final int abc_list_selector_holo_light = 2131230786;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230787;
        public static final int abc_popup_background_mtrl_mult = 2131230788;
        public static final int abc_ratingbar_indicator_material = 2131230789;
        public static final int abc_ratingbar_material = 2131230790;
        public static final int abc_ratingbar_small_material = 2131230791;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230792;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230793;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230794;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230795;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230796;
        public static final int abc_seekbar_thumb_material = 2131230797;
        public static final int abc_seekbar_tick_mark_material = 2131230798;
        public static final int abc_seekbar_track_material = 2131230799;
        public static final int abc_spinner_mtrl_am_alpha = 2131230800;
        public static final int abc_spinner_textfield_background_material = 2131230801;
        public static final int abc_switch_thumb_material = 2131230802;
        public static final int abc_switch_track_mtrl_alpha = 2131230803;
        public static final int abc_tab_indicator_material = 2131230804;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230805;
        public static final int abc_text_cursor_material = 2131230806;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230807;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230808;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230809;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230810;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230811;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230812;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230813;
        public static final int abc_textfield_default_mtrl_alpha = 2131230814;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230815;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230816;
        public static final int abc_textfield_search_material = 2131230817;
        public static final int abc_vector_test = 2131230818;
        /**
         * Two avd_ entries take 2131230819 and 2131230820, continuing the unbroken run.
         */
        public static final int avd_hide_password = 2131230819;
        public static final int avd_show_password = 2131230820;
        /**
         * The three bg_ entries here end the first run at 2131230823. The next entry starts at
         * 2131230830, so the six values 2131230824 to 2131230829 have no name in this class.
         */
        public static final int bg_circle_ff6666 = 2131230821;
        public static final int bg_corner_67 = 2131230822;
        public static final int bg_ffffff_corner_13 = 2131230823;
        /**
         * A second unbroken run starts here: 13 entries from 2131230830 to 2131230842, ending at
         * btn_radio_on_to_off_mtrl_animation.
         */
        public static final int bg_loading = 2131230830;
        public static final int bg_popup_login = 2131230831;
        public static final int bg_popup_login_ffe0c8 = 2131230832;
        /**
         * Two brvah_ entries take 2131230833 and 2131230834, between the bg_ group and the btn_
         * group.
         */
        public static final int brvah_sample_footer_loading = 2131230833;
        public static final int brvah_sample_footer_loading_progress = 2131230834;
        /**
         * The eight btn_ entries take 2131230835 to 2131230842. The next name,
         * design_bottom_navigation_item_background, jumps to 2131230853.
         */
        public static final int btn_checkbox_checked_mtrl = 2131230835;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230836;
        public static final int btn_checkbox_unchecked_mtrl = 2131230837;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230838;
        public static final int btn_radio_off_mtrl = 2131230839;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131230840;
        public static final int btn_radio_on_mtrl = 2131230841;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131230842;
        /**
         * The ten values 2131230843 to 2131230852 have no name here. The six design_ entries then
         * run from 2131230853 to 2131230858.
         */
        public static final int design_bottom_navigation_item_background = 2131230853;
        public static final int design_fab_background = 2131230854;
        public static final int design_ic_visibility = 2131230855;
        public static final int design_ic_visibility_off = 2131230856;
        public static final int design_password_eye = 2131230857;
        public static final int design_snackbar_background = 2131230858;
        /**
         * The value jumps by 14, from 2131230858 to 2131230872, leaving 13 values unnamed. Nine
         * ic_ entries then run from 2131230872 to ic_edit_black_24dp at 2131230880.
         */
        public static final int ic_app_logo = 2131230872;
        public static final int ic_avatar_men = 2131230873;
        public static final int ic_avatar_women = 2131230874;
        public static final int ic_back = 2131230875;
        public static final int ic_calendar_black_24dp = 2131230876;
        public static final int ic_clear_black_24dp = 2131230877;
        public static final int ic_comment = 2131230878;
        public static final int ic_default_avatar = 2131230879;
        public static final int ic_edit_black_24dp = 2131230880;
        /**
         * The values 2131230881 to 2131230883 are skipped. The three entries from here take
         * 2131230884 to 2131230886.
         */
        public static final int ic_keyboard_arrow_left_black_24dp = 2131230884;
        public static final int ic_keyboard_arrow_right_black_24dp = 2131230885;
        public static final int ic_launch_logo = 2131230886;
        /**
         * The values 2131230887 and 2131230888 are skipped. Eleven entries then run without a
         * break to ic_search at 2131230899.
         */
        public static final int ic_loading_logo = 2131230889;
        public static final int ic_logo = 2131230890;
        public static final int ic_menu_arrow_down_black_24dp = 2131230891;
        public static final int ic_menu_arrow_up_black_24dp = 2131230892;
        public static final int ic_mtrl_checked_circle = 2131230893;
        public static final int ic_mtrl_chip_checked_black = 2131230894;
        public static final int ic_mtrl_chip_checked_circle = 2131230895;
        public static final int ic_mtrl_chip_close_circle = 2131230896;
        public static final int ic_praise = 2131230897;
        public static final int ic_praise_seleted = 2131230898;
        public static final int ic_search = 2131230899;
        /**
         * The values 2131230900 to 2131230911 are skipped. The longest run then begins: 94 entries
         * from 2131230912 to 2131231005, ending at picture_wechat_select_cb.
         */
        public static final int main_bg = 2131230912;
        /**
         * Nine mtrl_ entries run from 2131230913 to 2131230921.
         */
        public static final int mtrl_dialog_background = 2131230913;
        public static final int mtrl_dropdown_arrow = 2131230914;
        public static final int mtrl_ic_arrow_drop_down = 2131230915;
        public static final int mtrl_ic_arrow_drop_up = 2131230916;
        public static final int mtrl_ic_cancel = 2131230917;
        public static final int mtrl_ic_error = 2131230918;
        public static final int mtrl_popupmenu_background = 2131230919;
        public static final int mtrl_popupmenu_background_dark = 2131230920;
        public static final int mtrl_tabs_default_indicator = 2131230921;
        /**
         * A single navigation_ entry at 2131230922 sits between the mtrl_ group and the
         * notification group.
         */
        public static final int navigation_empty_icon = 2131230922;
        /**
         * Twelve entries starting with notif take 2131230923 to 2131230934.
         * notify_panel_notification_icon_bg comes last because y sorts after i.
         */
        public static final int notification_action_background = 2131230923;
        public static final int notification_bg = 2131230924;
        public static final int notification_bg_low = 2131230925;
        public static final int notification_bg_low_normal = 2131230926;
        public static final int notification_bg_low_pressed = 2131230927;
        public static final int notification_bg_normal = 2131230928;
        public static final int notification_bg_normal_pressed = 2131230929;
        public static final int notification_icon_background = 2131230930;
        public static final int notification_template_icon_bg = 2131230931;
        public static final int notification_template_icon_low_bg = 2131230932;
        public static final int notification_tile_bg = 2131230933;
        public static final int notify_panel_notification_icon_bg = 2131230934;
        /**
         * The 71 picture_ entries fill 2131230935 to 2131231005 without a gap. Their names sort
         * picture_ic_ before picture_icon_ because underscore precedes o.
         */
        public static final int picture_album_bg = 2131230935;
        public static final int picture_anim_progress = 2131230936;
        public static final int picture_audio_placeholder = 2131230937;
        public static final int picture_btn_left_bottom_selector = 2131230938;
        public static final int picture_btn_left_false = 2131230939;
        public static final int picture_btn_left_true = 2131230940;
        public static final int picture_btn_music_shape = 2131230941;
        public static final int picture_btn_right_bottom_selector = 2131230942;
        public static final int picture_btn_right_false = 2131230943;
        public static final int picture_btn_right_true = 2131230944;
        public static final int picture_check_green = 2131230945;
        public static final int picture_checkbox_selector = 2131230946;
        public static final int picture_dialog_custom_bg = 2131230947;
        public static final int picture_dialog_shadow = 2131230948;
        public static final int picture_gif_tag = 2131230949;
        public static final int picture_ic_camera = 2131230950;
        public static final int picture_ic_flash_auto = 2131230951;
        public static final int picture_ic_flash_off = 2131230952;
        public static final int picture_ic_flash_on = 2131230953;
        public static final int picture_icon_arrow_down = 2131230954;
        public static final int picture_icon_arrow_up = 2131230955;
        public static final int picture_icon_audio = 2131230956;
        public static final int picture_icon_audio_bg = 2131230957;
        public static final int picture_icon_back = 2131230958;
        public static final int picture_icon_black_delete = 2131230959;
        public static final int picture_icon_blue_org_normal = 2131230960;
        public static final int picture_icon_camera = 2131230961;
        public static final int picture_icon_check = 2131230962;
        public static final int picture_icon_checked = 2131230963;
        public static final int picture_icon_close = 2131230964;
        public static final int picture_icon_data_error = 2131230965;
        public static final int picture_icon_def = 2131230966;
        public static final int picture_icon_def_qq = 2131230967;
        public static final int picture_icon_delete = 2131230968;
        public static final int picture_icon_delete_photo = 2131230969;
        public static final int picture_icon_grey_org_normal = 2131230970;
        public static final int picture_icon_more = 2131230971;
        public static final int picture_icon_no_data = 2131230972;
        public static final int picture_icon_org_normal = 2131230973;
        public static final int picture_icon_org_selected = 2131230974;
        public static final int picture_icon_placeholder = 2131230975;
        public static final int picture_icon_progress = 2131230976;
        public static final int picture_icon_sel = 2131230977;
        public static final int picture_icon_sel_qq = 2131230978;
        public static final int picture_icon_shadow_bg = 2131230979;
        public static final int picture_icon_video = 2131230980;
        public static final int picture_icon_video_play = 2131230981;
        public static final int picture_icon_warning = 2131230982;
        public static final int picture_icon_wechat_check = 2131230983;
        public static final int picture_icon_wechat_down = 2131230984;
        public static final int picture_icon_wechat_up = 2131230985;
        /**
         * GlideImageEngine passes this value to RequestOptions.placeholder in loadFolderImage and
         * loadGridImage. Glide shows the drawable with this resource id in the ImageView until the
         * real image is set. Because the value is inlined, a new number here reaches those loads
         * only after GlideImageEngine is recompiled.
         */
        public static final int picture_image_placeholder = 2131230986;
        public static final int picture_item_select_bg = 2131230987;
        public static final int picture_layer_progress = 2131230988;
        public static final int picture_num_oval = 2131230989;
        public static final int picture_orange_oval = 2131230990;
        public static final int picture_original_blue_checkbox = 2131230991;
        public static final int picture_original_checkbox = 2131230992;
        public static final int picture_original_wechat_checkbox = 2131230993;
        public static final int picture_original_wechat_normal = 2131230994;
        public static final int picture_original_wechat_selected = 2131230995;
        public static final int picture_preview_gallery_border_bg = 2131230996;
        public static final int picture_sb_thumb = 2131230997;
        public static final int picture_seek_bar_thumb_normal = 2131230998;
        public static final int picture_seek_bar_thumb_pressed = 2131230999;
        public static final int picture_send_button_bg = 2131231000;
        public static final int picture_send_button_default_bg = 2131231001;
        public static final int picture_wechat_num_oval_normal = 2131231002;
        public static final int picture_wechat_num_oval_selected = 2131231003;
        public static final int picture_wechat_num_selector = 2131231004;
        public static final int picture_wechat_select_cb = 2131231005;
        /**
         * The value jumps from 2131231005 to 2131231059, leaving the 53 values 2131231006 to
         * 2131231058 unnamed. A run of 25 entries follows, up to 2131231083.
         */
        public static final int test_custom_background = 2131231059;
        /**
         * Two tooltip_ entries take 2131231060 and 2131231061.
         */
        public static final int tooltip_frame_dark = 2131231060;
        public static final int tooltip_frame_light = 2131231061;
        /**
         * The 22 ucrop_ entries run from 2131231062 to 2131231083 in name order. For example,
         * ucrop_ic_rotate is the eleventh, so its value is 2131231062 + 10 = 2131231072.
         */
        public static final int ucrop_crop = 2131231062;
        public static final int ucrop_gif_bg = 2131231063;
        public static final int ucrop_ic_angle = 2131231064;
        public static final int ucrop_ic_crop = 2131231065;
        public static final int ucrop_ic_crop_unselected = 2131231066;
        public static final int ucrop_ic_cross = 2131231067;
        public static final int ucrop_ic_default_video = 2131231068;
        public static final int ucrop_ic_done = 2131231069;
        public static final int ucrop_ic_next = 2131231070;
        public static final int ucrop_ic_reset = 2131231071;
        public static final int ucrop_ic_rotate = 2131231072;
        public static final int ucrop_ic_rotate_unselected = 2131231073;
        public static final int ucrop_ic_scale = 2131231074;
        public static final int ucrop_ic_scale_unselected = 2131231075;
        public static final int ucrop_oval_true = 2131231076;
        public static final int ucrop_rotate = 2131231077;
        public static final int ucrop_scale = 2131231078;
        public static final int ucrop_shadow_upside = 2131231079;
        public static final int ucrop_vector_ic_crop = 2131231080;
        public static final int ucrop_vector_loader = 2131231081;
        public static final int ucrop_vector_loader_animated = 2131231082;
        public static final int ucrop_wrapper_controls_shape = 2131231083;
        /**
         * This is the last and largest value. It follows a skip of the nine values 2131231084 to
         * 2131231092. At 2131231093 it stays below Integer.MAX_VALUE, 2147483647, by 16252554, so
         * every constant here fits in an int.
         */
        public static final int user_bg_ffffff_corner_6 = 2131231093;
    }
}
