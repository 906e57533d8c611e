/*
 * Maps each string resource name of the app and of the libraries it bundles to a fixed int ID.
 * Code can then refer to a string through a checked constant and get the text at run time from
 * Android's resource system. No text is stored here: every member is a public static final int,
 * and there are no methods, so there is no shared state and no call order to follow. A caller
 * passes one of these IDs to a lookup such as Context.getString or Resources.getString, which
 * returns the text for the current configuration. Each value is a compile-time constant, so javac
 * copies the number into every class that reads it instead of loading it from this class at run
 * time.
 */
package com.norvofen.everestdb;

/**
 * Final and made only of static fields, so it cannot be subclassed and no instance state exists.
 * No constructor is written, so Java supplies a default one, but an instance would carry nothing.
 * Editing a value here does not reach classes already compiled against the old number, because
 * they hold their own inlined copy.
 */
public final class R$string {
    /**
     * Each ID in this class is distinct. The first two differ by exactly one, 2131886214 and
     * 2131886215, but the next value jumps to 2131886233, so the numbering has gaps. No caller may
     * derive an ID by adding an offset to another one.
     */
    public static final int Utility_msg = 2131886214;
    public static final int Utility_serverErr = 2131886215;
    /**
     * The abc_ entries run without gaps from 2131886233 to 2131886259, which is 27 values for 27
     * names. Any separately compiled code that inlined these numbers keeps its own copies, so if a
     * value here differs from the one that code was built with, that code resolves a different
     * string.
     */
    public static final int abc_action_bar_home_description = 2131886233;
    public static final int abc_action_bar_up_description = 2131886234;
    public static final int abc_action_menu_overflow_description = 2131886235;
    public static final int abc_action_mode_done = 2131886236;
    public static final int abc_activity_chooser_view_see_all = 2131886237;
    public static final int abc_activitychooserview_choose_application = 2131886238;
    public static final int abc_capital_off = 2131886239;
    public static final int abc_capital_on = 2131886240;
    public static final int abc_menu_alt_shortcut_label = 2131886241;
    public static final int abc_menu_ctrl_shortcut_label = 2131886242;
    public static final int abc_menu_delete_shortcut_label = 2131886243;
    public static final int abc_menu_enter_shortcut_label = 2131886244;
    public static final int abc_menu_function_shortcut_label = 2131886245;
    public static final int abc_menu_meta_shortcut_label = 2131886246;
    public static final int abc_menu_shift_shortcut_label = 2131886247;
    public static final int abc_menu_space_shortcut_label = 2131886248;
    public static final int abc_menu_sym_shortcut_label = 2131886249;
    public static final int abc_prepend_shortcut_label = 2131886250;
    public static final int abc_search_hint = 2131886251;
    public static final int abc_searchview_description_clear = 2131886252;
    public static final int abc_searchview_description_query = 2131886253;
    public static final int abc_searchview_description_search = 2131886254;
    public static final int abc_searchview_description_submit = 2131886255;
    public static final int abc_searchview_description_voice = 2131886256;
    public static final int abc_shareactionprovider_share_with = 2131886257;
    public static final int abc_shareactionprovider_share_with_application = 2131886258;
    public static final int abc_toolbar_collapse_description = 2131886259;
    /**
     * alert_ok is 2131886346 and alert_yes is 2131886348, so 2131886347 belongs to no field in
     * this class. Gaps like this are normal in the numbering and need no entry.
     */
    public static final int alert_no = 2131886345;
    public static final int alert_ok = 2131886346;
    public static final int alert_yes = 2131886348;
    public static final int all_set_message = 2131886350;
    public static final int app_name = 2131886356;
    public static final int appbar_scrolling_view_behavior = 2131886359;
    public static final int bottom_sheet_behavior = 2131886384;
    public static final int character_counter_content_description = 2131886414;
    public static final int character_counter_overflowed_content_description = 2131886415;
    public static final int character_counter_pattern = 2131886416;
    public static final int chip_text = 2131886418;
    public static final int clear_text_end_icon_content_description = 2131886422;
    /**
     * Declaration order is not numeric order. comment_bottom_loading (2131886449) comes before the
     * com_facebook_ group (2131886424 to 2131886447), and comment_bottom_error (2131886448) is
     * declared after that group. A lookup uses only the value, so moving lines changes nothing.
     * Changing a value changes which string every newly compiled caller reads.
     */
    public static final int comment_bottom_loading = 2131886449;
    /**
     * comment_count_zero, comment_count_one and comment_count_other are three separate string IDs,
     * 2131886453, 2131886451 and 2131886452, not one plurals resource, because they are declared
     * in this string class. Whatever code shows a count must pick the ID itself; a count such as 2
     * has no entry of its own, only the _other one.
     */
    public static final int comment_count_action = 2131886450;
    public static final int comment_count_one = 2131886451;
    public static final int comment_count_other = 2131886452;
    public static final int comment_count_zero = 2131886453;
    public static final int comment_load_error = 2131886454;
    public static final int comment_one = 2131886455;
    public static final int comment_other = 2131886456;
    public static final int comment_zero = 2131886457;
    /**
     * The com_facebook_ IDs run from 2131886424 to 2131886447 and are consecutive except for one
     * skip: logged_in_using_facebook is 2131886438 and send_button_text is 2131886440, so
     * 2131886439 has no field here.
     */
    public static final int com_facebook_device_auth_instructions = 2131886424;
    public static final int com_facebook_image_download_unknown_error = 2131886425;
    public static final int com_facebook_internet_permission_error_message = 2131886426;
    public static final int com_facebook_internet_permission_error_title = 2131886427;
    public static final int com_facebook_like_button_liked = 2131886428;
    public static final int com_facebook_like_button_not_liked = 2131886429;
    public static final int com_facebook_loading = 2131886430;
    public static final int com_facebook_loginview_cancel_action = 2131886431;
    public static final int com_facebook_loginview_log_in_button = 2131886432;
    public static final int com_facebook_loginview_log_in_button_continue = 2131886433;
    public static final int com_facebook_loginview_log_in_button_long = 2131886434;
    public static final int com_facebook_loginview_log_out_action = 2131886435;
    public static final int com_facebook_loginview_log_out_button = 2131886436;
    public static final int com_facebook_loginview_logged_in_as = 2131886437;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131886438;
    public static final int com_facebook_send_button_text = 2131886440;
    public static final int com_facebook_share_button_text = 2131886441;
    public static final int com_facebook_smart_device_instructions = 2131886442;
    public static final int com_facebook_smart_device_instructions_or = 2131886443;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131886444;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131886445;
    public static final int com_facebook_smart_login_confirmation_title = 2131886446;
    public static final int com_facebook_tooltip_default = 2131886447;
    public static final int comment_bottom_error = 2131886448;
    /**
     * The common_google_play_services_ entries run without gaps from 2131886458 to 2131886472, 15
     * values for 15 names. common_open_on_phone and the two sign-in button texts follow directly
     * at 2131886473 to 2131886475.
     */
    public static final int common_google_play_services_enable_button = 2131886458;
    public static final int common_google_play_services_enable_text = 2131886459;
    public static final int common_google_play_services_enable_title = 2131886460;
    public static final int common_google_play_services_install_button = 2131886461;
    public static final int common_google_play_services_install_text = 2131886462;
    public static final int common_google_play_services_install_title = 2131886463;
    public static final int common_google_play_services_notification_channel_name = 2131886464;
    public static final int common_google_play_services_notification_ticker = 2131886465;
    public static final int common_google_play_services_unknown_issue = 2131886466;
    public static final int common_google_play_services_unsupported_text = 2131886467;
    public static final int common_google_play_services_update_button = 2131886468;
    public static final int common_google_play_services_update_text = 2131886469;
    public static final int common_google_play_services_update_title = 2131886470;
    public static final int common_google_play_services_updating_text = 2131886471;
    public static final int common_google_play_services_wear_update_text = 2131886472;
    public static final int common_open_on_phone = 2131886473;
    public static final int common_signin_button_text = 2131886474;
    public static final int common_signin_button_text_long = 2131886475;
    public static final int confirm_logout = 2131886481;
    public static final int content_load_error = 2131886484;
    public static final int content_reaction_title = 2131886485;
    /**
     * default_web_client_id, facebook_application_id, facebook_login_protocol_scheme and
     * firebase_web_host are, like every other field, only int keys. The strings they name are read
     * at run time through the same getString path as display text, so code that needs the
     * underlying value must resolve the ID first rather than use the number.
     */
    public static final int default_web_client_id = 2131886516;
    /**
     * dislike_count_one, dislike_count_other and dislike_count_zero sit at 2131886565, 2131886566
     * and 2131886567. They follow the same three-way split as the comment and like counts, with
     * each form a separate ID that the caller chooses between.
     */
    public static final int dislike_count_one = 2131886565;
    public static final int dislike_count_other = 2131886566;
    public static final int dislike_count_zero = 2131886567;
    public static final int empty_comment_message = 2131886683;
    public static final int empty_comment_title = 2131886684;
    public static final int empty_content_title = 2131886685;
    public static final int empty_reply_message = 2131886686;
    public static final int empty_reply_title = 2131886687;
    public static final int error_icon_content_description = 2131886705;
    public static final int error_network = 2131886706;
    public static final int exposed_dropdown_menu_content_description = 2131886750;
    public static final int fab_transformation_scrim_behavior = 2131886751;
    public static final int fab_transformation_sheet_behavior = 2131886752;
    /**
     * facebook_application_id (2131886754) and facebook_login_protocol_scheme (2131886757) are
     * three apart, and firebase_web_host jumps to 2131886772. Values in this region are sparse, so
     * neighbouring names do not imply neighbouring numbers.
     */
    public static final int facebook_application_id = 2131886754;
    public static final int facebook_login_protocol_scheme = 2131886757;
    public static final int firebase_web_host = 2131886772;
    /**
     * The fui_ group is the longest unbroken run here: 2131886802 to 2131886895 inclusive is 94
     * values, and exactly 94 fui_ names are declared. Any insertion into that library's resources
     * would shift these numbers, so they must be regenerated together with the library and not
     * edited by hand.
     */
    public static final int fui_accessibility_logo = 2131886802;
    public static final int fui_auto_verified = 2131886803;
    public static final int fui_button_text_save = 2131886804;
    public static final int fui_button_text_send = 2131886805;
    public static final int fui_cancel = 2131886806;
    public static final int fui_confirm_recovery_body = 2131886807;
    public static final int fui_continue = 2131886808;
    public static final int fui_default_toolbar_title = 2131886809;
    public static final int fui_email_account_creation_error = 2131886810;
    public static final int fui_email_field_name = 2131886811;
    public static final int fui_email_hint = 2131886812;
    public static final int fui_email_link_confirm_email_header = 2131886813;
    public static final int fui_email_link_confirm_email_message = 2131886814;
    public static final int fui_email_link_cross_device_linking_text = 2131886815;
    public static final int fui_email_link_cross_device_sign_in_button_text = 2131886816;
    public static final int fui_email_link_different_anonymous_user_header = 2131886817;
    public static final int fui_email_link_different_anonymous_user_message = 2131886818;
    public static final int fui_email_link_dismiss_button = 2131886819;
    public static final int fui_email_link_email_sent = 2131886820;
    public static final int fui_email_link_header = 2131886821;
    public static final int fui_email_link_invalid_link_header = 2131886822;
    public static final int fui_email_link_invalid_link_message = 2131886823;
    public static final int fui_email_link_resend = 2131886824;
    public static final int fui_email_link_trouble_getting_email_header = 2131886825;
    public static final int fui_email_link_trouble_getting_email_resend_solution = 2131886826;
    public static final int fui_email_link_trouble_getting_possible_fixes = 2131886827;
    public static final int fui_email_link_wrong_device_header = 2131886828;
    public static final int fui_email_link_wrong_device_message = 2131886829;
    public static final int fui_enter_confirmation_code = 2131886830;
    public static final int fui_error_email_does_not_exist = 2131886831;
    public static final int fui_error_invalid_password = 2131886832;
    public static final int fui_error_quota_exceeded = 2131886833;
    public static final int fui_error_session_expired = 2131886834;
    public static final int fui_error_too_many_attempts = 2131886835;
    public static final int fui_error_unknown = 2131886836;
    public static final int fui_idp_name_email = 2131886837;
    public static final int fui_idp_name_facebook = 2131886838;
    public static final int fui_idp_name_github = 2131886839;
    public static final int fui_idp_name_google = 2131886840;
    public static final int fui_idp_name_phone = 2131886841;
    public static final int fui_idp_name_twitter = 2131886842;
    public static final int fui_incorrect_code_dialog_body = 2131886843;
    public static final int fui_invalid_email_address = 2131886844;
    public static final int fui_invalid_phone_number = 2131886845;
    public static final int fui_missing_email_address = 2131886846;
    public static final int fui_missing_first_and_last_name = 2131886847;
    public static final int fui_name_hint = 2131886848;
    public static final int fui_next_default = 2131886849;
    public static final int fui_no_internet = 2131886850;
    public static final int fui_password_hint = 2131886851;
    public static final int fui_password_recovery_body = 2131886852;
    public static final int fui_phone_hint = 2131886853;
    public static final int fui_privacy_policy = 2131886854;
    public static final int fui_progress_dialog_checking_accounts = 2131886855;
    public static final int fui_progress_dialog_loading = 2131886856;
    public static final int fui_progress_dialog_sending = 2131886857;
    public static final int fui_progress_dialog_signing_in = 2131886858;
    public static final int fui_progress_dialog_signing_up = 2131886859;
    public static final int fui_required_field = 2131886860;
    public static final int fui_resend_code = 2131886861;
    public static final int fui_resend_code_in = 2131886862;
    public static final int fui_sign_in_anonymously = 2131886863;
    public static final int fui_sign_in_default = 2131886864;
    public static final int fui_sign_in_with_apple = 2131886865;
    public static final int fui_sign_in_with_email = 2131886866;
    public static final int fui_sign_in_with_facebook = 2131886867;
    public static final int fui_sign_in_with_github = 2131886868;
    public static final int fui_sign_in_with_google = 2131886869;
    public static final int fui_sign_in_with_microsoft = 2131886870;
    public static final int fui_sign_in_with_phone = 2131886871;
    public static final int fui_sign_in_with_phone_number = 2131886872;
    public static final int fui_sign_in_with_twitter = 2131886873;
    public static final int fui_sign_in_with_yahoo = 2131886874;
    public static final int fui_sms_terms_of_service = 2131886875;
    public static final int fui_sms_terms_of_service_and_privacy_policy_extended = 2131886876;
    public static final int fui_terms_of_service = 2131886877;
    public static final int fui_title_confirm_recover_password = 2131886878;
    public static final int fui_title_recover_password_activity = 2131886879;
    public static final int fui_title_register_email = 2131886880;
    public static final int fui_title_welcome_back_idp_prompt = 2131886881;
    public static final int fui_title_welcome_back_password_prompt = 2131886882;
    public static final int fui_tos_and_pp = 2131886883;
    public static final int fui_tos_and_pp_footer = 2131886884;
    public static final int fui_trouble_signing_in = 2131886885;
    public static final int fui_verify_phone_number = 2131886886;
    public static final int fui_verify_phone_number_title = 2131886887;
    public static final int fui_verify_your_phone_title = 2131886888;
    public static final int fui_verifying = 2131886889;
    public static final int fui_welcome_back_email_header = 2131886890;
    public static final int fui_welcome_back_email_link_header = 2131886891;
    public static final int fui_welcome_back_email_link_prompt_body = 2131886892;
    public static final int fui_welcome_back_idp_header = 2131886893;
    public static final int fui_welcome_back_idp_prompt = 2131886894;
    public static final int fui_welcome_back_password_prompt_body = 2131886895;
    public static final int github_client_id = 2131886902;
    public static final int github_client_secret = 2131886903;
    /**
     * The three _tos entries are consecutive at 2131886936, 2131886937 and 2131886938, yet they
     * are declared before hide_bottom_view_on_scroll_behavior (2131886943). Numeric and
     * alphabetical order only roughly agree, and nothing relies on either.
     */
    public static final int norvofen_tos = 2131886936;
    public static final int norvofen_tos_pp = 2131886937;
    public static final int norvofen_tos_url = 2131886938;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886943;
    /**
     * hour_other and minute_other have no _one or _zero partners in this class, unlike the
     * comment, like, dislike and reply groups. Code that formats a single hour or minute has no
     * separate singular string to choose here.
     */
    public static final int hour_other = 2131886968;
    /**
     * hp_thumblorServer (2131886970) and thumblorServer (2131887882) are distinct IDs despite the
     * shared suffix, so they can name different strings. Switching a caller from one to the other
     * changes which resource it reads.
     */
    public static final int hp_thumblorServer = 2131886970;
    public static final int icon_content_description = 2131886973;
    public static final int just_now = 2131886991;
    public static final int label_delete = 2131887073;
    public static final int label_dislike = 2131887074;
    public static final int label_disliked = 2131887075;
    public static final int label_edit = 2131887080;
    public static final int label_like = 2131887100;
    public static final int label_liked = 2131887101;
    public static final int label_notification = 2131887111;
    public static final int label_report = 2131887124;
    public static final int label_view = 2131887134;
    /**
     * like_count_one, like_count_other and like_count_zero take 2131887146, 2131887147 and
     * 2131887148. Within each count trio the IDs are assigned by name order, so _zero gets the
     * highest number; code must not treat the numeric order as count order.
     */
    public static final int like_count_one = 2131887146;
    public static final int like_count_other = 2131887147;
    public static final int like_count_zero = 2131887148;
    public static final int load_comment_list_error = 2131887166;
    public static final int load_comments_more_navigation = 2131887167;
    public static final int load_comments_new_navigation = 2131887168;
    public static final int load_reaction_list_error = 2131887169;
    public static final int load_replies_more_navigation = 2131887170;
    public static final int load_replies_new_navigation = 2131887171;
    public static final int load_reply_list_error = 2131887172;
    public static final int login_alert_message = 2131887196;
    public static final int login_in = 2131887197;
    public static final int main_frag_logout = 2131887225;
    public static final int message_err_SyncFragment = 2131887314;
    public static final int message_fetching_profile = 2131887321;
    public static final int message_login_success = 2131887322;
    public static final int minute_other = 2131887339;
    /**
     * The mtrl_ entries run without gaps from 2131887385 to 2131887418, 34 values for 34 names.
     * They cover badge, chip and date picker texts, so accessibility descriptions and input hints
     * for those widgets resolve through these IDs.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887385;
    public static final int mtrl_chip_close_icon_content_description = 2131887386;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887387;
    public static final int mtrl_picker_a11y_next_month = 2131887388;
    public static final int mtrl_picker_a11y_prev_month = 2131887389;
    public static final int mtrl_picker_announce_current_selection = 2131887390;
    public static final int mtrl_picker_cancel = 2131887391;
    public static final int mtrl_picker_confirm = 2131887392;
    public static final int mtrl_picker_date_header_selected = 2131887393;
    public static final int mtrl_picker_date_header_title = 2131887394;
    public static final int mtrl_picker_date_header_unselected = 2131887395;
    public static final int mtrl_picker_day_of_week_column_header = 2131887396;
    public static final int mtrl_picker_invalid_format = 2131887397;
    public static final int mtrl_picker_invalid_format_example = 2131887398;
    public static final int mtrl_picker_invalid_format_use = 2131887399;
    public static final int mtrl_picker_invalid_range = 2131887400;
    public static final int mtrl_picker_navigate_to_year_description = 2131887401;
    public static final int mtrl_picker_out_of_range = 2131887402;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887403;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887404;
    public static final int mtrl_picker_range_header_selected = 2131887405;
    public static final int mtrl_picker_range_header_title = 2131887406;
    public static final int mtrl_picker_range_header_unselected = 2131887407;
    public static final int mtrl_picker_save = 2131887408;
    public static final int mtrl_picker_text_input_date_hint = 2131887409;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887410;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887411;
    public static final int mtrl_picker_text_input_day_abbr = 2131887412;
    public static final int mtrl_picker_text_input_month_abbr = 2131887413;
    public static final int mtrl_picker_text_input_year_abbr = 2131887414;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887415;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887416;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887417;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887418;
    /**
     * password_toggle_content_description and the four path_password_ entries are consecutive,
     * 2131887593 to 2131887597. A string resource can hold any text, so entries that are not shown
     * to the user are still looked up by ID in exactly the same way.
     */
    public static final int password_toggle_content_description = 2131887593;
    public static final int path_password_eye = 2131887594;
    public static final int path_password_eye_mask_strike_through = 2131887595;
    public static final int path_password_eye_mask_visible = 2131887596;
    public static final int path_password_strike_through = 2131887597;
    /**
     * The two pref_description_social_notification_ entries (2131887629, 2131887630) are separate
     * IDs, so the text for each switch state is chosen by picking an ID, not by changing one
     * string.
     */
    public static final int pref_description_social_notification_off = 2131887629;
    public static final int pref_description_social_notification_on = 2131887630;
    /**
     * pref_social_notification_group_key and pref_social_notification_key are IDs, not preference
     * keys. The key is the string each ID resolves to, so code that compares or stores preference
     * keys has to call getString on the ID first. Comparing the raw int against a key never
     * matches.
     */
    public static final int pref_social_notification_group_key = 2131887648;
    public static final int pref_social_notification_key = 2131887649;
    public static final int pref_title_social_notifications = 2131887650;
    /**
     * reply_count_action is 2131887774 and reply_zero, reply_one and reply_other are 2131887776 to
     * 2131887778. This matches the comment_ group, where comment_zero, comment_one and
     * comment_other are 2131886457, 2131886455 and 2131886456, so both follow the same three-form
     * split.
     */
    public static final int reply_count_action = 2131887774;
    public static final int reply_load_error = 2131887775;
    public static final int reply_one = 2131887776;
    public static final int reply_other = 2131887777;
    public static final int reply_zero = 2131887778;
    public static final int retry_login = 2131887781;
    public static final int search_menu_title = 2131887790;
    public static final int sign_in_start = 2131887827;
    public static final int signup_message = 2131887832;
    public static final int status_bar_notification_info_overflow = 2131887838;
    /**
     * suffix_ago (2131887853), just_now (2131886991) and yesterday (2131888004) are far apart in
     * value. Only their names tie them together, so a change to one leaves the others' IDs
     * untouched.
     */
    public static final int suffix_ago = 2131887853;
    public static final int thumblor = 2131887881;
    public static final int thumblorServer = 2131887882;
    public static final int title_activity_comment_detail = 2131887892;
    public static final int title_activity_commenting_test = 2131887893;
    public static final int twitter_consumer_key = 2131887937;
    public static final int twitter_consumer_secret = 2131887938;
    /**
     * unit_counter_billion, unit_counter_million and unit_counter_thousand are 2131887941,
     * 2131887942 and 2131887943, assigned alphabetically. The smallest ID therefore belongs to the
     * largest unit, so an ID must never stand in for a magnitude when choosing a suffix.
     */
    public static final int unit_counter_billion = 2131887941;
    public static final int unit_counter_million = 2131887942;
    public static final int unit_counter_thousand = 2131887943;
    public static final int user_abusive_comment_alert_message = 2131887957;
    public static final int user_abusive_reply_alert_message = 2131887958;
    public static final int user_hamrpatro_prompt_label = 2131887959;
    public static final int user_suspend_alert_message = 2131887969;
    /**
     * The warning_ confirmations for deleting and reporting run without gaps from 2131887981 to
     * 2131887985, five values for five names. Each delete and report action has its own text ID.
     */
    public static final int warning_delete_comment_confirmation = 2131887981;
    public static final int warning_delete_content_confirmation = 2131887982;
    public static final int warning_delete_reply_confirmation = 2131887983;
    public static final int warning_report_comment_confirmation = 2131887984;
    public static final int warning_report_reply_confirmation = 2131887985;
    /**
     * yesterday, at 2131888004, is the largest value declared, and Utility_msg, at 2131886214, is
     * the smallest, a spread of 1790. Every ID fits easily in a positive int, so code that stores
     * these values in an int never overflows.
     */
    public static final int yesterday = 2131888004;
}
