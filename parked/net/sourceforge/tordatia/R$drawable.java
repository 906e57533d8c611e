/*
 * Maps each drawable name to a fixed int resource id, so other code can name an image or shape in
 * source and hand the number to Android resource lookups. There are no methods and no mutable
 * state; every field is a public static final int with a constant initializer, so Java copies its
 * value into each class that reads it at compile time, and a changed value only takes effect in
 * callers that are compiled again. The values follow the Android resource id layout of package
 * byte, type byte and 16-bit entry index: all of them share 0x7F08 in their top 16 bits and differ
 * only in the low 16 bits.
 */
package net.sourceforge.tordatia;

/**
 * Final and holding only static constants, so nothing subclasses it and no instance is needed; the
 * implicit constructor would produce an object with no state. Each field is a compile-time
 * constant, so it can serve as a case label in a switch over resource ids, and because the values
 * here strictly rise down the list, no two of the 572 fields share a value and such labels cannot
 * clash.
 */
public final class R$drawable {
    /**
     * The first and lowest value in the class: 2131230772 is 0x7F080034, which splits into package
     * byte 0x7F, type byte 0x08 and entry index 0x0034, that is 52. The value is positive because
     * the top byte 0x7F leaves the int sign bit clear, and the same holds for every later field,
     * so comparing or sorting these ids as signed ints keeps their order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230772;
    public static final int abc_action_bar_item_background_material = 2131230773;
    public static final int abc_btn_borderless_material = 2131230774;
    public static final int abc_btn_check_material = 2131230775;
    public static final int abc_btn_check_material_anim = 2131230776;
    /**
     * The numeric suffix in a name is not an offset from a base id: _000 is 2131230777 and _015 is
     * 2131230778, one apart rather than fifteen apart, so code must look up each frame by its own
     * field and not add the suffix to the first value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230777;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230778;
    public static final int abc_btn_colored_material = 2131230779;
    public static final int abc_btn_default_mtrl_shape = 2131230780;
    public static final int abc_btn_radio_material = 2131230781;
    public static final int abc_btn_radio_material_anim = 2131230782;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230783;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230784;
    /**
     * These two frame ids are adjacent, 2131230785 and 2131230786, even though their suffixes are
     * 00001 and 00012; the ids follow the sorted names, not the digits inside them.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230785;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230786;
    public static final int abc_cab_background_internal_bg = 2131230787;
    public static final int abc_cab_background_top_material = 2131230788;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230789;
    public static final int abc_control_background_material = 2131230790;
    public static final int abc_dialog_material_background = 2131230791;
    public static final int abc_edit_text_material = 2131230792;
    public static final int abc_ic_ab_back_material = 2131230793;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230794;
    public static final int abc_ic_clear_material = 2131230795;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230796;
    public static final int abc_ic_go_search_api_material = 2131230797;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230798;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230799;
    public static final int abc_ic_menu_overflow_material = 2131230800;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230801;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230802;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230803;
    public static final int abc_ic_search_api_material = 2131230804;
    public static final int abc_ic_star_black_16dp = 2131230805;
    public static final int abc_ic_star_black_36dp = 2131230806;
    public static final int abc_ic_star_black_48dp = 2131230807;
    public static final int abc_ic_star_half_black_16dp = 2131230808;
    public static final int abc_ic_star_half_black_36dp = 2131230809;
    public static final int abc_ic_star_half_black_48dp = 2131230810;
    public static final int abc_ic_voice_search_api_material = 2131230811;
    public static final int abc_item_background_holo_dark = 2131230812;
    public static final int abc_item_background_holo_light = 2131230813;
    public static final int abc_list_divider_material = 2131230814;
    public static final int abc_list_divider_mtrl_alpha = 2131230815;
    public static final int abc_list_focused_holo = 2131230816;
    public static final int abc_list_longpressed_holo = 2131230817;
    public static final int abc_list_pressed_holo_dark = 2131230818;
    public static final int abc_list_pressed_holo_light = 2131230819;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230820;
    public static final int abc_list_selector_background_transition_holo_light = 2131230821;
    public static final int abc_list_selector_disabled_holo_dark = 2131230822;
    public static final int abc_list_selector_disabled_holo_light = 2131230823;
    public static final int abc_list_selector_holo_dark = 2131230824;
    public static final int abc_list_selector_holo_light = 2131230825;
    /**
     * Ids rise in the same order as the names sort, so a name that sorts later always has the
     * higher value within this class; nothing else about the value carries meaning, and code
     * should never read size, colour or state out of the number.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230826;
    public static final int abc_popup_background_mtrl_mult = 2131230827;
    public static final int abc_ratingbar_indicator_material = 2131230828;
    public static final int abc_ratingbar_material = 2131230829;
    public static final int abc_ratingbar_small_material = 2131230830;
    /**
     * The scrubber entries take 2131230831 through 2131230835 in sorted name order, so the _000
     * and _005 frames sit at 832 and 833 only because of where their names fall alphabetically.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230831;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230832;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230833;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230834;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230835;
    public static final int abc_seekbar_thumb_material = 2131230836;
    public static final int abc_seekbar_tick_mark_material = 2131230837;
    public static final int abc_seekbar_track_material = 2131230838;
    public static final int abc_spinner_mtrl_am_alpha = 2131230839;
    public static final int abc_spinner_textfield_background_material = 2131230840;
    public static final int abc_switch_thumb_material = 2131230841;
    public static final int abc_switch_track_mtrl_alpha = 2131230842;
    public static final int abc_tab_indicator_material = 2131230843;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230844;
    public static final int abc_text_cursor_material = 2131230845;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230846;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230847;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230848;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230849;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230850;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230851;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230852;
    public static final int abc_textfield_default_mtrl_alpha = 2131230853;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230854;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230855;
    public static final int abc_textfield_search_material = 2131230856;
    /**
     * Here the entry index is 137, since 2131230857 minus the shared base 2131230720 (0x7F080000)
     * gives 137, or 0x89; the next field continues at 2131230858 with index 138.
     */
    public static final int abc_vector_test = 2131230857;
    public static final int albumart_mp_unknown = 2131230858;
    public static final int albumart_mp_unknown_list = 2131230859;
    /**
     * The ten appwidget_ fields run without a break from 2131230860 to 2131230869, yet within each
     * triple the order is center, left, right because the names sort that way, so code that wants
     * left, center, right by adding 0, 1, 2 to one base would get the wrong drawable.
     */
    public static final int appwidget_button_center = 2131230860;
    public static final int appwidget_button_left = 2131230861;
    public static final int appwidget_button_right = 2131230862;
    public static final int appwidget_divider = 2131230863;
    public static final int appwidget_inner_focus_c = 2131230864;
    public static final int appwidget_inner_focus_l = 2131230865;
    public static final int appwidget_inner_focus_r = 2131230866;
    public static final int appwidget_inner_press_c = 2131230867;
    public static final int appwidget_inner_press_l = 2131230868;
    public static final int appwidget_inner_press_r = 2131230869;
    /**
     * Values are not always consecutive: after 2131230869 the next field here is 2131230874, a
     * step of five, so code must never derive one id from its neighbour by adding one.
     */
    public static final int avd_hide_password = 2131230874;
    /**
     * Two above avd_hide_password (2131230874) rather than one, so even two names that differ only
     * in one word are not promised adjacent ids.
     */
    public static final int avd_show_password = 2131230876;
    /**
     * Many names come in _dark and _light pairs; here the pair lands on adjacent ids 2131230879
     * and 2131230880, with _dark first only because it sorts before _light.
     */
    public static final int bg_bottom_sheet_dialog_fragment_dark = 2131230879;
    public static final int bg_bottom_sheet_dialog_fragment_light = 2131230880;
    public static final int bg_circle_white = 2131230882;
    public static final int bg_circle_white_dim = 2131230883;
    public static final int bg_comment_bottom_bar_dark = 2131230885;
    public static final int bg_comment_bottom_bar_light = 2131230886;
    public static final int bg_comment_bottom_view_dark = 2131230887;
    public static final int bg_comment_bottom_view_light = 2131230888;
    public static final int bg_counter_bubble_dark = 2131230889;
    public static final int bg_counter_bubble_light = 2131230890;
    public static final int bg_hamro_login = 2131230891;
    public static final int bg_hamro_login_trans = 2131230892;
    public static final int bg_like_counter = 2131230893;
    /**
     * A dark/light pair is not always adjacent: bg_reaction_action_dark is 2131230898 but
     * bg_reaction_action_light is 2131230901, because the two _large_ names sort between them at
     * 899 and 900, so dark plus one here gives bg_reaction_action_large_dark.
     */
    public static final int bg_reaction_action_dark = 2131230898;
    public static final int bg_reaction_action_large_dark = 2131230899;
    public static final int bg_reaction_action_large_light = 2131230900;
    public static final int bg_reaction_action_light = 2131230901;
    public static final int bg_reaction_button_dark = 2131230902;
    public static final int bg_reaction_button_light = 2131230903;
    public static final int bg_send_button_dark = 2131230904;
    public static final int bg_send_button_light = 2131230905;
    public static final int bg_video_placeholder_dark = 2131230907;
    public static final int bg_video_placeholder_light = 2131230908;
    /**
     * Three consecutive ids, 2131230911 to 2131230913; the plain border_outline has no _dark or
     * _light twin, so theme code that appends a suffix to this name would find no field to match.
     */
    public static final int border_outline = 2131230911;
    public static final int border_outline_dashed_dark = 2131230912;
    public static final int border_outline_dashed_light = 2131230913;
    public static final int bottom_navigation_colors_dark = 2131230914;
    public static final int bottom_navigation_colors_light = 2131230915;
    /**
     * The four btn_checkbox_ fields take 2131230916 to 2131230919 and btn_clear follows at
     * 2131230920, after which the btn_player_ entries start at 2131230925, a jump of five.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230916;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;
    public static final int btn_checkbox_unchecked_mtrl = 2131230918;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230919;
    public static final int btn_clear = 2131230920;
    /**
     * Five btn_player_ ids from 2131230925 to 2131230929; next, next_disabled and next_normal are
     * three separate values, so swapping one state for another means choosing a different field.
     */
    public static final int btn_player_next = 2131230925;
    public static final int btn_player_next_disabled = 2131230926;
    public static final int btn_player_next_normal = 2131230927;
    public static final int btn_player_pause = 2131230928;
    public static final int btn_player_play = 2131230929;
    /**
     * Four btn_radio_ ids from 2131230932 to 2131230935, in sorted name order, so the off and on
     * forms alternate with their animation forms rather than grouping by type.
     */
    public static final int btn_radio_off_mtrl = 2131230932;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230933;
    public static final int btn_radio_on_mtrl = 2131230934;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230935;
    /**
     * The chip base and its normal, pressed and selected forms take four consecutive ids,
     * 2131230941 to 2131230944, each a value of its own.
     */
    public static final int chip = 2131230941;
    public static final int chip_normal = 2131230942;
    public static final int chip_pressed = 2131230943;
    public static final int chip_selected = 2131230944;
    public static final int circle_light = 2131230947;
    public static final int circle_mask = 2131230948;
    public static final int collapse = 2131230954;
    /**
     * The twenty-eight com_facebook_ fields run unbroken from 2131230955 to 2131230982, one id per
     * field with no repeats.
     */
    public static final int com_facebook_auth_dialog_background = 2131230955;
    public static final int com_facebook_auth_dialog_cancel_background = 2131230956;
    public static final int com_facebook_auth_dialog_header_background = 2131230957;
    public static final int com_facebook_button_background = 2131230958;
    public static final int com_facebook_button_icon = 2131230959;
    public static final int com_facebook_button_icon_blue = 2131230960;
    public static final int com_facebook_button_icon_white = 2131230961;
    public static final int com_facebook_button_like_background = 2131230962;
    public static final int com_facebook_button_like_icon_selected = 2131230963;
    public static final int com_facebook_button_login_background = 2131230964;
    public static final int com_facebook_button_login_logo = 2131230965;
    public static final int com_facebook_button_login_silver_background = 2131230966;
    public static final int com_facebook_button_send_background = 2131230967;
    public static final int com_facebook_button_send_icon_blue = 2131230968;
    public static final int com_facebook_button_send_icon_white = 2131230969;
    public static final int com_facebook_close = 2131230970;
    public static final int com_facebook_favicon_blue = 2131230971;
    public static final int com_facebook_profile_picture_blank_portrait = 2131230972;
    public static final int com_facebook_profile_picture_blank_square = 2131230973;
    public static final int com_facebook_send_button_icon = 2131230974;
    /**
     * Entry index 255, the largest that fits in one byte: 2131230975 minus 2131230720 is 255, or
     * 0xFF.
     */
    public static final int com_facebook_tooltip_black_background = 2131230975;
    /**
     * Entry index 256 (0x7F080100) shows that the entry part is a full 16 bits, not a byte; the
     * count passes 0xFF without touching the 0x08 type byte above it.
     */
    public static final int com_facebook_tooltip_black_bottomnub = 2131230976;
    public static final int com_facebook_tooltip_black_topnub = 2131230977;
    public static final int com_facebook_tooltip_black_xout = 2131230978;
    public static final int com_facebook_tooltip_blue_background = 2131230979;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131230980;
    public static final int com_facebook_tooltip_blue_topnub = 2131230981;
    public static final int com_facebook_tooltip_blue_xout = 2131230982;
    /**
     * The nineteen common_ fields take 2131230983 to 2131231001 in one run, and the _icon_ and
     * _text_ halves have nine names each in matching order, so within these values an icon id plus
     * nine gives its text twin, for example icon_dark 2131230984 and text_dark 2131230993, or
     * icon_disabled 2131230988 and text_disabled 2131230997.
     */
    public static final int common_full_open_on_phone = 2131230983;
    public static final int common_google_signin_btn_icon_dark = 2131230984;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230985;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230986;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230987;
    public static final int common_google_signin_btn_icon_disabled = 2131230988;
    public static final int common_google_signin_btn_icon_light = 2131230989;
    public static final int common_google_signin_btn_icon_light_focused = 2131230990;
    public static final int common_google_signin_btn_icon_light_normal = 2131230991;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230992;
    public static final int common_google_signin_btn_text_dark = 2131230993;
    public static final int common_google_signin_btn_text_dark_focused = 2131230994;
    public static final int common_google_signin_btn_text_dark_normal = 2131230995;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230996;
    public static final int common_google_signin_btn_text_disabled = 2131230997;
    public static final int common_google_signin_btn_text_light = 2131230998;
    public static final int common_google_signin_btn_text_light_focused = 2131230999;
    public static final int common_google_signin_btn_text_light_normal = 2131231000;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231001;
    /**
     * Another adjacent dark/light pair, 2131231002 and 2131231003.
     */
    public static final int date_picker_button_selector_dark = 2131231002;
    public static final int date_picker_button_selector_light = 2131231003;
    /**
     * Six design_ ids in a row from 2131231004 to 2131231009; design_ic_visibility and
     * design_ic_visibility_off are separate values, so showing one state or the other means
     * choosing between the two fields.
     */
    public static final int design_bottom_navigation_item_background = 2131231004;
    public static final int design_fab_background = 2131231005;
    public static final int design_ic_visibility = 2131231006;
    public static final int design_ic_visibility_off = 2131231007;
    public static final int design_password_eye = 2131231008;
    public static final int design_snackbar_background = 2131231009;
    public static final int divider_social_content_dark = 2131231011;
    public static final int divider_social_content_light = 2131231012;
    public static final int drawer_item_selector_dark = 2131231014;
    public static final int drawer_item_selector_light = 2131231015;
    /**
     * The twenty-eight exo_ fields run unbroken from 2131231016 to 2131231043: twelve _controls_
     * names, one _edit_mode_ name, seven _icon_ names and eight _notification_ names.
     */
    public static final int exo_controls_fastforward = 2131231016;
    public static final int exo_controls_fullscreen_enter = 2131231017;
    public static final int exo_controls_fullscreen_exit = 2131231018;
    public static final int exo_controls_next = 2131231019;
    public static final int exo_controls_pause = 2131231020;
    public static final int exo_controls_play = 2131231021;
    public static final int exo_controls_previous = 2131231022;
    public static final int exo_controls_repeat_all = 2131231023;
    public static final int exo_controls_repeat_off = 2131231024;
    public static final int exo_controls_repeat_one = 2131231025;
    public static final int exo_controls_rewind = 2131231026;
    public static final int exo_controls_shuffle = 2131231027;
    public static final int exo_edit_mode_logo = 2131231028;
    /**
     * The step from an exo_icon_ id to the exo_notification_ id of the same name is not fixed:
     * fastforward goes from 2131231029 to 2131231036 (plus seven), but stop goes from 2131231035
     * to 2131231043 (plus eight), because notification_small_icon sorts in before
     * notification_stop.
     */
    public static final int exo_icon_fastforward = 2131231029;
    public static final int exo_icon_next = 2131231030;
    public static final int exo_icon_pause = 2131231031;
    public static final int exo_icon_play = 2131231032;
    public static final int exo_icon_previous = 2131231033;
    public static final int exo_icon_rewind = 2131231034;
    public static final int exo_icon_stop = 2131231035;
    public static final int exo_notification_fastforward = 2131231036;
    public static final int exo_notification_next = 2131231037;
    public static final int exo_notification_pause = 2131231038;
    public static final int exo_notification_play = 2131231039;
    public static final int exo_notification_previous = 2131231040;
    public static final int exo_notification_rewind = 2131231041;
    public static final int exo_notification_small_icon = 2131231042;
    public static final int exo_notification_stop = 2131231043;
    public static final int fg_reaction_button = 2131231045;
    /**
     * The twenty-one fui_ fields take 2131231046 to 2131231066 with no break: eleven fui_ic_ icons
     * and ten fui_idp_button_background_ shapes.
     */
    public static final int fui_ic_anonymous_white_24dp = 2131231046;
    public static final int fui_ic_apple_white_24dp = 2131231047;
    public static final int fui_ic_check_circle_black_128dp = 2131231048;
    public static final int fui_ic_facebook_white_22dp = 2131231049;
    public static final int fui_ic_github_white_24dp = 2131231050;
    public static final int fui_ic_googleg_color_24dp = 2131231051;
    public static final int fui_ic_mail_white_24dp = 2131231052;
    public static final int fui_ic_microsoft_24dp = 2131231053;
    public static final int fui_ic_phone_white_24dp = 2131231054;
    public static final int fui_ic_twitter_bird_white_24dp = 2131231055;
    public static final int fui_ic_yahoo_24dp = 2131231056;
    /**
     * The background names do not match the icon names one to one: the icons use mail and googleg
     * where the backgrounds use email and google, and check_circle has no background at all, so
     * pairing an icon with its background by copying the name suffix fails for those cases.
     */
    public static final int fui_idp_button_background_anonymous = 2131231057;
    public static final int fui_idp_button_background_apple = 2131231058;
    public static final int fui_idp_button_background_email = 2131231059;
    public static final int fui_idp_button_background_facebook = 2131231060;
    public static final int fui_idp_button_background_github = 2131231061;
    public static final int fui_idp_button_background_google = 2131231062;
    public static final int fui_idp_button_background_microsoft = 2131231063;
    public static final int fui_idp_button_background_phone = 2131231064;
    public static final int fui_idp_button_background_twitter = 2131231065;
    public static final int fui_idp_button_background_yahoo = 2131231066;
    /**
     * Adjacent ids 2131231067 and 2131231068, with the disabled form first because its name sorts
     * before standard.
     */
    public static final int googleg_disabled_color_18 = 2131231067;
    public static final int googleg_standard_color_18 = 2131231068;
    public static final int gray_background_rounder_corner_dark = 2131231070;
    public static final int gray_background_rounder_corner_light = 2131231071;
    /**
     * The ic_ prefix covers the longest stretch, from 2131231075 here to 2131231380 at
     * ic_volume_off, and its values skip numbers at several points, so the index of a field within
     * this group is not its id minus a base.
     */
    public static final int ic_216_compose = 2131231075;
    public static final int ic_48_pause_white = 2131231076;
    public static final int ic_49_play_white = 2131231077;
    public static final int ic_54_stop_white = 2131231078;
    public static final int ic_account_active = 2131231079;
    public static final int ic_account_organization = 2131231080;
    public static final int ic_action_cancel = 2131231081;
    public static final int ic_action_fav = 2131231082;
    public static final int ic_action_logoff = 2131231085;
    public static final int ic_action_navigation_refresh_green_dark = 2131231086;
    public static final int ic_action_search = 2131231087;
    public static final int ic_action_share = 2131231088;
    public static final int ic_action_social_share_green = 2131231089;
    public static final int ic_add_comment = 2131231094;
    public static final int ic_alarm_black_24dp = 2131231099;
    public static final int ic_all_reactions_16dp = 2131231100;
    /**
     * The three ic_appwidget_music_ ids, 2131231102 to 2131231104, sort as next, pause, play, so
     * play is the last of the three and not the first.
     */
    public static final int ic_appwidget_music_next = 2131231102;
    public static final int ic_appwidget_music_pause = 2131231103;
    public static final int ic_appwidget_music_play = 2131231104;
    public static final int ic_arrow_back = 2131231105;
    /**
     * Four arrow ids from 2131231107 to 2131231110 sort as down_dark, down_light, up_dark,
     * up_light, so the pairs group by direction first and theme second.
     */
    public static final int ic_arrow_drop_down_24dp_dark = 2131231107;
    public static final int ic_arrow_drop_down_24dp_light = 2131231108;
    public static final int ic_arrow_drop_up_24dp_dark = 2131231109;
    public static final int ic_arrow_drop_up_24dp_light = 2131231110;
    public static final int ic_av_pause_over_video = 2131231112;
    public static final int ic_av_play_over_video = 2131231113;
    public static final int ic_av_stop = 2131231114;
    /**
     * Thumb images appear under several names with distinct values, such as ic_baseline_thumb_down
     * 2131231115, ic_outline_thumb_down 2131231287 and ic_thumb_down_filled 2131231357; each is a
     * separate resource, so switching between them means changing which field is read.
     */
    public static final int ic_baseline_thumb_down = 2131231115;
    public static final int ic_baseline_thumb_up = 2131231116;
    public static final int ic_broken_image_black_24dp = 2131231118;
    public static final int ic_calendar_black_24dp = 2131231120;
    public static final int ic_clear_black_24dp = 2131231125;
    public static final int ic_close_black_24dp = 2131231127;
    public static final int ic_comment_16dp = 2131231129;
    public static final int ic_comment_black_16dp = 2131231131;
    public static final int ic_comment_black_24dp = 2131231132;
    public static final int ic_comment_empty_placeholder_image = 2131231133;
    public static final int ic_default_art = 2131231135;
    public static final int ic_delete_black = 2131231137;
    public static final int ic_delete_black_24dp = 2131231138;
    public static final int ic_dislike = 2131231141;
    public static final int ic_dot = 2131231142;
    public static final int ic_edit = 2131231144;
    public static final int ic_edit_black_24dp = 2131231145;
    public static final int ic_edit_raster = 2131231146;
    public static final int ic_error = 2131231149;
    public static final int ic_error_outline_black_48dp = 2131231150;
    public static final int ic_exit_to_app_black_24dp = 2131231153;
    public static final int ic_exit_to_app_raster = 2131231154;
    public static final int ic_favorite_black_24dp = 2131231156;
    public static final int ic_favorite_border_black_24dp = 2131231157;
    public static final int ic_format_list_bulleted_black_24dp = 2131231165;
    public static final int ic_gallery = 2131231170;
    public static final int ic_hamro_login = 2131231181;
    public static final int ic_hamro_logo = 2131231182;
    public static final int ic_hamro_logo_raster = 2131231183;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231198;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231199;
    public static final int ic_keyboard_arrow_up_24dp_dark = 2131231200;
    public static final int ic_keyboard_arrow_up_24dp_light = 2131231201;
    /**
     * ic_launcher, ic_launcher_background and ic_launcher_foreground hold three consecutive ids,
     * 2131231207 to 2131231209, as three separate resources.
     */
    public static final int ic_launcher = 2131231207;
    public static final int ic_launcher_background = 2131231208;
    public static final int ic_launcher_foreground = 2131231209;
    public static final int ic_location = 2131231216;
    public static final int ic_menu_arrow_down_black_24dp = 2131231224;
    public static final int ic_menu_arrow_up_black_24dp = 2131231225;
    public static final int ic_menu_moreoverflow_card_dark_normal = 2131231226;
    public static final int ic_menu_moreoverflow_card_dark_pressed = 2131231227;
    public static final int ic_mode_comment = 2131231229;
    public static final int ic_more_vert = 2131231233;
    public static final int ic_mtrl_checked_circle = 2131231235;
    public static final int ic_mtrl_chip_checked_black = 2131231236;
    public static final int ic_mtrl_chip_checked_circle = 2131231237;
    public static final int ic_mtrl_chip_close_circle = 2131231238;
    public static final int ic_next = 2131231242;
    public static final int ic_notifcations_raster = 2131231246;
    /**
     * ic_notification is 2131231247 and ic_notification_white is 2131231280, thirty-three apart,
     * even though their names differ only by a suffix.
     */
    public static final int ic_notification = 2131231247;
    public static final int ic_notification_white = 2131231280;
    public static final int ic_notifications = 2131231281;
    public static final int ic_open_in_new = 2131231286;
    public static final int ic_outline_thumb_down = 2131231287;
    public static final int ic_outline_thumb_up = 2131231288;
    public static final int ic_play_arrow_black_24dp = 2131231291;
    public static final int ic_play_arrow_white_24dp = 2131231292;
    public static final int ic_radio_button_checked_black_24dp = 2131231298;
    /**
     * The eight ic_react_ ids run unbroken from 2131231301 to 2131231308, with android first and
     * timer last purely by name order.
     */
    public static final int ic_react_android = 2131231301;
    public static final int ic_react_face = 2131231302;
    public static final int ic_react_flower = 2131231303;
    public static final int ic_react_money = 2131231304;
    public static final int ic_react_person = 2131231305;
    public static final int ic_react_run = 2131231306;
    public static final int ic_react_smile = 2131231307;
    public static final int ic_react_timer = 2131231308;
    public static final int ic_recording_inactive = 2131231310;
    public static final int ic_recording_start = 2131231311;
    public static final int ic_recording_stop = 2131231312;
    public static final int ic_refresh_black_24dp = 2131231313;
    public static final int ic_replies_16dp = 2131231314;
    public static final int ic_report_black = 2131231315;
    public static final int ic_report_content = 2131231316;
    public static final int ic_report_problem = 2131231317;
    public static final int ic_search = 2131231320;
    public static final int ic_send = 2131231321;
    public static final int ic_share_black_24dp = 2131231323;
    public static final int ic_share_hub = 2131231325;
    public static final int ic_share_post = 2131231330;
    public static final int ic_skip_next = 2131231334;
    public static final int ic_skip_previous = 2131231335;
    public static final int ic_social_facebook = 2131231336;
    public static final int ic_social_sms = 2131231337;
    public static final int ic_social_tweeter = 2131231338;
    public static final int ic_social_viber = 2131231339;
    public static final int ic_sync_extra_light = 2131231353;
    public static final int ic_sync_extra_light_raster = 2131231354;
    public static final int ic_sync_light = 2131231355;
    public static final int ic_sync_light_raster = 2131231356;
    /**
     * Four consecutive ids from 2131231357 to 2131231360, ordered down_filled, down_outline,
     * up_filled, up_outline by name.
     */
    public static final int ic_thumb_down_filled = 2131231357;
    public static final int ic_thumb_down_outline = 2131231358;
    public static final int ic_thumb_up_filled = 2131231359;
    public static final int ic_thumb_up_outline = 2131231360;
    /**
     * The two 16dp thumb ids sit at 2131231361 and 2131231362, with ic_thumbs_up_down following at
     * 2131231363 as a value of its own.
     */
    public static final int ic_thumbs_down_16dp = 2131231361;
    public static final int ic_thumbs_up_16dp = 2131231362;
    public static final int ic_thumbs_up_down = 2131231363;
    public static final int ic_tick_white = 2131231364;
    public static final int ic_user_image_placeholder = 2131231366;
    public static final int ic_user_image_placeholder_raster = 2131231367;
    public static final int ic_user_image_placeholder_white = 2131231368;
    public static final int ic_verified = 2131231371;
    public static final int ic_view_content = 2131231375;
    public static final int ic_view_content_raster = 2131231376;
    /**
     * The four ic_volume_ ids, 2131231377 to 2131231380, sort as high, low, none, off, which is
     * alphabetical and not by loudness, so stepping through them by adding one does not move
     * smoothly from loud to silent.
     */
    public static final int ic_volume_high = 2131231377;
    public static final int ic_volume_low = 2131231378;
    public static final int ic_volume_none = 2131231379;
    public static final int ic_volume_off = 2131231380;
    /**
     * icn_close at 2131231384 is a different value from ic_close_black_24dp at 2131231127 earlier
     * in the list, even though both names mention close.
     */
    public static final int icn_close = 2131231384;
    /**
     * Five image_placeholder ids from 2131231385 to 2131231389: a plain one, a dark/light pair and
     * a rounded dark/light pair.
     */
    public static final int image_placeholder = 2131231385;
    public static final int image_placeholder_dark = 2131231386;
    public static final int image_placeholder_light = 2131231387;
    public static final int image_placeholder_rounded_dark = 2131231388;
    public static final int image_placeholder_rounded_light = 2131231389;
    /**
     * line_divider1_ and list_divider_ names hold five consecutive ids, 2131231395 to 2131231399,
     * with list_divider_circle sorting between line_divider1_light and the list_divider_
     * dark/light pair.
     */
    public static final int line_divider1_dark = 2131231395;
    public static final int line_divider1_light = 2131231396;
    public static final int list_divider_circle = 2131231397;
    public static final int list_divider_dark = 2131231398;
    public static final int list_divider_light = 2131231399;
    public static final int list_selector = 2131231400;
    public static final int login_button = 2131231401;
    public static final int menu_btn = 2131231403;
    /**
     * The nine messenger_ ids run unbroken from 2131231406 to 2131231414.
     */
    public static final int messenger_bubble_large_blue = 2131231406;
    public static final int messenger_bubble_large_white = 2131231407;
    public static final int messenger_bubble_small_blue = 2131231408;
    public static final int messenger_bubble_small_white = 2131231409;
    public static final int messenger_button_blue_bg_round = 2131231410;
    public static final int messenger_button_blue_bg_selector = 2131231411;
    public static final int messenger_button_send_round_shadow = 2131231412;
    public static final int messenger_button_white_bg_round = 2131231413;
    public static final int messenger_button_white_bg_selector = 2131231414;
    /**
     * The ten mtrl_ ids run unbroken from 2131231415 to 2131231424; mtrl_popupmenu_background and
     * its _dark form are adjacent at 2131231421 and 2131231422, with no _light twin.
     */
    public static final int mtrl_dialog_background = 2131231415;
    public static final int mtrl_dropdown_arrow = 2131231416;
    public static final int mtrl_ic_arrow_drop_down = 2131231417;
    public static final int mtrl_ic_arrow_drop_up = 2131231418;
    public static final int mtrl_ic_cancel = 2131231419;
    public static final int mtrl_ic_error = 2131231420;
    public static final int mtrl_popupmenu_background = 2131231421;
    public static final int mtrl_popupmenu_background_dark = 2131231422;
    public static final int mtrl_slider_label = 2131231423;
    public static final int mtrl_tabs_default_indicator = 2131231424;
    public static final int navigation_empty_icon = 2131231425;
    public static final int news_detail_fragment_background_shape_dark = 2131231426;
    public static final int news_detail_fragment_background_shape_light = 2131231427;
    public static final int nflag = 2131231428;
    public static final int none = 2131231429;
    /**
     * Eleven notification_ ids take 2131231430 to 2131231440, and
     * notify_panel_notification_icon_bg follows at 2131231441 because notify sorts after
     * notification.
     */
    public static final int notification_action_background = 2131231430;
    public static final int notification_bg = 2131231431;
    public static final int notification_bg_low = 2131231432;
    public static final int notification_bg_low_normal = 2131231433;
    public static final int notification_bg_low_pressed = 2131231434;
    public static final int notification_bg_normal = 2131231435;
    public static final int notification_bg_normal_pressed = 2131231436;
    public static final int notification_icon_background = 2131231437;
    public static final int notification_template_icon_bg = 2131231438;
    public static final int notification_template_icon_low_bg = 2131231439;
    public static final int notification_tile_bg = 2131231440;
    public static final int notify_panel_notification_icon_bg = 2131231441;
    /**
     * Single-word names such as offline and pause hold plain ids like any other; pause at
     * 2131231443 is a different value from exo_controls_pause, ic_48_pause_white and
     * tw__ic_video_pause.
     */
    public static final int offline = 2131231442;
    public static final int pause = 2131231443;
    public static final int person_image_empty = 2131231444;
    public static final int photo_item_foreground = 2131231445;
    public static final int photo_item_foreground_borderless = 2131231446;
    public static final int photogrid_list_selector = 2131231447;
    public static final int places_ic_clear = 2131231448;
    public static final int places_ic_search = 2131231449;
    public static final int player_progress_thumb_new = 2131231450;
    public static final int playlist_tile_drag = 2131231451;
    public static final int popup_item_background = 2131231452;
    public static final int post_comment_background = 2131231453;
    /**
     * Adjacent pair 2131231454 and 2131231455, dark first by name order.
     */
    public static final int powered_by_google_dark = 2131231454;
    public static final int powered_by_google_light = 2131231455;
    public static final int preview_widget_radio = 2131231459;
    /**
     * readable_shadow and readable_shadow_inverse hold 2131231464 and 2131231465, separate values
     * with no link in code between them.
     */
    public static final int readable_shadow = 2131231464;
    public static final int readable_shadow_inverse = 2131231465;
    public static final int rounded_layout = 2131231469;
    public static final int rounded_shape = 2131231470;
    public static final int spinner_triangle = 2131231472;
    public static final int spinner_triangle_sub = 2131231473;
    public static final int test_custom_background = 2131231474;
    public static final int tooltip_frame_dark = 2131231476;
    public static final int tooltip_frame_light = 2131231477;
    public static final int transparent_background = 2131231478;
    /**
     * The tw__ fields run from 2131231479 to 2131231580: one hundred and one fields over one
     * hundred and two numbers, because the run steps from tw__call_to_action at 2131231482 to
     * tw__gif_badge at 2131231484.
     */
    public static final int tw__action_heart_off_default = 2131231479;
    public static final int tw__action_heart_on_default = 2131231480;
    public static final int tw__bg_media_badge = 2131231481;
    public static final int tw__call_to_action = 2131231482;
    public static final int tw__gif_badge = 2131231484;
    /**
     * The sixty heart animation frames take consecutive ids, so frame n here equals 2131231485
     * plus n for n from 0 to 59; frame 00030, for example, is 2131231515, and frame 00059 is
     * 2131231544. That arithmetic holds only because these sixty names sort together with nothing
     * in between, so reading each frame by its field stays correct if the list changes.
     */
    public static final int tw__heart_animation_detail_60fps_00000 = 2131231485;
    public static final int tw__heart_animation_detail_60fps_00001 = 2131231486;
    public static final int tw__heart_animation_detail_60fps_00002 = 2131231487;
    public static final int tw__heart_animation_detail_60fps_00003 = 2131231488;
    public static final int tw__heart_animation_detail_60fps_00004 = 2131231489;
    public static final int tw__heart_animation_detail_60fps_00005 = 2131231490;
    public static final int tw__heart_animation_detail_60fps_00006 = 2131231491;
    public static final int tw__heart_animation_detail_60fps_00007 = 2131231492;
    public static final int tw__heart_animation_detail_60fps_00008 = 2131231493;
    public static final int tw__heart_animation_detail_60fps_00009 = 2131231494;
    public static final int tw__heart_animation_detail_60fps_00010 = 2131231495;
    public static final int tw__heart_animation_detail_60fps_00011 = 2131231496;
    public static final int tw__heart_animation_detail_60fps_00012 = 2131231497;
    public static final int tw__heart_animation_detail_60fps_00013 = 2131231498;
    public static final int tw__heart_animation_detail_60fps_00014 = 2131231499;
    public static final int tw__heart_animation_detail_60fps_00015 = 2131231500;
    public static final int tw__heart_animation_detail_60fps_00016 = 2131231501;
    public static final int tw__heart_animation_detail_60fps_00017 = 2131231502;
    public static final int tw__heart_animation_detail_60fps_00018 = 2131231503;
    public static final int tw__heart_animation_detail_60fps_00019 = 2131231504;
    public static final int tw__heart_animation_detail_60fps_00020 = 2131231505;
    public static final int tw__heart_animation_detail_60fps_00021 = 2131231506;
    public static final int tw__heart_animation_detail_60fps_00022 = 2131231507;
    public static final int tw__heart_animation_detail_60fps_00023 = 2131231508;
    public static final int tw__heart_animation_detail_60fps_00024 = 2131231509;
    public static final int tw__heart_animation_detail_60fps_00025 = 2131231510;
    public static final int tw__heart_animation_detail_60fps_00026 = 2131231511;
    public static final int tw__heart_animation_detail_60fps_00027 = 2131231512;
    public static final int tw__heart_animation_detail_60fps_00028 = 2131231513;
    public static final int tw__heart_animation_detail_60fps_00029 = 2131231514;
    public static final int tw__heart_animation_detail_60fps_00030 = 2131231515;
    public static final int tw__heart_animation_detail_60fps_00031 = 2131231516;
    public static final int tw__heart_animation_detail_60fps_00032 = 2131231517;
    public static final int tw__heart_animation_detail_60fps_00033 = 2131231518;
    public static final int tw__heart_animation_detail_60fps_00034 = 2131231519;
    public static final int tw__heart_animation_detail_60fps_00035 = 2131231520;
    public static final int tw__heart_animation_detail_60fps_00036 = 2131231521;
    public static final int tw__heart_animation_detail_60fps_00037 = 2131231522;
    public static final int tw__heart_animation_detail_60fps_00038 = 2131231523;
    public static final int tw__heart_animation_detail_60fps_00039 = 2131231524;
    public static final int tw__heart_animation_detail_60fps_00040 = 2131231525;
    public static final int tw__heart_animation_detail_60fps_00041 = 2131231526;
    public static final int tw__heart_animation_detail_60fps_00042 = 2131231527;
    public static final int tw__heart_animation_detail_60fps_00043 = 2131231528;
    public static final int tw__heart_animation_detail_60fps_00044 = 2131231529;
    public static final int tw__heart_animation_detail_60fps_00045 = 2131231530;
    public static final int tw__heart_animation_detail_60fps_00046 = 2131231531;
    public static final int tw__heart_animation_detail_60fps_00047 = 2131231532;
    public static final int tw__heart_animation_detail_60fps_00048 = 2131231533;
    public static final int tw__heart_animation_detail_60fps_00049 = 2131231534;
    public static final int tw__heart_animation_detail_60fps_00050 = 2131231535;
    public static final int tw__heart_animation_detail_60fps_00051 = 2131231536;
    public static final int tw__heart_animation_detail_60fps_00052 = 2131231537;
    public static final int tw__heart_animation_detail_60fps_00053 = 2131231538;
    public static final int tw__heart_animation_detail_60fps_00054 = 2131231539;
    public static final int tw__heart_animation_detail_60fps_00055 = 2131231540;
    public static final int tw__heart_animation_detail_60fps_00056 = 2131231541;
    public static final int tw__heart_animation_detail_60fps_00057 = 2131231542;
    public static final int tw__heart_animation_detail_60fps_00058 = 2131231543;
    public static final int tw__heart_animation_detail_60fps_00059 = 2131231544;
    /**
     * tw__ic_gif_badge (2131231545) and tw__gif_badge (2131231484) are different ids, as are
     * tw__ic_vine_badge and tw__vine_badge further down.
     */
    public static final int tw__ic_gif_badge = 2131231545;
    public static final int tw__ic_inline_share = 2131231546;
    public static final int tw__ic_logo_blue = 2131231547;
    public static final int tw__ic_logo_default = 2131231548;
    public static final int tw__ic_logo_white = 2131231549;
    public static final int tw__ic_play_default = 2131231550;
    public static final int tw__ic_play_pressed = 2131231551;
    public static final int tw__ic_retweet_dark = 2131231552;
    public static final int tw__ic_retweet_light = 2131231553;
    public static final int tw__ic_seekbar_bg = 2131231554;
    public static final int tw__ic_seekbar_progress_bg = 2131231555;
    public static final int tw__ic_seekbar_secondary_bg = 2131231556;
    public static final int tw__ic_tweet_photo_error_dark = 2131231557;
    public static final int tw__ic_tweet_photo_error_light = 2131231558;
    public static final int tw__ic_tweet_verified = 2131231559;
    /**
     * Each video state here has a pressed twin at the next id: pause 2131231560 and 2131231561,
     * play 2131231562 and 2131231563, replay 2131231564 and 2131231565, because _pressed sorts
     * straight after the base name.
     */
    public static final int tw__ic_video_pause = 2131231560;
    public static final int tw__ic_video_pause_pressed = 2131231561;
    public static final int tw__ic_video_play = 2131231562;
    public static final int tw__ic_video_play_pressed = 2131231563;
    public static final int tw__ic_video_replay = 2131231564;
    public static final int tw__ic_video_replay_pressed = 2131231565;
    public static final int tw__ic_vine_badge = 2131231566;
    public static final int tw__like_action = 2131231567;
    /**
     * Four login button ids in a row, 2131231568 to 2131231571, with the bare tw__login_btn first
     * and the default, disabled and pressed forms after it by name.
     */
    public static final int tw__login_btn = 2131231568;
    public static final int tw__login_btn_default = 2131231569;
    public static final int tw__login_btn_disabled = 2131231570;
    public static final int tw__login_btn_pressed = 2131231571;
    public static final int tw__player_overlay = 2131231572;
    public static final int tw__quote_tweet_border = 2131231573;
    public static final int tw__seekbar_thumb = 2131231574;
    public static final int tw__share_action = 2131231575;
    /**
     * The tw__video_ _btn ids (2131231576 to 2131231578) are separate from the tw__ic_video_ ids
     * above, so swapping one set of names for the other changes which resource is loaded.
     */
    public static final int tw__video_pause_btn = 2131231576;
    public static final int tw__video_play_btn = 2131231577;
    public static final int tw__video_replay_btn = 2131231578;
    public static final int tw__video_seekbar = 2131231579;
    /**
     * The last and highest value: 2131231580 minus the base 2131230720 gives entry index 860, or
     * 0x7F08035C in full, so every field here stays within the 0x7F08 prefix with plenty of the
     * 16-bit entry range to spare.
     */
    public static final int tw__vine_badge = 2131231580;
}
