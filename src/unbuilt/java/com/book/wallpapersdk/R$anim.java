/*
 * Holds a fixed table of int identifiers, one for each animation resource, which other code passes
 * to resource-loading calls instead of a name. Each field is a public static final int tagged
 * @AnimRes, so callers read it directly, with no instance, no setup and no order of calls to
 * respect. The class has no methods and no mutable state. In this listing each value is larger
 * than the one above it, but the run skips numbers in several places, so no identifier may be
 * computed from another by adding an offset. Because the fields are compile-time constants, Java
 * copies their numbers into every class that reads them, and a value edited here reaches only code
 * compiled after the edit.
 */
package com.book.wallpapersdk;

import androidx.annotation.AnimRes;

/**
 * Final, with only a private constructor, so the class can be neither subclassed nor instantiated
 * and acts purely as a namespace for the constants below.
 */
public final class R$anim {
  @AnimRes
  public static final int abc_fade_in = 2130771968;

  @AnimRes
  public static final int abc_fade_out = 2130771969;

  @AnimRes
  public static final int abc_grow_fade_in_from_bottom = 2130771970;

  @AnimRes
  public static final int abc_popup_enter = 2130771971;

  @AnimRes
  public static final int abc_popup_exit = 2130771972;

  @AnimRes
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;

  @AnimRes
  public static final int abc_slide_in_bottom = 2130771974;

  @AnimRes
  public static final int abc_slide_in_top = 2130771975;

  @AnimRes
  public static final int abc_slide_out_bottom = 2130771976;

  @AnimRes
  public static final int abc_slide_out_top = 2130771977;

  @AnimRes
  public static final int abc_tooltip_enter = 2130771978;

  @AnimRes
  public static final int abc_tooltip_exit = 2130771979;

  /**
   * The value jumps from 2130771979 on the field above to 2130771987 here, leaving the seven
   * numbers 2130771980 through 2130771986 with no field. A loop that steps one by one through this
   * range would meet identifiers that have no entry in this table.
   */
  @AnimRes
  public static final int bottom_to_top_in_anim = 2130771987;

  @AnimRes
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771988;

  @AnimRes
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771989;

  @AnimRes
  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771990;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771991;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771992;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771993;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771994;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771995;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771996;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771997;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771998;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771999;

  @AnimRes
  public static final int bullet_bottom_dialog_enter = 2130772000;

  @AnimRes
  public static final int bullet_bottom_dialog_exit = 2130772001;

  /**
   * One number, 2130772002, is skipped between the entry above and this one. This is another
   * reason to look up each identifier by its field name and never by counting from a neighbour.
   */
  @AnimRes
  public static final int cj_pay_activity_add_in_animation = 2130772003;

  @AnimRes
  public static final int cj_pay_activity_fade_in_animation = 2130772004;

  @AnimRes
  public static final int cj_pay_activity_fade_out_animation = 2130772005;

  @AnimRes
  public static final int cj_pay_activity_remove_out_animation = 2130772006;

  @AnimRes
  public static final int cj_pay_expo_easeout_interpolator = 2130772007;

  @AnimRes
  public static final int cj_pay_fragment_down_out_animation = 2130772008;

  @AnimRes
  public static final int cj_pay_fragment_up_in_animation = 2130772009;

  @AnimRes
  public static final int cj_pay_quadratic_easein_interpolator = 2130772010;

  @AnimRes
  public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772011;

  @AnimRes
  public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772012;

  @AnimRes
  public static final int cj_pay_slide_right_in = 2130772013;

  @AnimRes
  public static final int decelerate_factor_interpolator = 2130772014;

  @AnimRes
  public static final int decelerate_low_factor_interpolator = 2130772015;

  @AnimRes
  public static final int design_bottom_sheet_slide_in = 2130772016;

  @AnimRes
  public static final int design_bottom_sheet_slide_out = 2130772017;

  @AnimRes
  public static final int design_snackbar_in = 2130772018;

  @AnimRes
  public static final int design_snackbar_out = 2130772019;

  /**
   * The run skips two numbers here, 2130772020 and 2130772021, going from 2130772019 above to
   * 2130772022, so this entry sits three above its neighbour rather than one.
   */
  @AnimRes
  public static final int ec_alpha_in = 2130772022;

  @AnimRes
  public static final int ec_alpha_out = 2130772023;

  @AnimRes
  public static final int ec_base_enter = 2130772024;

  @AnimRes
  public static final int ec_base_exit = 2130772025;

  @AnimRes
  public static final int ec_bottom_in = 2130772026;

  @AnimRes
  public static final int ec_bottom_out = 2130772027;

  @AnimRes
  public static final int ec_commerce_activity_in = 2130772028;

  @AnimRes
  public static final int ec_commerce_activity_out = 2130772029;

  @AnimRes
  public static final int ec_commerce_pre_out = 2130772030;

  @AnimRes
  public static final int ec_pop_bottom_in = 2130772031;

  @AnimRes
  public static final int ec_pop_bottom_out = 2130772032;

  @AnimRes
  public static final int ec_pop_slide_in = 2130772033;

  @AnimRes
  public static final int ec_pop_slide_out = 2130772034;

  @AnimRes
  public static final int ec_slide_in = 2130772035;

  @AnimRes
  public static final int ec_slide_out = 2130772036;

  @AnimRes
  public static final int ec_zoom_in = 2130772037;

  @AnimRes
  public static final int ec_zoom_out = 2130772038;

  /**
   * Two more numbers, 2130772039 and 2130772040, have no field between the entry above and this
   * one. Any code that assumes consecutive identifiers would drift out of step from this point on.
   */
  @AnimRes
  public static final int fragment_fast_out_extra_slow_in = 2130772041;

  @AnimRes
  public static final int grow_from_bottom = 2130772042;

  @AnimRes
  public static final int grow_from_bottomleft_to_topright = 2130772043;

  @AnimRes
  public static final int grow_from_bottomright_to_topleft = 2130772044;

  @AnimRes
  public static final int grow_from_top = 2130772045;

  @AnimRes
  public static final int grow_from_topleft_to_bottomright = 2130772046;

  @AnimRes
  public static final int grow_from_topright_to_bottomleft = 2130772047;

  @AnimRes
  public static final int lockersdk_alpha_in = 2130772048;

  @AnimRes
  public static final int lockersdk_alpha_out = 2130772049;

  @AnimRes
  public static final int mtrl_bottom_sheet_slide_in = 2130772050;

  @AnimRes
  public static final int mtrl_bottom_sheet_slide_out = 2130772051;

  @AnimRes
  public static final int mtrl_card_lowers_interpolator = 2130772052;

  /**
   * The largest gap in the second half of the table falls here: from 2130772052 to 2130772056,
   * three numbers (2130772053 through 2130772055) go unused before this group begins.
   */
  @AnimRes
  public static final int sceneadsdk_ad_bg_anim = 2130772056;

  @AnimRes
  public static final int sceneadsdk_double_btn_tag_anim = 2130772057;

  @AnimRes
  public static final int sceneadsdk_fade_out_anim = 2130772058;

  @AnimRes
  public static final int sceneadsdk_gift_anim_bg = 2130772059;

  @AnimRes
  public static final int sceneadsdk_gift_anim_big_coin = 2130772060;

  @AnimRes
  public static final int sceneadsdk_gift_anim_gift = 2130772061;

  @AnimRes
  public static final int sceneadsdk_gift_anim_left_top_coin = 2130772062;

  @AnimRes
  public static final int sceneadsdk_gift_anim_right_top_coin = 2130772063;

  @AnimRes
  public static final int sceneadsdk_loading_dialog_anim = 2130772064;

  @AnimRes
  public static final int sceneadsdk_toast_anim = 2130772065;

  @AnimRes
  public static final int shopping_popup_fade_in = 2130772066;

  @AnimRes
  public static final int shopping_popup_fade_out = 2130772067;

  @AnimRes
  public static final int shrink_from_bottom = 2130772068;

  @AnimRes
  public static final int shrink_from_bottomleft_to_topright = 2130772069;

  @AnimRes
  public static final int shrink_from_bottomright_to_topleft = 2130772070;

  @AnimRes
  public static final int shrink_from_top = 2130772071;

  @AnimRes
  public static final int shrink_from_topleft_to_bottomright = 2130772072;

  @AnimRes
  public static final int shrink_from_topright_to_bottomleft = 2130772073;

  @AnimRes
  public static final int slide_right_in = 2130772074;

  @AnimRes
  public static final int slide_up = 2130772075;

  @AnimRes
  public static final int text_switcher_in_anim = 2130772076;

  @AnimRes
  public static final int text_switcher_out_anim = 2130772077;

  @AnimRes
  public static final int toast_in_anim = 2130772078;

  @AnimRes
  public static final int toast_out_anim = 2130772079;

  @AnimRes
  public static final int top_bottom_out_anim = 2130772080;

  /**
   * From this entry to the end of the table the values climb by exactly one per field, 2130772081
   * through 2130772098, which is eighteen entries with no gaps. That holds only for this stretch
   * and is not a rule for the table as a whole.
   */
  @AnimRes
  public static final int ttlive_alpha_in = 2130772081;

  @AnimRes
  public static final int ttlive_alpha_out = 2130772082;

  @AnimRes
  public static final int ttlive_dialog_popup_enter = 2130772083;

  @AnimRes
  public static final int ttlive_dialog_popup_exit = 2130772084;

  @AnimRes
  public static final int ttlive_popup_enter = 2130772085;

  @AnimRes
  public static final int ttlive_popup_exit = 2130772086;

  @AnimRes
  public static final int ttlive_slide_in_bottom = 2130772087;

  @AnimRes
  public static final int ttlive_slide_in_bottom_fast = 2130772088;

  @AnimRes
  public static final int ttlive_slide_in_bottom_normal = 2130772089;

  @AnimRes
  public static final int ttlive_slide_in_left = 2130772090;

  @AnimRes
  public static final int ttlive_slide_in_right = 2130772091;

  @AnimRes
  public static final int ttlive_slide_in_top = 2130772092;

  @AnimRes
  public static final int ttlive_slide_out_bottom = 2130772093;

  @AnimRes
  public static final int ttlive_slide_out_bottom_fast = 2130772094;

  @AnimRes
  public static final int ttlive_slide_out_bottom_normal = 2130772095;

  @AnimRes
  public static final int ttlive_slide_out_left = 2130772096;

  @AnimRes
  public static final int ttlive_slide_out_right = 2130772097;

  @AnimRes
  public static final int ttlive_slide_out_top = 2130772098;

  /**
   * The empty private constructor stops other classes from creating an instance. Since every
   * member is static, an instance would carry nothing, and no code in this class creates one.
   */
  private R$anim() {
  }
}
