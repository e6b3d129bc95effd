/*
 * Maps each animation resource name to a fixed int id that Android resource lookups accept, held
 * as compile-time constants on one holder class that cannot be instantiated. A caller reads a
 * field such as slide_up and passes the int to a framework call such as
 * AnimationUtils.loadAnimation or Activity.overridePendingTransition, which resolves it to the
 * animation stored in the app's resources. The class keeps no state and needs no call order. The
 * ids only mean something to a resource table that holds the same numbers, so a value copied into
 * another app or library points at whatever that table stores under it.
 */
package com.tormevik.toolwidgets;

import androidx.annotation.AnimRes;

/**
 * Every field is a static final int set from a literal, so javac copies each value into any class
 * that reads it. Changing a number here has no effect on callers that are already compiled until
 * they are rebuilt too, and a mismatch makes a caller load a different animation or fail the
 * lookup.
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
     * Ids follow the same order as the field names but are not contiguous. abc_tooltip_exit is
     * 2130771979 and this field is 2130771984, so no field here holds the four values in between.
     * Code must never derive one animation id from another by adding an offset; each must be read
     * from its own field.
     */
    @AnimRes
    public static final int anim_widget_rotate = 2130771984;

    @AnimRes
    public static final int anim_widget_scale = 2130771985;

    @AnimRes
    public static final int anim_widget_translation = 2130771986;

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
     * Another gap: bullet_bottom_dialog_exit is 2130772001 and this field is 2130772003, so
     * 2130772002 belongs to no name in this class.
     */
    @AnimRes
    public static final int cj_pay_activity_add_in_animation = 2130772003;

    @AnimRes
    public static final int cj_pay_activity_fade_in_animation = 2130772004;

    @AnimRes
    public static final int cj_pay_activity_fade_out_animation = 2130772005;

    @AnimRes
    public static final int cj_pay_activity_remove_out_animation = 2130772006;

    /**
     * The anim resource type serves AnimationUtils.loadInterpolator as well as loadAnimation.
     * Which of these calls succeeds depends on the XML the id resolves to, and this class does not
     * record that, so a caller must pick the loader that matches the resource.
     */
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
     * Gap of two: design_snackbar_out is 2130772019 and this field is 2130772022, skipping
     * 2130772020 and 2130772021.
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
     * ec_zoom_out is 2130772038 and this field is 2130772041, so two more values are skipped at
     * this point in the ordering.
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
     * The widest gap in the class: mtrl_card_lowers_interpolator is 2130772052 and this field is
     * 2130772056, leaving three values unnamed.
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

    /**
     * Each value in this class is larger than the one before it, so no two fields share an id. A
     * duplicate would make two names load the same animation without any compile error.
     */
    @AnimRes
    public static final int toast_in_anim = 2130772078;

    @AnimRes
    public static final int toast_out_anim = 2130772079;

    @AnimRes
    public static final int top_bottom_out_anim = 2130772080;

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
     * Android treats 0 as no resource (Resources.ID_NULL), and none of these fields is 0. A caller
     * may therefore keep 0 as its own no-animation marker next to these ids without colliding with
     * any of them.
     */
    @AnimRes
    public static final int widget_layout_animation_rotate = 2130772099;

    @AnimRes
    public static final int widget_layout_animation_scale = 2130772100;

    @AnimRes
    public static final int widget_layout_animation_translation = 2130772101;

    /**
     * The private constructor keeps the class from being instantiated, since it only groups static
     * ids. Nothing in this file calls it.
     */
    private R$anim() {
    }
}
