/*
 * Holds only named int constants, one per drawable resource, so other code can refer to a resource
 * by name instead of by raw number. There are no methods, no mutable state and no required call
 * order. Each field is a public static final int set from a hexadecimal literal, so each is a
 * compile-time constant: reading one does not trigger initialization of this class, and javac
 * copies the number into every class that names it. The values rise strictly from the first field
 * to the last, and the names run in character order, so the two orders match.
 */
package com.norvofen.hamrotube;

/**
 * Declared final, so nothing can extend it. With no constructor written, Java supplies a public
 * no-argument one, but an instance would carry no state because every member is static. The $ is
 * an ordinary identifier character, so this is a top-level class in com.norvofen.hamrotube and is
 * named R$drawable wherever it is used.
 */
public final class R$drawable {
  /**
   * Lowest value in the table. Because the initializer is a constant expression, a class compiled
   * against this field stores 0x7f070034 directly in its own class file. If this number changes,
   * that class keeps the old number until it is recompiled. In decimal the value is 2130706432 +
   * 458804 = 2131165236, which is positive because it is below 0x7fffffff.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070034;
  public static final int abc_action_bar_item_background_material = 0x7f070035;
  public static final int abc_btn_borderless_material = 0x7f070036;
  public static final int abc_btn_check_material = 0x7f070037;
  /**
   * The _anim name is a separate constant, exactly one above abc_btn_check_material. Nothing here
   * links the two, so any choice between them is made by the code that reads them.
   */
  public static final int abc_btn_check_material_anim = 0x7f070038;
  /**
   * The suffixes _000 and _015 are only characters in the identifiers and play no part in the
   * values, which differ by one: 0x7f070039 and 0x7f07003a.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070039;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07003a;
  public static final int abc_btn_colored_material = 0x7f07003b;
  public static final int abc_btn_default_mtrl_shape = 0x7f07003c;
  public static final int abc_btn_radio_material = 0x7f07003d;
  public static final int abc_btn_radio_material_anim = 0x7f07003e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07003f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070040;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070041;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070042;
  public static final int abc_cab_background_internal_bg = 0x7f070043;
  public static final int abc_cab_background_top_material = 0x7f070044;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070045;
  public static final int abc_control_background_material = 0x7f070046;
  public static final int abc_dialog_material_background = 0x7f070047;
  public static final int abc_edit_text_material = 0x7f070048;
  public static final int abc_ic_ab_back_material = 0x7f070049;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07004a;
  public static final int abc_ic_clear_material = 0x7f07004b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07004c;
  public static final int abc_ic_go_search_api_material = 0x7f07004d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07004e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07004f;
  public static final int abc_ic_menu_overflow_material = 0x7f070050;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070051;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070052;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070053;
  public static final int abc_ic_search_api_material = 0x7f070054;
  public static final int abc_ic_star_black_16dp = 0x7f070055;
  public static final int abc_ic_star_black_36dp = 0x7f070056;
  public static final int abc_ic_star_black_48dp = 0x7f070057;
  public static final int abc_ic_star_half_black_16dp = 0x7f070058;
  public static final int abc_ic_star_half_black_36dp = 0x7f070059;
  public static final int abc_ic_star_half_black_48dp = 0x7f07005a;
  public static final int abc_ic_voice_search_api_material = 0x7f07005b;
  /**
   * Dark and light forms are separate numbers, 0x7f07005c and 0x7f07005d. The dark one comes first
   * because 'd' sorts before 'l'.
   */
  public static final int abc_item_background_holo_dark = 0x7f07005c;
  public static final int abc_item_background_holo_light = 0x7f07005d;
  public static final int abc_list_divider_material = 0x7f07005e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f07005f;
  public static final int abc_list_focused_holo = 0x7f070060;
  public static final int abc_list_longpressed_holo = 0x7f070061;
  public static final int abc_list_pressed_holo_dark = 0x7f070062;
  public static final int abc_list_pressed_holo_light = 0x7f070063;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070064;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070065;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070066;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070067;
  public static final int abc_list_selector_holo_dark = 0x7f070068;
  public static final int abc_list_selector_holo_light = 0x7f070069;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07006a;
  public static final int abc_popup_background_mtrl_mult = 0x7f07006b;
  public static final int abc_ratingbar_indicator_material = 0x7f07006c;
  public static final int abc_ratingbar_material = 0x7f07006d;
  public static final int abc_ratingbar_small_material = 0x7f07006e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07006f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070070;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070071;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070072;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070073;
  public static final int abc_seekbar_thumb_material = 0x7f070074;
  public static final int abc_seekbar_tick_mark_material = 0x7f070075;
  public static final int abc_seekbar_track_material = 0x7f070076;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070077;
  public static final int abc_spinner_textfield_background_material = 0x7f070078;
  public static final int abc_switch_thumb_material = 0x7f070079;
  public static final int abc_switch_track_mtrl_alpha = 0x7f07007a;
  public static final int abc_tab_indicator_material = 0x7f07007b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07007c;
  public static final int abc_text_cursor_material = 0x7f07007d;
  /**
   * These six handle names take six consecutive values, 0x7f07007e through 0x7f070083. Code
   * holding one of them can get a sibling by arithmetic only while this exact layout holds.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07007e;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f07007f;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070080;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070081;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070082;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070083;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070084;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070085;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070086;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070087;
  public static final int abc_textfield_search_material = 0x7f070088;
  /**
   * Ends an unbroken run that starts at abc_ab_share_pack_mtrl_alpha. From 0x7f070034 to
   * 0x7f070089 the values step by exactly one per name: 0x89 - 0x34 + 1 = 137 - 52 + 1 = 86 values
   * for 86 names.
   */
  public static final int abc_vector_test = 0x7f070089;
  /**
   * The values keep rising but no longer step by one across this point. abc_vector_test + 1 is
   * 0x7f07008a, while this field is 0x7f07009a, so adding one to the previous constant does not
   * give this one.
   */
  public static final int avd_hide_password = 0x7f07009a;
  public static final int avd_show_password = 0x7f07009c;
  /**
   * Many names from here on come in _dark/_light pairs with adjacent values, dark first. Here dark
   * is 0x7f07009f and light is 0x7f0700a0. The table only stores both numbers; it encodes no rule
   * for picking one.
   */
  public static final int bg_bottom_sheet_dialog_fragment_dark = 0x7f07009f;
  public static final int bg_bottom_sheet_dialog_fragment_light = 0x7f0700a0;
  public static final int bg_circle_white = 0x7f0700a2;
  public static final int bg_circle_white_dim = 0x7f0700a3;
  public static final int bg_comment_bottom_bar_dark = 0x7f0700a5;
  public static final int bg_comment_bottom_bar_light = 0x7f0700a6;
  public static final int bg_comment_bottom_view_dark = 0x7f0700a7;
  public static final int bg_comment_bottom_view_light = 0x7f0700a8;
  public static final int bg_counter_bubble_dark = 0x7f0700a9;
  public static final int bg_counter_bubble_light = 0x7f0700aa;
  public static final int bg_hamro_login = 0x7f0700ab;
  public static final int bg_hamro_login_trans = 0x7f0700ac;
  public static final int bg_like_counter = 0x7f0700ad;
  public static final int bg_reaction_action_dark = 0x7f0700b2;
  public static final int bg_reaction_action_large_dark = 0x7f0700b3;
  /**
   * large_light comes before bg_reaction_action_light because names are compared character by
   * character. At the first difference, the 'a' of "large" sorts before the 'i' of "light". The
   * values follow the same order: 0x7f0700b4, then 0x7f0700b5.
   */
  public static final int bg_reaction_action_large_light = 0x7f0700b4;
  public static final int bg_reaction_action_light = 0x7f0700b5;
  public static final int bg_reaction_button_dark = 0x7f0700b6;
  public static final int bg_reaction_button_light = 0x7f0700b7;
  public static final int bg_send_button_dark = 0x7f0700b8;
  public static final int bg_send_button_light = 0x7f0700b9;
  public static final int bg_video_placeholder_dark = 0x7f0700bb;
  public static final int bg_video_placeholder_light = 0x7f0700bc;
  /**
   * Like every field here, this is a constant variable, so it can serve as a case label in a
   * switch over an int. Labels taken from this class never clash, because the values strictly
   * increase and so no two are equal.
   */
  public static final int birthdayicon = 0x7f0700be;
  public static final int border_outline = 0x7f0700bf;
  public static final int border_outline_dashed_dark = 0x7f0700c0;
  public static final int border_outline_dashed_light = 0x7f0700c1;
  public static final int bottom_navigation_colors_dark = 0x7f0700c2;
  public static final int bottom_navigation_colors_light = 0x7f0700c3;
  public static final int btn_checkbox_checked_mtrl = 0x7f0700c4;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700c5;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700c6;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700c7;
  public static final int btn_clear = 0x7f0700c8;
  public static final int btn_radio_off_mtrl = 0x7f0700d4;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700d5;
  public static final int btn_radio_on_mtrl = 0x7f0700d6;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700d7;
  /**
   * chip and its three suffixed names take four consecutive values, 0x7f0700dd to 0x7f0700e0. The
   * bare name comes first because a name sorts before any longer name that extends it.
   */
  public static final int chip = 0x7f0700dd;
  public static final int chip_normal = 0x7f0700de;
  public static final int chip_pressed = 0x7f0700df;
  public static final int chip_selected = 0x7f0700e0;
  public static final int circle_light = 0x7f0700e3;
  public static final int circle_mask = 0x7f0700e4;
  public static final int collapse = 0x7f0700ea;
  /**
   * The twenty-eight constants from here through the one ending in tooltip_blue_xout form an
   * unbroken run. 0x7f070106 - 0x7f0700eb = 27, and 27 + 1 = 28, one value per name.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0700eb;
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0700ec;
  public static final int com_facebook_auth_dialog_header_background = 0x7f0700ed;
  public static final int com_facebook_button_background = 0x7f0700ee;
  public static final int com_facebook_button_icon = 0x7f0700ef;
  public static final int com_facebook_button_icon_blue = 0x7f0700f0;
  public static final int com_facebook_button_icon_white = 0x7f0700f1;
  public static final int com_facebook_button_like_background = 0x7f0700f2;
  public static final int com_facebook_button_like_icon_selected = 0x7f0700f3;
  public static final int com_facebook_button_login_background = 0x7f0700f4;
  public static final int com_facebook_button_login_logo = 0x7f0700f5;
  public static final int com_facebook_button_login_silver_background = 0x7f0700f6;
  public static final int com_facebook_button_send_background = 0x7f0700f7;
  public static final int com_facebook_button_send_icon_blue = 0x7f0700f8;
  public static final int com_facebook_button_send_icon_white = 0x7f0700f9;
  public static final int com_facebook_close = 0x7f0700fa;
  public static final int com_facebook_favicon_blue = 0x7f0700fb;
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0700fc;
  public static final int com_facebook_profile_picture_blank_square = 0x7f0700fd;
  public static final int com_facebook_send_button_icon = 0x7f0700fe;
  public static final int com_facebook_tooltip_black_background = 0x7f0700ff;
  public static final int com_facebook_tooltip_black_bottomnub = 0x7f070100;
  public static final int com_facebook_tooltip_black_topnub = 0x7f070101;
  public static final int com_facebook_tooltip_black_xout = 0x7f070102;
  public static final int com_facebook_tooltip_blue_background = 0x7f070103;
  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f070104;
  public static final int com_facebook_tooltip_blue_topnub = 0x7f070105;
  public static final int com_facebook_tooltip_blue_xout = 0x7f070106;
  /**
   * Sorts ahead of the common_google names below because 'f' precedes 'g'. The value continues the
   * run from the previous constant: 0x7f070106 + 1 = 0x7f070107.
   */
  public static final int common_full_open_on_phone = 0x7f070107;
  public static final int common_google_signin_btn_icon_dark = 0x7f070108;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f070109;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f07010a;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f07010b;
  public static final int common_google_signin_btn_icon_disabled = 0x7f07010c;
  public static final int common_google_signin_btn_icon_light = 0x7f07010d;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f07010e;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f07010f;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070110;
  public static final int common_google_signin_btn_text_dark = 0x7f070111;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f070112;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f070113;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f070114;
  public static final int common_google_signin_btn_text_disabled = 0x7f070115;
  public static final int common_google_signin_btn_text_light = 0x7f070116;
  public static final int common_google_signin_btn_text_light_focused = 0x7f070117;
  public static final int common_google_signin_btn_text_light_normal = 0x7f070118;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f070119;
  public static final int date_picker_button_selector_dark = 0x7f07011a;
  public static final int date_picker_button_selector_light = 0x7f07011b;
  public static final int design_bottom_navigation_item_background = 0x7f07011c;
  public static final int design_fab_background = 0x7f07011d;
  public static final int design_ic_visibility = 0x7f07011e;
  public static final int design_ic_visibility_off = 0x7f07011f;
  public static final int design_password_eye = 0x7f070120;
  public static final int design_snackbar_background = 0x7f070121;
  public static final int divider_social_content_dark = 0x7f070123;
  public static final int divider_social_content_light = 0x7f070124;
  public static final int drawer_item_selector_dark = 0x7f070126;
  public static final int drawer_item_selector_light = 0x7f070127;
  /**
   * From here through googleg_standard_color_18 the values step by exactly one, 0x7f070128 to
   * 0x7f07015c. That is 0x15c - 0x128 + 1 = 52 + 1 = 53 consecutive numbers for 53 names.
   */
  public static final int exo_controls_fastforward = 0x7f070128;
  public static final int exo_controls_fullscreen_enter = 0x7f070129;
  public static final int exo_controls_fullscreen_exit = 0x7f07012a;
  public static final int exo_controls_next = 0x7f07012b;
  public static final int exo_controls_pause = 0x7f07012c;
  public static final int exo_controls_play = 0x7f07012d;
  public static final int exo_controls_previous = 0x7f07012e;
  public static final int exo_controls_repeat_all = 0x7f07012f;
  public static final int exo_controls_repeat_off = 0x7f070130;
  public static final int exo_controls_repeat_one = 0x7f070131;
  public static final int exo_controls_rewind = 0x7f070132;
  public static final int exo_controls_shuffle = 0x7f070133;
  public static final int exo_edit_mode_logo = 0x7f070134;
  public static final int exo_icon_fastforward = 0x7f070135;
  public static final int exo_icon_next = 0x7f070136;
  public static final int exo_icon_pause = 0x7f070137;
  public static final int exo_icon_play = 0x7f070138;
  public static final int exo_icon_previous = 0x7f070139;
  public static final int exo_icon_rewind = 0x7f07013a;
  public static final int exo_icon_stop = 0x7f07013b;
  public static final int exo_notification_fastforward = 0x7f07013c;
  public static final int exo_notification_next = 0x7f07013d;
  public static final int exo_notification_pause = 0x7f07013e;
  public static final int exo_notification_play = 0x7f07013f;
  public static final int exo_notification_previous = 0x7f070140;
  public static final int exo_notification_rewind = 0x7f070141;
  public static final int exo_notification_small_icon = 0x7f070142;
  public static final int exo_notification_stop = 0x7f070143;
  public static final int fb = 0x7f070144;
  public static final int fg_reaction_button = 0x7f070145;
  /**
   * The eleven fui_ic_ names take 0x7f070146 through 0x7f070150. The ten
   * fui_idp_button_background_ names then take 0x7f070151 through 0x7f07015a. Both blocks sit
   * inside the single consecutive run above.
   */
  public static final int fui_ic_anonymous_white_24dp = 0x7f070146;
  public static final int fui_ic_apple_white_24dp = 0x7f070147;
  public static final int fui_ic_check_circle_black_128dp = 0x7f070148;
  public static final int fui_ic_facebook_white_22dp = 0x7f070149;
  public static final int fui_ic_github_white_24dp = 0x7f07014a;
  public static final int fui_ic_googleg_color_24dp = 0x7f07014b;
  public static final int fui_ic_mail_white_24dp = 0x7f07014c;
  public static final int fui_ic_microsoft_24dp = 0x7f07014d;
  public static final int fui_ic_phone_white_24dp = 0x7f07014e;
  public static final int fui_ic_twitter_bird_white_24dp = 0x7f07014f;
  public static final int fui_ic_yahoo_24dp = 0x7f070150;
  public static final int fui_idp_button_background_anonymous = 0x7f070151;
  public static final int fui_idp_button_background_apple = 0x7f070152;
  public static final int fui_idp_button_background_email = 0x7f070153;
  public static final int fui_idp_button_background_facebook = 0x7f070154;
  public static final int fui_idp_button_background_github = 0x7f070155;
  public static final int fui_idp_button_background_google = 0x7f070156;
  public static final int fui_idp_button_background_microsoft = 0x7f070157;
  public static final int fui_idp_button_background_phone = 0x7f070158;
  public static final int fui_idp_button_background_twitter = 0x7f070159;
  public static final int fui_idp_button_background_yahoo = 0x7f07015a;
  public static final int googleg_disabled_color_18 = 0x7f07015b;
  public static final int googleg_standard_color_18 = 0x7f07015c;
  public static final int gray_background_rounder_corner_dark = 0x7f07015e;
  public static final int gray_background_rounder_corner_light = 0x7f07015f;
  /**
   * The ic_ names are the largest prefix group below, running from 0x7f070167 to 0x7f070290.
   * Unlike the runs above, their values often skip between neighbours, so a neighbouring name
   * usually cannot be reached by adding one.
   */
  public static final int ic_account_active = 0x7f070167;
  public static final int ic_account_organization = 0x7f070168;
  public static final int ic_action_cancel = 0x7f070169;
  public static final int ic_action_logoff = 0x7f07016d;
  public static final int ic_action_navigation_refresh_green_dark = 0x7f07016e;
  public static final int ic_action_share = 0x7f070170;
  public static final int ic_action_social_share_green = 0x7f070171;
  public static final int ic_add_comment = 0x7f070176;
  public static final int ic_all_reactions_16dp = 0x7f07017c;
  public static final int ic_arrow_back = 0x7f070181;
  public static final int ic_arrow_drop_down_24dp_dark = 0x7f070183;
  public static final int ic_arrow_drop_down_24dp_light = 0x7f070184;
  public static final int ic_arrow_drop_up_24dp_dark = 0x7f070185;
  public static final int ic_arrow_drop_up_24dp_light = 0x7f070186;
  public static final int ic_baseline_thumb_down = 0x7f07018b;
  public static final int ic_baseline_thumb_up = 0x7f07018c;
  public static final int ic_broken_image_black_24dp = 0x7f07018e;
  public static final int ic_calendar_black_24dp = 0x7f070190;
  public static final int ic_clear_black_24dp = 0x7f070195;
  public static final int ic_close_black_24dp = 0x7f070197;
  public static final int ic_comment_16dp = 0x7f070199;
  public static final int ic_comment_black_16dp = 0x7f07019b;
  public static final int ic_comment_black_24dp = 0x7f07019c;
  public static final int ic_comment_empty_placeholder_image = 0x7f07019d;
  public static final int ic_delete_black = 0x7f0701a1;
  public static final int ic_delete_black_24dp = 0x7f0701a2;
  public static final int ic_dislike = 0x7f0701a5;
  public static final int ic_dot = 0x7f0701a6;
  public static final int ic_edit = 0x7f0701a8;
  public static final int ic_edit_black_24dp = 0x7f0701a9;
  public static final int ic_edit_raster = 0x7f0701aa;
  public static final int ic_error = 0x7f0701ad;
  public static final int ic_error_outline_black_48dp = 0x7f0701ae;
  public static final int ic_exit_to_app_black_24dp = 0x7f0701b1;
  public static final int ic_exit_to_app_raster = 0x7f0701b2;
  public static final int ic_favorite_black_24dp = 0x7f0701b4;
  public static final int ic_favorite_border_black_24dp = 0x7f0701b5;
  public static final int ic_format_list_bulleted_black_24dp = 0x7f0701bd;
  public static final int ic_gallery = 0x7f0701c2;
  public static final int ic_hamro_login = 0x7f0701cd;
  public static final int ic_hamro_logo = 0x7f0701ce;
  public static final int ic_hamro_logo_raster = 0x7f0701cf;
  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0701de;
  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0701df;
  public static final int ic_keyboard_arrow_up_24dp_dark = 0x7f0701e0;
  public static final int ic_keyboard_arrow_up_24dp_light = 0x7f0701e1;
  public static final int ic_launcher = 0x7f0701e7;
  public static final int ic_launcher_background = 0x7f0701e8;
  public static final int ic_launcher_foreground = 0x7f0701e9;
  public static final int ic_location = 0x7f0701f0;
  public static final int ic_menu_arrow_down_black_24dp = 0x7f0701f8;
  public static final int ic_menu_arrow_up_black_24dp = 0x7f0701f9;
  public static final int ic_menu_moreoverflow_card_dark_normal = 0x7f0701fa;
  public static final int ic_menu_moreoverflow_card_dark_pressed = 0x7f0701fb;
  public static final int ic_mode_comment = 0x7f0701fd;
  public static final int ic_more_vert = 0x7f070201;
  public static final int ic_mtrl_checked_circle = 0x7f070203;
  public static final int ic_mtrl_chip_checked_black = 0x7f070204;
  public static final int ic_mtrl_chip_checked_circle = 0x7f070205;
  public static final int ic_mtrl_chip_close_circle = 0x7f070206;
  public static final int ic_next = 0x7f07020a;
  public static final int ic_notifcations_raster = 0x7f07020e;
  public static final int ic_notification = 0x7f07020f;
  public static final int ic_notification_white = 0x7f070230;
  public static final int ic_notifications = 0x7f070231;
  public static final int ic_outline_thumb_down = 0x7f070237;
  public static final int ic_outline_thumb_up = 0x7f070238;
  public static final int ic_play_arrow_black_24dp = 0x7f07023b;
  public static final int ic_play_arrow_white_24dp = 0x7f07023c;
  /**
   * The eight ic_react_ names are consecutive, from 0x7f070245 to 0x7f07024c.
   * ic_refresh_black_24dp follows at 0x7f070251, not at 0x7f07024d.
   */
  public static final int ic_react_android = 0x7f070245;
  public static final int ic_react_face = 0x7f070246;
  public static final int ic_react_flower = 0x7f070247;
  public static final int ic_react_money = 0x7f070248;
  public static final int ic_react_person = 0x7f070249;
  public static final int ic_react_run = 0x7f07024a;
  public static final int ic_react_smile = 0x7f07024b;
  public static final int ic_react_timer = 0x7f07024c;
  public static final int ic_refresh_black_24dp = 0x7f070251;
  public static final int ic_replies_16dp = 0x7f070252;
  public static final int ic_report_black = 0x7f070253;
  public static final int ic_report_content = 0x7f070254;
  public static final int ic_report_problem = 0x7f070255;
  public static final int ic_search = 0x7f070258;
  public static final int ic_send = 0x7f070259;
  public static final int ic_share_black_24dp = 0x7f07025b;
  public static final int ic_share_hub = 0x7f07025d;
  public static final int ic_share_post = 0x7f070262;
  public static final int ic_social_facebook = 0x7f070268;
  public static final int ic_social_sms = 0x7f070269;
  public static final int ic_social_tweeter = 0x7f07026a;
  public static final int ic_social_viber = 0x7f07026b;
  public static final int ic_sync_extra_light = 0x7f070279;
  public static final int ic_sync_extra_light_raster = 0x7f07027a;
  public static final int ic_sync_light = 0x7f07027b;
  public static final int ic_sync_light_raster = 0x7f07027c;
  /**
   * Eight consecutive values, 0x7f07027d to 0x7f070284. The ic_thumbs_ names follow the ic_thumb_
   * names because '_' (0x5F) sorts before 's' (0x73).
   */
  public static final int ic_thumb_down_filled = 0x7f07027d;
  public static final int ic_thumb_down_outline = 0x7f07027e;
  public static final int ic_thumb_up_filled = 0x7f07027f;
  public static final int ic_thumb_up_outline = 0x7f070280;
  public static final int ic_thumbs_down_16dp = 0x7f070281;
  public static final int ic_thumbs_up_16dp = 0x7f070282;
  public static final int ic_thumbs_up_down = 0x7f070283;
  public static final int ic_tick_white = 0x7f070284;
  public static final int ic_user_image_placeholder = 0x7f070286;
  public static final int ic_user_image_placeholder_raster = 0x7f070287;
  public static final int ic_user_image_placeholder_white = 0x7f070288;
  public static final int ic_verified = 0x7f07028b;
  public static final int ic_view_content = 0x7f07028f;
  public static final int ic_view_content_raster = 0x7f070290;
  /**
   * The five image_placeholder names are consecutive, 0x7f070299 to 0x7f07029d. The bare name
   * again comes first, ahead of its suffixed forms.
   */
  public static final int image_placeholder = 0x7f070299;
  public static final int image_placeholder_dark = 0x7f07029a;
  public static final int image_placeholder_light = 0x7f07029b;
  public static final int image_placeholder_rounded_dark = 0x7f07029c;
  public static final int image_placeholder_rounded_light = 0x7f07029d;
  public static final int line_divider1_dark = 0x7f0702a3;
  public static final int line_divider1_light = 0x7f0702a4;
  public static final int list_divider_circle = 0x7f0702a5;
  public static final int list_divider_dark = 0x7f0702a6;
  public static final int list_divider_light = 0x7f0702a7;
  public static final int list_selector = 0x7f0702a8;
  public static final int login_button = 0x7f0702a9;
  public static final int menu_btn = 0x7f0702ab;
  /**
   * From here through navigation_empty_icon the values step by one, 0x7f0702ad to 0x7f0702c1. That
   * is 0x2c1 - 0x2ad + 1 = 20 + 1 = 21 names.
   */
  public static final int messages = 0x7f0702ad;
  public static final int messenger_bubble_large_blue = 0x7f0702ae;
  public static final int messenger_bubble_large_white = 0x7f0702af;
  public static final int messenger_bubble_small_blue = 0x7f0702b0;
  public static final int messenger_bubble_small_white = 0x7f0702b1;
  public static final int messenger_button_blue_bg_round = 0x7f0702b2;
  public static final int messenger_button_blue_bg_selector = 0x7f0702b3;
  public static final int messenger_button_send_round_shadow = 0x7f0702b4;
  public static final int messenger_button_white_bg_round = 0x7f0702b5;
  public static final int messenger_button_white_bg_selector = 0x7f0702b6;
  public static final int mtrl_dialog_background = 0x7f0702b7;
  public static final int mtrl_dropdown_arrow = 0x7f0702b8;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0702b9;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0702ba;
  public static final int mtrl_ic_cancel = 0x7f0702bb;
  public static final int mtrl_ic_error = 0x7f0702bc;
  public static final int mtrl_popupmenu_background = 0x7f0702bd;
  public static final int mtrl_popupmenu_background_dark = 0x7f0702be;
  public static final int mtrl_slider_label = 0x7f0702bf;
  public static final int mtrl_tabs_default_indicator = 0x7f0702c0;
  public static final int navigation_empty_icon = 0x7f0702c1;
  public static final int news_detail_fragment_background_shape_dark = 0x7f0702c2;
  public static final int news_detail_fragment_background_shape_light = 0x7f0702c3;
  /**
   * Twelve consecutive values, 0x7f0702c6 to 0x7f0702d1. notify_panel_notification_icon_bg comes
   * after the notification_ names because 'y' sorts after 'i' at the first character where they
   * differ.
   */
  public static final int notification_action_background = 0x7f0702c6;
  public static final int notification_bg = 0x7f0702c7;
  public static final int notification_bg_low = 0x7f0702c8;
  public static final int notification_bg_low_normal = 0x7f0702c9;
  public static final int notification_bg_low_pressed = 0x7f0702ca;
  public static final int notification_bg_normal = 0x7f0702cb;
  public static final int notification_bg_normal_pressed = 0x7f0702cc;
  public static final int notification_icon_background = 0x7f0702cd;
  public static final int notification_template_icon_bg = 0x7f0702ce;
  public static final int notification_template_icon_low_bg = 0x7f0702cf;
  public static final int notification_tile_bg = 0x7f0702d0;
  public static final int notify_panel_notification_icon_bg = 0x7f0702d1;
  public static final int person_image_empty = 0x7f0702d4;
  public static final int photo_item_foreground = 0x7f0702d5;
  public static final int photo_item_foreground_borderless = 0x7f0702d6;
  public static final int photogrid_list_selector = 0x7f0702d7;
  public static final int places_ic_clear = 0x7f0702d8;
  public static final int places_ic_search = 0x7f0702d9;
  public static final int popup_item_background = 0x7f0702dc;
  public static final int post_comment_background = 0x7f0702dd;
  public static final int powered_by_google_dark = 0x7f0702de;
  public static final int powered_by_google_light = 0x7f0702df;
  public static final int readable_shadow = 0x7f0702e8;
  public static final int readable_shadow_inverse = 0x7f0702e9;
  public static final int rounded_layout = 0x7f0702ed;
  public static final int rounded_shape = 0x7f0702ee;
  public static final int spinner_triangle = 0x7f0702f0;
  public static final int spinner_triangle_sub = 0x7f0702f1;
  public static final int test_custom_background = 0x7f0702f2;
  public static final int tooltip_frame_dark = 0x7f0702f4;
  public static final int tooltip_frame_light = 0x7f0702f5;
  public static final int transparent_background = 0x7f0702f6;
  /**
   * The double underscore is part of each name as written. Java treats it as ordinary identifier
   * characters, and it places these names before "twitter" because '_' sorts before 'i'.
   */
  public static final int tw__action_heart_off_default = 0x7f0702f7;
  public static final int tw__action_heart_on_default = 0x7f0702f8;
  public static final int tw__bg_media_badge = 0x7f0702f9;
  public static final int tw__call_to_action = 0x7f0702fa;
  public static final int tw__gif_badge = 0x7f0702fc;
  /**
   * Sixty frame names, with suffixes 00000 through 00059, hold sixty consecutive values from
   * 0x7f0702fd to 0x7f070338. Frame n therefore equals this field plus n. For example, frame 00010
   * is 0x7f0702fd + 10 = 0x7f070307, which matches its own line. Index arithmetic of this kind
   * depends on the frames staying contiguous.
   */
  public static final int tw__heart_animation_detail_60fps_00000 = 0x7f0702fd;
  public static final int tw__heart_animation_detail_60fps_00001 = 0x7f0702fe;
  public static final int tw__heart_animation_detail_60fps_00002 = 0x7f0702ff;
  public static final int tw__heart_animation_detail_60fps_00003 = 0x7f070300;
  public static final int tw__heart_animation_detail_60fps_00004 = 0x7f070301;
  public static final int tw__heart_animation_detail_60fps_00005 = 0x7f070302;
  public static final int tw__heart_animation_detail_60fps_00006 = 0x7f070303;
  public static final int tw__heart_animation_detail_60fps_00007 = 0x7f070304;
  public static final int tw__heart_animation_detail_60fps_00008 = 0x7f070305;
  public static final int tw__heart_animation_detail_60fps_00009 = 0x7f070306;
  public static final int tw__heart_animation_detail_60fps_00010 = 0x7f070307;
  public static final int tw__heart_animation_detail_60fps_00011 = 0x7f070308;
  public static final int tw__heart_animation_detail_60fps_00012 = 0x7f070309;
  public static final int tw__heart_animation_detail_60fps_00013 = 0x7f07030a;
  public static final int tw__heart_animation_detail_60fps_00014 = 0x7f07030b;
  public static final int tw__heart_animation_detail_60fps_00015 = 0x7f07030c;
  public static final int tw__heart_animation_detail_60fps_00016 = 0x7f07030d;
  public static final int tw__heart_animation_detail_60fps_00017 = 0x7f07030e;
  public static final int tw__heart_animation_detail_60fps_00018 = 0x7f07030f;
  public static final int tw__heart_animation_detail_60fps_00019 = 0x7f070310;
  public static final int tw__heart_animation_detail_60fps_00020 = 0x7f070311;
  public static final int tw__heart_animation_detail_60fps_00021 = 0x7f070312;
  public static final int tw__heart_animation_detail_60fps_00022 = 0x7f070313;
  public static final int tw__heart_animation_detail_60fps_00023 = 0x7f070314;
  public static final int tw__heart_animation_detail_60fps_00024 = 0x7f070315;
  public static final int tw__heart_animation_detail_60fps_00025 = 0x7f070316;
  public static final int tw__heart_animation_detail_60fps_00026 = 0x7f070317;
  public static final int tw__heart_animation_detail_60fps_00027 = 0x7f070318;
  public static final int tw__heart_animation_detail_60fps_00028 = 0x7f070319;
  public static final int tw__heart_animation_detail_60fps_00029 = 0x7f07031a;
  public static final int tw__heart_animation_detail_60fps_00030 = 0x7f07031b;
  public static final int tw__heart_animation_detail_60fps_00031 = 0x7f07031c;
  public static final int tw__heart_animation_detail_60fps_00032 = 0x7f07031d;
  public static final int tw__heart_animation_detail_60fps_00033 = 0x7f07031e;
  public static final int tw__heart_animation_detail_60fps_00034 = 0x7f07031f;
  public static final int tw__heart_animation_detail_60fps_00035 = 0x7f070320;
  public static final int tw__heart_animation_detail_60fps_00036 = 0x7f070321;
  public static final int tw__heart_animation_detail_60fps_00037 = 0x7f070322;
  public static final int tw__heart_animation_detail_60fps_00038 = 0x7f070323;
  public static final int tw__heart_animation_detail_60fps_00039 = 0x7f070324;
  public static final int tw__heart_animation_detail_60fps_00040 = 0x7f070325;
  public static final int tw__heart_animation_detail_60fps_00041 = 0x7f070326;
  public static final int tw__heart_animation_detail_60fps_00042 = 0x7f070327;
  public static final int tw__heart_animation_detail_60fps_00043 = 0x7f070328;
  public static final int tw__heart_animation_detail_60fps_00044 = 0x7f070329;
  public static final int tw__heart_animation_detail_60fps_00045 = 0x7f07032a;
  public static final int tw__heart_animation_detail_60fps_00046 = 0x7f07032b;
  public static final int tw__heart_animation_detail_60fps_00047 = 0x7f07032c;
  public static final int tw__heart_animation_detail_60fps_00048 = 0x7f07032d;
  public static final int tw__heart_animation_detail_60fps_00049 = 0x7f07032e;
  public static final int tw__heart_animation_detail_60fps_00050 = 0x7f07032f;
  public static final int tw__heart_animation_detail_60fps_00051 = 0x7f070330;
  public static final int tw__heart_animation_detail_60fps_00052 = 0x7f070331;
  public static final int tw__heart_animation_detail_60fps_00053 = 0x7f070332;
  public static final int tw__heart_animation_detail_60fps_00054 = 0x7f070333;
  public static final int tw__heart_animation_detail_60fps_00055 = 0x7f070334;
  public static final int tw__heart_animation_detail_60fps_00056 = 0x7f070335;
  public static final int tw__heart_animation_detail_60fps_00057 = 0x7f070336;
  public static final int tw__heart_animation_detail_60fps_00058 = 0x7f070337;
  /**
   * Last frame: 0x7f0702fd + 59 = 0x7f070338. The next constant, 0x7f070339, continues the
   * sequence, so an index of 60 added to frame 00000 lands on tw__ic_gif_badge, not on a frame.
   */
  public static final int tw__heart_animation_detail_60fps_00059 = 0x7f070338;
  public static final int tw__ic_gif_badge = 0x7f070339;
  public static final int tw__ic_inline_share = 0x7f07033a;
  public static final int tw__ic_logo_blue = 0x7f07033b;
  public static final int tw__ic_logo_default = 0x7f07033c;
  public static final int tw__ic_logo_white = 0x7f07033d;
  public static final int tw__ic_play_default = 0x7f07033e;
  public static final int tw__ic_play_pressed = 0x7f07033f;
  public static final int tw__ic_retweet_dark = 0x7f070340;
  public static final int tw__ic_retweet_light = 0x7f070341;
  public static final int tw__ic_seekbar_bg = 0x7f070342;
  public static final int tw__ic_seekbar_progress_bg = 0x7f070343;
  public static final int tw__ic_seekbar_secondary_bg = 0x7f070344;
  public static final int tw__ic_tweet_photo_error_dark = 0x7f070345;
  public static final int tw__ic_tweet_photo_error_light = 0x7f070346;
  public static final int tw__ic_tweet_verified = 0x7f070347;
  public static final int tw__ic_video_pause = 0x7f070348;
  public static final int tw__ic_video_pause_pressed = 0x7f070349;
  public static final int tw__ic_video_play = 0x7f07034a;
  public static final int tw__ic_video_play_pressed = 0x7f07034b;
  public static final int tw__ic_video_replay = 0x7f07034c;
  public static final int tw__ic_video_replay_pressed = 0x7f07034d;
  public static final int tw__ic_vine_badge = 0x7f07034e;
  public static final int tw__like_action = 0x7f07034f;
  public static final int tw__login_btn = 0x7f070350;
  public static final int tw__login_btn_default = 0x7f070351;
  public static final int tw__login_btn_disabled = 0x7f070352;
  public static final int tw__login_btn_pressed = 0x7f070353;
  public static final int tw__player_overlay = 0x7f070354;
  public static final int tw__quote_tweet_border = 0x7f070355;
  public static final int tw__seekbar_thumb = 0x7f070356;
  public static final int tw__share_action = 0x7f070357;
  public static final int tw__video_pause_btn = 0x7f070358;
  public static final int tw__video_play_btn = 0x7f070359;
  public static final int tw__video_replay_btn = 0x7f07035a;
  public static final int tw__video_seekbar = 0x7f07035b;
  public static final int tw__vine_badge = 0x7f07035c;
  public static final int twitter = 0x7f07035d;
  /**
   * Highest value in the table, 2130706432 + 459614 = 2131166046 in decimal. Every value from
   * 0x7f070034 up to this one has the same upper sixteen bits, 0x7f07, and all are positive as
   * Java ints.
   */
  public static final int viber = 0x7f07035e;
}
