/*
 * Maps readable names to integer identifiers for colors, layouts, strings and views, with one
 * static nested class per kind so a caller writes ResourceIds.ViewIds.phoneEt instead of a raw
 * number. Every value in a group shares the same upper 16 bits: 0x7f06 for colors, 0x7f0c for
 * layouts, 0x7f11 for strings and 0x7f09 for views. The lower 16 bits rise as the names rise in
 * ASCII order. There is no mutable state and no required call order, because every member is a
 * static final int with a literal initializer. All four groups use plain int, so the compiler
 * accepts a value from one group where another group's value is meant.
 */
package com.dorvino.login;

/**
 * Serves only as a namespace for the four nested groups and declares no fields or methods of its
 * own. Being final, it cannot be subclassed to add further groups under the same name. No
 * constructor is declared, so Java supplies a public no-argument one, but an instance exposes
 * nothing that the static nested classes do not already reach directly. Every value sits below
 * 0x80000000, with a top byte of 0x7f, so each one is a positive int. That keeps signed
 * comparisons and sorting consistent with the hexadecimal order shown here.
 */
public final class ResourceIds {

    /**
     * Color identifiers, all of the form 0x7f06xxxx, with lower halves running from 0x0000 to
     * 0x0142 (322). There are 311 constants, so some numbers in that range belong to no constant
     * here. The class is static, so callers reach its members without any ResourceIds instance. A
     * caller that must tell a color id from another group's id can test (id >>> 16) == 0x7f06; for
     * example 0x7f060031 >>> 16 gives 0x7f06. As a static final int with a constant initializer,
     * each value is copied into any class that reads it at compile time, so changing a literal
     * here has no effect on dependents until they are recompiled.
     */
    public static final class ColorIds {
        /**
         * The names that begin with an underscore come first because '_' (0x5F) sorts before
         * lowercase 'a' (0x61) in ASCII. That is why the six _xpopup_ colors take 0x0000 through
         * 0x0005 and the first abc_ entry starts at 0x0006. Unlike StringIds and ViewIds, which
         * use xpopup_ with no underscore, the leading underscore is part of the identifier here.
         * Writing ColorIds.xpopup_content_color will not compile.
         */
        public static final int _xpopup_content_color = 0x7f060000;
        public static final int _xpopup_dark_color = 0x7f060001;
        public static final int _xpopup_list_dark_divider = 0x7f060002;
        public static final int _xpopup_list_divider = 0x7f060003;
        public static final int _xpopup_title_color = 0x7f060004;
        public static final int _xpopup_white_color = 0x7f060005;
        /**
         * Entries in _dark/_light pairs get consecutive numbers because 'd' sorts before 'l'; for
         * example abc_background_cache_hint_selector_material_dark is 0x06 and the _light entry is
         * 0x07. Being adjacent in value says nothing about two entries being related or
         * interchangeable. Always pick the constant by its full name rather than by adding or
         * subtracting one from a neighbour.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060006;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060007;
        public static final int abc_btn_colored_borderless_text_material = 0x7f060008;
        public static final int abc_btn_colored_text_material = 0x7f060009;
        public static final int abc_color_highlight_material = 0x7f06000a;
        public static final int abc_hint_foreground_material_dark = 0x7f06000b;
        public static final int abc_hint_foreground_material_light = 0x7f06000c;
        public static final int abc_input_method_navigation_guard = 0x7f06000d;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f06000e;
        public static final int abc_primary_text_disable_only_material_light = 0x7f06000f;
        public static final int abc_primary_text_material_dark = 0x7f060010;
        public static final int abc_primary_text_material_light = 0x7f060011;
        /**
         * abc_search_url_text is a prefix of the three names after it, so it sorts first at 0x12.
         * The _normal (0x13), _pressed (0x14) and _selected (0x15) variants follow in letter order
         * n < p < s. Code that picks among these four must name each one. Deriving one from
         * another by offset works only as long as the whole table stays unchanged.
         */
        public static final int abc_search_url_text = 0x7f060012;
        public static final int abc_search_url_text_normal = 0x7f060013;
        public static final int abc_search_url_text_pressed = 0x7f060014;
        public static final int abc_search_url_text_selected = 0x7f060015;
        public static final int abc_secondary_text_material_dark = 0x7f060016;
        public static final int abc_secondary_text_material_light = 0x7f060017;
        /**
         * The six abc_tint_ entries run 0x18 through 0x1d in letter order: btn_checkable, default,
         * edittext, seek_thumb, spinner, switch_track. They are plain int identifiers like all the
         * rest. Nothing in this class records what kind of color resource each one names.
         */
        public static final int abc_tint_btn_checkable = 0x7f060018;
        public static final int abc_tint_default = 0x7f060019;
        public static final int abc_tint_edittext = 0x7f06001a;
        public static final int abc_tint_seek_thumb = 0x7f06001b;
        public static final int abc_tint_spinner = 0x7f06001c;
        public static final int abc_tint_switch_track = 0x7f06001d;
        public static final int accent_material_dark = 0x7f06001e;
        public static final int accent_material_light = 0x7f06001f;
        public static final int background_floating_material_dark = 0x7f060020;
        public static final int background_floating_material_light = 0x7f060021;
        public static final int background_material_dark = 0x7f060022;
        public static final int background_material_light = 0x7f060023;
        public static final int bright_foreground_disabled_material_dark = 0x7f060024;
        public static final int bright_foreground_disabled_material_light = 0x7f060025;
        public static final int bright_foreground_inverse_material_dark = 0x7f060026;
        public static final int bright_foreground_inverse_material_light = 0x7f060027;
        public static final int bright_foreground_material_dark = 0x7f060028;
        public static final int bright_foreground_material_light = 0x7f060029;
        public static final int button_material_dark = 0x7f06002a;
        public static final int button_material_light = 0x7f06002b;
        /**
         * The four cardview_ entries run 0x2c through 0x2f. dark_background comes before
         * light_background, and shadow_end_color comes before shadow_start_color, because 'e'
         * sorts before 's'. The end and start values are therefore not in the order their names
         * might suggest to a reader.
         */
        public static final int cardview_dark_background = 0x7f06002c;
        public static final int cardview_light_background = 0x7f06002d;
        public static final int cardview_shadow_end_color = 0x7f06002e;
        public static final int cardview_shadow_start_color = 0x7f06002f;
        public static final int checkbox_themeable_attribute_color = 0x7f060030;
        /**
         * The cl_ entries keep their names exactly as written. Nothing in this class checks the
         * text after cl_ against the value assigned, so the only guarantee is the id itself. For
         * example, cl_000000 is 0x7f060031, entry 49 (0x31) of the group. Refer to these by their
         * exact names, including case, since Java identifiers are case-sensitive.
         */
        public static final int cl_000000 = 0x7f060031;
        public static final int cl_222121 = 0x7f060032;
        public static final int cl_40ffa575 = 0x7f060033;
        public static final int cl_4c4c4c = 0x7f060034;
        public static final int cl_4dffffff = 0x7f060035;
        public static final int cl_80000000 = 0x7f060036;
        public static final int cl_868686 = 0x7f060037;
        /**
         * Mixed case changes the sort position. cl_868686 (0x37) comes before cl_8F4C28 (0x38)
         * because after the shared '8' the digit '6' (0x36) sorts below 'F' (0x46). cl_949494
         * (0x39) follows because '9' is above '8'. An identifier such as cl_8f4c28 in lower case
         * is not declared and will not compile.
         */
        public static final int cl_8F4C28 = 0x7f060038;
        public static final int cl_949494 = 0x7f060039;
        public static final int cl_979797 = 0x7f06003a;
        public static final int cl_a5a5a5 = 0x7f06003b;
        public static final int cl_bd7044 = 0x7f06003c;
        /**
         * cl_black_transparent45 (0x3d) and cl_black_transparent50 (0x3e) sort after cl_bd7044
         * (0x3c) because their second letters compare as 'd' < 'l'. The numeric tails 45 and 50
         * compare as text, not as numbers, and here the two orders happen to agree.
         */
        public static final int cl_black_transparent45 = 0x7f06003d;
        public static final int cl_black_transparent50 = 0x7f06003e;
        public static final int cl_cdcdcd = 0x7f06003f;
        public static final int cl_d7d7d7 = 0x7f060040;
        public static final int cl_f1f1f1 = 0x7f060041;
        public static final int cl_f2f2f2 = 0x7f060042;
        public static final int cl_ff5a5a = 0x7f060043;
        public static final int cl_ff6666 = 0x7f060044;
        public static final int cl_ff9966 = 0x7f060045;
        public static final int cl_ff9a36 = 0x7f060046;
        public static final int cl_ffcc99 = 0x7f060047;
        public static final int cl_ffe0c8 = 0x7f060048;
        public static final int cl_ffe9c6 = 0x7f060049;
        /**
         * cl_ffffd0ad (0x4a) and cl_ffffdbb7 (0x4b) come before cl_ffffff (0x4c) because their
         * fifth characters, 'd', sort below 'f'. cl_ffffff_65 (0x4d) comes after cl_ffffff because
         * the shorter name is a prefix of the longer one. That prefix rule places plain names
         * before their suffixed variants throughout the file.
         */
        public static final int cl_ffffd0ad = 0x7f06004a;
        public static final int cl_ffffdbb7 = 0x7f06004b;
        public static final int cl_ffffff = 0x7f06004c;
        public static final int cl_ffffff_65 = 0x7f06004d;
        /**
         * cl_transparent30, cl_transparent70 and cl_transparent70_ffe0c8 take 0x4e, 0x4f and 0x50.
         * The last one shares a prefix with cl_transparent70 and therefore follows it. This is the
         * end of the cl_ run, which spans 0x31 to 0x50, or 32 constants.
         */
        public static final int cl_transparent30 = 0x7f06004e;
        public static final int cl_transparent70 = 0x7f06004f;
        public static final int cl_transparent70_ffe0c8 = 0x7f060050;
        /**
         * colorAccent (0x51), colorPrimary (0x52) and colorPrimaryDark (0x53) sort after every cl_
         * name because 'co' is above 'cl'. colorPrimary is a prefix of colorPrimaryDark, so it
         * gets the lower value. These are the only camelCase names in the color group.
         */
        public static final int colorAccent = 0x7f060051;
        public static final int colorPrimary = 0x7f060052;
        public static final int colorPrimaryDark = 0x7f060053;
        public static final int design_bottom_navigation_shadow_color = 0x7f060054;
        public static final int design_box_stroke_color = 0x7f060055;
        /**
         * The design_dark_default_ set holds 13 entries, 0x56 through 0x62. The design_default_
         * set holds the same 13 suffixes at 0x63 through 0x6f. It comes second because 'dark'
         * sorts before 'default' ('a' < 'e'). Each dark id is its non-dark counterpart minus 13
         * (0x0d). For example, design_dark_default_color_error 0x57 + 0x0d = 0x64, which is
         * design_default_color_error. That only holds while both sets keep identical member lists.
         */
        public static final int design_dark_default_color_background = 0x7f060056;
        public static final int design_dark_default_color_error = 0x7f060057;
        public static final int design_dark_default_color_on_background = 0x7f060058;
        public static final int design_dark_default_color_on_error = 0x7f060059;
        public static final int design_dark_default_color_on_primary = 0x7f06005a;
        public static final int design_dark_default_color_on_secondary = 0x7f06005b;
        public static final int design_dark_default_color_on_surface = 0x7f06005c;
        public static final int design_dark_default_color_primary = 0x7f06005d;
        public static final int design_dark_default_color_primary_dark = 0x7f06005e;
        public static final int design_dark_default_color_primary_variant = 0x7f06005f;
        public static final int design_dark_default_color_secondary = 0x7f060060;
        public static final int design_dark_default_color_secondary_variant = 0x7f060061;
        public static final int design_dark_default_color_surface = 0x7f060062;
        public static final int design_default_color_background = 0x7f060063;
        public static final int design_default_color_error = 0x7f060064;
        public static final int design_default_color_on_background = 0x7f060065;
        public static final int design_default_color_on_error = 0x7f060066;
        public static final int design_default_color_on_primary = 0x7f060067;
        public static final int design_default_color_on_secondary = 0x7f060068;
        public static final int design_default_color_on_surface = 0x7f060069;
        public static final int design_default_color_primary = 0x7f06006a;
        public static final int design_default_color_primary_dark = 0x7f06006b;
        public static final int design_default_color_primary_variant = 0x7f06006c;
        public static final int design_default_color_secondary = 0x7f06006d;
        public static final int design_default_color_secondary_variant = 0x7f06006e;
        public static final int design_default_color_surface = 0x7f06006f;
        public static final int design_error = 0x7f060070;
        /**
         * The design_fab_ shadow entries are ordered end, mid, start (0x71, 0x72, 0x73) by letter,
         * not by any gradient position. The four stroke entries after them run end_inner,
         * end_outer, top_inner, top_outer at 0x74 through 0x77. Choose each by name.
         */
        public static final int design_fab_shadow_end_color = 0x7f060071;
        public static final int design_fab_shadow_mid_color = 0x7f060072;
        public static final int design_fab_shadow_start_color = 0x7f060073;
        public static final int design_fab_stroke_end_inner_color = 0x7f060074;
        public static final int design_fab_stroke_end_outer_color = 0x7f060075;
        public static final int design_fab_stroke_top_inner_color = 0x7f060076;
        public static final int design_fab_stroke_top_outer_color = 0x7f060077;
        public static final int design_icon_tint = 0x7f060078;
        public static final int design_snackbar_background_color = 0x7f060079;
        public static final int dim_foreground_disabled_material_dark = 0x7f06007a;
        public static final int dim_foreground_disabled_material_light = 0x7f06007b;
        public static final int dim_foreground_material_dark = 0x7f06007c;
        public static final int dim_foreground_material_light = 0x7f06007d;
        public static final int error_color_material_dark = 0x7f06007e;
        public static final int error_color_material_light = 0x7f06007f;
        public static final int foreground_material_dark = 0x7f060080;
        public static final int foreground_material_light = 0x7f060081;
        public static final int highlighted_text_material_dark = 0x7f060082;
        public static final int highlighted_text_material_light = 0x7f060083;
        /**
         * Numeric suffixes sort as text. material_grey_100 (0x89) and material_grey_300 (0x8a)
         * come before material_grey_50 (0x8b) because '5' is above '3' and '1'. material_grey_600
         * (0x8c) follows because '6' is above '5'. Any code that steps through shades by id order
         * will therefore not visit them in numeric order.
         */
        public static final int material_blue_grey_800 = 0x7f060084;
        public static final int material_blue_grey_900 = 0x7f060085;
        public static final int material_blue_grey_950 = 0x7f060086;
        public static final int material_deep_teal_200 = 0x7f060087;
        public static final int material_deep_teal_500 = 0x7f060088;
        public static final int material_grey_100 = 0x7f060089;
        public static final int material_grey_300 = 0x7f06008a;
        public static final int material_grey_50 = 0x7f06008b;
        public static final int material_grey_600 = 0x7f06008c;
        public static final int material_grey_800 = 0x7f06008d;
        public static final int material_grey_850 = 0x7f06008e;
        public static final int material_grey_900 = 0x7f06008f;
        /**
         * The material_on_ entries form three groups of three: background, primary and surface.
         * Each group runs disabled, emphasis_high_type, emphasis_medium, so
         * material_on_primary_disabled is 0x93 and material_on_surface_disabled is 0x96. The
         * spacing of three holds only because each group has exactly these three members.
         */
        public static final int material_on_background_disabled = 0x7f060090;
        public static final int material_on_background_emphasis_high_type = 0x7f060091;
        public static final int material_on_background_emphasis_medium = 0x7f060092;
        public static final int material_on_primary_disabled = 0x7f060093;
        public static final int material_on_primary_emphasis_high_type = 0x7f060094;
        public static final int material_on_primary_emphasis_medium = 0x7f060095;
        public static final int material_on_surface_disabled = 0x7f060096;
        public static final int material_on_surface_emphasis_high_type = 0x7f060097;
        public static final int material_on_surface_emphasis_medium = 0x7f060098;
        /**
         * The six material_slider_ entries take 0x99 through 0x9e. The active_ ones come before
         * halo_ and inactive_ in letter order, so active and inactive tracks are not adjacent in
         * value: active_track_color is 0x9a and inactive_track_color is 0x9d.
         */
        public static final int material_slider_active_tick_marks_color = 0x7f060099;
        public static final int material_slider_active_track_color = 0x7f06009a;
        public static final int material_slider_halo_color = 0x7f06009b;
        public static final int material_slider_inactive_tick_marks_color = 0x7f06009c;
        public static final int material_slider_inactive_track_color = 0x7f06009d;
        public static final int material_slider_thumb_color = 0x7f06009e;
        /**
         * The mtrl_ run spans 0x9f through 0xd2, or 52 constants, the longest single prefix in
         * this group. Names such as mtrl_btn_bg_color_selector and mtrl_btn_ripple_color share a
         * second segment but are still separate ids. The compiler rejects a misspelled name, but
         * it cannot catch a correctly spelled name taken from the wrong group.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 0x7f06009f;
        public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0600a0;
        public static final int mtrl_bottom_nav_item_tint = 0x7f0600a1;
        public static final int mtrl_bottom_nav_ripple_color = 0x7f0600a2;
        public static final int mtrl_btn_bg_color_selector = 0x7f0600a3;
        public static final int mtrl_btn_ripple_color = 0x7f0600a4;
        public static final int mtrl_btn_stroke_color_selector = 0x7f0600a5;
        public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0600a6;
        public static final int mtrl_btn_text_btn_ripple_color = 0x7f0600a7;
        public static final int mtrl_btn_text_color_disabled = 0x7f0600a8;
        public static final int mtrl_btn_text_color_selector = 0x7f0600a9;
        public static final int mtrl_btn_transparent_bg_color = 0x7f0600aa;
        public static final int mtrl_calendar_item_stroke_color = 0x7f0600ab;
        public static final int mtrl_calendar_selected_range = 0x7f0600ac;
        public static final int mtrl_card_view_foreground = 0x7f0600ad;
        public static final int mtrl_card_view_ripple = 0x7f0600ae;
        public static final int mtrl_chip_background_color = 0x7f0600af;
        public static final int mtrl_chip_close_icon_tint = 0x7f0600b0;
        public static final int mtrl_chip_ripple_color = 0x7f0600b1;
        public static final int mtrl_chip_surface_color = 0x7f0600b2;
        public static final int mtrl_chip_text_color = 0x7f0600b3;
        public static final int mtrl_choice_chip_background_color = 0x7f0600b4;
        public static final int mtrl_choice_chip_ripple_color = 0x7f0600b5;
        public static final int mtrl_choice_chip_text_color = 0x7f0600b6;
        public static final int mtrl_error = 0x7f0600b7;
        public static final int mtrl_extended_fab_bg_color_selector = 0x7f0600b8;
        public static final int mtrl_extended_fab_ripple_color = 0x7f0600b9;
        public static final int mtrl_extended_fab_text_color_selector = 0x7f0600ba;
        public static final int mtrl_fab_ripple_color = 0x7f0600bb;
        public static final int mtrl_filled_background_color = 0x7f0600bc;
        public static final int mtrl_filled_icon_tint = 0x7f0600bd;
        public static final int mtrl_filled_stroke_color = 0x7f0600be;
        public static final int mtrl_indicator_text_color = 0x7f0600bf;
        public static final int mtrl_navigation_item_background_color = 0x7f0600c0;
        public static final int mtrl_navigation_item_icon_tint = 0x7f0600c1;
        public static final int mtrl_navigation_item_text_color = 0x7f0600c2;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0600c3;
        public static final int mtrl_outlined_icon_tint = 0x7f0600c4;
        public static final int mtrl_outlined_stroke_color = 0x7f0600c5;
        public static final int mtrl_popupmenu_overlay_color = 0x7f0600c6;
        public static final int mtrl_scrim_color = 0x7f0600c7;
        public static final int mtrl_tabs_colored_ripple_color = 0x7f0600c8;
        public static final int mtrl_tabs_icon_color_selector = 0x7f0600c9;
        public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0600ca;
        public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0600cb;
        public static final int mtrl_tabs_ripple_color = 0x7f0600cc;
        public static final int mtrl_text_btn_text_color_selector = 0x7f0600cd;
        public static final int mtrl_textinput_default_box_stroke_color = 0x7f0600ce;
        public static final int mtrl_textinput_disabled_color = 0x7f0600cf;
        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0600d0;
        public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0600d1;
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0600d2;
        /**
         * The three notification_ color entries sit at 0xd3 through 0xd5, between the mtrl_ run
         * and the picture_ run. Their position follows only from 'n' falling between 'm' and 'p'.
         */
        public static final int notification_action_color_filter = 0x7f0600d3;
        public static final int notification_icon_bg_color = 0x7f0600d4;
        public static final int notification_material_background_media_default_color = 0x7f0600d5;
        /**
         * picture_color_20 (0xd6) comes before picture_color_20c064 (0xd7) because the shorter
         * name is a prefix. picture_color_4d (0xd9) comes before picture_color_4e4d4e (0xda)
         * because 'd' sorts below 'e'. As with the cl_ entries, the text after picture_color_ is a
         * name only, and the code ties it to nothing but the id.
         */
        public static final int picture_color_20 = 0x7f0600d6;
        public static final int picture_color_20c064 = 0x7f0600d7;
        public static final int picture_color_394a3e = 0x7f0600d8;
        public static final int picture_color_4d = 0x7f0600d9;
        public static final int picture_color_4e4d4e = 0x7f0600da;
        public static final int picture_color_53575e = 0x7f0600db;
        public static final int picture_color_70 = 0x7f0600dc;
        public static final int picture_color_80 = 0x7f0600dd;
        public static final int picture_color_9b = 0x7f0600de;
        public static final int picture_color_a83 = 0x7f0600df;
        public static final int picture_color_aab2bd = 0x7f0600e0;
        public static final int picture_color_ba3 = 0x7f0600e1;
        public static final int picture_color_bfe85d = 0x7f0600e2;
        public static final int picture_color_black = 0x7f0600e3;
        public static final int picture_color_blue = 0x7f0600e4;
        public static final int picture_color_e = 0x7f0600e5;
        public static final int picture_color_e0ff6100 = 0x7f0600e6;
        public static final int picture_color_eb = 0x7f0600e7;
        public static final int picture_color_ec = 0x7f0600e8;
        public static final int picture_color_f0 = 0x7f0600e9;
        public static final int picture_color_f2 = 0x7f0600ea;
        public static final int picture_color_fa = 0x7f0600eb;
        public static final int picture_color_fa632d = 0x7f0600ec;
        public static final int picture_color_ffd042 = 0x7f0600ed;
        public static final int picture_color_ffe85d = 0x7f0600ee;
        public static final int picture_color_grey = 0x7f0600ef;
        public static final int picture_color_grey_3e = 0x7f0600f0;
        public static final int picture_color_half_grey = 0x7f0600f1;
        public static final int picture_color_light_grey = 0x7f0600f2;
        /**
         * The three picture_color_transparent entries take 0xf3, 0xf4 and 0xf5. The bare name
         * comes first, then _e0db, then _white, because 'e' sorts below 'w'.
         * picture_list_text_color (0xf7) and picture_preview_text_color (0xf8) sort after every
         * picture_color_ name because 'l' and 'p' are both above 'c'.
         */
        public static final int picture_color_transparent = 0x7f0600f3;
        public static final int picture_color_transparent_e0db = 0x7f0600f4;
        public static final int picture_color_transparent_white = 0x7f0600f5;
        public static final int picture_color_white = 0x7f0600f6;
        public static final int picture_list_text_color = 0x7f0600f7;
        public static final int picture_preview_text_color = 0x7f0600f8;
        /**
         * The primary_ and secondary_ text entries again alternate _dark and _light on consecutive
         * numbers. primary_text_disabled_material_light sits at 0x100 (256), the first color entry
         * whose lower half needs more than one byte. Masking a color id with 0xff would give 0x00
         * for it and collide with _xpopup_content_color.
         */
        public static final int primary_dark_material_dark = 0x7f0600f9;
        public static final int primary_dark_material_light = 0x7f0600fa;
        public static final int primary_material_dark = 0x7f0600fb;
        public static final int primary_material_light = 0x7f0600fc;
        public static final int primary_text_default_material_dark = 0x7f0600fd;
        public static final int primary_text_default_material_light = 0x7f0600fe;
        public static final int primary_text_disabled_material_dark = 0x7f0600ff;
        public static final int primary_text_disabled_material_light = 0x7f060100;
        public static final int ripple_material_dark = 0x7f060101;
        public static final int ripple_material_light = 0x7f060102;
        public static final int secondary_text_default_material_dark = 0x7f060103;
        public static final int secondary_text_default_material_light = 0x7f060104;
        public static final int secondary_text_disabled_material_dark = 0x7f060105;
        public static final int secondary_text_disabled_material_light = 0x7f060106;
        /**
         * The 23 smssdk_ colors run 0x107 through 0x11d. Digit-led names such as smssdk_464646
         * come before letter-led ones like smssdk_bg_gray because digits sort below lowercase
         * letters. The group holds both smssdk_common_white (0x111) and smssdk_white (0x11d),
         * which are separate ids.
         */
        public static final int smssdk_464646 = 0x7f060107;
        public static final int smssdk_686868 = 0x7f060108;
        public static final int smssdk_999999 = 0x7f060109;
        public static final int smssdk_bg_gray = 0x7f06010a;
        public static final int smssdk_black = 0x7f06010b;
        public static final int smssdk_common_black = 0x7f06010c;
        public static final int smssdk_common_line_gray = 0x7f06010d;
        public static final int smssdk_common_main_color = 0x7f06010e;
        public static final int smssdk_common_text_gray = 0x7f06010f;
        public static final int smssdk_common_transparent = 0x7f060110;
        public static final int smssdk_common_white = 0x7f060111;
        public static final int smssdk_f6f6f6 = 0x7f060112;
        public static final int smssdk_gray = 0x7f060113;
        public static final int smssdk_gray_press = 0x7f060114;
        public static final int smssdk_line_light_gray = 0x7f060115;
        public static final int smssdk_lv_item_divider = 0x7f060116;
        public static final int smssdk_lv_item_selector = 0x7f060117;
        public static final int smssdk_lv_title_color = 0x7f060118;
        public static final int smssdk_lv_tv_color = 0x7f060119;
        public static final int smssdk_main_color = 0x7f06011a;
        public static final int smssdk_transparent = 0x7f06011b;
        public static final int smssdk_tv_light_gray = 0x7f06011c;
        public static final int smssdk_white = 0x7f06011d;
        /**
         * The switch_thumb_ entries run disabled, material and normal_material for dark then
         * light, at 0x11e through 0x123. switch_thumb_material_dark (0x120) sits between the
         * disabled and normal pairs because 'm' falls between 'd' and 'n'.
         */
        public static final int switch_thumb_disabled_material_dark = 0x7f06011e;
        public static final int switch_thumb_disabled_material_light = 0x7f06011f;
        public static final int switch_thumb_material_dark = 0x7f060120;
        public static final int switch_thumb_material_light = 0x7f060121;
        public static final int switch_thumb_normal_material_dark = 0x7f060122;
        public static final int switch_thumb_normal_material_light = 0x7f060123;
        /**
         * test_mtrl_calendar_day (0x124) and test_mtrl_calendar_day_selected (0x125) are ordinary
         * constants, with nothing in this class setting them apart from the rest.
         * tooltip_background_dark and tooltip_background_light then take 0x126 and 0x127.
         */
        public static final int test_mtrl_calendar_day = 0x7f060124;
        public static final int test_mtrl_calendar_day_selected = 0x7f060125;
        public static final int tooltip_background_dark = 0x7f060126;
        public static final int tooltip_background_light = 0x7f060127;
        /**
         * From here the numbers are not dense. ucrop_color_ba3 is 0x12a, three above
         * tooltip_background_light at 0x127, and the ucrop_ entries then jump to 0x12d, 0x137 and
         * 0x13c. Adding one to an id is therefore not a way to reach the next constant. For
         * example, 0x7f060131 + 1 = 0x7f060132 matches no constant in ColorIds.
         */
        public static final int ucrop_color_ba3 = 0x7f06012a;
        public static final int ucrop_color_crop_background = 0x7f06012d;
        public static final int ucrop_color_default_crop_frame = 0x7f06012e;
        public static final int ucrop_color_default_crop_grid = 0x7f06012f;
        public static final int ucrop_color_default_dimmed = 0x7f060130;
        public static final int ucrop_color_default_logo = 0x7f060131;
        public static final int ucrop_color_progress_wheel_line = 0x7f060137;
        public static final int ucrop_color_statusbar = 0x7f060138;
        public static final int ucrop_color_toolbar = 0x7f060139;
        public static final int ucrop_color_toolbar_widget = 0x7f06013a;
        /**
         * ucrop_color_widget (0x13c), ucrop_color_widget_active (0x13d) and
         * ucrop_color_widget_background (0x13e) follow the prefix rule. ucrop_color_widget_text
         * comes after them at 0x141 because 't' is above 'b'.
         */
        public static final int ucrop_color_widget = 0x7f06013c;
        public static final int ucrop_color_widget_active = 0x7f06013d;
        public static final int ucrop_color_widget_background = 0x7f06013e;
        public static final int ucrop_color_widget_text = 0x7f060141;
        /**
         * Last and highest color id, 0x7f060142, whose lower half is 322. Because ucrop_scale_
         * sorts after ucrop_color_, it closes the group even though it has a different second
         * segment.
         */
        public static final int ucrop_scale_text_view_selector = 0x7f060142;
    }

    /**
     * Layout identifiers, all of the form 0x7f0c xxxx, with lower halves from 0x0000 to 0x0100
     * across 182 constants. Several names here also appear in ViewIds or StringIds with different
     * values, so callers must qualify each reference with its group. An unqualified static import
     * of two groups that share a name would be ambiguous at compile time.
     */
    public static final class LayoutIds {
        /**
         * The 14 _xpopup_ layouts take 0x00 through 0x0d. _xpopup_adapter_text (0x00) comes before
         * _xpopup_adapter_text_match (0x01) by the prefix rule. _xpopup_divider here is
         * 0x7f0c000a, while ViewIds.xpopup_divider, which has no leading underscore, is
         * 0x7f0902ef. The two names and values differ.
         */
        public static final int _xpopup_adapter_text = 0x7f0c0000;
        public static final int _xpopup_adapter_text_match = 0x7f0c0001;
        public static final int _xpopup_attach_impl_list = 0x7f0c0002;
        public static final int _xpopup_attach_popup_view = 0x7f0c0003;
        public static final int _xpopup_bottom_impl_list = 0x7f0c0004;
        public static final int _xpopup_bottom_popup_view = 0x7f0c0005;
        public static final int _xpopup_center_impl_confirm = 0x7f0c0006;
        public static final int _xpopup_center_impl_list = 0x7f0c0007;
        public static final int _xpopup_center_impl_loading = 0x7f0c0008;
        public static final int _xpopup_center_popup_view = 0x7f0c0009;
        public static final int _xpopup_divider = 0x7f0c000a;
        public static final int _xpopup_drawer_popup_view = 0x7f0c000b;
        public static final int _xpopup_image_viewer_popup_view = 0x7f0c000c;
        public static final int _xpopup_part_shadow_popup_view = 0x7f0c000d;
        /**
         * The abc_ layouts fill 0x0e through 0x29 in one unbroken run of 28.
         * abc_list_menu_item_checkbox, _icon, _layout and _radio take 0x1c through 0x1f in letter
         * order.
         */
        public static final int abc_action_bar_title_item = 0x7f0c000e;
        public static final int abc_action_bar_up_container = 0x7f0c000f;
        public static final int abc_action_menu_item_layout = 0x7f0c0010;
        public static final int abc_action_menu_layout = 0x7f0c0011;
        public static final int abc_action_mode_bar = 0x7f0c0012;
        public static final int abc_action_mode_close_item_material = 0x7f0c0013;
        public static final int abc_activity_chooser_view = 0x7f0c0014;
        public static final int abc_activity_chooser_view_list_item = 0x7f0c0015;
        public static final int abc_alert_dialog_button_bar_material = 0x7f0c0016;
        public static final int abc_alert_dialog_material = 0x7f0c0017;
        public static final int abc_alert_dialog_title_material = 0x7f0c0018;
        public static final int abc_cascading_menu_item_layout = 0x7f0c0019;
        public static final int abc_dialog_title_material = 0x7f0c001a;
        public static final int abc_expanded_menu_layout = 0x7f0c001b;
        public static final int abc_list_menu_item_checkbox = 0x7f0c001c;
        public static final int abc_list_menu_item_icon = 0x7f0c001d;
        public static final int abc_list_menu_item_layout = 0x7f0c001e;
        public static final int abc_list_menu_item_radio = 0x7f0c001f;
        public static final int abc_popup_menu_header_item_layout = 0x7f0c0020;
        public static final int abc_popup_menu_item_layout = 0x7f0c0021;
        public static final int abc_screen_content_include = 0x7f0c0022;
        public static final int abc_screen_simple = 0x7f0c0023;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0024;
        public static final int abc_screen_toolbar = 0x7f0c0025;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0026;
        public static final int abc_search_view = 0x7f0c0027;
        public static final int abc_select_dialog_material = 0x7f0c0028;
        public static final int abc_tooltip = 0x7f0c0029;
        /**
         * activity_look_picture is 0x2b and activity_test is 0x2e, so the values after abc_tooltip
         * (0x29) skip numbers. No layout constant here has lower half 0x2a, 0x2c or 0x2d. Code
         * must not assume consecutive layout ids.
         */
        public static final int activity_look_picture = 0x7f0c002b;
        public static final int activity_test = 0x7f0c002e;
        public static final int brvah_quick_view_load_more = 0x7f0c002f;
        /**
         * common_layout_loadmore (0x41) sits 18 above brvah_quick_view_load_more (0x2f), another
         * gap in the layout numbering. layout_loadmore (0x72) is a separate constant with a
         * different value, even though its name shares the loadmore word.
         */
        public static final int common_layout_loadmore = 0x7f0c0041;
        public static final int custom_dialog = 0x7f0c0042;
        public static final int design_bottom_navigation_item = 0x7f0c0043;
        public static final int design_bottom_sheet_dialog = 0x7f0c0044;
        public static final int design_layout_snackbar = 0x7f0c0045;
        public static final int design_layout_snackbar_include = 0x7f0c0046;
        public static final int design_layout_tab_icon = 0x7f0c0047;
        public static final int design_layout_tab_text = 0x7f0c0048;
        public static final int design_menu_item_action_area = 0x7f0c0049;
        public static final int design_navigation_item = 0x7f0c004a;
        public static final int design_navigation_item_header = 0x7f0c004b;
        public static final int design_navigation_item_separator = 0x7f0c004c;
        public static final int design_navigation_item_subheader = 0x7f0c004d;
        public static final int design_navigation_menu = 0x7f0c004e;
        public static final int design_navigation_menu_item = 0x7f0c004f;
        public static final int design_text_input_end_icon = 0x7f0c0050;
        public static final int design_text_input_start_icon = 0x7f0c0051;
        /**
         * dialog_confirm is 0x52 and dialog_loading is 0x54. custom_dialog (0x42) sorts well
         * before both because 'cu' is below 'di'. These three are unrelated by value and must each
         * be named directly.
         */
        public static final int dialog_confirm = 0x7f0c0052;
        public static final int dialog_loading = 0x7f0c0054;
        public static final int input_method_extract_view = 0x7f0c006c;
        public static final int item_big_picture = 0x7f0c006d;
        public static final int jpush_popwin_layout = 0x7f0c006e;
        public static final int jpush_webview_layout = 0x7f0c006f;
        /**
         * The layout_ entries run layout_actionbar 0x70, layout_loadmore 0x72 and then layout_tab
         * 0x73. After that come layout_tab_bottom, _left, _right, _segment and _top at 0x74 to
         * 0x78 in letter order, then layout_toolbar at 0x79. The tab variants are in letter order,
         * not any screen order.
         */
        public static final int layout_actionbar = 0x7f0c0070;
        public static final int layout_loadmore = 0x7f0c0072;
        public static final int layout_tab = 0x7f0c0073;
        public static final int layout_tab_bottom = 0x7f0c0074;
        public static final int layout_tab_left = 0x7f0c0075;
        public static final int layout_tab_right = 0x7f0c0076;
        public static final int layout_tab_segment = 0x7f0c0077;
        public static final int layout_tab_top = 0x7f0c0078;
        public static final int layout_toolbar = 0x7f0c0079;
        /**
         * The five login_ layouts are consecutive, 0x7a through 0x7e. login_activity_agreement
         * (0x7f0c007a) comes before login_activity_login (0x7f0c007b) because 'a' sorts below 'l'.
         * The two login_fragment_ entries, phone 0x7c and verification 0x7d, follow.
         * login_layout_login_top closes the run at 0x7e.
         */
        public static final int login_activity_agreement = 0x7f0c007a;
        public static final int login_activity_login = 0x7f0c007b;
        public static final int login_fragment_phone = 0x7f0c007c;
        public static final int login_fragment_verification = 0x7f0c007d;
        public static final int login_layout_login_top = 0x7f0c007e;
        /**
         * The mtrl_ layouts run 0x7f through 0x9a. Several of these names, including
         * mtrl_calendar_days_of_week, mtrl_calendar_months, mtrl_picker_header_selection_text,
         * mtrl_picker_header_toggle and mtrl_picker_text_input_date, also exist in ViewIds. For
         * example, LayoutIds.mtrl_calendar_months is 0x7f0c008c while ViewIds.mtrl_calendar_months
         * is 0x7f090191. Both are int, so the compiler cannot flag one used in place of the other.
         */
        public static final int mtrl_alert_dialog = 0x7f0c007f;
        public static final int mtrl_alert_dialog_actions = 0x7f0c0080;
        public static final int mtrl_alert_dialog_title = 0x7f0c0081;
        public static final int mtrl_alert_select_dialog_item = 0x7f0c0082;
        public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0083;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0084;
        public static final int mtrl_calendar_day = 0x7f0c0085;
        public static final int mtrl_calendar_day_of_week = 0x7f0c0086;
        public static final int mtrl_calendar_days_of_week = 0x7f0c0087;
        public static final int mtrl_calendar_horizontal = 0x7f0c0088;
        public static final int mtrl_calendar_month = 0x7f0c0089;
        public static final int mtrl_calendar_month_labeled = 0x7f0c008a;
        public static final int mtrl_calendar_month_navigation = 0x7f0c008b;
        public static final int mtrl_calendar_months = 0x7f0c008c;
        public static final int mtrl_calendar_vertical = 0x7f0c008d;
        public static final int mtrl_calendar_year = 0x7f0c008e;
        public static final int mtrl_layout_snackbar = 0x7f0c008f;
        public static final int mtrl_layout_snackbar_include = 0x7f0c0090;
        public static final int mtrl_picker_actions = 0x7f0c0091;
        public static final int mtrl_picker_dialog = 0x7f0c0092;
        /**
         * mtrl_picker_fullscreen is 0x7f0c0093 in this group and 0x7f090198 in ViewIds. Which one
         * a call needs depends on whether it expects a layout or a view id. That choice is made
         * only by the group name in the reference.
         */
        public static final int mtrl_picker_fullscreen = 0x7f0c0093;
        public static final int mtrl_picker_header_dialog = 0x7f0c0094;
        public static final int mtrl_picker_header_fullscreen = 0x7f0c0095;
        public static final int mtrl_picker_header_selection_text = 0x7f0c0096;
        public static final int mtrl_picker_header_title_text = 0x7f0c0097;
        public static final int mtrl_picker_header_toggle = 0x7f0c0098;
        public static final int mtrl_picker_text_input_date = 0x7f0c0099;
        public static final int mtrl_picker_text_input_date_range = 0x7f0c009a;
        /**
         * The notification_ layouts take 0x9b through 0xa9. notification_template_big_media (0x9f)
         * and its _custom, _narrow and _narrow_custom variants (0xa0 to 0xa2) follow the
         * prefix-then-letter rule.
         */
        public static final int notification_action = 0x7f0c009b;
        public static final int notification_action_tombstone = 0x7f0c009c;
        public static final int notification_media_action = 0x7f0c009d;
        public static final int notification_media_cancel_action = 0x7f0c009e;
        public static final int notification_template_big_media = 0x7f0c009f;
        public static final int notification_template_big_media_custom = 0x7f0c00a0;
        public static final int notification_template_big_media_narrow = 0x7f0c00a1;
        public static final int notification_template_big_media_narrow_custom = 0x7f0c00a2;
        public static final int notification_template_custom_big = 0x7f0c00a3;
        public static final int notification_template_icon_group = 0x7f0c00a4;
        public static final int notification_template_lines_media = 0x7f0c00a5;
        public static final int notification_template_media = 0x7f0c00a6;
        public static final int notification_template_media_custom = 0x7f0c00a7;
        public static final int notification_template_part_chronometer = 0x7f0c00a8;
        public static final int notification_template_part_time = 0x7f0c00a9;
        /**
         * picture_empty here is 0x7f0c00b2, while StringIds.picture_empty is 0x7f1100b4.
         * picture_preview (0x7f0c00b7) and picture_play_audio (0x7f0c00b6) likewise have separate
         * StringIds entries with their own values. A bare name is not enough to identify a
         * resource in this file.
         */
        public static final int picture_activity_external_preview = 0x7f0c00aa;
        public static final int picture_activity_video_play = 0x7f0c00ab;
        public static final int picture_album_folder_item = 0x7f0c00ac;
        public static final int picture_alert_dialog = 0x7f0c00ad;
        public static final int picture_audio_dialog = 0x7f0c00ae;
        public static final int picture_empty = 0x7f0c00b2;
        public static final int picture_image_grid_item = 0x7f0c00b3;
        public static final int picture_image_preview = 0x7f0c00b4;
        public static final int picture_item_camera = 0x7f0c00b5;
        public static final int picture_play_audio = 0x7f0c00b6;
        public static final int picture_preview = 0x7f0c00b7;
        public static final int picture_preview_title_bar = 0x7f0c00b8;
        public static final int picture_selector = 0x7f0c00b9;
        public static final int picture_title_bar = 0x7f0c00ba;
        /**
         * picture_wechat_preview_gallery (0xbb) comes before the four picture_wechat_style_
         * entries because 'p' sorts below 's'. picture_wind_base_dialog (0xc0) follows them
         * because 'i' is above 'e'. picture_window_folder (0xc1) comes last because '_' (0x5F)
         * sorts below 'o' (0x6F).
         */
        public static final int picture_wechat_preview_gallery = 0x7f0c00bb;
        public static final int picture_wechat_style_preview = 0x7f0c00bc;
        public static final int picture_wechat_style_preview_title_bar = 0x7f0c00bd;
        public static final int picture_wechat_style_selector = 0x7f0c00be;
        public static final int picture_wechat_style_title_bar = 0x7f0c00bf;
        public static final int picture_wind_base_dialog = 0x7f0c00c0;
        public static final int picture_window_folder = 0x7f0c00c1;
        /**
         * popup_login (0xc2) and popup_publish (0xc3) are adjacent only by letter order.
         * push_notification then jumps to 0xc9, so no layout constant here has lower half 0xc4
         * through 0xc8.
         */
        public static final int popup_login = 0x7f0c00c2;
        public static final int popup_publish = 0x7f0c00c3;
        public static final int push_notification = 0x7f0c00c9;
        public static final int select_dialog_item_material = 0x7f0c00d3;
        public static final int select_dialog_multichoice_material = 0x7f0c00d4;
        public static final int select_dialog_singlechoice_material = 0x7f0c00d5;
        /**
         * The seven smssdk_ layouts take 0xd6 through 0xdc. smssdk_avatar_page (0xd7) comes before
         * smssdk_avatar_picker_item (0xd8) because 'a' in page sorts below 'i' in picker.
         */
        public static final int smssdk_authorize_dialog = 0x7f0c00d6;
        public static final int smssdk_avatar_page = 0x7f0c00d7;
        public static final int smssdk_avatar_picker_item = 0x7f0c00d8;
        public static final int smssdk_avatar_picker_page = 0x7f0c00d9;
        public static final int smssdk_personal_info = 0x7f0c00da;
        public static final int smssdk_popup_dialog = 0x7f0c00db;
        public static final int smssdk_titlebar = 0x7f0c00dc;
        /**
         * srl_classics_footer (0xdd) and srl_classics_header (0xde) are adjacent by letter order.
         * The ViewIds srl_classics_ entries (0x7f09024a to 0x7f09024e) have different values and
         * must not be mixed with these.
         */
        public static final int srl_classics_footer = 0x7f0c00dd;
        public static final int srl_classics_header = 0x7f0c00de;
        public static final int support_simple_spinner_dropdown_item = 0x7f0c00df;
        /**
         * The test_ and text_view_ layouts fill 0xe0 through 0xeb.
         * text_view_with_line_height_from_appearance, _layout and _style sort a, l, s.
         * text_view_with_theme_line_height (0xea) follows them because 't' is above 'l'.
         */
        public static final int test_action_chip = 0x7f0c00e0;
        public static final int test_design_checkbox = 0x7f0c00e1;
        public static final int test_reflow_chipgroup = 0x7f0c00e2;
        public static final int test_toolbar = 0x7f0c00e3;
        public static final int test_toolbar_custom_background = 0x7f0c00e4;
        public static final int test_toolbar_elevation = 0x7f0c00e5;
        public static final int test_toolbar_surface = 0x7f0c00e6;
        public static final int text_view_with_line_height_from_appearance = 0x7f0c00e7;
        public static final int text_view_with_line_height_from_layout = 0x7f0c00e8;
        public static final int text_view_with_line_height_from_style = 0x7f0c00e9;
        public static final int text_view_with_theme_line_height = 0x7f0c00ea;
        public static final int text_view_without_line_height = 0x7f0c00eb;
        /**
         * The seven ucrop_ layouts take 0xec through 0xf2. ucrop_layout_rotate_wheel (0xef) and
         * ucrop_layout_scale_wheel (0xf0) compare at 'r' versus 's'.
         */
        public static final int ucrop_activity_photobox = 0x7f0c00ec;
        public static final int ucrop_aspect_ratio = 0x7f0c00ed;
        public static final int ucrop_controls = 0x7f0c00ee;
        public static final int ucrop_layout_rotate_wheel = 0x7f0c00ef;
        public static final int ucrop_layout_scale_wheel = 0x7f0c00f0;
        public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0c00f1;
        public static final int ucrop_view = 0x7f0c00f2;
        /**
         * Last and highest layout id, 0x7f0c0100. Its lower half is 256, the first in this group
         * to need more than one byte. Masking with 0xff would turn it into 0x00 and match
         * _xpopup_adapter_text's low byte.
         */
        public static final int user_dialog_modify = 0x7f0c0100;
    }

    /**
     * String identifiers, all of the form 0x7f11xxxx, with lower halves from 0x0000 to 0x0254
     * across 420 constants. Many short names such as cancel, confirm and loading recur with
     * prefixes, and each of those is a separate id. Picking the wrong one compiles and yields a
     * different resource.
     */
    public static final class StringIds {
        /**
         * The abc_ strings run 0x00 through 0x1a. abc_menu_alt_shortcut_label to
         * abc_menu_sym_shortcut_label take 0x08 through 0x10 in letter order.
         * abc_prepend_shortcut_label (0x11) sorts after them because 'p' is above 'm'.
         */
        public static final int abc_action_bar_home_description = 0x7f110000;
        public static final int abc_action_bar_up_description = 0x7f110001;
        public static final int abc_action_menu_overflow_description = 0x7f110002;
        public static final int abc_action_mode_done = 0x7f110003;
        public static final int abc_activity_chooser_view_see_all = 0x7f110004;
        public static final int abc_activitychooserview_choose_application = 0x7f110005;
        public static final int abc_capital_off = 0x7f110006;
        public static final int abc_capital_on = 0x7f110007;
        public static final int abc_menu_alt_shortcut_label = 0x7f110008;
        public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
        public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
        public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
        public static final int abc_menu_function_shortcut_label = 0x7f11000c;
        public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
        public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
        public static final int abc_menu_space_shortcut_label = 0x7f11000f;
        public static final int abc_menu_sym_shortcut_label = 0x7f110010;
        public static final int abc_prepend_shortcut_label = 0x7f110011;
        public static final int abc_search_hint = 0x7f110012;
        public static final int abc_searchview_description_clear = 0x7f110013;
        public static final int abc_searchview_description_query = 0x7f110014;
        public static final int abc_searchview_description_search = 0x7f110015;
        public static final int abc_searchview_description_submit = 0x7f110016;
        public static final int abc_searchview_description_voice = 0x7f110017;
        public static final int abc_shareactionprovider_share_with = 0x7f110018;
        public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
        public static final int abc_toolbar_collapse_description = 0x7f11001a;
        /**
         * app_name is 0x1c, two above abc_toolbar_collapse_description at 0x1a. No string constant
         * here has lower half 0x1b, so the string ids are not dense either.
         */
        public static final int app_name = 0x7f11001c;
        public static final int appbar_scrolling_view_behavior = 0x7f11001d;
        public static final int bottom_sheet_behavior = 0x7f11001e;
        /**
         * brvah_app_name, brvah_load_end, brvah_load_failed and brvah_loading take 0x1f to 0x22.
         * The unprefixed loading (0x66), loading_end (0x67) and loading_fail (0x68) are separate
         * constants with separate values. The suffixes also differ, failed against fail.
         */
        public static final int brvah_app_name = 0x7f11001f;
        public static final int brvah_load_end = 0x7f110020;
        public static final int brvah_load_failed = 0x7f110021;
        public static final int brvah_loading = 0x7f110022;
        /**
         * cancel is 0x23. mtrl_picker_cancel (0x82), picture_cancel (0xab), smssdk_cancel (0x102)
         * and xpopup_cancel (0x251) are each their own id. Similarly, confirm (0x3b) differs from
         * mtrl_picker_confirm, picture_confirm and smssdk_confirm. Pick by full name.
         */
        public static final int cancel = 0x7f110023;
        public static final int character_counter_content_description = 0x7f110024;
        public static final int character_counter_overflowed_content_description = 0x7f110025;
        public static final int character_counter_pattern = 0x7f110026;
        public static final int chip_text = 0x7f110027;
        public static final int clear_text_end_icon_content_description = 0x7f110028;
        /**
         * confirm sits at 0x3b, 19 above clear_text_end_icon_content_description at 0x28.
         * digits_number (0x3c) follows it directly.
         */
        public static final int confirm = 0x7f11003b;
        public static final int digits_number = 0x7f11003c;
        public static final int error_icon_content_description = 0x7f11004c;
        public static final int exposed_dropdown_menu_content_description = 0x7f11004d;
        public static final int fab_transformation_scrim_behavior = 0x7f11004e;
        public static final int fab_transformation_sheet_behavior = 0x7f11004f;
        /**
         * gravity_center, gravity_left and gravity_right take 0x52 to 0x54 in letter order, not
         * left-to-right order. hide (0x5b) and hide_bottom_view_on_scroll_behavior (0x5c) follow
         * the prefix rule.
         */
        public static final int gravity_center = 0x7f110052;
        public static final int gravity_left = 0x7f110053;
        public static final int gravity_right = 0x7f110054;
        public static final int hide = 0x7f11005b;
        public static final int hide_bottom_view_on_scroll_behavior = 0x7f11005c;
        public static final int icon_content_description = 0x7f110061;
        /**
         * The four jg_channel_name_p_ strings take 0x62 through 0x65 in the letter order default,
         * high, low, min. Their values do not follow any rank the suffixes might suggest.
         */
        public static final int jg_channel_name_p_default = 0x7f110062;
        public static final int jg_channel_name_p_high = 0x7f110063;
        public static final int jg_channel_name_p_low = 0x7f110064;
        public static final int jg_channel_name_p_min = 0x7f110065;
        /**
         * StringIds.loading is 0x7f110066, while ViewIds.loading is 0x7f090163. Same name,
         * different groups and values, and both are int.
         */
        public static final int loading = 0x7f110066;
        public static final int loading_end = 0x7f110067;
        public static final int loading_fail = 0x7f110068;
        /**
         * The 16 login_ strings fill 0x69 through 0x78 without a gap. login_agreement (0x69) comes
         * before login_agreement_title (0x6a) by the prefix rule. login_get_code_subtitle (0x6b)
         * comes before login_get_code_title (0x6c) because 's' sorts below 't'.
         */
        public static final int login_agreement = 0x7f110069;
        public static final int login_agreement_title = 0x7f11006a;
        public static final int login_get_code_subtitle = 0x7f11006b;
        public static final int login_get_code_title = 0x7f11006c;
        public static final int login_get_verification_code = 0x7f11006d;
        public static final int login_input_verification_code = 0x7f11006e;
        public static final int login_input_you_phone = 0x7f11006f;
        public static final int login_login_hint = 0x7f110070;
        public static final int login_next = 0x7f110071;
        public static final int login_no_permission = 0x7f110072;
        /**
         * login_send_verification_code_fail (0x73) and login_send_verification_code_success (0x74)
         * differ in value by one. Neither can stand in for the other. A caller choosing between
         * them should select by name on its outcome, not compute one from the other.
         */
        public static final int login_send_verification_code_fail = 0x7f110073;
        public static final int login_send_verification_code_success = 0x7f110074;
        public static final int login_subtitle = 0x7f110075;
        public static final int login_title = 0x7f110076;
        public static final int login_user_clause = 0x7f110077;
        public static final int login_verify_fail = 0x7f110078;
        /**
         * The mtrl_ strings run 0x7c through 0x9d. The mtrl_picker_range_header_ entries,
         * only_end_selected 0x8e, only_start_selected 0x8f, selected 0x90, title 0x91 and
         * unselected 0x92, follow pure letter order.
         */
        public static final int mtrl_badge_numberless_content_description = 0x7f11007c;
        public static final int mtrl_chip_close_icon_content_description = 0x7f11007d;
        public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11007e;
        public static final int mtrl_picker_a11y_next_month = 0x7f11007f;
        public static final int mtrl_picker_a11y_prev_month = 0x7f110080;
        public static final int mtrl_picker_announce_current_selection = 0x7f110081;
        public static final int mtrl_picker_cancel = 0x7f110082;
        public static final int mtrl_picker_confirm = 0x7f110083;
        public static final int mtrl_picker_date_header_selected = 0x7f110084;
        public static final int mtrl_picker_date_header_title = 0x7f110085;
        public static final int mtrl_picker_date_header_unselected = 0x7f110086;
        public static final int mtrl_picker_day_of_week_column_header = 0x7f110087;
        public static final int mtrl_picker_invalid_format = 0x7f110088;
        public static final int mtrl_picker_invalid_format_example = 0x7f110089;
        public static final int mtrl_picker_invalid_format_use = 0x7f11008a;
        public static final int mtrl_picker_invalid_range = 0x7f11008b;
        public static final int mtrl_picker_navigate_to_year_description = 0x7f11008c;
        public static final int mtrl_picker_out_of_range = 0x7f11008d;
        public static final int mtrl_picker_range_header_only_end_selected = 0x7f11008e;
        public static final int mtrl_picker_range_header_only_start_selected = 0x7f11008f;
        public static final int mtrl_picker_range_header_selected = 0x7f110090;
        public static final int mtrl_picker_range_header_title = 0x7f110091;
        public static final int mtrl_picker_range_header_unselected = 0x7f110092;
        public static final int mtrl_picker_save = 0x7f110093;
        public static final int mtrl_picker_text_input_date_hint = 0x7f110094;
        public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110095;
        public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110096;
        public static final int mtrl_picker_text_input_day_abbr = 0x7f110097;
        public static final int mtrl_picker_text_input_month_abbr = 0x7f110098;
        public static final int mtrl_picker_text_input_year_abbr = 0x7f110099;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11009a;
        public static final int mtrl_picker_toggle_to_day_selection = 0x7f11009b;
        public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11009c;
        public static final int mtrl_picker_toggle_to_year_selection = 0x7f11009d;
        /**
         * password_toggle_content_description (0x9f) is followed by four path_password_ strings at
         * 0xa0 to 0xa3, ordered eye, eye_mask_strike_through, eye_mask_visible, strike_through.
         */
        public static final int password_toggle_content_description = 0x7f11009f;
        public static final int path_password_eye = 0x7f1100a0;
        public static final int path_password_eye_mask_strike_through = 0x7f1100a1;
        public static final int path_password_eye_mask_visible = 0x7f1100a2;
        public static final int path_password_strike_through = 0x7f1100a3;
        /**
         * The picture_ strings run 0xa4 through 0xdb. picture_camera (0xa8), picture_camera_roll
         * (0xa9) and picture_camera_roll_num (0xaa) show the prefix rule. picture_completed then
         * jumps to 0xaf, so no constant here has lower half 0xac to 0xae.
         */
        public static final int picture_all_audio = 0x7f1100a4;
        public static final int picture_audio = 0x7f1100a5;
        public static final int picture_audio_empty = 0x7f1100a6;
        public static final int picture_audio_error = 0x7f1100a7;
        public static final int picture_camera = 0x7f1100a8;
        public static final int picture_camera_roll = 0x7f1100a9;
        public static final int picture_camera_roll_num = 0x7f1100aa;
        public static final int picture_cancel = 0x7f1100ab;
        public static final int picture_completed = 0x7f1100af;
        public static final int picture_confirm = 0x7f1100b0;
        public static final int picture_data_exception = 0x7f1100b1;
        public static final int picture_done = 0x7f1100b2;
        public static final int picture_done_front_num = 0x7f1100b3;
        public static final int picture_empty = 0x7f1100b4;
        public static final int picture_empty_audio_title = 0x7f1100b5;
        public static final int picture_empty_title = 0x7f1100b6;
        public static final int picture_error = 0x7f1100b7;
        public static final int picture_gif_tag = 0x7f1100b8;
        public static final int picture_jurisdiction = 0x7f1100b9;
        public static final int picture_long_chart = 0x7f1100ba;
        /**
         * picture_message_audio_max_num, picture_message_max_num and picture_message_video_max_num
         * take 0xbb, 0xbc and 0xbd. picture_message_max_num sits between the other two because 'm'
         * falls between 'a' and 'v'.
         */
        public static final int picture_message_audio_max_num = 0x7f1100bb;
        public static final int picture_message_max_num = 0x7f1100bc;
        public static final int picture_message_video_max_num = 0x7f1100bd;
        public static final int picture_min_img_num = 0x7f1100be;
        public static final int picture_min_video_num = 0x7f1100bf;
        public static final int picture_not_crop_data = 0x7f1100c0;
        public static final int picture_original_image = 0x7f1100c1;
        public static final int picture_pause_audio = 0x7f1100c2;
        public static final int picture_photograph = 0x7f1100c4;
        public static final int picture_play_audio = 0x7f1100c5;
        public static final int picture_please = 0x7f1100c6;
        public static final int picture_please_select = 0x7f1100c7;
        public static final int picture_preview = 0x7f1100c8;
        public static final int picture_preview_image_num = 0x7f1100c9;
        public static final int picture_preview_num = 0x7f1100ca;
        public static final int picture_prompt = 0x7f1100cb;
        public static final int picture_prompt_content = 0x7f1100cc;
        public static final int picture_quit_audio = 0x7f1100cd;
        public static final int picture_record_video = 0x7f1100ce;
        public static final int picture_rule = 0x7f1100d0;
        public static final int picture_save_error = 0x7f1100d1;
        public static final int picture_save_success = 0x7f1100d2;
        public static final int picture_select = 0x7f1100d3;
        /**
         * picture_send is 0x7f1100d4 here and 0x7f0901d1 in ViewIds. picture_send_num (0xd5) is a
         * separate string.
         */
        public static final int picture_send = 0x7f1100d4;
        public static final int picture_send_num = 0x7f1100d5;
        public static final int picture_stop_audio = 0x7f1100d6;
        public static final int picture_take_picture = 0x7f1100d7;
        public static final int picture_tape = 0x7f1100d8;
        public static final int picture_video_error = 0x7f1100d9;
        public static final int picture_video_toast = 0x7f1100da;
        public static final int picture_warning = 0x7f1100db;
        /**
         * publish (0xdc), register_or_login (0xe8), reset_get (0xe9) and search_menu_title (0xef)
         * are spaced apart. None of them is reachable by stepping from a neighbour.
         */
        public static final int publish = 0x7f1100dc;
        public static final int register_or_login = 0x7f1100e8;
        public static final int reset_get = 0x7f1100e9;
        public static final int search_menu_title = 0x7f1100ef;
        /**
         * The smssdk_ strings run 0xf6 through 0x1d2, the longest prefix in the group.
         * smssdk_authorize_dialog_ entries take 0xf7 to 0xfd. smssdk_authorize_msg_ctt (0xfe) and
         * _sms (0xff) follow because 'm' is above 'd'.
         */
        public static final int smssdk_add_contact = 0x7f1100f6;
        public static final int smssdk_authorize_dialog_accept = 0x7f1100f7;
        public static final int smssdk_authorize_dialog_ask = 0x7f1100f8;
        public static final int smssdk_authorize_dialog_do_not_ask_again = 0x7f1100f9;
        public static final int smssdk_authorize_dialog_permission = 0x7f1100fa;
        public static final int smssdk_authorize_dialog_reject = 0x7f1100fb;
        public static final int smssdk_authorize_dialog_title = 0x7f1100fc;
        public static final int smssdk_authorize_dialog_usage = 0x7f1100fd;
        public static final int smssdk_authorize_msg_ctt = 0x7f1100fe;
        public static final int smssdk_authorize_msg_sms = 0x7f1100ff;
        public static final int smssdk_back = 0x7f110100;
        public static final int smssdk_bind_profile = 0x7f110101;
        public static final int smssdk_cancel = 0x7f110102;
        public static final int smssdk_choice_invite_phones = 0x7f110103;
        public static final int smssdk_choose_country = 0x7f110104;
        public static final int smssdk_close_identify_page_dialog = 0x7f110105;
        public static final int smssdk_confirm = 0x7f110106;
        public static final int smssdk_contacts_in_app = 0x7f110107;
        public static final int smssdk_contacts_out_app = 0x7f110108;
        public static final int smssdk_contacts_phones = 0x7f110109;
        public static final int smssdk_country = 0x7f11010a;
        public static final int smssdk_country_not_support_currently = 0x7f11010b;
        /**
         * The smssdk_error_desc_ entries with numeric suffixes run from 206 at 0x10c to 614 at
         * 0x157, 76 in total. Every suffix has three digits, so their text order matches numeric
         * order. Not every number in that range has a constant; there is no smssdk_error_desc_409
         * or smssdk_error_desc_479. Code that builds an identifier name from a numeric code
         * therefore cannot assume one exists.
         */
        public static final int smssdk_error_desc_206 = 0x7f11010c;
        public static final int smssdk_error_desc_400 = 0x7f11010d;
        public static final int smssdk_error_desc_401 = 0x7f11010e;
        public static final int smssdk_error_desc_402 = 0x7f11010f;
        public static final int smssdk_error_desc_403 = 0x7f110110;
        public static final int smssdk_error_desc_404 = 0x7f110111;
        public static final int smssdk_error_desc_405 = 0x7f110112;
        public static final int smssdk_error_desc_406 = 0x7f110113;
        public static final int smssdk_error_desc_407 = 0x7f110114;
        public static final int smssdk_error_desc_408 = 0x7f110115;
        public static final int smssdk_error_desc_418 = 0x7f110116;
        public static final int smssdk_error_desc_419 = 0x7f110117;
        public static final int smssdk_error_desc_420 = 0x7f110118;
        public static final int smssdk_error_desc_450 = 0x7f110119;
        public static final int smssdk_error_desc_451 = 0x7f11011a;
        public static final int smssdk_error_desc_452 = 0x7f11011b;
        public static final int smssdk_error_desc_453 = 0x7f11011c;
        public static final int smssdk_error_desc_454 = 0x7f11011d;
        public static final int smssdk_error_desc_455 = 0x7f11011e;
        public static final int smssdk_error_desc_456 = 0x7f11011f;
        public static final int smssdk_error_desc_457 = 0x7f110120;
        public static final int smssdk_error_desc_458 = 0x7f110121;
        public static final int smssdk_error_desc_459 = 0x7f110122;
        public static final int smssdk_error_desc_460 = 0x7f110123;
        public static final int smssdk_error_desc_461 = 0x7f110124;
        public static final int smssdk_error_desc_462 = 0x7f110125;
        public static final int smssdk_error_desc_463 = 0x7f110126;
        public static final int smssdk_error_desc_464 = 0x7f110127;
        public static final int smssdk_error_desc_465 = 0x7f110128;
        public static final int smssdk_error_desc_466 = 0x7f110129;
        public static final int smssdk_error_desc_467 = 0x7f11012a;
        public static final int smssdk_error_desc_468 = 0x7f11012b;
        public static final int smssdk_error_desc_469 = 0x7f11012c;
        public static final int smssdk_error_desc_470 = 0x7f11012d;
        public static final int smssdk_error_desc_471 = 0x7f11012e;
        public static final int smssdk_error_desc_472 = 0x7f11012f;
        public static final int smssdk_error_desc_473 = 0x7f110130;
        public static final int smssdk_error_desc_474 = 0x7f110131;
        public static final int smssdk_error_desc_475 = 0x7f110132;
        public static final int smssdk_error_desc_476 = 0x7f110133;
        public static final int smssdk_error_desc_477 = 0x7f110134;
        public static final int smssdk_error_desc_478 = 0x7f110135;
        public static final int smssdk_error_desc_481 = 0x7f110136;
        public static final int smssdk_error_desc_482 = 0x7f110137;
        public static final int smssdk_error_desc_483 = 0x7f110138;
        public static final int smssdk_error_desc_484 = 0x7f110139;
        public static final int smssdk_error_desc_485 = 0x7f11013a;
        public static final int smssdk_error_desc_486 = 0x7f11013b;
        public static final int smssdk_error_desc_487 = 0x7f11013c;
        public static final int smssdk_error_desc_489 = 0x7f11013d;
        public static final int smssdk_error_desc_500 = 0x7f11013e;
        public static final int smssdk_error_desc_501 = 0x7f11013f;
        public static final int smssdk_error_desc_502 = 0x7f110140;
        public static final int smssdk_error_desc_503 = 0x7f110141;
        public static final int smssdk_error_desc_504 = 0x7f110142;
        public static final int smssdk_error_desc_505 = 0x7f110143;
        public static final int smssdk_error_desc_506 = 0x7f110144;
        public static final int smssdk_error_desc_507 = 0x7f110145;
        public static final int smssdk_error_desc_508 = 0x7f110146;
        public static final int smssdk_error_desc_510 = 0x7f110147;
        public static final int smssdk_error_desc_511 = 0x7f110148;
        public static final int smssdk_error_desc_600 = 0x7f110149;
        public static final int smssdk_error_desc_601 = 0x7f11014a;
        public static final int smssdk_error_desc_602 = 0x7f11014b;
        public static final int smssdk_error_desc_603 = 0x7f11014c;
        public static final int smssdk_error_desc_604 = 0x7f11014d;
        public static final int smssdk_error_desc_605 = 0x7f11014e;
        public static final int smssdk_error_desc_606 = 0x7f11014f;
        public static final int smssdk_error_desc_607 = 0x7f110150;
        public static final int smssdk_error_desc_608 = 0x7f110151;
        public static final int smssdk_error_desc_609 = 0x7f110152;
        public static final int smssdk_error_desc_610 = 0x7f110153;
        public static final int smssdk_error_desc_611 = 0x7f110154;
        public static final int smssdk_error_desc_612 = 0x7f110155;
        public static final int smssdk_error_desc_613 = 0x7f110156;
        public static final int smssdk_error_desc_614 = 0x7f110157;
        /**
         * smssdk_error_desc_server_busy (0x158) sorts after every numeric suffix because 's' is
         * above any digit. It makes the desc run 77 (0x4d) entries long. Each smssdk_error_detail_
         * entry that follows equals its desc twin plus 0x4d. For example, desc_206 0x10c + 0x4d =
         * 0x159 = detail_206, and desc_614 0x157 + 0x4d = 0x1a4 = detail_614. That offset holds
         * only while both runs keep exactly these members.
         */
        public static final int smssdk_error_desc_server_busy = 0x7f110158;
        /**
         * The detail run spans 0x159 through 0x1a4 and has the same 76 numeric suffixes as the
         * desc run. It has no server_busy entry, so smssdk_get_phone_verifycode_today_frequentlly
         * follows immediately at 0x1a5.
         */
        public static final int smssdk_error_detail_206 = 0x7f110159;
        public static final int smssdk_error_detail_400 = 0x7f11015a;
        public static final int smssdk_error_detail_401 = 0x7f11015b;
        public static final int smssdk_error_detail_402 = 0x7f11015c;
        public static final int smssdk_error_detail_403 = 0x7f11015d;
        public static final int smssdk_error_detail_404 = 0x7f11015e;
        public static final int smssdk_error_detail_405 = 0x7f11015f;
        public static final int smssdk_error_detail_406 = 0x7f110160;
        public static final int smssdk_error_detail_407 = 0x7f110161;
        public static final int smssdk_error_detail_408 = 0x7f110162;
        public static final int smssdk_error_detail_418 = 0x7f110163;
        public static final int smssdk_error_detail_419 = 0x7f110164;
        public static final int smssdk_error_detail_420 = 0x7f110165;
        public static final int smssdk_error_detail_450 = 0x7f110166;
        public static final int smssdk_error_detail_451 = 0x7f110167;
        public static final int smssdk_error_detail_452 = 0x7f110168;
        public static final int smssdk_error_detail_453 = 0x7f110169;
        public static final int smssdk_error_detail_454 = 0x7f11016a;
        public static final int smssdk_error_detail_455 = 0x7f11016b;
        public static final int smssdk_error_detail_456 = 0x7f11016c;
        public static final int smssdk_error_detail_457 = 0x7f11016d;
        public static final int smssdk_error_detail_458 = 0x7f11016e;
        public static final int smssdk_error_detail_459 = 0x7f11016f;
        public static final int smssdk_error_detail_460 = 0x7f110170;
        public static final int smssdk_error_detail_461 = 0x7f110171;
        public static final int smssdk_error_detail_462 = 0x7f110172;
        public static final int smssdk_error_detail_463 = 0x7f110173;
        public static final int smssdk_error_detail_464 = 0x7f110174;
        public static final int smssdk_error_detail_465 = 0x7f110175;
        public static final int smssdk_error_detail_466 = 0x7f110176;
        public static final int smssdk_error_detail_467 = 0x7f110177;
        public static final int smssdk_error_detail_468 = 0x7f110178;
        public static final int smssdk_error_detail_469 = 0x7f110179;
        public static final int smssdk_error_detail_470 = 0x7f11017a;
        public static final int smssdk_error_detail_471 = 0x7f11017b;
        public static final int smssdk_error_detail_472 = 0x7f11017c;
        public static final int smssdk_error_detail_473 = 0x7f11017d;
        public static final int smssdk_error_detail_474 = 0x7f11017e;
        public static final int smssdk_error_detail_475 = 0x7f11017f;
        public static final int smssdk_error_detail_476 = 0x7f110180;
        public static final int smssdk_error_detail_477 = 0x7f110181;
        public static final int smssdk_error_detail_478 = 0x7f110182;
        public static final int smssdk_error_detail_481 = 0x7f110183;
        public static final int smssdk_error_detail_482 = 0x7f110184;
        public static final int smssdk_error_detail_483 = 0x7f110185;
        public static final int smssdk_error_detail_484 = 0x7f110186;
        public static final int smssdk_error_detail_485 = 0x7f110187;
        public static final int smssdk_error_detail_486 = 0x7f110188;
        public static final int smssdk_error_detail_487 = 0x7f110189;
        public static final int smssdk_error_detail_489 = 0x7f11018a;
        public static final int smssdk_error_detail_500 = 0x7f11018b;
        public static final int smssdk_error_detail_501 = 0x7f11018c;
        public static final int smssdk_error_detail_502 = 0x7f11018d;
        public static final int smssdk_error_detail_503 = 0x7f11018e;
        public static final int smssdk_error_detail_504 = 0x7f11018f;
        public static final int smssdk_error_detail_505 = 0x7f110190;
        public static final int smssdk_error_detail_506 = 0x7f110191;
        public static final int smssdk_error_detail_507 = 0x7f110192;
        public static final int smssdk_error_detail_508 = 0x7f110193;
        public static final int smssdk_error_detail_510 = 0x7f110194;
        public static final int smssdk_error_detail_511 = 0x7f110195;
        public static final int smssdk_error_detail_600 = 0x7f110196;
        public static final int smssdk_error_detail_601 = 0x7f110197;
        public static final int smssdk_error_detail_602 = 0x7f110198;
        public static final int smssdk_error_detail_603 = 0x7f110199;
        public static final int smssdk_error_detail_604 = 0x7f11019a;
        public static final int smssdk_error_detail_605 = 0x7f11019b;
        public static final int smssdk_error_detail_606 = 0x7f11019c;
        public static final int smssdk_error_detail_607 = 0x7f11019d;
        public static final int smssdk_error_detail_608 = 0x7f11019e;
        public static final int smssdk_error_detail_609 = 0x7f11019f;
        public static final int smssdk_error_detail_610 = 0x7f1101a0;
        public static final int smssdk_error_detail_611 = 0x7f1101a1;
        public static final int smssdk_error_detail_612 = 0x7f1101a2;
        public static final int smssdk_error_detail_613 = 0x7f1101a3;
        public static final int smssdk_error_detail_614 = 0x7f1101a4;
        /**
         * Names are used exactly as declared, including their spelling.
         * smssdk_get_phone_verifycode_today_frequentlly (0x1a5) comes before
         * smssdk_get_verifycode_frequentlly (0x1a6) because 'p' sorts below 'v'. A reference
         * spelled any other way will not compile.
         */
        public static final int smssdk_get_phone_verifycode_today_frequentlly = 0x7f1101a5;
        public static final int smssdk_get_verifycode_frequentlly = 0x7f1101a6;
        public static final int smssdk_i_know = 0x7f1101a7;
        public static final int smssdk_identify_code = 0x7f1101a8;
        public static final int smssdk_identify_num_page_resend = 0x7f1101a9;
        public static final int smssdk_identify_success = 0x7f1101aa;
        public static final int smssdk_input_phone = 0x7f1101ab;
        public static final int smssdk_invite = 0x7f1101ac;
        public static final int smssdk_invite_content = 0x7f1101ad;
        public static final int smssdk_invite_friend = 0x7f1101ae;
        public static final int smssdk_label_phone = 0x7f1101af;
        public static final int smssdk_label_phone2 = 0x7f1101b0;
        public static final int smssdk_make_sure_country_mobile = 0x7f1101b1;
        public static final int smssdk_make_sure_mobile_detail = 0x7f1101b2;
        public static final int smssdk_make_sure_mobile_num = 0x7f1101b3;
        public static final int smssdk_make_sure_send_sounds = 0x7f1101b4;
        public static final int smssdk_msg_profile_empty = 0x7f1101b5;
        public static final int smssdk_my_profile = 0x7f1101b6;
        public static final int smssdk_network_error = 0x7f1101b7;
        public static final int smssdk_next = 0x7f1101b8;
        public static final int smssdk_ok = 0x7f1101b9;
        public static final int smssdk_pick_avatar = 0x7f1101ba;
        public static final int smssdk_rebind_profile = 0x7f1101bb;
        public static final int smssdk_receive_msg = 0x7f1101bc;
        public static final int smssdk_regist = 0x7f1101bd;
        public static final int smssdk_resend_identify_code = 0x7f1101be;
        public static final int smssdk_search = 0x7f1101bf;
        public static final int smssdk_search_contact = 0x7f1101c0;
        public static final int smssdk_selected = 0x7f1101c1;
        public static final int smssdk_send_invitation = 0x7f1101c2;
        public static final int smssdk_send_mobile_detail = 0x7f1101c3;
        public static final int smssdk_send_sounds = 0x7f1101c4;
        public static final int smssdk_send_sounds_identify_code = 0x7f1101c5;
        public static final int smssdk_send_sounds_success = 0x7f1101c6;
        public static final int smssdk_smart_verify_already = 0x7f1101c7;
        public static final int smssdk_smart_verify_tips = 0x7f1101c8;
        public static final int smssdk_submit = 0x7f1101c9;
        public static final int smssdk_unreceive_identify_code = 0x7f1101ca;
        public static final int smssdk_user_info_submited = 0x7f1101cb;
        /**
         * smssdk_virificaition_code_sent (0x1cc) and smssdk_virificaition_code_wrong (0x1cd) must
         * be referenced with this exact spelling. They sort after smssdk_user_info_submited
         * (0x1cb) because 'v' is above 'u'.
         */
        public static final int smssdk_virificaition_code_sent = 0x7f1101cc;
        public static final int smssdk_virificaition_code_wrong = 0x7f1101cd;
        public static final int smssdk_voice_code = 0x7f1101ce;
        public static final int smssdk_wait = 0x7f1101cf;
        public static final int smssdk_write_identify_code = 0x7f1101d0;
        public static final int smssdk_write_mobile_phone = 0x7f1101d1;
        public static final int smssdk_write_right_mobile_phone = 0x7f1101d2;
        /**
         * The srl_ strings run 0x1d3 to 0x1e3. There are seven srl_footer_ entries (0x1d5 to
         * 0x1db) and eight srl_header_ entries (0x1dc to 0x1e3); only the header set has
         * srl_header_secondary and srl_header_update. So the same state word sits at different
         * offsets in the two runs: srl_footer_loading is 0x1d7 and srl_header_loading is 0x1de.
         */
        public static final int srl_component_falsify = 0x7f1101d3;
        public static final int srl_content_empty = 0x7f1101d4;
        public static final int srl_footer_failed = 0x7f1101d5;
        public static final int srl_footer_finish = 0x7f1101d6;
        public static final int srl_footer_loading = 0x7f1101d7;
        public static final int srl_footer_nothing = 0x7f1101d8;
        public static final int srl_footer_pulling = 0x7f1101d9;
        public static final int srl_footer_refreshing = 0x7f1101da;
        public static final int srl_footer_release = 0x7f1101db;
        public static final int srl_header_failed = 0x7f1101dc;
        public static final int srl_header_finish = 0x7f1101dd;
        public static final int srl_header_loading = 0x7f1101de;
        public static final int srl_header_pulling = 0x7f1101df;
        public static final int srl_header_refreshing = 0x7f1101e0;
        public static final int srl_header_release = 0x7f1101e1;
        public static final int srl_header_secondary = 0x7f1101e2;
        public static final int srl_header_update = 0x7f1101e3;
        public static final int status_bar_notification_info_overflow = 0x7f1101e4;
        /**
         * trans_look_big_picture is 0x1fd, 25 above status_bar_notification_info_overflow at
         * 0x1e4. ucrop_error_input_data_is_absent then follows at 0x1ff, two above.
         */
        public static final int trans_look_big_picture = 0x7f1101fd;
        public static final int ucrop_error_input_data_is_absent = 0x7f1101ff;
        public static final int ucrop_gif_tag = 0x7f110200;
        public static final int ucrop_label_edit_photo = 0x7f110201;
        public static final int ucrop_label_original = 0x7f110202;
        public static final int ucrop_menu_crop = 0x7f110203;
        public static final int ucrop_mutate_exception_hint = 0x7f110204;
        /**
         * unknown_error is 0x207, three above ucrop_mutate_exception_hint at 0x204. The next
         * string, xpopup_cancel, sits at 0x251, 74 higher. The lower halves of string ids are
         * widely spread.
         */
        public static final int unknown_error = 0x7f110207;
        /**
         * In this group the prefix is xpopup_ with no leading underscore, unlike ColorIds and
         * LayoutIds. xpopup_cancel (0x251), xpopup_ok (0x252) and xpopup_save (0x253) are in
         * letter order.
         */
        public static final int xpopup_cancel = 0x7f110251;
        public static final int xpopup_ok = 0x7f110252;
        public static final int xpopup_save = 0x7f110253;
        /**
         * Last and highest string id, 0x7f110254, whose lower half is 596.
         */
        public static final int you_circle_here = 0x7f110254;
    }

    /**
     * View identifiers, all of the form 0x7f09xxxx, with lower halves from 0x0001 to 0x02f0 across
     * 543 constants. This group alone starts at 0x0001 rather than 0x0000. Upper-case names come
     * first because 'A' through 'Z' (0x41 to 0x5A) sort below every lowercase letter.
     */
    public static final class ViewIds {
        public static final int BLOCK = 0x7f090001;
        public static final int BOTH = 0x7f090002;
        public static final int BOTTOM = 0x7f090003;
        public static final int BOTTOM_END = 0x7f090004;
        public static final int BOTTOM_START = 0x7f090005;
        /**
         * The BaseQuickAdapter_ entries (0x06 to 0x09) follow BOTTOM_START (0x05) because 'O'
         * (0x4F) sorts below 'a' (0x61). Upper-case-only names therefore come before mixed-case
         * names that share the first letter.
         */
        public static final int BaseQuickAdapter_databinding_support = 0x7f090006;
        public static final int BaseQuickAdapter_dragging_support = 0x7f090007;
        public static final int BaseQuickAdapter_swiping_support = 0x7f090008;
        public static final int BaseQuickAdapter_viewholder_support = 0x7f090009;
        /**
         * FixedBehind (0x0c) and FixedFront (0x0d) compare at 'B' versus 'F'. LEFT (0x0e) follows.
         * The values jump to MatchLayout at 0x10, so no view constant here has lower half 0x0f.
         */
        public static final int FixedBehind = 0x7f09000c;
        public static final int FixedFront = 0x7f09000d;
        public static final int LEFT = 0x7f09000e;
        public static final int MatchLayout = 0x7f090010;
        public static final int NONE = 0x7f090011;
        public static final int NORMAL = 0x7f090012;
        public static final int RIGHT = 0x7f090013;
        public static final int SELECT = 0x7f090014;
        /**
         * Scale (0x17) and the lowercase scale (0x20e) are two distinct constants, because Java
         * identifiers are case-sensitive. Translate (0x1c) is likewise unrelated to any lowercase
         * name. A one-letter case slip still compiles and picks the other id.
         */
        public static final int Scale = 0x7f090017;
        public static final int TOP = 0x7f090018;
        public static final int TOP_END = 0x7f090019;
        public static final int TOP_START = 0x7f09001a;
        public static final int TRIANGLE = 0x7f09001b;
        public static final int Translate = 0x7f09001c;
        public static final int accessibility_action_clickable_span = 0x7f09001e;
        /**
         * The 32 accessibility_custom_action_ entries (0x1f to 0x3e) sort their suffixes as text,
         * so the value is not a base plus the number. _0 is 0x1f, _1 is 0x20, _10 through _19 are
         * 0x21 to 0x2a, and _2 is 0x2b. For example, asking for action 2 by computing 0x1f + 2
         * gives 0x21, which is _10.
         */
        public static final int accessibility_custom_action_0 = 0x7f09001f;
        public static final int accessibility_custom_action_1 = 0x7f090020;
        public static final int accessibility_custom_action_10 = 0x7f090021;
        public static final int accessibility_custom_action_11 = 0x7f090022;
        public static final int accessibility_custom_action_12 = 0x7f090023;
        public static final int accessibility_custom_action_13 = 0x7f090024;
        public static final int accessibility_custom_action_14 = 0x7f090025;
        public static final int accessibility_custom_action_15 = 0x7f090026;
        public static final int accessibility_custom_action_16 = 0x7f090027;
        public static final int accessibility_custom_action_17 = 0x7f090028;
        public static final int accessibility_custom_action_18 = 0x7f090029;
        public static final int accessibility_custom_action_19 = 0x7f09002a;
        public static final int accessibility_custom_action_2 = 0x7f09002b;
        public static final int accessibility_custom_action_20 = 0x7f09002c;
        public static final int accessibility_custom_action_21 = 0x7f09002d;
        public static final int accessibility_custom_action_22 = 0x7f09002e;
        public static final int accessibility_custom_action_23 = 0x7f09002f;
        public static final int accessibility_custom_action_24 = 0x7f090030;
        public static final int accessibility_custom_action_25 = 0x7f090031;
        public static final int accessibility_custom_action_26 = 0x7f090032;
        public static final int accessibility_custom_action_27 = 0x7f090033;
        public static final int accessibility_custom_action_28 = 0x7f090034;
        public static final int accessibility_custom_action_29 = 0x7f090035;
        public static final int accessibility_custom_action_3 = 0x7f090036;
        public static final int accessibility_custom_action_30 = 0x7f090037;
        public static final int accessibility_custom_action_31 = 0x7f090038;
        public static final int accessibility_custom_action_4 = 0x7f090039;
        public static final int accessibility_custom_action_5 = 0x7f09003a;
        public static final int accessibility_custom_action_6 = 0x7f09003b;
        public static final int accessibility_custom_action_7 = 0x7f09003c;
        public static final int accessibility_custom_action_8 = 0x7f09003d;
        public static final int accessibility_custom_action_9 = 0x7f09003e;
        /**
         * action0 (0x3f) sorts before action_bar (0x41) because '0' (0x30) is below '_' (0x5F).
         * The action_bar_ entries and the prefix rule then set the order through 0x47.
         */
        public static final int action0 = 0x7f09003f;
        public static final int action_bar = 0x7f090041;
        public static final int action_bar_activity_content = 0x7f090042;
        public static final int action_bar_container = 0x7f090043;
        public static final int action_bar_root = 0x7f090044;
        public static final int action_bar_spinner = 0x7f090045;
        public static final int action_bar_subtitle = 0x7f090046;
        public static final int action_bar_title = 0x7f090047;
        public static final int action_container = 0x7f090048;
        public static final int action_context_bar = 0x7f090049;
        public static final int action_divider = 0x7f09004a;
        public static final int action_image = 0x7f09004b;
        public static final int action_menu_divider = 0x7f09004c;
        public static final int action_menu_presenter = 0x7f09004d;
        public static final int action_mode_bar = 0x7f09004e;
        public static final int action_mode_bar_stub = 0x7f09004f;
        public static final int action_mode_close_button = 0x7f090050;
        public static final int action_text = 0x7f090051;
        /**
         * actionbarLayoutId (0x52) sits after action_text (0x51) because '_' (0x5F) sorts below
         * 'b' (0x62). Camel-case and underscore names with the same stem are not grouped together
         * in value.
         */
        public static final int actionbarLayoutId = 0x7f090052;
        public static final int actions = 0x7f090053;
        public static final int activity_chooser_view_content = 0x7f090054;
        public static final int add = 0x7f090055;
        /**
         * The four agreement view ids, agreementCL, agreementTitleTv, agreementTv and
         * agreementWebView, take 0x57 to 0x5a. Upper-case second segments sort 'C' < 'T' < 'W'.
         * agreementTitleTv comes before agreementTv because 'i' is below 'v'.
         */
        public static final int agreementCL = 0x7f090057;
        public static final int agreementTitleTv = 0x7f090058;
        public static final int agreementTv = 0x7f090059;
        public static final int agreementWebView = 0x7f09005a;
        public static final int alertTitle = 0x7f09005b;
        public static final int all = 0x7f09005c;
        public static final int async = 0x7f090061;
        public static final int attachPopupContainer = 0x7f090062;
        public static final int auto = 0x7f090066;
        /**
         * back1IB (0x6a) comes before backIB (0x6b) because '1' (0x31) sorts below 'I' (0x49). The
         * two are separate views with separate ids.
         */
        public static final int back1IB = 0x7f09006a;
        public static final int backIB = 0x7f09006b;
        public static final int blocking = 0x7f090070;
        public static final int bottom = 0x7f090071;
        /**
         * bottomLine (0x73), bottomPopupContainer (0x74) and bottom_line (0x75) are three ids.
         * bottomLine and bottom_line differ only by underscore and case, yet are distinct
         * constants. Upper-case letters and '_' both sort below the lowercase letters that follow
         * bottom.
         */
        public static final int bottomLine = 0x7f090073;
        public static final int bottomPopupContainer = 0x7f090074;
        public static final int bottom_line = 0x7f090075;
        public static final int bt_submit_profile = 0x7f090076;
        public static final int btnCheck = 0x7f090077;
        public static final int btn_add = 0x7f090078;
        public static final int btn_cancel = 0x7f090079;
        public static final int btn_commit = 0x7f09007a;
        /**
         * btn_dialog_cancel (0x7b) and btn_dialog_ok (0x7c) are adjacent. btn_cancel (0x79) and
         * btn_commit (0x7a) are separate from them. All btn_ entries fall in 0x77 to 0x80.
         */
        public static final int btn_dialog_cancel = 0x7f09007b;
        public static final int btn_dialog_ok = 0x7f09007c;
        public static final int btn_invite = 0x7f09007d;
        public static final int btn_next = 0x7f09007e;
        public static final int btn_sounds = 0x7f09007f;
        public static final int btn_submit = 0x7f090080;
        public static final int buttonPanel = 0x7f090081;
        /**
         * cancelTV (0x84), cancel_action (0x85) and cancel_button (0x86) share a stem but are
         * separate views. 'T' (0x54) sorts below '_', which places cancelTV first.
         */
        public static final int cancelTV = 0x7f090084;
        public static final int cancel_action = 0x7f090085;
        public static final int cancel_button = 0x7f090086;
        public static final int cb_original = 0x7f090089;
        public static final int center = 0x7f09008b;
        public static final int centerLineV = 0x7f09008e;
        public static final int centerPopupContainer = 0x7f09008f;
        public static final int check = 0x7f090094;
        public static final int check_view = 0x7f090095;
        public static final int checkbox = 0x7f090096;
        public static final int checked = 0x7f090097;
        public static final int chip = 0x7f090098;
        public static final int chip1 = 0x7f090099;
        public static final int chip2 = 0x7f09009a;
        public static final int chip3 = 0x7f09009b;
        public static final int chip_group = 0x7f09009c;
        public static final int chronometer = 0x7f09009d;
        public static final int clContact = 0x7f0900a1;
        public static final int clCountry = 0x7f0900a2;
        public static final int clear_text = 0x7f0900a3;
        /**
         * The eight common_dialog_ ids run 0xae to 0xb5 with no gap: bottom_ll, cancel_tv,
         * close_iv, confirm_tv, message_tv, title_tv, top_rl, vertical_line.
         */
        public static final int common_dialog_bottom_ll = 0x7f0900ae;
        public static final int common_dialog_cancel_tv = 0x7f0900af;
        public static final int common_dialog_close_iv = 0x7f0900b0;
        public static final int common_dialog_confirm_tv = 0x7f0900b1;
        public static final int common_dialog_message_tv = 0x7f0900b2;
        public static final int common_dialog_title_tv = 0x7f0900b3;
        public static final int common_dialog_top_rl = 0x7f0900b4;
        public static final int common_dialog_vertical_line = 0x7f0900b5;
        /**
         * confirmTV (0xb6) and confirm_button (0xb7) are separate view ids. Neither is related to
         * the string constant StringIds.confirm at 0x7f11003b.
         */
        public static final int confirmTV = 0x7f0900b6;
        public static final int confirm_button = 0x7f0900b7;
        public static final int container = 0x7f0900b8;
        public static final int content = 0x7f0900b9;
        public static final int contentET = 0x7f0900bb;
        public static final int contentFL = 0x7f0900bc;
        public static final int contentLL = 0x7f0900bd;
        public static final int contentPanel = 0x7f0900be;
        public static final int contentTV = 0x7f0900c0;
        public static final int coordinator = 0x7f0900c4;
        public static final int custom = 0x7f0900c5;
        public static final int customPanel = 0x7f0900c6;
        public static final int cut = 0x7f0900c7;
        public static final int date_picker_actions = 0x7f0900ca;
        public static final int decor_content_parent = 0x7f0900cb;
        public static final int defaultStrategy = 0x7f0900cc;
        public static final int default_activity_button = 0x7f0900cd;
        public static final int design_bottom_sheet = 0x7f0900d0;
        public static final int design_menu_item_action_area = 0x7f0900d1;
        public static final int design_menu_item_action_area_stub = 0x7f0900d2;
        public static final int design_menu_item_text = 0x7f0900d3;
        public static final int design_navigation_view = 0x7f0900d4;
        public static final int dialog_button = 0x7f0900d5;
        public static final int drawerContentContainer = 0x7f0900da;
        public static final int drawerLayout = 0x7f0900db;
        public static final int dropdown_menu = 0x7f0900dc;
        public static final int edit_query = 0x7f0900de;
        public static final int end = 0x7f0900e0;
        public static final int endContentTV = 0x7f0900e1;
        public static final int end_padder = 0x7f0900e2;
        /**
         * The four et_ ids, et_input, et_nickname, et_put_identify and et_write_phone, take 0xe5
         * to 0xe8. Camel-case input fields such as phoneEt (0x1c6) and verificationCodeEt (0x2d8)
         * are elsewhere in the numbering because they sort by their first letter.
         */
        public static final int et_input = 0x7f0900e5;
        public static final int et_nickname = 0x7f0900e6;
        public static final int et_put_identify = 0x7f0900e7;
        public static final int et_write_phone = 0x7f0900e8;
        public static final int expand_activities_button = 0x7f0900ea;
        public static final int expanded_menu = 0x7f0900eb;
        public static final int fade = 0x7f0900ec;
        public static final int failContentTV = 0x7f0900ed;
        public static final int fill = 0x7f0900f4;
        public static final int filled = 0x7f0900f7;
        public static final int first_image = 0x7f0900f8;
        public static final int fixed = 0x7f0900fa;
        public static final int folder_list = 0x7f0900fc;
        public static final int forever = 0x7f0900fe;
        public static final int fullWebView = 0x7f090100;
        public static final int getCodeTV = 0x7f090101;
        public static final int ghost_view = 0x7f090102;
        public static final int ghost_view_holder = 0x7f090103;
        public static final int glide_custom_view_target_tag = 0x7f090104;
        public static final int gone = 0x7f090105;
        public static final int group_divider = 0x7f090106;
        public static final int gv_avator = 0x7f09010a;
        public static final int home = 0x7f09010d;
        public static final int ib_delete = 0x7f09010f;
        public static final int icon = 0x7f090110;
        public static final int icon_group = 0x7f090111;
        public static final int id_recycler = 0x7f090112;
        public static final int image = 0x7f090114;
        public static final int image_view_crop = 0x7f09011c;
        public static final int image_view_state_aspect_ratio = 0x7f09011e;
        public static final int image_view_state_rotate = 0x7f09011f;
        public static final int image_view_state_scale = 0x7f090120;
        public static final int imgRichpushBtnBack = 0x7f090121;
        public static final int imgView = 0x7f090122;
        /**
         * The three immersion_ ids run 0x123 to 0x125, ordered fits_layout_overlap,
         * navigation_bar_view, status_bar_view.
         */
        public static final int immersion_fits_layout_overlap = 0x7f090123;
        public static final int immersion_navigation_bar_view = 0x7f090124;
        public static final int immersion_status_bar_view = 0x7f090125;
        public static final int info = 0x7f090127;
        public static final int inputExtractAccessories = 0x7f090129;
        public static final int inputExtractAction = 0x7f09012a;
        public static final int invisible = 0x7f09012e;
        public static final int italic = 0x7f09012f;
        public static final int item_touch_helper_previous_elevation = 0x7f090130;
        public static final int ivArrow = 0x7f090131;
        public static final int ivImage = 0x7f090132;
        public static final int ivPicture = 0x7f090133;
        public static final int ivSearch = 0x7f090134;
        public static final int iv_avatar = 0x7f090135;
        public static final int iv_avator_item = 0x7f090136;
        public static final int iv_clear = 0x7f090137;
        public static final int iv_contact = 0x7f090138;
        public static final int iv_contact_icon = 0x7f090139;
        public static final int iv_dot = 0x7f09013a;
        public static final int iv_image = 0x7f09013b;
        public static final int iv_photo = 0x7f09013c;
        public static final int iv_play = 0x7f09013d;
        public static final int iv_tab_icon = 0x7f09013e;
        /**
         * labeled (0x14a) and unlabeled (0x2d2) are far apart in value because they sort by first
         * letter. The same holds for checked (0x97) and unchecked (0x2d0).
         */
        public static final int labeled = 0x7f09014a;
        public static final int largeLabel = 0x7f09014b;
        public static final int layout_aspect_ratio = 0x7f09014c;
        public static final int layout_rotate_wheel = 0x7f09014d;
        public static final int layout_scale_wheel = 0x7f09014e;
        public static final int left = 0x7f09014f;
        public static final int left_back = 0x7f090150;
        public static final int line1 = 0x7f090151;
        public static final int line3 = 0x7f090153;
        public static final int lineV = 0x7f090154;
        public static final int listMode = 0x7f090155;
        public static final int list_item = 0x7f090156;
        public static final int llSearch = 0x7f090157;
        public static final int llTitle = 0x7f090158;
        public static final int ll_back = 0x7f090159;
        public static final int ll_phone2 = 0x7f09015a;
        public static final int ll_phone_container = 0x7f09015b;
        public static final int ll_profile = 0x7f09015c;
        public static final int ll_scroll = 0x7f09015d;
        public static final int ll_tap = 0x7f09015e;
        public static final int ll_voice = 0x7f09015f;
        /**
         * The load_more_ ids (0x160 to 0x162) come before loading (0x163) because '_' (0x5F) sorts
         * below 'i' (0x69). loadingCL, loadingEndCL and loadingFailCL (0x164 to 0x166) then come
         * before loading_progress and loading_text (0x167, 0x168) because upper-case letters sort
         * below '_'.
         */
        public static final int load_more_load_end_view = 0x7f090160;
        public static final int load_more_load_fail_view = 0x7f090161;
        public static final int load_more_loading_view = 0x7f090162;
        public static final int loading = 0x7f090163;
        public static final int loadingCL = 0x7f090164;
        public static final int loadingEndCL = 0x7f090165;
        public static final int loadingFailCL = 0x7f090166;
        public static final int loading_progress = 0x7f090167;
        public static final int loading_text = 0x7f090168;
        /**
         * loginCL is 0x16d and login_textview is 0x16f. The string and layout login_ constants
         * live in other groups with different upper halves, so none of them equals these.
         */
        public static final int loginCL = 0x7f09016d;
        public static final int login_textview = 0x7f09016f;
        public static final int longImg = 0x7f090173;
        public static final int masked = 0x7f090178;
        public static final int media_actions = 0x7f090179;
        public static final int menu_crop = 0x7f09017a;
        public static final int menu_loader = 0x7f09017b;
        public static final int message = 0x7f09017c;
        public static final int mini = 0x7f090180;
        public static final int month_grid = 0x7f090186;
        public static final int month_navigation_bar = 0x7f090187;
        public static final int month_navigation_fragment_toggle = 0x7f090188;
        public static final int month_navigation_next = 0x7f090189;
        public static final int month_navigation_previous = 0x7f09018a;
        public static final int month_title = 0x7f09018b;
        /**
         * The mtrl_calendar_ and mtrl_picker_ view ids run 0x18d to 0x1a0. Several share names
         * with LayoutIds entries; mtrl_picker_header_toggle, for example, is 0x7f09019c here and
         * 0x7f0c0098 there. Whether a call wants the layout or the view decides which group to
         * use.
         */
        public static final int mtrl_calendar_day_selector_frame = 0x7f09018d;
        public static final int mtrl_calendar_days_of_week = 0x7f09018e;
        public static final int mtrl_calendar_frame = 0x7f09018f;
        public static final int mtrl_calendar_main_pane = 0x7f090190;
        public static final int mtrl_calendar_months = 0x7f090191;
        public static final int mtrl_calendar_selection_frame = 0x7f090192;
        public static final int mtrl_calendar_text_input_frame = 0x7f090193;
        public static final int mtrl_calendar_year_selector_frame = 0x7f090194;
        public static final int mtrl_card_checked_layer_id = 0x7f090195;
        public static final int mtrl_child_content_container = 0x7f090196;
        public static final int mtrl_internal_children_alpha_tag = 0x7f090197;
        public static final int mtrl_picker_fullscreen = 0x7f090198;
        public static final int mtrl_picker_header = 0x7f090199;
        public static final int mtrl_picker_header_selection_text = 0x7f09019a;
        public static final int mtrl_picker_header_title_and_selection = 0x7f09019b;
        public static final int mtrl_picker_header_toggle = 0x7f09019c;
        public static final int mtrl_picker_text_input_date = 0x7f09019d;
        public static final int mtrl_picker_text_input_range_end = 0x7f09019e;
        public static final int mtrl_picker_text_input_range_start = 0x7f09019f;
        public static final int mtrl_picker_title_text = 0x7f0901a0;
        public static final int multiply = 0x7f0901a1;
        public static final int musicSeekBar = 0x7f0901a2;
        public static final int navigation_header_container = 0x7f0901a6;
        public static final int nextTv = 0x7f0901ab;
        public static final int nonExistent = 0x7f0901b0;
        public static final int none = 0x7f0901b1;
        public static final int normal = 0x7f0901b2;
        public static final int notification_background = 0x7f0901b5;
        public static final int notification_main_column = 0x7f0901b6;
        public static final int notification_main_column_container = 0x7f0901b7;
        public static final int off = 0x7f0901ba;
        public static final int on = 0x7f0901bb;
        public static final int outline = 0x7f0901bc;
        public static final int packed = 0x7f0901bd;
        public static final int pager = 0x7f0901be;
        public static final int parallax = 0x7f0901bf;
        public static final int parent = 0x7f0901c0;
        public static final int parentPanel = 0x7f0901c1;
        public static final int parent_matrix = 0x7f0901c2;
        public static final int password_toggle = 0x7f0901c3;
        public static final int percent = 0x7f0901c5;
        public static final int phoneEt = 0x7f0901c6;
        public static final int photoView = 0x7f0901c7;
        public static final int photoViewContainer = 0x7f0901c8;
        /**
         * The picture_ view ids run 0x1cd to 0x1d7. picture_send here is 0x7f0901d1, distinct from
         * StringIds.picture_send. picture_tv_cancel, _img_num, _ok, _photo and _video follow in
         * letter order.
         */
        public static final int picture_id_preview = 0x7f0901cd;
        public static final int picture_left_back = 0x7f0901ce;
        public static final int picture_recycler = 0x7f0901cf;
        public static final int picture_right = 0x7f0901d0;
        public static final int picture_send = 0x7f0901d1;
        public static final int picture_title = 0x7f0901d2;
        public static final int picture_tv_cancel = 0x7f0901d3;
        public static final int picture_tv_img_num = 0x7f0901d4;
        public static final int picture_tv_ok = 0x7f0901d5;
        public static final int picture_tv_photo = 0x7f0901d6;
        public static final int picture_tv_video = 0x7f0901d7;
        public static final int pin = 0x7f0901d8;
        public static final int placeholderView = 0x7f0901d9;
        public static final int popLayoutId = 0x7f0901da;
        public static final int preview_image = 0x7f0901dd;
        public static final int preview_pager = 0x7f0901de;
        public static final int progressBar = 0x7f0901e0;
        public static final int progress_circular = 0x7f0901e1;
        public static final int progress_horizontal = 0x7f0901e2;
        public static final int publishCL = 0x7f0901e3;
        public static final int pushPrograssBar = 0x7f0901e5;
        /**
         * The push_notification_ ids run 0x1e6 to 0x1f4. push_notification_style_1 (0x1ed)
         * precedes its _big_icon, _content, _date and _title children by the prefix rule, and
         * push_notification_style_default (0x1f2) follows them. push_root_view (0x1f5) comes
         * after, because 'r' is above 'n'.
         */
        public static final int push_notification_big_icon = 0x7f0901e6;
        public static final int push_notification_content = 0x7f0901e7;
        public static final int push_notification_content_one_line = 0x7f0901e8;
        public static final int push_notification_date = 0x7f0901e9;
        public static final int push_notification_dot = 0x7f0901ea;
        public static final int push_notification_layout_lefttop = 0x7f0901eb;
        public static final int push_notification_small_icon = 0x7f0901ec;
        public static final int push_notification_style_1 = 0x7f0901ed;
        public static final int push_notification_style_1_big_icon = 0x7f0901ee;
        public static final int push_notification_style_1_content = 0x7f0901ef;
        public static final int push_notification_style_1_date = 0x7f0901f0;
        public static final int push_notification_style_1_title = 0x7f0901f1;
        public static final int push_notification_style_default = 0x7f0901f2;
        public static final int push_notification_sub_title = 0x7f0901f3;
        public static final int push_notification_title = 0x7f0901f4;
        public static final int push_root_view = 0x7f0901f5;
        public static final int radio = 0x7f0901f6;
        public static final int recyclerView = 0x7f0901f8;
        public static final int right = 0x7f0901fb;
        public static final int right_icon = 0x7f0901fc;
        public static final int right_side = 0x7f0901fd;
        public static final int rlAlbum = 0x7f0901fe;
        public static final int rlRichpushTitleBar = 0x7f0901ff;
        public static final int rlSeekBar = 0x7f090200;
        public static final int rl_bottom = 0x7f090201;
        public static final int rl_country = 0x7f090202;
        public static final int rl_lv_item_bg = 0x7f090203;
        /**
         * rootView (0x206) and rootViewBg (0x207) are adjacent by the prefix rule and are separate
         * ids. titleViewBg (0x286) sits elsewhere in the group.
         */
        public static final int rootView = 0x7f090206;
        public static final int rootViewBg = 0x7f090207;
        public static final int rotate_scroll_wheel = 0x7f090208;
        public static final int rounded = 0x7f090209;
        public static final int rtv_msg_tip = 0x7f09020a;
        public static final int rv_gallery = 0x7f09020b;
        public static final int save_non_transition_alpha = 0x7f09020c;
        public static final int save_overlay_view = 0x7f09020d;
        public static final int scale = 0x7f09020e;
        public static final int scale_scroll_wheel = 0x7f09020f;
        public static final int screen = 0x7f090210;
        public static final int scrollIndicatorDown = 0x7f090212;
        public static final int scrollIndicatorUp = 0x7f090213;
        public static final int scrollView = 0x7f090214;
        public static final int scrollable = 0x7f090215;
        public static final int search_badge = 0x7f090219;
        public static final int search_bar = 0x7f09021a;
        public static final int search_button = 0x7f09021b;
        public static final int search_close_btn = 0x7f09021c;
        public static final int search_edit_frame = 0x7f09021d;
        public static final int search_go_btn = 0x7f09021e;
        public static final int search_mag_icon = 0x7f09021f;
        public static final int search_plate = 0x7f090220;
        public static final int search_src_text = 0x7f090221;
        public static final int search_voice_btn = 0x7f090222;
        public static final int select_bar_layout = 0x7f090223;
        public static final int select_dialog_listview = 0x7f090224;
        public static final int selected = 0x7f090225;
        public static final int shortcut = 0x7f09022e;
        public static final int slide = 0x7f090236;
        public static final int smallLabel = 0x7f090237;
        /**
         * The five smssdk_authorize_dialog_ view ids run 0x239 to 0x23d. They are view ids and
         * have no fixed numeric relation to the StringIds entries that share the
         * smssdk_authorize_dialog_ prefix.
         */
        public static final int smssdk_authorize_dialog_accept_tv = 0x7f090239;
        public static final int smssdk_authorize_dialog_logo_iv = 0x7f09023a;
        public static final int smssdk_authorize_dialog_msg = 0x7f09023b;
        public static final int smssdk_authorize_dialog_reject_tv = 0x7f09023c;
        public static final int smssdk_authorize_dialog_title_tv = 0x7f09023d;
        public static final int snackbar_action = 0x7f09023e;
        public static final int snackbar_text = 0x7f09023f;
        public static final int spacer = 0x7f090242;
        public static final int split_action_bar = 0x7f090243;
        public static final int spread = 0x7f090244;
        public static final int spread_inside = 0x7f090245;
        public static final int src_atop = 0x7f090246;
        public static final int src_in = 0x7f090247;
        public static final int src_over = 0x7f090248;
        /**
         * The srl_classics_ view ids run 0x24a to 0x24e, followed by srl_tag at 0x24f. They differ
         * from LayoutIds.srl_classics_footer and srl_classics_header.
         */
        public static final int srl_classics_arrow = 0x7f09024a;
        public static final int srl_classics_center = 0x7f09024b;
        public static final int srl_classics_progress = 0x7f09024c;
        public static final int srl_classics_title = 0x7f09024d;
        public static final int srl_classics_update = 0x7f09024e;
        public static final int srl_tag = 0x7f09024f;
        public static final int start = 0x7f090251;
        public static final int state_aspect_ratio = 0x7f090252;
        public static final int state_rotate = 0x7f090253;
        public static final int state_scale = 0x7f090254;
        public static final int status_bar_latest_event_content = 0x7f090255;
        public static final int stretch = 0x7f090256;
        public static final int submenuarrow = 0x7f090258;
        public static final int submit_area = 0x7f09025a;
        public static final int subtitleTv = 0x7f09025c;
        public static final int surface_view = 0x7f09025e;
        public static final int tabMode = 0x7f09025f;
        /**
         * The eight tag_ ids run 0x262 to 0x269 in letter order from tag_accessibility_actions to
         * tag_unhandled_key_listeners.
         */
        public static final int tag_accessibility_actions = 0x7f090262;
        public static final int tag_accessibility_clickable_spans = 0x7f090263;
        public static final int tag_accessibility_heading = 0x7f090264;
        public static final int tag_accessibility_pane_title = 0x7f090265;
        public static final int tag_screen_reader_focusable = 0x7f090266;
        public static final int tag_transition_group = 0x7f090267;
        public static final int tag_unhandled_key_event_manager = 0x7f090268;
        public static final int tag_unhandled_key_listeners = 0x7f090269;
        public static final int test_checkbox_android_button_tint = 0x7f09026b;
        public static final int test_checkbox_app_button_tint = 0x7f09026c;
        public static final int text = 0x7f09026d;
        public static final int text2 = 0x7f09026e;
        public static final int textSpacerNoButtons = 0x7f090270;
        public static final int textSpacerNoTitle = 0x7f090271;
        public static final int text_input_end_icon = 0x7f090273;
        public static final int text_input_start_icon = 0x7f090274;
        public static final int text_view_rotate = 0x7f090276;
        public static final int text_view_scale = 0x7f090277;
        public static final int textinput_counter = 0x7f090278;
        public static final int textinput_error = 0x7f090279;
        public static final int textinput_helper_text = 0x7f09027a;
        public static final int textinput_placeholder = 0x7f09027b;
        public static final int textinput_prefix_text = 0x7f09027c;
        public static final int textinput_suffix_text = 0x7f09027d;
        public static final int texture_view = 0x7f09027f;
        public static final int time = 0x7f090280;
        public static final int title = 0x7f090281;
        public static final int titleDividerNoCustom = 0x7f090282;
        /**
         * titleTV (0x284) and titleTv (0x285) differ only in the case of their last letter. 'V'
         * (0x56) sorts below 'v' (0x76). They are two distinct constants, so a case slip compiles
         * and silently refers to the other view.
         */
        public static final int titleTV = 0x7f090284;
        public static final int titleTv = 0x7f090285;
        public static final int titleViewBg = 0x7f090286;
        public static final int title_template = 0x7f090287;
        public static final int toolbar = 0x7f09028a;
        public static final int toolbarCL = 0x7f09028b;
        public static final int toolbarFL = 0x7f09028c;
        public static final int toolbarLineV = 0x7f09028d;
        public static final int toolbar_title = 0x7f09028e;
        public static final int top = 0x7f09028f;
        public static final int topCL = 0x7f090290;
        public static final int topPanel = 0x7f090292;
        public static final int top_line = 0x7f090293;
        public static final int touch_outside = 0x7f090294;
        public static final int transition_current_scene = 0x7f090296;
        public static final int transition_layout_save = 0x7f090297;
        public static final int transition_position = 0x7f090298;
        public static final int transition_scene_layoutid_cache = 0x7f090299;
        public static final int transition_transform = 0x7f09029a;
        /**
         * The tv ids run from tvCamera (0x29b) to tv_voice (0x2cc). The camel-case tvCamera,
         * tvCheck and tvRichpushTitle come first because 'C' and 'R' sort below '_'. tv_PlayPause,
         * tv_Quit and tv_Stop lead the underscore set because upper-case letters sort below
         * lowercase ones.
         */
        public static final int tvCamera = 0x7f09029b;
        public static final int tvCheck = 0x7f09029c;
        public static final int tvRichpushTitle = 0x7f09029d;
        public static final int tv_PlayPause = 0x7f09029e;
        public static final int tv_Quit = 0x7f09029f;
        public static final int tv_Stop = 0x7f0902a0;
        public static final int tv_avatar = 0x7f0902a1;
        public static final int tv_cancel = 0x7f0902a2;
        public static final int tv_confirm = 0x7f0902a3;
        public static final int tv_contact = 0x7f0902a4;
        public static final int tv_contact_name = 0x7f0902a5;
        public static final int tv_contact_phones = 0x7f0902a6;
        public static final int tv_content = 0x7f0902a7;
        public static final int tv_country = 0x7f0902a8;
        public static final int tv_country_num = 0x7f0902a9;
        public static final int tv_dialog_hint = 0x7f0902aa;
        public static final int tv_dialog_title = 0x7f0902ab;
        public static final int tv_duration = 0x7f0902ac;
        public static final int tv_empty = 0x7f0902ad;
        public static final int tv_folder_name = 0x7f0902ae;
        public static final int tv_gif = 0x7f0902af;
        public static final int tv_identify_notify = 0x7f0902b0;
        public static final int tv_img_num = 0x7f0902b1;
        public static final int tv_invite_hint = 0x7f0902b2;
        public static final int tv_isGif = 0x7f0902b3;
        public static final int tv_left = 0x7f0902b4;
        public static final int tv_long_chart = 0x7f0902b5;
        public static final int tv_musicStatus = 0x7f0902b6;
        public static final int tv_musicTime = 0x7f0902b7;
        public static final int tv_musicTotal = 0x7f0902b8;
        public static final int tv_name = 0x7f0902b9;
        public static final int tv_nickname = 0x7f0902ba;
        public static final int tv_ok = 0x7f0902bb;
        public static final int tv_pager_indicator = 0x7f0902bc;
        public static final int tv_phone = 0x7f0902bd;
        public static final int tv_phone2 = 0x7f0902be;
        public static final int tv_profile_phone = 0x7f0902bf;
        public static final int tv_profile_rebind = 0x7f0902c0;
        public static final int tv_prompt = 0x7f0902c1;
        public static final int tv_resend = 0x7f0902c2;
        public static final int tv_right = 0x7f0902c3;
        public static final int tv_save = 0x7f0902c4;
        public static final int tv_selected = 0x7f0902c5;
        public static final int tv_sign = 0x7f0902c6;
        public static final int tv_tab_title = 0x7f0902c7;
        public static final int tv_temp1 = 0x7f0902c8;
        public static final int tv_text = 0x7f0902c9;
        public static final int tv_title = 0x7f0902ca;
        public static final int tv_unreceive_identify = 0x7f0902cb;
        public static final int tv_voice = 0x7f0902cc;
        public static final int ucrop = 0x7f0902cd;
        public static final int ucrop_frame = 0x7f0902ce;
        public static final int ucrop_photobox = 0x7f0902cf;
        public static final int unchecked = 0x7f0902d0;
        public static final int uniform = 0x7f0902d1;
        public static final int unlabeled = 0x7f0902d2;
        public static final int up = 0x7f0902d3;
        public static final int v21 = 0x7f0902d7;
        /**
         * verificationCodeEt is 0x2d8, close to the end of the group because 'v' sorts late. The
         * matching layout, LayoutIds.login_fragment_verification, is unrelated in value.
         */
        public static final int verificationCodeEt = 0x7f0902d8;
        public static final int video_line = 0x7f0902db;
        public static final int video_view = 0x7f0902dd;
        public static final int viewBorder = 0x7f0902e1;
        public static final int viewPager = 0x7f0902e2;
        public static final int view_offset_helper = 0x7f0902e3;
        public static final int view_overlay = 0x7f0902e4;
        public static final int visible = 0x7f0902e5;
        public static final int vw_divider2 = 0x7f0902e6;
        /**
         * wrap (0x2e8) and wrap_content (0x2e9) are adjacent by the prefix rule. The four wrapper_
         * ids (0x2ea to 0x2ed) follow because 'e' in wrapper sorts above '_'.
         */
        public static final int wrap = 0x7f0902e8;
        public static final int wrap_content = 0x7f0902e9;
        public static final int wrapper_controls = 0x7f0902ea;
        public static final int wrapper_reset_rotate = 0x7f0902eb;
        public static final int wrapper_rotate_by_angle = 0x7f0902ec;
        public static final int wrapper_states = 0x7f0902ed;
        public static final int wvPopwin = 0x7f0902ee;
        /**
         * xpopup_divider (0x2ef) and xpopup_divider_h (0x2f0) end the group. Unlike
         * LayoutIds._xpopup_divider, these names have no leading underscore.
         */
        public static final int xpopup_divider = 0x7f0902ef;
        /**
         * Last and highest view id, 0x7f0902f0, whose lower half is 752. It needs more than one
         * byte, as do most view ids, so any code that stores only the low byte of a view id cannot
         * tell them apart.
         */
        public static final int xpopup_divider_h = 0x7f0902f0;
    }
}
