/*
 * Holds one int constant per drawable resource, so code can name a drawable by field instead of by
 * raw number when it asks the platform to load it. There are no methods and no mutable state;
 * every member is a static final int with a literal initializer. Values rise strictly from the
 * first field to the last, and the fields are listed in the character-code order of their names,
 * so both orders agree throughout. Because these are compile-time constants, javac copies each
 * value into the code that reads it, and a change here only reaches callers that are recompiled.
 */
package com.norvofen.everestdb;

/**
 * Declares only static fields and no constructor, so the implicit public no-argument constructor
 * exists, but an instance would carry no data; reads go through the class name, as in
 * R$drawable.ic_send. Being final, the class can't be subclassed to add or shadow IDs.
 */
public final class R$drawable {
    /**
     * Every value in this class lies between 2131230772 and 2131231477, well under
     * Integer.MAX_VALUE of 2147483647, so each is a positive int and passes through any int
     * parameter without overflow or sign change. No field here equals 0, so 0 can't be confused
     * with any of these entries.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230772;
    public static final int abc_action_bar_item_background_material = 2131230773;
    public static final int abc_btn_borderless_material = 2131230774;
    public static final int abc_btn_check_material = 2131230775;
    public static final int abc_btn_check_material_anim = 2131230776;
    /**
     * Pairs such as these two share a name prefix and differ only in a trailing number. They get
     * consecutive values, 2131230777 and 2131230778, because the trailing text sorts directly
     * after the shared prefix. Treat each as its own ID, since nothing in this class links them
     * beyond their names.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230777;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230778;
    public static final int abc_btn_colored_material = 2131230779;
    public static final int abc_btn_default_mtrl_shape = 2131230780;
    public static final int abc_btn_radio_material = 2131230781;
    public static final int abc_btn_radio_material_anim = 2131230782;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230783;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230784;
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
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230826;
    public static final int abc_popup_background_mtrl_mult = 2131230827;
    public static final int abc_ratingbar_indicator_material = 2131230828;
    public static final int abc_ratingbar_material = 2131230829;
    public static final int abc_ratingbar_small_material = 2131230830;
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
    /**
     * The left, middle and right handles each come in _dark and _light, and sorting interleaves
     * them as left_dark, left_light, middle_dark and so on, giving the contiguous run 2131230846
     * through 2131230851.
     */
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
     * abc_vector_test ends the abc_ block at 2131230857, and the next field, avd_hide_password,
     * jumps to 2131230874, a step of 17. Steps between neighbors are often larger than one, so an
     * ID must never be derived by adding an offset to another field; read the field for the
     * drawable you need.
     */
    public static final int abc_vector_test = 2131230857;
    /**
     * avd_hide_password and avd_show_password are 2131230874 and 2131230876, two apart rather than
     * one, another case where neighboring names do not get neighboring values.
     */
    public static final int avd_hide_password = 2131230874;
    public static final int avd_show_password = 2131230876;
    /**
     * From here many drawables come as _dark and _light twins, and sorting makes the twins
     * adjacent only when nothing else sorts between them. bg_bottom_sheet_dialog_fragment_dark and
     * _light are 2131230879 and 2131230880, but bg_reaction_action_dark is 2131230898 and
     * bg_reaction_action_light is 2131230901, because the two _large_ variants sort in between.
     * Code that switches between a dark and a light drawable has to name both fields.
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
    public static final int bg_like_counter = 2131230893;
    public static final int bg_reaction_action_dark = 2131230898;
    public static final int bg_reaction_action_large_dark = 2131230899;
    public static final int bg_reaction_action_large_light = 2131230900;
    public static final int bg_reaction_action_light = 2131230901;
    public static final int bg_reaction_button_dark = 2131230902;
    public static final int bg_reaction_button_light = 2131230903;
    public static final int bg_send_button_dark = 2131230904;
    public static final int bg_send_button_light = 2131230905;
    /**
     * The btn_checkbox_ and btn_radio_ entries jump from 2131230919 to 2131230932, a gap of 13,
     * even though the names sit next to each other in sort order; the ordering holds, but the
     * spacing is not fixed.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230916;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;
    public static final int btn_checkbox_unchecked_mtrl = 2131230918;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230919;
    public static final int btn_radio_off_mtrl = 2131230932;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230933;
    public static final int btn_radio_on_mtrl = 2131230934;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230935;
    /**
     * The com_facebook_ entries sort before common_ because the underscore after com has a lower
     * character code than the m of common. That is why 2131230955 to 2131230982 come before
     * common_full_open_on_phone at 2131230983. Inside the group, 2131230966 is followed by
     * 2131230970, so the group itself is not contiguous.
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
    public static final int com_facebook_close = 2131230970;
    public static final int com_facebook_favicon_blue = 2131230971;
    public static final int com_facebook_profile_picture_blank_portrait = 2131230972;
    public static final int com_facebook_profile_picture_blank_square = 2131230973;
    public static final int com_facebook_tooltip_black_background = 2131230975;
    public static final int com_facebook_tooltip_black_bottomnub = 2131230976;
    public static final int com_facebook_tooltip_black_topnub = 2131230977;
    public static final int com_facebook_tooltip_black_xout = 2131230978;
    public static final int com_facebook_tooltip_blue_background = 2131230979;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131230980;
    public static final int com_facebook_tooltip_blue_topnub = 2131230981;
    public static final int com_facebook_tooltip_blue_xout = 2131230982;
    public static final int common_full_open_on_phone = 2131230983;
    /**
     * The common_google_signin_btn_ entries form icon and text sets with dark, light, disabled,
     * focused and normal variants. They occupy 2131230984 through 2131231001, eighteen fields with
     * no gaps. This run happens to be contiguous, but the no-arithmetic rule still applies because
     * other runs are not.
     */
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
    public static final int design_bottom_navigation_item_background = 2131231004;
    public static final int design_fab_background = 2131231005;
    public static final int design_ic_visibility = 2131231006;
    public static final int design_ic_visibility_off = 2131231007;
    public static final int design_password_eye = 2131231008;
    public static final int design_snackbar_background = 2131231009;
    public static final int divider_social_content_dark = 2131231011;
    public static final int divider_social_content_light = 2131231012;
    public static final int fg_reaction_button = 2131231045;
    /**
     * The fui_ic_ icons and the fui_idp_button_background_ entries form parallel sets, but their
     * suffixes do not match one to one. The icons carry size suffixes such as _24dp or _22dp, the
     * mail icon pairs with a background named _email, and fui_ic_check_circle_black_128dp has no
     * background counterpart. A suffix from one set can't be used to build a field name in the
     * other.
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
    public static final int googleg_disabled_color_18 = 2131231067;
    public static final int googleg_standard_color_18 = 2131231068;
    /**
     * The ic_ block is the largest, running from 2131231079 to 2131231376 with many gaps. Order
     * inside it follows character codes, not word meaning: ic_comment_16dp sorts before
     * ic_comment_black_16dp because digits come before letters. Likewise, every ic_thumb_ entry
     * precedes every ic_thumbs_ entry because the underscore sorts before s.
     */
    public static final int ic_account_active = 2131231079;
    public static final int ic_account_organization = 2131231080;
    public static final int ic_action_logoff = 2131231085;
    public static final int ic_action_share = 2131231088;
    public static final int ic_add_comment = 2131231094;
    public static final int ic_all_reactions_16dp = 2131231100;
    public static final int ic_arrow_back = 2131231105;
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
    public static final int ic_delete_black = 2131231137;
    public static final int ic_dislike = 2131231141;
    public static final int ic_dot = 2131231142;
    public static final int ic_edit = 2131231144;
    public static final int ic_edit_black_24dp = 2131231145;
    public static final int ic_edit_raster = 2131231146;
    public static final int ic_error = 2131231149;
    public static final int ic_exit_to_app_black_24dp = 2131231153;
    public static final int ic_exit_to_app_raster = 2131231154;
    public static final int ic_hamro_login = 2131231181;
    public static final int ic_hamro_logo = 2131231182;
    public static final int ic_hamro_logo_raster = 2131231183;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231198;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231199;
    public static final int ic_launcher_background = 2131231208;
    public static final int ic_launcher_foreground = 2131231209;
    public static final int ic_menu_arrow_down_black_24dp = 2131231224;
    public static final int ic_menu_arrow_up_black_24dp = 2131231225;
    public static final int ic_mode_comment = 2131231229;
    public static final int ic_more_vert = 2131231233;
    public static final int ic_mtrl_checked_circle = 2131231235;
    public static final int ic_mtrl_chip_checked_black = 2131231236;
    public static final int ic_mtrl_chip_checked_circle = 2131231237;
    public static final int ic_mtrl_chip_close_circle = 2131231238;
    public static final int ic_next = 2131231242;
    /**
     * ic_notifcations_raster and ic_notifications are distinct fields whose spelling differs by
     * one letter. The first sorts earlier because c precedes i, and their values, 2131231246 and
     * 2131231281, are 35 apart. Check the exact field name when referencing either.
     */
    public static final int ic_notifcations_raster = 2131231246;
    public static final int ic_notifications = 2131231281;
    public static final int ic_outline_thumb_down = 2131231287;
    public static final int ic_outline_thumb_up = 2131231288;
    public static final int ic_play_arrow_black_24dp = 2131231291;
    /**
     * The eight ic_react_ entries are contiguous, 2131231301 through 2131231308, and are ordered
     * by the word after the prefix.
     */
    public static final int ic_react_android = 2131231301;
    public static final int ic_react_face = 2131231302;
    public static final int ic_react_flower = 2131231303;
    public static final int ic_react_money = 2131231304;
    public static final int ic_react_person = 2131231305;
    public static final int ic_react_run = 2131231306;
    public static final int ic_react_smile = 2131231307;
    public static final int ic_react_timer = 2131231308;
    public static final int ic_replies_16dp = 2131231314;
    public static final int ic_report_black = 2131231315;
    public static final int ic_report_content = 2131231316;
    public static final int ic_report_problem = 2131231317;
    public static final int ic_send = 2131231321;
    public static final int ic_share_hub = 2131231325;
    public static final int ic_share_post = 2131231330;
    /**
     * Several thumb icons have near-identical names, and each is a separate ID.
     * ic_outline_thumb_up is 2131231288 while ic_thumb_up_outline is 2131231360, so swapping word
     * order in a name selects a different drawable.
     */
    public static final int ic_thumb_down_filled = 2131231357;
    public static final int ic_thumb_down_outline = 2131231358;
    public static final int ic_thumb_up_filled = 2131231359;
    public static final int ic_thumb_up_outline = 2131231360;
    public static final int ic_thumbs_down_16dp = 2131231361;
    public static final int ic_thumbs_up_16dp = 2131231362;
    public static final int ic_thumbs_up_down = 2131231363;
    public static final int ic_user_image_placeholder = 2131231366;
    public static final int ic_user_image_placeholder_raster = 2131231367;
    public static final int ic_user_image_placeholder_white = 2131231368;
    public static final int ic_verified = 2131231371;
    public static final int ic_view_content = 2131231375;
    public static final int ic_view_content_raster = 2131231376;
    public static final int list_divider_circle = 2131231397;
    public static final int login_button = 2131231401;
    /**
     * mtrl_dialog_background through mtrl_tabs_default_indicator run contiguously from 2131231415
     * to 2131231424, and navigation_empty_icon follows directly at 2131231425.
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
    /**
     * The notification_ entries precede notify_panel_notification_icon_bg because the i in notifi
     * sorts before the y in notify. The whole run from 2131231430 to 2131231441 is contiguous.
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
     * post_comment_background at 2131231453 begins the last stretch. Each remaining field still
     * sits above its predecessor, with steps of 11, 1, 9, 2 and 1 down to the end.
     */
    public static final int post_comment_background = 2131231453;
    public static final int readable_shadow = 2131231464;
    public static final int readable_shadow_inverse = 2131231465;
    public static final int test_custom_background = 2131231474;
    public static final int tooltip_frame_dark = 2131231476;
    /**
     * tooltip_frame_light holds the largest value here, 2131231477, so the fields of this class
     * span 2131230772 to 2131231477. Not every int in that span is a field, as the gaps above
     * show, so a range check alone can't confirm that a number names one of these drawables.
     */
    public static final int tooltip_frame_light = 2131231477;
}
