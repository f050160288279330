/*
 * Gives named int ids for drawable resources so code can refer to an image by field instead of by
 * raw number. Most fields are initialized inline with literal values, which makes them
 * compile-time constants. Five icon fields are blank finals that get their values in the static
 * initializer at the end of the class. The class has no methods and holds no mutable state. Every
 * value is fixed once the class is initialized.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {
    // Assigned in the static initializer below, so these are not compile-time constants
    public static final int ic_stat_cloud_done;
    /**
     * Like the field above it, this is a blank final: Java requires exactly one assignment to it
     * in the static block, and reading code gets the value at run time rather than inlined into
     * its own bytecode. Because of that it cannot be used as a switch case label.
     */
    public static final int ic_stat_cloud_download;
    public static final int ic_stat_error;
    public static final int quantum_ic_pause_white_24;
    public static final int quantum_ic_play_arrow_white_24;

    /**
     * Inline-initialized static finals are compile-time constants, so javac copies the literal
     * into every class that reads them; changing a value here has no effect on callers until they
     * are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230764;
    public static final int abc_action_bar_item_background_material = 2131230765;
    public static final int abc_btn_borderless_material = 2131230766;
    public static final int abc_btn_check_material = 2131230767;
    public static final int abc_btn_check_material_anim = 2131230768;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230769;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230770;
    public static final int abc_btn_colored_material = 2131230771;
    public static final int abc_btn_default_mtrl_shape = 2131230772;
    public static final int abc_btn_radio_material = 2131230773;
    public static final int abc_btn_radio_material_anim = 2131230774;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230775;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230776;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230777;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230778;
    public static final int abc_cab_background_internal_bg = 2131230779;
    public static final int abc_cab_background_top_material = 2131230780;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230781;
    public static final int abc_control_background_material = 2131230782;
    public static final int abc_dialog_material_background = 2131230783;
    public static final int abc_edit_text_material = 2131230784;
    public static final int abc_ic_ab_back_material = 2131230785;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230786;
    public static final int abc_ic_clear_material = 2131230787;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230788;
    public static final int abc_ic_go_search_api_material = 2131230789;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230790;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230791;
    public static final int abc_ic_menu_overflow_material = 2131230792;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230793;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230794;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230795;
    public static final int abc_ic_search_api_material = 2131230796;
    public static final int abc_ic_voice_search_api_material = 2131230797;
    public static final int abc_item_background_holo_dark = 2131230798;
    public static final int abc_item_background_holo_light = 2131230799;
    public static final int abc_list_divider_material = 2131230800;
    public static final int abc_list_divider_mtrl_alpha = 2131230801;
    public static final int abc_list_focused_holo = 2131230802;
    public static final int abc_list_longpressed_holo = 2131230803;
    public static final int abc_list_pressed_holo_dark = 2131230804;
    public static final int abc_list_pressed_holo_light = 2131230805;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230806;
    public static final int abc_list_selector_background_transition_holo_light = 2131230807;
    public static final int abc_list_selector_disabled_holo_dark = 2131230808;
    public static final int abc_list_selector_disabled_holo_light = 2131230809;
    public static final int abc_list_selector_holo_dark = 2131230810;
    public static final int abc_list_selector_holo_light = 2131230811;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230812;
    public static final int abc_popup_background_mtrl_mult = 2131230813;
    public static final int abc_ratingbar_indicator_material = 2131230814;
    public static final int abc_ratingbar_material = 2131230815;
    public static final int abc_ratingbar_small_material = 2131230816;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230817;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230818;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230819;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230820;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230821;
    public static final int abc_seekbar_thumb_material = 2131230822;
    public static final int abc_seekbar_tick_mark_material = 2131230823;
    public static final int abc_seekbar_track_material = 2131230824;
    public static final int abc_spinner_mtrl_am_alpha = 2131230825;
    public static final int abc_spinner_textfield_background_material = 2131230826;
    public static final int abc_star_black_48dp = 2131230827;
    public static final int abc_star_half_black_48dp = 2131230828;
    public static final int abc_switch_thumb_material = 2131230829;
    public static final int abc_switch_track_mtrl_alpha = 2131230830;
    public static final int abc_tab_indicator_material = 2131230831;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230832;
    public static final int abc_text_cursor_material = 2131230833;
    public static final int abc_text_select_handle_left_mtrl = 2131230834;
    public static final int abc_text_select_handle_middle_mtrl = 2131230835;
    public static final int abc_text_select_handle_right_mtrl = 2131230836;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230837;
    public static final int abc_textfield_default_mtrl_alpha = 2131230838;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230839;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230840;
    public static final int abc_textfield_search_material = 2131230841;
    /**
     * Values in this run rise by exactly one per field in declaration order, from 2131230764 here
     * back to the first entry, so an added or reordered entry is easy to check against its
     * neighbours.
     */
    public static final int abc_vector_test = 2131230842;
    /**
     * The numbering jumps from 2131230842 to 2131230893 here; no field in this class holds a value
     * in between, so nothing here resolves to those ids.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230893;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230894;
    public static final int btn_checkbox_unchecked_mtrl = 2131230895;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230896;
    public static final int btn_radio_off_mtrl = 2131230897;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230898;
    public static final int btn_radio_on_mtrl = 2131230899;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230900;
    /**
     * This run also counts up by one, from 2131230903 through 2131230921 at the last sign-in
     * entry.
     */
    public static final int common_full_open_on_phone = 2131230903;
    public static final int common_google_signin_btn_icon_dark = 2131230904;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230905;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230906;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230907;
    public static final int common_google_signin_btn_icon_disabled = 2131230908;
    public static final int common_google_signin_btn_icon_light = 2131230909;
    public static final int common_google_signin_btn_icon_light_focused = 2131230910;
    public static final int common_google_signin_btn_icon_light_normal = 2131230911;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230912;
    public static final int common_google_signin_btn_text_dark = 2131230913;
    public static final int common_google_signin_btn_text_dark_focused = 2131230914;
    public static final int common_google_signin_btn_text_dark_normal = 2131230915;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230916;
    public static final int common_google_signin_btn_text_disabled = 2131230917;
    public static final int common_google_signin_btn_text_light = 2131230918;
    public static final int common_google_signin_btn_text_light_focused = 2131230919;
    public static final int common_google_signin_btn_text_light_normal = 2131230920;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230921;
    /**
     * Only two consecutive ids, 2131231180 and 2131231181, fall in this range.
     */
    public static final int googleg_disabled_color_18 = 2131231180;
    public static final int googleg_standard_color_18 = 2131231181;
    /**
     * Another consecutive run, 2131231530 through 2131231541; the two quantum ids set in the
     * static block, 2131231544 and 2131231545, fall just after it.
     */
    public static final int notification_action_background = 2131231530;
    public static final int notification_bg = 2131231531;
    public static final int notification_bg_low = 2131231532;
    public static final int notification_bg_low_normal = 2131231533;
    public static final int notification_bg_low_pressed = 2131231534;
    public static final int notification_bg_normal = 2131231535;
    public static final int notification_bg_normal_pressed = 2131231536;
    public static final int notification_icon_background = 2131231537;
    public static final int notification_template_icon_bg = 2131231538;
    public static final int notification_template_icon_low_bg = 2131231539;
    public static final int notification_tile_bg = 2131231540;
    public static final int notify_panel_notification_icon_bg = 2131231541;
    /**
     * Unlike earlier runs, these last three are not contiguous: 2131231572 is skipped between this
     * field and the next.
     */
    public static final int test_level_drawable = 2131231571;
    /**
     * Any two fields holding the same number would resolve to the same drawable, so a new entry
     * must use a value not already listed here or in the static block.
     */
    public static final int tooltip_frame_dark = 2131231573;
    public static final int tooltip_frame_light = 2131231574;

    static {
        // Runs once, when the class is first initialized and before any read of these fields
        // returns. Each blank final must be assigned here exactly once or the class will not
        // compile.
        ic_stat_cloud_done = 2131231407;
        ic_stat_cloud_download = 2131231408;
        ic_stat_error = 2131231409;
        // These two values sit beside the notification group numerically even though they are
        // assigned here rather than inline.
        quantum_ic_pause_white_24 = 2131231544;
        quantum_ic_play_arrow_white_24 = 2131231545;
    }
}
