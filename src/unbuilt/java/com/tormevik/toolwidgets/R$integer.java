/*
 * Holds integer-resource ids as compile-time constants, one per name, in a class that cannot be
 * instantiated. A field's value is only the lookup key: Resources.getInteger(id) returns the
 * configured number, which can differ by device configuration.
 */
package com.tormevik.toolwidgets;

import androidx.annotation.IntegerRes;

public final class R$integer {

    @IntegerRes
    public static final int abc_config_activityDefaultDur = 2131361792;

    @IntegerRes
    public static final int abc_config_activityShortDur = 2131361793;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 2131361794;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 2131361795;

    @IntegerRes
    public static final int cancel_button_image_alpha = 2131361796;

    @IntegerRes
    public static final int config_tooltipAnimTime = 2131361797;

    @IntegerRes
    public static final int design_snackbar_text_max_lines = 2131361798;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 2131361799;

    /**
     * Gap: design_tab_indicator_anim_duration_ms is 2131361799 and this field is 2131361801. Ids
     * cannot be computed by offset.
     */
    @IntegerRes
    public static final int hide_password_duration = 2131361801;

    @IntegerRes
    public static final int min_screen_width_bucket = 2131361802;

    @IntegerRes
    public static final int mtrl_badge_max_character_count = 2131361803;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 2131361804;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 2131361805;

    @IntegerRes
    public static final int mtrl_calendar_header_orientation = 2131361806;

    @IntegerRes
    public static final int mtrl_calendar_selection_text_lines = 2131361807;

    @IntegerRes
    public static final int mtrl_calendar_year_selector_span = 2131361808;

    @IntegerRes
    public static final int mtrl_card_anim_delay_ms = 2131361809;

    @IntegerRes
    public static final int mtrl_card_anim_duration_ms = 2131361810;

    @IntegerRes
    public static final int mtrl_chip_anim_duration = 2131361811;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361812;

    @IntegerRes
    public static final int show_password_duration = 2131361813;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2131361814;

    /**
     * Private constructor: the class only groups static ids.
     */
    private R$integer() {
    }
}
