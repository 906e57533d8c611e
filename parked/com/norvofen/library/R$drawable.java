/*
 * Maps drawable resource names to the int ids that the Android resource system uses to find them,
 * so callers can pass R$drawable.name to APIs such as Resources.getDrawable or
 * View.setBackgroundResource in place of a raw number. Every value shares the upper half 0x7f08,
 * and each id is larger than the one on the field line above it once the static-block values are
 * counted at their own field's line. Most fields are constant variables that javac copies into
 * every class that reads them. Seven are blank finals set in the static block at the end, so
 * reading one of them goes through this class at run time.
 */
package com.norvofen.library;

/**
 * Drawable resources
 */
public final class R$drawable {
    /**
     * The abc_ ids run with no gap from 0x7f080034 here to 0x7f080089 on abc_vector_test: 0x89 -
     * 0x34 = 0x55 = 85, and 85 + 1 = 86, which matches the 86 names in the run. Because the
     * initializer is a literal, every class that reads one of these fields stores the number in
     * its own bytecode. If this value changes, those classes must be recompiled or they keep the
     * old id.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080034;
    public static final int abc_action_bar_item_background_material = 0x7f080035;
    public static final int abc_btn_borderless_material = 0x7f080036;
    public static final int abc_btn_check_material = 0x7f080037;
    public static final int abc_btn_check_material_anim = 0x7f080038;
    /**
     * The _000 and _015 suffixes are part of the names and sort as text. Here 000 gets 0x7f080039
     * and 015 gets 0x7f08003a, one apart, only because no other name sorts between them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080039;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003a;
    public static final int abc_btn_colored_material = 0x7f08003b;
    public static final int abc_btn_default_mtrl_shape = 0x7f08003c;
    public static final int abc_btn_radio_material = 0x7f08003d;
    public static final int abc_btn_radio_material_anim = 0x7f08003e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080040;
    /**
     * In the names, 00001 sorts before 00012, so the ids 0x7f080041 and 0x7f080042 follow that
     * order. The ids are not derived from the numbers in the names, so no id can be computed from
     * a suffix.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080041;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080042;
    public static final int abc_cab_background_internal_bg = 0x7f080043;
    public static final int abc_cab_background_top_material = 0x7f080044;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080045;
    public static final int abc_control_background_material = 0x7f080046;
    public static final int abc_dialog_material_background = 0x7f080047;
    public static final int abc_edit_text_material = 0x7f080048;
    public static final int abc_ic_ab_back_material = 0x7f080049;
    /**
     * The 24dp, 16dp, 36dp and 48dp parts of these names do not affect the ids. An id is chosen
     * only by a name's place in the sorted list, as the 16dp, 36dp and 48dp star entries on the
     * following lines show with the consecutive ids 0x55, 0x56 and 0x57.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004a;
    public static final int abc_ic_clear_material = 0x7f08004b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004c;
    public static final int abc_ic_go_search_api_material = 0x7f08004d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004f;
    public static final int abc_ic_menu_overflow_material = 0x7f080050;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080051;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080052;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080053;
    public static final int abc_ic_search_api_material = 0x7f080054;
    public static final int abc_ic_star_black_16dp = 0x7f080055;
    public static final int abc_ic_star_black_36dp = 0x7f080056;
    public static final int abc_ic_star_black_48dp = 0x7f080057;
    public static final int abc_ic_star_half_black_16dp = 0x7f080058;
    public static final int abc_ic_star_half_black_36dp = 0x7f080059;
    public static final int abc_ic_star_half_black_48dp = 0x7f08005a;
    public static final int abc_ic_voice_search_api_material = 0x7f08005b;
    /**
     * Dark and light variants of one name sort next to each other here, so their ids differ by
     * one: 0x7f08005c and 0x7f08005d. Other pairs in the table do not follow this rule, so code
     * should name each variant directly and never add 1 to a dark id.
     */
    public static final int abc_item_background_holo_dark = 0x7f08005c;
    public static final int abc_item_background_holo_light = 0x7f08005d;
    public static final int abc_list_divider_material = 0x7f08005e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08005f;
    public static final int abc_list_focused_holo = 0x7f080060;
    public static final int abc_list_longpressed_holo = 0x7f080061;
    public static final int abc_list_pressed_holo_dark = 0x7f080062;
    public static final int abc_list_pressed_holo_light = 0x7f080063;
    /**
     * These names are long, but that does not affect the id. Each is a single int field, and only
     * the name as written can be used to reach its value.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080064;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080065;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080066;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080067;
    public static final int abc_list_selector_holo_dark = 0x7f080068;
    public static final int abc_list_selector_holo_light = 0x7f080069;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08006a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08006b;
    public static final int abc_ratingbar_indicator_material = 0x7f08006c;
    public static final int abc_ratingbar_material = 0x7f08006d;
    public static final int abc_ratingbar_small_material = 0x7f08006e;
    /**
     * The _000 and _005 entries on the next lines get 0x7f080070 and 0x7f080071. Their id
     * difference is 1, not 5, which shows again that the digits in a name are not an offset.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08006f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080070;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080071;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080072;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080073;
    public static final int abc_seekbar_thumb_material = 0x7f080074;
    public static final int abc_seekbar_tick_mark_material = 0x7f080075;
    public static final int abc_seekbar_track_material = 0x7f080076;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080077;
    public static final int abc_spinner_textfield_background_material = 0x7f080078;
    public static final int abc_switch_thumb_material = 0x7f080079;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08007a;
    public static final int abc_tab_indicator_material = 0x7f08007b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08007c;
    public static final int abc_text_cursor_material = 0x7f08007d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08007e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08007f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080080;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080081;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080082;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080083;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080084;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080085;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080086;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080087;
    public static final int abc_textfield_search_material = 0x7f080088;
    /**
     * This is the last entry of the contiguous abc_ run. The next field jumps from 0x7f080089 to
     * 0x7f08009a, a step of 0x11 = 17, so no arithmetic may assume that neighbouring fields hold
     * neighbouring ids.
     */
    public static final int abc_vector_test = 0x7f080089;
    /**
     * The two avd_ fields, 0x7f08009a and 0x7f08009c, differ by 2, not 1, even though they sit on
     * adjacent lines. Adjacent fields in this class are ordered but are not always adjacent ids.
     */
    public static final int avd_hide_password = 0x7f08009a;
    public static final int avd_show_password = 0x7f08009c;
    /**
     * This pair shows dark before light with ids 0x9f and 0xa0, because "dark" sorts before
     * "light" as text.
     */
    public static final int bg_bottom_sheet_dialog_fragment_dark = 0x7f08009f;
    public static final int bg_bottom_sheet_dialog_fragment_light = 0x7f0800a0;
    public static final int bg_circle_white = 0x7f0800a2;
    public static final int bg_circle_white_dim = 0x7f0800a3;
    public static final int bg_comment_bottom_bar_dark = 0x7f0800a5;
    public static final int bg_comment_bottom_bar_light = 0x7f0800a6;
    public static final int bg_comment_bottom_view_dark = 0x7f0800a7;
    public static final int bg_comment_bottom_view_light = 0x7f0800a8;
    public static final int bg_counter_bubble_dark = 0x7f0800a9;
    public static final int bg_counter_bubble_light = 0x7f0800aa;
    /**
     * The word hamro in these names is kept exactly as written. Like every name here, it works
     * only as a key for the id.
     */
    public static final int bg_hamro_login = 0x7f0800ab;
    public static final int bg_hamro_login_trans = 0x7f0800ac;
    public static final int bg_like_counter = 0x7f0800ad;
    /**
     * Here a dark/light pair is split. bg_reaction_action_dark gets 0xb2, but
     * bg_reaction_action_light gets 0xb5, because the two _large_ names sort between them and take
     * 0xb3 and 0xb4. So to reach a light variant from a dark one, code must use its name, never
     * dark + 1.
     */
    public static final int bg_reaction_action_dark = 0x7f0800b2;
    public static final int bg_reaction_action_large_dark = 0x7f0800b3;
    public static final int bg_reaction_action_large_light = 0x7f0800b4;
    public static final int bg_reaction_action_light = 0x7f0800b5;
    public static final int bg_reaction_button_dark = 0x7f0800b6;
    public static final int bg_reaction_button_light = 0x7f0800b7;
    public static final int bg_send_button_dark = 0x7f0800b8;
    public static final int bg_send_button_light = 0x7f0800b9;
    public static final int bg_video_placeholder_dark = 0x7f0800bb;
    public static final int bg_video_placeholder_light = 0x7f0800bc;
    /**
     * The three border_outline names take 0xbf, 0xc0 and 0xc1. The plain name sorts first because
     * it is a prefix of the two dashed ones.
     */
    public static final int border_outline = 0x7f0800bf;
    public static final int border_outline_dashed_dark = 0x7f0800c0;
    public static final int border_outline_dashed_light = 0x7f0800c1;
    public static final int bottom_navigation_colors_dark = 0x7f0800c2;
    public static final int bottom_navigation_colors_light = 0x7f0800c3;
    /**
     * In the checkbox group, static images and transition names sort together because they share a
     * prefix. The ids 0xc4 to 0xc7 therefore mix the two kinds, and nothing in the numbers tells
     * them apart.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800c4;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c5;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c6;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c7;
    public static final int btn_clear = 0x7f0800c8;
    /**
     * After btn_clear at 0xc8, the id jumps to 0xd4, a step of 12 between adjacent fields.
     */
    public static final int btn_radio_off_mtrl = 0x7f0800d4;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d5;
    public static final int btn_radio_on_mtrl = 0x7f0800d6;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d7;
    /**
     * This is a blank final with no initializer. Java requires the static block at the end to
     * assign it exactly once, and the code there gives it 0x7f0800dd, one below chip_normal on the
     * next line. Because it is not a constant variable, it cannot be used as a switch case label
     * or an annotation value, and its value is read from this class at run time rather than copied
     * into the classes that use it.
     */
    public static final int chip;
    /**
     * This field sits between two blank finals but has a literal initializer, so it stays a
     * compile-time constant. Its neighbours chip (0xdd) and chip_selected (0xe0) are not
     * constants, so code that switches over chip ids can only put this one and chip_pressed in
     * case labels.
     */
    public static final int chip_normal = 0x7f0800de;
    public static final int chip_pressed = 0x7f0800df;
    /**
     * The static block sets this field to 0x7f0800e0, one above chip_pressed (0xdf).
     */
    public static final int chip_selected;
    /**
     * The static block sets this field to 0x7f0800e3. That fits between chip_selected (0xe0) and
     * circle_mask (0xe4), keeping the rising order of the table.
     */
    public static final int circle_light;
    public static final int circle_mask = 0x7f0800e4;
    public static final int collapse = 0x7f0800ea;
    /**
     * The com_facebook_ run is contiguous from 0xeb to 0x106: 0x106 - 0xeb = 27, giving 28 ids for
     * the 28 names. It sorts before common_google_ because the character '_' (0x5F) sorts below
     * 'm' (0x6D), so "com_" comes before "comm".
     */
    public static final int com_facebook_auth_dialog_background = 0x7f0800eb;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7f0800ec;
    public static final int com_facebook_auth_dialog_header_background = 0x7f0800ed;
    public static final int com_facebook_button_background = 0x7f0800ee;
    public static final int com_facebook_button_icon = 0x7f0800ef;
    public static final int com_facebook_button_icon_blue = 0x7f0800f0;
    public static final int com_facebook_button_icon_white = 0x7f0800f1;
    public static final int com_facebook_button_like_background = 0x7f0800f2;
    public static final int com_facebook_button_like_icon_selected = 0x7f0800f3;
    public static final int com_facebook_button_login_background = 0x7f0800f4;
    public static final int com_facebook_button_login_logo = 0x7f0800f5;
    public static final int com_facebook_button_login_silver_background = 0x7f0800f6;
    public static final int com_facebook_button_send_background = 0x7f0800f7;
    public static final int com_facebook_button_send_icon_blue = 0x7f0800f8;
    public static final int com_facebook_button_send_icon_white = 0x7f0800f9;
    /**
     * These names are kept exactly as written. They are plain int keys and carry no behaviour in
     * this class.
     */
    public static final int com_facebook_close = 0x7f0800fa;
    public static final int com_facebook_favicon_blue = 0x7f0800fb;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f0800fc;
    public static final int com_facebook_profile_picture_blank_square = 0x7f0800fd;
    public static final int com_facebook_send_button_icon = 0x7f0800fe;
    public static final int com_facebook_tooltip_black_background = 0x7f0800ff;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f080100;
    public static final int com_facebook_tooltip_black_topnub = 0x7f080101;
    public static final int com_facebook_tooltip_black_xout = 0x7f080102;
    public static final int com_facebook_tooltip_blue_background = 0x7f080103;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f080104;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f080105;
    public static final int com_facebook_tooltip_blue_xout = 0x7f080106;
    /**
     * The common_google_signin_ run is contiguous from 0x107 to 0x119: 0x119 - 0x107 = 18, giving
     * 19 ids for the 19 names down to the text_light_normal_background entry.
     */
    public static final int common_full_open_on_phone = 0x7f080107;
    public static final int common_google_signin_btn_icon_dark = 0x7f080108;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080109;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f08010a;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08010b;
    public static final int common_google_signin_btn_icon_disabled = 0x7f08010c;
    public static final int common_google_signin_btn_icon_light = 0x7f08010d;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f08010e;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f08010f;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080110;
    /**
     * Within this run, names with the icon_ part sort before names with the text_ part, so the
     * text_ variants start at 0x111, right after the last icon_ id, 0x110.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f080111;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080112;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080113;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080114;
    public static final int common_google_signin_btn_text_disabled = 0x7f080115;
    public static final int common_google_signin_btn_text_light = 0x7f080116;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080117;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080118;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080119;
    /**
     * The date_picker and design_ entries continue straight on from the sign-in run at 0x11a. Then
     * there is a one-id gap before divider_social_content_dark at 0x123.
     */
    public static final int date_picker_button_selector_dark = 0x7f08011a;
    public static final int date_picker_button_selector_light = 0x7f08011b;
    public static final int design_bottom_navigation_item_background = 0x7f08011c;
    public static final int design_fab_background = 0x7f08011d;
    public static final int design_ic_visibility = 0x7f08011e;
    public static final int design_ic_visibility_off = 0x7f08011f;
    public static final int design_password_eye = 0x7f080120;
    public static final int design_snackbar_background = 0x7f080121;
    public static final int divider_social_content_dark = 0x7f080123;
    public static final int divider_social_content_light = 0x7f080124;
    public static final int drawer_item_selector_dark = 0x7f080126;
    public static final int drawer_item_selector_light = 0x7f080127;
    /**
     * The exo_ run is contiguous from 0x128 to 0x143: 0x143 - 0x128 = 27, giving 28 ids. The
     * controls_, icon_ and notification_ groups follow one another because their middle words sort
     * in that order.
     */
    public static final int exo_controls_fastforward = 0x7f080128;
    public static final int exo_controls_fullscreen_enter = 0x7f080129;
    public static final int exo_controls_fullscreen_exit = 0x7f08012a;
    public static final int exo_controls_next = 0x7f08012b;
    public static final int exo_controls_pause = 0x7f08012c;
    public static final int exo_controls_play = 0x7f08012d;
    public static final int exo_controls_previous = 0x7f08012e;
    public static final int exo_controls_repeat_all = 0x7f08012f;
    public static final int exo_controls_repeat_off = 0x7f080130;
    public static final int exo_controls_repeat_one = 0x7f080131;
    public static final int exo_controls_rewind = 0x7f080132;
    public static final int exo_controls_shuffle = 0x7f080133;
    public static final int exo_edit_mode_logo = 0x7f080134;
    /**
     * Each exo_ group reuses the same action words, such as play, pause and next, but each name
     * gets its own id. For example, exo_controls_play is 0x12d and exo_icon_play is 0x138.
     */
    public static final int exo_icon_fastforward = 0x7f080135;
    public static final int exo_icon_next = 0x7f080136;
    public static final int exo_icon_pause = 0x7f080137;
    public static final int exo_icon_play = 0x7f080138;
    public static final int exo_icon_previous = 0x7f080139;
    public static final int exo_icon_rewind = 0x7f08013a;
    public static final int exo_icon_stop = 0x7f08013b;
    public static final int exo_notification_fastforward = 0x7f08013c;
    public static final int exo_notification_next = 0x7f08013d;
    public static final int exo_notification_pause = 0x7f08013e;
    public static final int exo_notification_play = 0x7f08013f;
    public static final int exo_notification_previous = 0x7f080140;
    public static final int exo_notification_rewind = 0x7f080141;
    public static final int exo_notification_small_icon = 0x7f080142;
    public static final int exo_notification_stop = 0x7f080143;
    public static final int fg_reaction_button = 0x7f080145;
    /**
     * The fui_ run is contiguous from 0x146 to 0x15a: 0x15a - 0x146 = 20, giving 21 ids. In each
     * half, the eleven ic_ names come before the ten idp_button_background_ names.
     */
    public static final int fui_ic_anonymous_white_24dp = 0x7f080146;
    public static final int fui_ic_apple_white_24dp = 0x7f080147;
    public static final int fui_ic_check_circle_black_128dp = 0x7f080148;
    public static final int fui_ic_facebook_white_22dp = 0x7f080149;
    public static final int fui_ic_github_white_24dp = 0x7f08014a;
    public static final int fui_ic_googleg_color_24dp = 0x7f08014b;
    public static final int fui_ic_mail_white_24dp = 0x7f08014c;
    public static final int fui_ic_microsoft_24dp = 0x7f08014d;
    public static final int fui_ic_phone_white_24dp = 0x7f08014e;
    public static final int fui_ic_twitter_bird_white_24dp = 0x7f08014f;
    public static final int fui_ic_yahoo_24dp = 0x7f080150;
    /**
     * The idp_button_background_ names repeat the same suffixes as the icons above, but the two
     * groups are not in step. For example, the icon list has a check_circle entry that the
     * background list lacks, so an icon id and a background id cannot be matched by position.
     */
    public static final int fui_idp_button_background_anonymous = 0x7f080151;
    public static final int fui_idp_button_background_apple = 0x7f080152;
    public static final int fui_idp_button_background_email = 0x7f080153;
    public static final int fui_idp_button_background_facebook = 0x7f080154;
    public static final int fui_idp_button_background_github = 0x7f080155;
    public static final int fui_idp_button_background_google = 0x7f080156;
    public static final int fui_idp_button_background_microsoft = 0x7f080157;
    public static final int fui_idp_button_background_phone = 0x7f080158;
    public static final int fui_idp_button_background_twitter = 0x7f080159;
    public static final int fui_idp_button_background_yahoo = 0x7f08015a;
    /**
     * The googleg_ ids 0x15b and 0x15c follow straight after the fui_ run. The next field,
     * gray_background_rounder_corner_dark, starts at 0x15e after a one-id gap.
     */
    public static final int googleg_disabled_color_18 = 0x7f08015b;
    public static final int googleg_standard_color_18 = 0x7f08015c;
    public static final int gray_background_rounder_corner_dark = 0x7f08015e;
    public static final int gray_background_rounder_corner_light = 0x7f08015f;
    /**
     * From here the ic_ section has many small gaps. For example, ic_action_cancel at 0x169 is
     * followed by ic_action_logoff at 0x16d. So looping over a range of ids in this section would
     * hit numbers that no field here names.
     */
    public static final int ic_account_active = 0x7f080167;
    public static final int ic_account_organization = 0x7f080168;
    public static final int ic_action_cancel = 0x7f080169;
    public static final int ic_action_logoff = 0x7f08016d;
    public static final int ic_action_navigation_refresh_green_dark = 0x7f08016e;
    public static final int ic_action_share = 0x7f080170;
    public static final int ic_action_social_share_green = 0x7f080171;
    public static final int ic_add_comment = 0x7f080176;
    public static final int ic_all_reactions_16dp = 0x7f08017c;
    public static final int ic_arrow_back = 0x7f080181;
    public static final int ic_arrow_drop_down_24dp_dark = 0x7f080183;
    public static final int ic_arrow_drop_down_24dp_light = 0x7f080184;
    public static final int ic_arrow_drop_up_24dp_dark = 0x7f080185;
    public static final int ic_arrow_drop_up_24dp_light = 0x7f080186;
    /**
     * ic_baseline_thumb_down is 0x18b and ic_baseline_thumb_up is 0x18c. "down" sorts before "up",
     * so the down variant gets the lower id in this pair. The same holds for the ic_outline_,
     * ic_thumb_ and ic_thumbs_ pairs further down.
     */
    public static final int ic_baseline_thumb_down = 0x7f08018b;
    public static final int ic_baseline_thumb_up = 0x7f08018c;
    public static final int ic_broken_image_black_24dp = 0x7f08018e;
    public static final int ic_calendar_black_24dp = 0x7f080190;
    public static final int ic_clear_black_24dp = 0x7f080195;
    public static final int ic_close_black_24dp = 0x7f080197;
    public static final int ic_comment_16dp = 0x7f080199;
    public static final int ic_comment_black_16dp = 0x7f08019b;
    public static final int ic_comment_black_24dp = 0x7f08019c;
    public static final int ic_comment_empty_placeholder_image = 0x7f08019d;
    public static final int ic_delete_black = 0x7f0801a1;
    public static final int ic_delete_black_24dp = 0x7f0801a2;
    public static final int ic_dislike = 0x7f0801a5;
    public static final int ic_dot = 0x7f0801a6;
    public static final int ic_edit = 0x7f0801a8;
    public static final int ic_edit_black_24dp = 0x7f0801a9;
    public static final int ic_edit_raster = 0x7f0801aa;
    public static final int ic_error = 0x7f0801ad;
    public static final int ic_error_outline_black_48dp = 0x7f0801ae;
    public static final int ic_exit_to_app_black_24dp = 0x7f0801b1;
    public static final int ic_exit_to_app_raster = 0x7f0801b2;
    public static final int ic_favorite_black_24dp = 0x7f0801b4;
    public static final int ic_favorite_border_black_24dp = 0x7f0801b5;
    public static final int ic_format_list_bulleted_black_24dp = 0x7f0801bd;
    /**
     * This is a blank final. The static block gives it 0x7f0801c2, which falls between
     * ic_format_list_bulleted_black_24dp (0x1bd) and ic_hamro_login (0x1cd), and, like the other
     * static-block fields, its value is not inlined into callers.
     */
    public static final int ic_gallery;
    /**
     * The three ic_hamro_ names take 0x1cd, 0x1ce and 0x1cf in a row. login sorts before logo, and
     * logo before logo_raster.
     */
    public static final int ic_hamro_login = 0x7f0801cd;
    public static final int ic_hamro_logo = 0x7f0801ce;
    public static final int ic_hamro_logo_raster = 0x7f0801cf;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0801de;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0801df;
    public static final int ic_keyboard_arrow_up_24dp_dark = 0x7f0801e0;
    public static final int ic_keyboard_arrow_up_24dp_light = 0x7f0801e1;
    public static final int ic_launcher_background = 0x7f0801e8;
    public static final int ic_launcher_foreground = 0x7f0801e9;
    public static final int ic_location = 0x7f0801f0;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f0801f8;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f0801f9;
    public static final int ic_menu_moreoverflow_card_dark_normal = 0x7f0801fa;
    public static final int ic_menu_moreoverflow_card_dark_pressed = 0x7f0801fb;
    public static final int ic_mode_comment = 0x7f0801fd;
    public static final int ic_more_vert = 0x7f080201;
    public static final int ic_mtrl_checked_circle = 0x7f080203;
    public static final int ic_mtrl_chip_checked_black = 0x7f080204;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080205;
    public static final int ic_mtrl_chip_close_circle = 0x7f080206;
    /**
     * ic_notifcations_raster (0x20e) sorts before ic_notification because the text "notifc" sorts
     * before "notifi". The name is used exactly as spelled. A caller that writes the name any
     * other way gets a compile error instead of this id.
     */
    public static final int ic_next = 0x7f08020a;
    public static final int ic_notifcations_raster = 0x7f08020e;
    /**
     * This is a blank final. The static block gives it 0x7f08020f, one above
     * ic_notifcations_raster. ic_notification_white on the next line gets 0x230, which leaves a
     * step of 0x21 between the two.
     */
    public static final int ic_notification;
    public static final int ic_notification_white;
    public static final int ic_notifications = 0x7f080231;
    /**
     * ic_outline_thumb_down (0x237) and ic_outline_thumb_up (0x238) are a separate pair from the
     * ic_thumb_ and ic_baseline_ pairs, each with its own ids. Code must name the exact variant it
     * wants.
     */
    public static final int ic_outline_thumb_down = 0x7f080237;
    public static final int ic_outline_thumb_up = 0x7f080238;
    public static final int ic_play_arrow_black_24dp = 0x7f08023b;
    public static final int ic_play_arrow_white_24dp = 0x7f08023c;
    /**
     * The ic_react_ run is contiguous from 0x245 to 0x24c, eight ids for eight names, in the
     * sorted order of their last word.
     */
    public static final int ic_react_android = 0x7f080245;
    public static final int ic_react_face = 0x7f080246;
    public static final int ic_react_flower = 0x7f080247;
    public static final int ic_react_money = 0x7f080248;
    public static final int ic_react_person = 0x7f080249;
    public static final int ic_react_run = 0x7f08024a;
    public static final int ic_react_smile = 0x7f08024b;
    public static final int ic_react_timer = 0x7f08024c;
    public static final int ic_refresh_black_24dp = 0x7f080251;
    public static final int ic_replies_16dp = 0x7f080252;
    public static final int ic_report_black = 0x7f080253;
    public static final int ic_report_content = 0x7f080254;
    public static final int ic_report_problem = 0x7f080255;
    public static final int ic_search = 0x7f080258;
    public static final int ic_send = 0x7f080259;
    public static final int ic_share_black_24dp = 0x7f08025b;
    public static final int ic_share_hub = 0x7f08025d;
    public static final int ic_share_post = 0x7f080262;
    public static final int ic_social_facebook = 0x7f080268;
    public static final int ic_social_sms = 0x7f080269;
    public static final int ic_social_tweeter = 0x7f08026a;
    public static final int ic_social_viber = 0x7f08026b;
    public static final int ic_sync_extra_light = 0x7f080279;
    public static final int ic_sync_extra_light_raster = 0x7f08027a;
    public static final int ic_sync_light = 0x7f08027b;
    public static final int ic_sync_light_raster = 0x7f08027c;
    /**
     * The thumb names here take the contiguous ids 0x27d to 0x283. The filled and outline forms of
     * each direction sit next to each other, with ic_thumbs_ after ic_thumb_ because '_' sorts
     * below 's'.
     */
    public static final int ic_thumb_down_filled = 0x7f08027d;
    public static final int ic_thumb_down_outline = 0x7f08027e;
    public static final int ic_thumb_up_filled = 0x7f08027f;
    public static final int ic_thumb_up_outline = 0x7f080280;
    public static final int ic_thumbs_down_16dp = 0x7f080281;
    public static final int ic_thumbs_up_16dp = 0x7f080282;
    public static final int ic_thumbs_up_down = 0x7f080283;
    public static final int ic_tick_white = 0x7f080284;
    public static final int ic_user_image_placeholder = 0x7f080286;
    public static final int ic_user_image_placeholder_raster = 0x7f080287;
    public static final int ic_user_image_placeholder_white = 0x7f080288;
    public static final int ic_verified = 0x7f08028b;
    public static final int ic_view_content = 0x7f08028f;
    public static final int ic_view_content_raster = 0x7f080290;
    /**
     * The image_placeholder names run from 0x299 to 0x29d. The plain name is first because it is a
     * prefix of the others, and the dark/light pairs follow at 0x29a and 0x29b, then the rounded
     * ones at 0x29c and 0x29d.
     */
    public static final int image_placeholder = 0x7f080299;
    public static final int image_placeholder_dark = 0x7f08029a;
    public static final int image_placeholder_light = 0x7f08029b;
    public static final int image_placeholder_rounded_dark = 0x7f08029c;
    public static final int image_placeholder_rounded_light = 0x7f08029d;
    /**
     * This pair is split between a literal and a blank final. The dark id 0x2a3 is a constant
     * here, while the light id 0x2a4 comes from the static block, so the two behave differently in
     * switch labels and in inlining even though their ids are consecutive.
     */
    public static final int line_divider1_dark = 0x7f0802a3;
    /**
     * This is a blank final. It has to stay assigned in the static block, and removing that
     * assignment would make the class fail to compile.
     */
    public static final int line_divider1_light;
    public static final int list_divider_circle = 0x7f0802a5;
    public static final int list_divider_dark = 0x7f0802a6;
    public static final int list_divider_light = 0x7f0802a7;
    public static final int list_selector = 0x7f0802a8;
    public static final int login_button = 0x7f0802a9;
    public static final int menu_btn = 0x7f0802ab;
    /**
     * The messenger_ run is contiguous from 0x2ae to 0x2b6: 0x2b6 - 0x2ae = 8, giving nine ids for
     * nine names.
     */
    public static final int messenger_bubble_large_blue = 0x7f0802ae;
    public static final int messenger_bubble_large_white = 0x7f0802af;
    public static final int messenger_bubble_small_blue = 0x7f0802b0;
    public static final int messenger_bubble_small_white = 0x7f0802b1;
    public static final int messenger_button_blue_bg_round = 0x7f0802b2;
    public static final int messenger_button_blue_bg_selector = 0x7f0802b3;
    public static final int messenger_button_send_round_shadow = 0x7f0802b4;
    public static final int messenger_button_white_bg_round = 0x7f0802b5;
    public static final int messenger_button_white_bg_selector = 0x7f0802b6;
    /**
     * The mtrl_ run is contiguous from 0x2b7 to 0x2c0, ten ids for ten names.
     */
    public static final int mtrl_dialog_background = 0x7f0802b7;
    public static final int mtrl_dropdown_arrow = 0x7f0802b8;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0802b9;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0802ba;
    public static final int mtrl_ic_cancel = 0x7f0802bb;
    public static final int mtrl_ic_error = 0x7f0802bc;
    public static final int mtrl_popupmenu_background = 0x7f0802bd;
    public static final int mtrl_popupmenu_background_dark = 0x7f0802be;
    public static final int mtrl_slider_label = 0x7f0802bf;
    public static final int mtrl_tabs_default_indicator = 0x7f0802c0;
    public static final int navigation_empty_icon = 0x7f0802c1;
    public static final int news_detail_fragment_background_shape_dark = 0x7f0802c2;
    public static final int news_detail_fragment_background_shape_light = 0x7f0802c3;
    /**
     * The notification_ and notify_ names run with no gap from 0x2c6 to 0x2d1, twelve ids for
     * twelve names, before a jump to person_image_empty at 0x2d4.
     */
    public static final int notification_action_background = 0x7f0802c6;
    public static final int notification_bg = 0x7f0802c7;
    public static final int notification_bg_low = 0x7f0802c8;
    public static final int notification_bg_low_normal = 0x7f0802c9;
    public static final int notification_bg_low_pressed = 0x7f0802ca;
    public static final int notification_bg_normal = 0x7f0802cb;
    public static final int notification_bg_normal_pressed = 0x7f0802cc;
    public static final int notification_icon_background = 0x7f0802cd;
    public static final int notification_template_icon_bg = 0x7f0802ce;
    public static final int notification_template_icon_low_bg = 0x7f0802cf;
    public static final int notification_tile_bg = 0x7f0802d0;
    public static final int notify_panel_notification_icon_bg = 0x7f0802d1;
    public static final int person_image_empty = 0x7f0802d4;
    public static final int photo_item_foreground = 0x7f0802d5;
    public static final int photo_item_foreground_borderless = 0x7f0802d6;
    public static final int photogrid_list_selector = 0x7f0802d7;
    /**
     * The places_ ids, 0x2d8 and 0x2d9, come right after photogrid_list_selector (0x2d7), and
     * there is a two-id gap before popup_item_background at 0x2dc.
     */
    public static final int places_ic_clear = 0x7f0802d8;
    public static final int places_ic_search = 0x7f0802d9;
    public static final int popup_item_background = 0x7f0802dc;
    public static final int post_comment_background = 0x7f0802dd;
    /**
     * The powered_by_ dark and light ids, 0x2de and 0x2df, are adjacent. After them the table
     * jumps to readable_shadow at 0x2e8.
     */
    public static final int powered_by_google_dark = 0x7f0802de;
    public static final int powered_by_google_light = 0x7f0802df;
    public static final int readable_shadow = 0x7f0802e8;
    public static final int readable_shadow_inverse = 0x7f0802e9;
    public static final int rounded_layout = 0x7f0802ed;
    public static final int rounded_shape = 0x7f0802ee;
    public static final int spinner_triangle = 0x7f0802f0;
    public static final int spinner_triangle_sub = 0x7f0802f1;
    public static final int test_custom_background = 0x7f0802f2;
    public static final int tooltip_frame_dark = 0x7f0802f4;
    public static final int tooltip_frame_light = 0x7f0802f5;
    public static final int transparent_background = 0x7f0802f6;
    /**
     * The tw__ section runs from 0x2f7 to 0x35c, which is 102 possible ids (0x35c - 0x2f7 = 101,
     * plus 1) for 101 names. The one missing step is between tw__call_to_action at 0x2fa and
     * tw__gif_badge at 0x2fc.
     */
    public static final int tw__action_heart_off_default = 0x7f0802f7;
    public static final int tw__action_heart_on_default = 0x7f0802f8;
    public static final int tw__bg_media_badge = 0x7f0802f9;
    public static final int tw__call_to_action = 0x7f0802fa;
    /**
     * This is the one gap in the tw__ section: the id jumps from 0x2fa on the line above to 0x2fc
     * here.
     */
    public static final int tw__gif_badge = 0x7f0802fc;
    /**
     * The 60 heart animation frames 00000 to 00059 take the contiguous ids 0x2fd to 0x338: 0x338 -
     * 0x2fd = 0x3b = 59. So, in this table, frame n has the id 0x7f0802fd + n. For example, frame
     * 00010 is 0x2fd + 10 = 0x307. This holds only because no other name sorts inside the run.
     */
    public static final int tw__heart_animation_detail_60fps_00000 = 0x7f0802fd;
    public static final int tw__heart_animation_detail_60fps_00001 = 0x7f0802fe;
    public static final int tw__heart_animation_detail_60fps_00002 = 0x7f0802ff;
    public static final int tw__heart_animation_detail_60fps_00003 = 0x7f080300;
    public static final int tw__heart_animation_detail_60fps_00004 = 0x7f080301;
    public static final int tw__heart_animation_detail_60fps_00005 = 0x7f080302;
    public static final int tw__heart_animation_detail_60fps_00006 = 0x7f080303;
    public static final int tw__heart_animation_detail_60fps_00007 = 0x7f080304;
    public static final int tw__heart_animation_detail_60fps_00008 = 0x7f080305;
    public static final int tw__heart_animation_detail_60fps_00009 = 0x7f080306;
    public static final int tw__heart_animation_detail_60fps_00010 = 0x7f080307;
    public static final int tw__heart_animation_detail_60fps_00011 = 0x7f080308;
    public static final int tw__heart_animation_detail_60fps_00012 = 0x7f080309;
    public static final int tw__heart_animation_detail_60fps_00013 = 0x7f08030a;
    public static final int tw__heart_animation_detail_60fps_00014 = 0x7f08030b;
    public static final int tw__heart_animation_detail_60fps_00015 = 0x7f08030c;
    public static final int tw__heart_animation_detail_60fps_00016 = 0x7f08030d;
    public static final int tw__heart_animation_detail_60fps_00017 = 0x7f08030e;
    public static final int tw__heart_animation_detail_60fps_00018 = 0x7f08030f;
    public static final int tw__heart_animation_detail_60fps_00019 = 0x7f080310;
    public static final int tw__heart_animation_detail_60fps_00020 = 0x7f080311;
    public static final int tw__heart_animation_detail_60fps_00021 = 0x7f080312;
    public static final int tw__heart_animation_detail_60fps_00022 = 0x7f080313;
    public static final int tw__heart_animation_detail_60fps_00023 = 0x7f080314;
    public static final int tw__heart_animation_detail_60fps_00024 = 0x7f080315;
    public static final int tw__heart_animation_detail_60fps_00025 = 0x7f080316;
    public static final int tw__heart_animation_detail_60fps_00026 = 0x7f080317;
    public static final int tw__heart_animation_detail_60fps_00027 = 0x7f080318;
    public static final int tw__heart_animation_detail_60fps_00028 = 0x7f080319;
    public static final int tw__heart_animation_detail_60fps_00029 = 0x7f08031a;
    public static final int tw__heart_animation_detail_60fps_00030 = 0x7f08031b;
    public static final int tw__heart_animation_detail_60fps_00031 = 0x7f08031c;
    public static final int tw__heart_animation_detail_60fps_00032 = 0x7f08031d;
    public static final int tw__heart_animation_detail_60fps_00033 = 0x7f08031e;
    public static final int tw__heart_animation_detail_60fps_00034 = 0x7f08031f;
    public static final int tw__heart_animation_detail_60fps_00035 = 0x7f080320;
    public static final int tw__heart_animation_detail_60fps_00036 = 0x7f080321;
    public static final int tw__heart_animation_detail_60fps_00037 = 0x7f080322;
    public static final int tw__heart_animation_detail_60fps_00038 = 0x7f080323;
    public static final int tw__heart_animation_detail_60fps_00039 = 0x7f080324;
    public static final int tw__heart_animation_detail_60fps_00040 = 0x7f080325;
    public static final int tw__heart_animation_detail_60fps_00041 = 0x7f080326;
    public static final int tw__heart_animation_detail_60fps_00042 = 0x7f080327;
    public static final int tw__heart_animation_detail_60fps_00043 = 0x7f080328;
    public static final int tw__heart_animation_detail_60fps_00044 = 0x7f080329;
    public static final int tw__heart_animation_detail_60fps_00045 = 0x7f08032a;
    public static final int tw__heart_animation_detail_60fps_00046 = 0x7f08032b;
    public static final int tw__heart_animation_detail_60fps_00047 = 0x7f08032c;
    public static final int tw__heart_animation_detail_60fps_00048 = 0x7f08032d;
    public static final int tw__heart_animation_detail_60fps_00049 = 0x7f08032e;
    public static final int tw__heart_animation_detail_60fps_00050 = 0x7f08032f;
    public static final int tw__heart_animation_detail_60fps_00051 = 0x7f080330;
    public static final int tw__heart_animation_detail_60fps_00052 = 0x7f080331;
    public static final int tw__heart_animation_detail_60fps_00053 = 0x7f080332;
    public static final int tw__heart_animation_detail_60fps_00054 = 0x7f080333;
    public static final int tw__heart_animation_detail_60fps_00055 = 0x7f080334;
    public static final int tw__heart_animation_detail_60fps_00056 = 0x7f080335;
    public static final int tw__heart_animation_detail_60fps_00057 = 0x7f080336;
    public static final int tw__heart_animation_detail_60fps_00058 = 0x7f080337;
    public static final int tw__heart_animation_detail_60fps_00059 = 0x7f080338;
    /**
     * tw__ic_gif_badge (0x339) follows the last animation frame directly. Note that it is a
     * separate field from tw__gif_badge (0x2fc), though the names are close.
     */
    public static final int tw__ic_gif_badge = 0x7f080339;
    public static final int tw__ic_inline_share = 0x7f08033a;
    public static final int tw__ic_logo_blue = 0x7f08033b;
    public static final int tw__ic_logo_default = 0x7f08033c;
    public static final int tw__ic_logo_white = 0x7f08033d;
    public static final int tw__ic_play_default = 0x7f08033e;
    public static final int tw__ic_play_pressed = 0x7f08033f;
    public static final int tw__ic_retweet_dark = 0x7f080340;
    public static final int tw__ic_retweet_light = 0x7f080341;
    public static final int tw__ic_seekbar_bg = 0x7f080342;
    public static final int tw__ic_seekbar_progress_bg = 0x7f080343;
    public static final int tw__ic_seekbar_secondary_bg = 0x7f080344;
    public static final int tw__ic_tweet_photo_error_dark = 0x7f080345;
    public static final int tw__ic_tweet_photo_error_light = 0x7f080346;
    public static final int tw__ic_tweet_verified = 0x7f080347;
    public static final int tw__ic_video_pause = 0x7f080348;
    public static final int tw__ic_video_pause_pressed = 0x7f080349;
    public static final int tw__ic_video_play = 0x7f08034a;
    public static final int tw__ic_video_play_pressed = 0x7f08034b;
    public static final int tw__ic_video_replay = 0x7f08034c;
    public static final int tw__ic_video_replay_pressed = 0x7f08034d;
    public static final int tw__ic_vine_badge = 0x7f08034e;
    public static final int tw__like_action = 0x7f08034f;
    public static final int tw__login_btn = 0x7f080350;
    public static final int tw__login_btn_default = 0x7f080351;
    public static final int tw__login_btn_disabled = 0x7f080352;
    public static final int tw__login_btn_pressed = 0x7f080353;
    public static final int tw__player_overlay = 0x7f080354;
    public static final int tw__quote_tweet_border = 0x7f080355;
    public static final int tw__seekbar_thumb = 0x7f080356;
    public static final int tw__share_action = 0x7f080357;
    public static final int tw__video_pause_btn = 0x7f080358;
    public static final int tw__video_play_btn = 0x7f080359;
    public static final int tw__video_replay_btn = 0x7f08035a;
    public static final int tw__video_seekbar = 0x7f08035b;
    /**
     * This last field, 0x7f08035c, holds the highest id in the class. The literal fields end here,
     * and the seven blank finals declared above get their values in the static block that follows.
     */
    public static final int tw__vine_badge = 0x7f08035c;

    // Assigned here rather than inline, so these are not compile-time constants
    static {
        // The static initializer runs once, when this class is first initialized, before any
        // thread can read these fields. Until it runs, the blank finals hold their default of 0,
        // but Java class initialization ensures callers do not see that value. This assignment
        // gives chip the id 0xdd, one below chip_normal's 0xde.
        chip = 0x7f0800dd;
        // chip_selected gets 0xe0, the next id after chip_pressed's 0xdf.
        chip_selected = 0x7f0800e0;
        // circle_light gets 0xe3. That leaves 0xe1 and 0xe2 unused between chip_selected and this
        // field, then circle_mask follows at 0xe4.
        circle_light = 0x7f0800e3;
        // ic_gallery gets 0x1c2. That is 5 above the 0x1bd on the field before it, and 11 below
        // ic_hamro_login's 0x1cd.
        ic_gallery = 0x7f0801c2;
        // ic_notification gets 0x20f, right after 0x20e. The next assignment sets
        // ic_notification_white to 0x230, which sits directly below ic_notifications at 0x231.
        ic_notification = 0x7f08020f;
        ic_notification_white = 0x7f080230;
        // line_divider1_light gets 0x2a4. This fills the one id between line_divider1_dark (0x2a3)
        // and list_divider_circle (0x2a5), keeping the ids in the same rising order as the field
        // lines.
        line_divider1_light = 0x7f0802a4;
    }
}
