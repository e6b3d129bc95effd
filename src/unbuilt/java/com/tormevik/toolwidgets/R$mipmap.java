/*
 * Maps mipmap image names to fixed integer resource IDs, which other code passes to Android
 * resource lookups in place of file names. Each field is a static final int initialised with a
 * literal, so Java copies its value into every class that reads it at compile time, and a changed
 * value only reaches callers compiled against it again. All values share the upper half 0x7f0d,
 * and the lower half grows down the list in the same order as the names. The class holds no state
 * and cannot be instantiated, so callers only read its static fields.
 */
package com.tormevik.toolwidgets;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated and
 * acts only as a namespace for the constants below.
 */
public final class R$mipmap {
  /**
   * Under the standard Android 0xPPTTEEEE ID layout, 0x7f0d0008 splits into package byte 0x7f,
   * type byte 0x0d and entry 0x0008. Every field here keeps the same first two bytes, so only the
   * low 16 bits tell the images apart.
   */
  public static final int btn_widget_guide = 0x7f0d0008;

  public static final int choice_widget_guide = 0x7f0d0009;

  /**
   * The entry number jumps from 0x0009 to 0x000b here, so the IDs are not consecutive. Code must
   * take each ID from its named field and never derive one by adding an offset to a neighbour's
   * value.
   */
  public static final int default_scene_tag_icon = 0x7f0d000b;

  public static final int dialog_btn_close = 0x7f0d000c;

  public static final int dialog_btn_close_small = 0x7f0d000d;

  public static final int dialog_permissionopenprogress_illustration = 0x7f0d000e;

  public static final int dialog_permissiontps_top_image = 0x7f0d000f;

  /**
   * The trailing 2 on the next field makes it a separate entry (0x0011 against 0x0010), not an
   * index into a set. Both constants stay independent and are chosen by name.
   */
  public static final int dialog_privacy_agreement_again_close = 0x7f0d0010;

  public static final int dialog_privacy_agreement_again_close2 = 0x7f0d0011;

  public static final int energy_bottle = 0x7f0d0014;

  public static final int energy_close_hand = 0x7f0d0015;

  public static final int energy_close_icon = 0x7f0d0016;

  public static final int energy_close_tip = 0x7f0d0017;

  public static final int gdt_ic_express_close = 0x7f0d0018;

  public static final int hand_icon = 0x7f0d001a;

  public static final int hy_ad_close = 0x7f0d001b;

  public static final int ic_dialog_permissiontps_close = 0x7f0d0023;

  public static final int ic_floating_window_permission_tips = 0x7f0d0026;

  public static final int ic_fragment_permission_list_back = 0x7f0d0027;

  public static final int ic_fragment_permission_list_back_style1 = 0x7f0d0028;

  public static final int ic_fragment_permission_list_image = 0x7f0d0029;

  /**
   * ic_launcher and ic_launcher_round hold adjacent but distinct IDs, 0x002a and 0x002b. A caller
   * picks one explicitly; nothing here maps one to the other.
   */
  public static final int ic_launcher = 0x7f0d002a;

  public static final int ic_launcher_round = 0x7f0d002b;

  public static final int ic_loading_circle = 0x7f0d002c;

  /**
   * Another gap follows: ic_loading_circle is 0x002c and this entry is 0x002e. This is further
   * proof that neighbouring fields cannot be assumed one apart.
   */
  public static final int ic_lockscreen = 0x7f0d002e;

  public static final int ic_permission_blue_dot_style1 = 0x7f0d0035;

  public static final int ic_permission_close = 0x7f0d0036;

  public static final int ic_permission_list_audio = 0x7f0d0037;

  public static final int ic_permission_list_background_jump = 0x7f0d0038;

  public static final int ic_permission_list_float = 0x7f0d0039;

  public static final int ic_permission_list_launch = 0x7f0d003a;

  public static final int ic_permission_list_notification = 0x7f0d003b;

  public static final int ic_permission_need_accsess = 0x7f0d003c;

  /**
   * The style1 to style8 entries of this group run from 0x003d to 0x0044 without a break. The
   * class keeps no such rule, though, so code that picks a style by number should map each number
   * to its field explicitly, for example with a switch, rather than computing base plus style.
   */
  public static final int ic_permission_need_accsess_style1 = 0x7f0d003d;

  public static final int ic_permission_need_accsess_style2 = 0x7f0d003e;

  public static final int ic_permission_need_accsess_style3 = 0x7f0d003f;

  public static final int ic_permission_need_accsess_style4 = 0x7f0d0040;

  public static final int ic_permission_need_accsess_style5 = 0x7f0d0041;

  public static final int ic_permission_need_accsess_style6 = 0x7f0d0042;

  public static final int ic_permission_need_accsess_style7 = 0x7f0d0043;

  public static final int ic_permission_need_accsess_style8 = 0x7f0d0044;

  /**
   * The unsuffixed ic_permission_open and ic_permission_open_btn are entries of their own (0x0045
   * and 0x0046) and are not style0 of the styled groups. Code treating "no style" as a number must
   * map it to these names itself.
   */
  public static final int ic_permission_open = 0x7f0d0045;

  public static final int ic_permission_open_btn = 0x7f0d0046;

  /**
   * This button group has suffixes 1 to 5, 7 and 8 only. A style number of 6 therefore has no
   * field to resolve to, and a number-to-field mapping has to handle that case itself.
   */
  public static final int ic_permission_open_btn_style1 = 0x7f0d0047;

  public static final int ic_permission_open_btn_style2 = 0x7f0d0048;

  public static final int ic_permission_open_btn_style3 = 0x7f0d0049;

  public static final int ic_permission_open_btn_style4 = 0x7f0d004a;

  public static final int ic_permission_open_btn_style5 = 0x7f0d004b;

  /**
   * style7 sits directly after style5, at 0x004c against 0x004b. Here the entry number cannot be
   * computed from the style number even within one group. Because these fields are compile-time
   * constants, they can serve as case labels in a switch over IDs.
   */
  public static final int ic_permission_open_btn_style7 = 0x7f0d004c;

  public static final int ic_permission_open_btn_style8 = 0x7f0d004d;

  /**
   * Unlike the button group above, the open-image group has all eight suffixes, 0x004e through
   * 0x0055. A style that has no button field still has an image field here.
   */
  public static final int ic_permission_open_style1 = 0x7f0d004e;

  public static final int ic_permission_open_style2 = 0x7f0d004f;

  public static final int ic_permission_open_style3 = 0x7f0d0050;

  public static final int ic_permission_open_style4 = 0x7f0d0051;

  public static final int ic_permission_open_style5 = 0x7f0d0052;

  public static final int ic_permission_open_style6 = 0x7f0d0053;

  public static final int ic_permission_open_style7 = 0x7f0d0054;

  public static final int ic_permission_open_style8 = 0x7f0d0055;

  /**
   * The background group stops at style5, while the foreground and logo groups below reach style8.
   * For style numbers 6 to 8 a background lookup by suffix finds no field, but the other two parts
   * of the same style do.
   */
  public static final int ic_permission_progress_background = 0x7f0d0056;

  public static final int ic_permission_progress_background_style1 = 0x7f0d0057;

  public static final int ic_permission_progress_background_style2 = 0x7f0d0058;

  public static final int ic_permission_progress_background_style3 = 0x7f0d0059;

  public static final int ic_permission_progress_background_style4 = 0x7f0d005a;

  public static final int ic_permission_progress_background_style5 = 0x7f0d005b;

  /**
   * The unsuffixed foreground at 0x005c comes just before style1 at 0x005d. This follows from
   * sorting, since a name sorts ahead of any longer name that starts with it.
   */
  public static final int ic_permission_progress_foreground = 0x7f0d005c;

  public static final int ic_permission_progress_foreground_style1 = 0x7f0d005d;

  public static final int ic_permission_progress_foreground_style2 = 0x7f0d005e;

  public static final int ic_permission_progress_foreground_style3 = 0x7f0d005f;

  public static final int ic_permission_progress_foreground_style4 = 0x7f0d0060;

  public static final int ic_permission_progress_foreground_style5 = 0x7f0d0061;

  public static final int ic_permission_progress_foreground_style6 = 0x7f0d0062;

  public static final int ic_permission_progress_foreground_style7 = 0x7f0d0063;

  public static final int ic_permission_progress_foreground_style8 = 0x7f0d0064;

  public static final int ic_permission_progress_logo = 0x7f0d0065;

  public static final int ic_permission_progress_logo_style1 = 0x7f0d0066;

  public static final int ic_permission_progress_logo_style2 = 0x7f0d0067;

  public static final int ic_permission_progress_logo_style3 = 0x7f0d0068;

  public static final int ic_permission_progress_logo_style4 = 0x7f0d0069;

  public static final int ic_permission_progress_logo_style5 = 0x7f0d006a;

  public static final int ic_permission_progress_logo_style6 = 0x7f0d006b;

  public static final int ic_permission_progress_logo_style7 = 0x7f0d006c;

  public static final int ic_permission_progress_logo_style8 = 0x7f0d006d;

  public static final int ic_permission_tips = 0x7f0d006e;

  public static final int ic_permission_tips_btn = 0x7f0d006f;

  public static final int ic_radiobutton_check = 0x7f0d0070;

  public static final int ic_radiobutton_uncheck = 0x7f0d0071;

  /**
   * The ID jumps from 0x0071 to 0x0088 between the radio-button entries and this one. This is the
   * largest gap among the ic_ names and again rules out arithmetic on neighbouring values.
   */
  public static final int ic_state_authorized = 0x7f0d0088;

  /**
   * The three state groups differ in size: authorized has style1 to style5, checking has style1 to
   * style6, and unauthorized has style1 to style8. Style number 7, for example, resolves only in
   * the unauthorized group, so code switching a view between states must handle a state with no
   * image for the current style.
   */
  public static final int ic_state_authorized_style1 = 0x7f0d0089;

  public static final int ic_state_authorized_style2 = 0x7f0d008a;

  public static final int ic_state_authorized_style3 = 0x7f0d008b;

  public static final int ic_state_authorized_style4 = 0x7f0d008c;

  public static final int ic_state_authorized_style5 = 0x7f0d008d;

  public static final int ic_state_checking = 0x7f0d008e;

  public static final int ic_state_checking_style1 = 0x7f0d008f;

  public static final int ic_state_checking_style2 = 0x7f0d0090;

  public static final int ic_state_checking_style3 = 0x7f0d0091;

  public static final int ic_state_checking_style4 = 0x7f0d0092;

  public static final int ic_state_checking_style5 = 0x7f0d0093;

  public static final int ic_state_checking_style6 = 0x7f0d0094;

  public static final int ic_state_unauthorized = 0x7f0d0095;

  public static final int ic_state_unauthorized_style1 = 0x7f0d0096;

  public static final int ic_state_unauthorized_style2 = 0x7f0d0097;

  public static final int ic_state_unauthorized_style3 = 0x7f0d0098;

  public static final int ic_state_unauthorized_style4 = 0x7f0d0099;

  public static final int ic_state_unauthorized_style5 = 0x7f0d009a;

  public static final int ic_state_unauthorized_style6 = 0x7f0d009b;

  public static final int ic_state_unauthorized_style7 = 0x7f0d009c;

  public static final int ic_state_unauthorized_style8 = 0x7f0d009d;

  public static final int ic_vivo_toast_permission = 0x7f0d00a0;

  public static final int ic_vivo_toast_software = 0x7f0d00a1;

  public static final int ic_vivo_toast_switch = 0x7f0d00a2;

  public static final int ic_vivo_toast_tips_bg = 0x7f0d00a3;

  /**
   * icon_ names follow every ic_ name because the sort is by character code, and '_' (0x5f) is
   * lower than 'o' (0x6f). A new icon_ entry would take an ID after the ic_ block, not inside it.
   */
  public static final int icon_close_gray = 0x7f0d00b0;

  public static final int icon_common_back_black = 0x7f0d00b1;

  public static final int icon_common_back_white = 0x7f0d00b2;

  /**
   * icon_dash is 0x00b4 and icon_close_gray is 0x00b0. Here even the values of names in one prefix
   * group skip several numbers.
   */
  public static final int icon_dash = 0x7f0d00b4;

  public static final int icon_default_widget_loading = 0x7f0d00b5;

  public static final int icon_huyi_lottery_video_tip = 0x7f0d00b8;

  public static final int icon_huyi_video_tip_redpacket = 0x7f0d00b9;

  public static final int icon_jindou = 0x7f0d00bb;

  public static final int icon_right_red = 0x7f0d00c0;

  public static final int icon_small_right = 0x7f0d00ca;

  public static final int icon_video = 0x7f0d00d3;

  public static final int icon_widget_guide_dialog_close = 0x7f0d00d5;

  public static final int img_widget_dialog = 0x7f0d00dd;

  public static final int noti_icon = 0x7f0d00de;

  public static final int permission_guide_blurry = 0x7f0d00df;

  /**
   * The button group has suffixes 1, 2, 4 and 5, and the finger group below has 1, 2, 4, 5 and 7.
   * A style number that resolves to a finger image may therefore have no button image, as 7 shows.
   */
  public static final int permission_guide_button_style = 0x7f0d00e0;

  public static final int permission_guide_button_style1 = 0x7f0d00e1;

  public static final int permission_guide_button_style2 = 0x7f0d00e2;

  public static final int permission_guide_button_style4 = 0x7f0d00e3;

  public static final int permission_guide_button_style5 = 0x7f0d00e4;

  public static final int permission_guide_finger = 0x7f0d00e5;

  public static final int permission_guide_finger_style1 = 0x7f0d00e6;

  public static final int permission_guide_finger_style2 = 0x7f0d00e7;

  public static final int permission_guide_finger_style4 = 0x7f0d00e8;

  public static final int permission_guide_finger_style5 = 0x7f0d00e9;

  public static final int permission_guide_finger_style7 = 0x7f0d00ea;

  public static final int permission_setting_tips_bg = 0x7f0d00eb;

  /**
   * Names with a double underscore after scene_ad_sdk sort ahead of scene_ad_sdk_ad and later
   * names, because '_' (0x5f) is lower than 'a' (0x61). That is why the double-underscore block
   * takes the lower IDs 0x00ec to 0x00f7.
   */
  public static final int scene_ad_sdk__back_arrow = 0x7f0d00ec;

  public static final int scene_ad_sdk__coin_arrow = 0x7f0d00ed;

  public static final int scene_ad_sdk__general_winning_arrow = 0x7f0d00ee;

  /**
   * The 2 suffix again marks a separate entry, 0x00ef against 0x00ee for the unsuffixed arrow. It
   * is not a numbered style.
   */
  public static final int scene_ad_sdk__general_winning_arrow2 = 0x7f0d00ef;

  public static final int scene_ad_sdk__general_winning_bg = 0x7f0d00f0;

  public static final int scene_ad_sdk__general_winning_close = 0x7f0d00f1;

  public static final int scene_ad_sdk__general_winning_close2 = 0x7f0d00f2;

  public static final int scene_ad_sdk__general_winning_coin = 0x7f0d00f3;

  public static final int scene_ad_sdk__general_winning_dialog_btn_bg = 0x7f0d00f4;

  public static final int scene_ad_sdk__general_winning_dialog_pic = 0x7f0d00f5;

  public static final int scene_ad_sdk__general_winning_new_tag = 0x7f0d00f6;

  public static final int scene_ad_sdk__zjtx_sign_in_arrow = 0x7f0d00f7;

  public static final int scene_ad_sdk_ad_box_close_icon = 0x7f0d00f8;

  public static final int scene_ad_sdk_background = 0x7f0d00f9;

  public static final int scene_ad_sdk_checkbox = 0x7f0d00fa;

  public static final int scene_ad_sdk_gift = 0x7f0d00fb;

  public static final int scene_ad_sdk_left_big_coin = 0x7f0d00fc;

  public static final int scene_ad_sdk_left_top_coin = 0x7f0d00fd;

  public static final int scene_ad_sdk_right_top_coin = 0x7f0d00fe;

  public static final int scene_ad_sdk_uncheckbox = 0x7f0d00ff;

  /**
   * sceneadsdk follows the scene_ad_sdk block because '_' is lower than 'a' at the sixth
   * character. Two prefixes that read alike are therefore split into two ranges of IDs.
   */
  public static final int sceneadsdk_ad_image = 0x7f0d0100;

  public static final int sceneadsdk_banner_ad_style_1_close = 0x7f0d0101;

  public static final int sceneadsdk_bg_button_style28 = 0x7f0d0102;

  public static final int sceneadsdk_coin_image = 0x7f0d0103;

  public static final int sceneadsdk_common_network_error_pic = 0x7f0d0104;

  public static final int sceneadsdk_common_network_reload_pic = 0x7f0d0105;

  public static final int sceneadsdk_csj_ad_tag = 0x7f0d0106;

  public static final int sceneadsdk_csj_ad_tag2 = 0x7f0d0107;

  public static final int sceneadsdk_cutoffrule = 0x7f0d0108;

  public static final int sceneadsdk_download_ad_close = 0x7f0d0109;

  public static final int sceneadsdk_ic_right = 0x7f0d010a;

  public static final int sceneadsdk_interction_style_2_img_bg = 0x7f0d010b;

  public static final int sceneadsdk_interction_style_3_img_bg = 0x7f0d010c;

  public static final int sceneadsdk_launch_ad_page_bg = 0x7f0d010d;

  /**
   * sceneadsdk_loading_1 to sceneadsdk_loading_6 hold consecutive IDs 0x010e to 0x0113. Code that
   * steps through them should still list the six constants in its own array, since the class
   * guarantees no contiguity.
   */
  public static final int sceneadsdk_loading_1 = 0x7f0d010e;

  public static final int sceneadsdk_loading_2 = 0x7f0d010f;

  public static final int sceneadsdk_loading_3 = 0x7f0d0110;

  public static final int sceneadsdk_loading_4 = 0x7f0d0111;

  public static final int sceneadsdk_loading_5 = 0x7f0d0112;

  public static final int sceneadsdk_loading_6 = 0x7f0d0113;

  public static final int sceneadsdk_module_baidu_ad_logo = 0x7f0d0114;

  public static final int sceneadsdk_native_interction_bg = 0x7f0d0115;

  public static final int sceneadsdk_native_interction_close_img = 0x7f0d0116;

  public static final int sceneadsdk_native_interction_close_img_2 = 0x7f0d0117;

  public static final int sceneadsdk_native_interction_title_img = 0x7f0d0118;

  public static final int sceneadsdk_news_coin_icon = 0x7f0d0119;

  public static final int sceneadsdk_news_redpack_icon = 0x7f0d011a;

  public static final int sceneadsdk_news_redpack_light = 0x7f0d011b;

  public static final int sceneadsdk_news_reward_progress_bg = 0x7f0d011c;

  public static final int sceneadsdk_redbag = 0x7f0d011d;

  public static final int sceneadsdk_set_up_back = 0x7f0d011e;

  public static final int sceneadsdk_setting_arow = 0x7f0d011f;

  public static final int sceneadsdk_signin_bg = 0x7f0d0120;

  public static final int sceneadsdk_signin_dialogbg = 0x7f0d0121;

  public static final int sceneadsdk_signin_gift = 0x7f0d0122;

  public static final int sceneadsdk_signin_gift_open = 0x7f0d0123;

  public static final int sceneadsdk_signin_point = 0x7f0d0124;

  public static final int sceneadsdk_signin_point_light = 0x7f0d0125;

  public static final int sceneadsdk_signin_title_sign = 0x7f0d0126;

  public static final int sceneadsdk_signin_title_sign_success = 0x7f0d0127;

  public static final int sceneadsdk_title_image = 0x7f0d0128;

  public static final int sceneadsdk_title_image1 = 0x7f0d0129;

  public static final int sceneadsdk_web_task_progress_bg = 0x7f0d012a;

  public static final int sceneadsdk_web_task_progress_end = 0x7f0d012b;

  public static final int sceneadsdk_winning_dialog_anim_img = 0x7f0d012c;

  public static final int sceneadsdk_winning_dialog_close_btn_img = 0x7f0d012d;

  /**
   * The zjtx sign-in group below mirrors the plain sceneadsdk_signin names field for field, as
   * 0x0133 to 0x013a against 0x0120 to 0x0127. Each has its own IDs, so switching between the two
   * sets means choosing a different constant for every image.
   */
  public static final int sceneadsdk_zjtx_new_user_bg = 0x7f0d012e;

  public static final int sceneadsdk_zjtx_new_user_close = 0x7f0d012f;

  public static final int sceneadsdk_zjtx_new_user_open = 0x7f0d0130;

  public static final int sceneadsdk_zjtx_new_user_tag = 0x7f0d0131;

  public static final int sceneadsdk_zjtx_new_user_title = 0x7f0d0132;

  public static final int sceneadsdk_zjtx_signin_bg = 0x7f0d0133;

  public static final int sceneadsdk_zjtx_signin_dialogbg = 0x7f0d0134;

  public static final int sceneadsdk_zjtx_signin_gift = 0x7f0d0135;

  public static final int sceneadsdk_zjtx_signin_gift_open = 0x7f0d0136;

  public static final int sceneadsdk_zjtx_signin_point = 0x7f0d0137;

  public static final int sceneadsdk_zjtx_signin_point_light = 0x7f0d0138;

  public static final int sceneadsdk_zjtx_signin_title_sign = 0x7f0d0139;

  public static final int sceneadsdk_zjtx_signin_title_sign_success = 0x7f0d013a;

  /**
   * scenesdk sorts after sceneadsdk since 's' is higher than 'a' at the sixth character. This
   * block therefore starts at 0x013b, right after the last sceneadsdk entry.
   */
  public static final int scenesdk_add_coin_dialog_gift = 0x7f0d013b;

  public static final int scenesdk_common_dialog2_top_coin = 0x7f0d013c;

  public static final int scenesdk_common_dialog_ad_click_tag = 0x7f0d013d;

  public static final int scenesdk_common_dialog_little_coin_btn = 0x7f0d013e;

  public static final int scenesdk_common_dialog_middle_close_btn = 0x7f0d013f;

  public static final int scenesdk_common_dialog_top_close_btn_2 = 0x7f0d0140;

  /**
   * The name is used exactly as written. A caller referencing it must spell the field the same
   * way, or the code will not compile.
   */
  public static final int scenesdk_day_rewad_progress_text_bg = 0x7f0d0141;

  public static final int scenesdk_day_reward_complete_layout_2_close_btn = 0x7f0d0142;

  public static final int scenesdk_day_reward_complete_layout_2_to_bg = 0x7f0d0143;

  public static final int scenesdk_day_reward_detail_coin = 0x7f0d0144;

  public static final int scenesdk_day_reward_dialog_bg = 0x7f0d0145;

  public static final int scenesdk_day_reward_dialog_close_btn = 0x7f0d0146;

  public static final int scenesdk_day_reward_dialog_coin = 0x7f0d0147;

  public static final int scenesdk_day_reward_dialog_little_icon = 0x7f0d0148;

  public static final int scenesdk_day_reward_icon = 0x7f0d0149;

  public static final int scenesdk_day_reward_icon_bottom = 0x7f0d014a;

  public static final int scenesdk_extra_reward_detail_count_bg = 0x7f0d014b;

  public static final int scenesdk_feed_ad_close_btn = 0x7f0d014c;

  public static final int scenesdk_full_reward_download_coin1 = 0x7f0d014d;

  public static final int scenesdk_full_reward_download_coin2 = 0x7f0d014e;

  public static final int scenesdk_full_reward_download_hand = 0x7f0d014f;

  public static final int scenesdk_full_reward_download_layout_bg_2 = 0x7f0d0150;

  public static final int scenesdk_full_reward_download_redpack = 0x7f0d0151;

  public static final int scenesdk_full_reward_download_xuanfu = 0x7f0d0152;

  /**
   * The interaction and interction groups below sort and number as separate prefixes. Each
   * numbered style there has its own set of fields, such as style_5 with bg, bg_light, btn and
   * close_btn, and style_8 with only bg and close_btn.
   */
  public static final int scenesdk_interaction_style_11_close_btn = 0x7f0d0153;

  public static final int scenesdk_interaction_style_12_bg = 0x7f0d0154;

  public static final int scenesdk_interaction_style_12_button = 0x7f0d0155;

  public static final int scenesdk_interaction_style_12_close = 0x7f0d0156;

  public static final int scenesdk_interaction_style_12_title = 0x7f0d0157;

  public static final int scenesdk_interction_style_5_bg = 0x7f0d0158;

  public static final int scenesdk_interction_style_5_bg_light = 0x7f0d0159;

  public static final int scenesdk_interction_style_5_btn = 0x7f0d015a;

  public static final int scenesdk_interction_style_5_close_btn = 0x7f0d015b;

  public static final int scenesdk_interction_style_7_bg = 0x7f0d015c;

  public static final int scenesdk_interction_style_7_btn_bg = 0x7f0d015d;

  public static final int scenesdk_interction_style_7_close_btn = 0x7f0d015e;

  public static final int scenesdk_interction_style_8_bg = 0x7f0d015f;

  public static final int scenesdk_interction_style_8_close_btn = 0x7f0d0160;

  public static final int scenesdk_interction_style_9_bg = 0x7f0d0161;

  public static final int scenesdk_interction_style_9_btn_bg = 0x7f0d0162;

  public static final int scenesdk_interction_style_9_close_btn = 0x7f0d0163;

  public static final int scenesdk_interction_style_9_light = 0x7f0d0164;

  public static final int scenesdk_jindou_float_img = 0x7f0d0165;

  public static final int scenesdk_jindou_reward_delegate_coin = 0x7f0d0166;

  public static final int scenesdk_jindou_reward_delegate_fo_light = 0x7f0d0167;

  public static final int scenesdk_little_download_fo_light = 0x7f0d0168;

  public static final int scenesdk_open_5rmb_redpack = 0x7f0d0169;

  public static final int scenesdk_reward_download_close_btn = 0x7f0d016a;

  public static final int scenesdk_reward_download_progress_img = 0x7f0d016b;

  public static final int scenesdk_reward_download_title_tag = 0x7f0d016c;

  public static final int scenesdk_setting_arrow = 0x7f0d016d;

  public static final int scenesdk_setting_feedback = 0x7f0d016e;

  public static final int scenesdk_setting_notification = 0x7f0d016f;

  public static final int scenesdk_setting_permission = 0x7f0d0170;

  public static final int scenesdk_setting_pop_window_bg = 0x7f0d0171;

  public static final int scenesdk_setting_privacy = 0x7f0d0172;

  public static final int scenesdk_setting_rollback = 0x7f0d0173;

  public static final int scenesdk_setting_sdklist = 0x7f0d0174;

  /**
   * The off and on switch images are adjacent entries, 0x0175 and 0x0176. A toggle should pick
   * between these two constants directly, not by adding one to the off value.
   */
  public static final int scenesdk_setting_switch_off = 0x7f0d0175;

  public static final int scenesdk_setting_switch_on = 0x7f0d0176;

  public static final int scenesdk_setting_user_data = 0x7f0d0177;

  public static final int scenesdk_setting_user_term = 0x7f0d0178;

  public static final int scenesdk_signin_3day_no_signin_icon = 0x7f0d0179;

  public static final int scenesdk_signin_3day_signin_icon = 0x7f0d017a;

  public static final int scenesdk_signin_5yuan_award = 0x7f0d017b;

  public static final int scenesdk_singin_3day_line_bg = 0x7f0d017c;

  public static final int scenesdk_splash_style_default_icon = 0x7f0d017d;

  public static final int scenesdk_video_home_list_item_ad_tag = 0x7f0d017e;

  public static final int scenesdk_webview_action_bar_back = 0x7f0d017f;

  public static final int scenesdk_webview_action_bar_cancel = 0x7f0d0180;

  public static final int scenesdk_webview_action_bar_more = 0x7f0d0181;

  public static final int scenesdk_webview_button_more = 0x7f0d0182;

  public static final int scenesdk_webview_button_redpoint = 0x7f0d0183;

  public static final int scenesdk_webview_task_red_envelope_big = 0x7f0d0184;

  public static final int scenesdk_webview_task_red_envelope_small = 0x7f0d0185;

  public static final int scenesdk_webview_task_view_star = 0x7f0d0186;

  /**
   * The three ad tag entries hold consecutive IDs 0x0187 to 0x0189, with the suffixes 1 to 3 as
   * plain names. Selecting one by number needs an explicit mapping.
   */
  public static final int scenesdk_zhike_reward_ad_tag_1 = 0x7f0d0187;

  public static final int scenesdk_zhike_reward_ad_tag_2 = 0x7f0d0188;

  public static final int scenesdk_zhike_reward_ad_tag_3 = 0x7f0d0189;

  public static final int scenesdk_zhike_reward_ad_top_info_bg = 0x7f0d018a;

  public static final int scenesdk_zhike_reward_feed_ad_top_shade = 0x7f0d018b;

  public static final int scenesdk_zhike_reward_video_close_icon = 0x7f0d018c;

  public static final int scenesdk_zhike_reward_video_open = 0x7f0d018d;

  public static final int scenesdk_zhike_reward_video_redpacket = 0x7f0d018e;

  public static final int scenesdk_zhike_reward_video_star = 0x7f0d018f;

  /**
   * After the scenesdk block ends at 0x018f, the next ID is 0x019a. This gap separates the last
   * prefix blocks from each other.
   */
  public static final int ssdk_privacy_blue_style_icon = 0x7f0d019a;

  public static final int text_dash = 0x7f0d019b;

  public static final int vivo_guide_app_manager = 0x7f0d01a3;

  public static final int vivo_guide_permission_bg = 0x7f0d01a4;

  public static final int vivo_guide_permission_manager = 0x7f0d01a5;

  public static final int vivo_guide_right_arrow = 0x7f0d01a6;

  /**
   * This entry, 0x01a7, holds the highest value in the class. A value added by hand must not
   * collide with any existing field, because nothing here checks uniqueness.
   */
  public static final int xmiles_adsdk_icon = 0x7f0d01a7;

  /**
   * Private and empty, so no code outside this class can create an instance, and nothing inside
   * creates one either.
   */
  private R$mipmap() {}
}
