/*
 * Holds integer identifiers for animation resources, one public static final int per resource
 * name, so that code can pass a name such as abc_fade_in to Android APIs that take an animation
 * resource ID instead of a raw number. Each value follows the Android resource ID layout
 * 0xPPTTEEEE: package byte 0x7F, then type byte 0x01, which every constant here shares, then a
 * 16-bit entry index. The class carries no state and no methods beyond a private constructor, so
 * it is used only through its static fields.
 */
package com.elvetor.ad;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and every use is a static field read.
 */
public final class R$anim {
  /**
   * Decoding 0x7F010000 gives package 0x7F, type 0x01 and entry 0x0000, the lowest index in this
   * class. Because each field is a compile-time constant, javac copies its value into callers, so
   * a changed value only takes effect in classes recompiled against this one.
   */
  public static final int abc_fade_in = 0x7F010000;

  public static final int abc_fade_out = 0x7F010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7F010002;

  public static final int abc_popup_enter = 0x7F010003;

  public static final int abc_popup_exit = 0x7F010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7F010005;

  public static final int abc_slide_in_bottom = 0x7F010006;

  public static final int abc_slide_in_top = 0x7F010007;

  public static final int abc_slide_out_bottom = 0x7F010008;

  public static final int abc_slide_out_top = 0x7F010009;

  public static final int abc_tooltip_enter = 0x7F01000A;

  public static final int abc_tooltip_exit = 0x7F01000B;

  /**
   * Entry indices jump here from 0x000B to 0x0014, and they also jump elsewhere (0x002C to 0x002E,
   * 0x0054 to 0x005D), so the indices are not contiguous. Look IDs up by field name rather than by
   * adding offsets to a neighbouring value.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7F010014;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7F010015;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7F010016;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7F010017;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7F010018;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7F010019;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7F01001A;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F01001B;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F01001C;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7F01001D;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F01001E;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F01001F;

  public static final int bullet_bottom_dialog_enter = 0x7F010020;

  public static final int bullet_bottom_dialog_exit = 0x7F010021;

  public static final int cj_pay_activity_add_in_animation = 0x7F010022;

  public static final int cj_pay_activity_fade_in_animation = 0x7F010023;

  public static final int cj_pay_activity_fade_out_animation = 0x7F010024;

  public static final int cj_pay_activity_remove_out_animation = 0x7F010025;

  /**
   * Entries whose names end in interpolator still carry type byte 0x01, so the type byte alone
   * does not separate them from the other entries in this class.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7F010026;

  public static final int cj_pay_fragment_down_out_animation = 0x7F010027;

  public static final int cj_pay_fragment_up_in_animation = 0x7F010028;

  public static final int cj_pay_quadratic_easein_interpolator = 0x7F010029;

  public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7F01002A;

  public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7F01002B;

  public static final int cj_pay_slide_right_in = 0x7F01002C;

  public static final int design_bottom_sheet_slide_in = 0x7F01002E;

  public static final int design_bottom_sheet_slide_out = 0x7F01002F;

  public static final int design_snackbar_in = 0x7F010030;

  public static final int design_snackbar_out = 0x7F010031;

  public static final int dialog_enter = 0x7F010034;

  public static final int dialog_exit = 0x7F010035;

  public static final int ec_alpha_in = 0x7F01003A;

  public static final int ec_alpha_out = 0x7F01003B;

  public static final int ec_base_enter = 0x7F01003C;

  public static final int ec_base_exit = 0x7F01003D;

  public static final int ec_bottom_in = 0x7F01003E;

  public static final int ec_bottom_out = 0x7F01003F;

  public static final int ec_commerce_activity_in = 0x7F010040;

  public static final int ec_commerce_activity_out = 0x7F010041;

  public static final int ec_commerce_pre_out = 0x7F010042;

  public static final int ec_pop_bottom_in = 0x7F010043;

  public static final int ec_pop_bottom_out = 0x7F010044;

  public static final int ec_pop_slide_in = 0x7F010045;

  public static final int ec_pop_slide_out = 0x7F010046;

  public static final int ec_slide_in = 0x7F010047;

  public static final int ec_slide_out = 0x7F010048;

  public static final int ec_zoom_in = 0x7F010049;

  public static final int ec_zoom_out = 0x7F01004A;

  public static final int fragment_fast_out_extra_slow_in = 0x7F01004B;

  public static final int ksad_host_slide_in_from_bottom = 0x7F01004F;

  public static final int ksad_host_slide_out_to_bottom = 0x7F010050;

  public static final int mtrl_bottom_sheet_slide_in = 0x7F010052;

  public static final int mtrl_bottom_sheet_slide_out = 0x7F010053;

  public static final int mtrl_card_lowers_interpolator = 0x7F010054;

  public static final int shopping_popup_fade_in = 0x7F01005D;

  public static final int shopping_popup_fade_out = 0x7F01005E;

  public static final int slide_down = 0x7F01005F;

  public static final int slide_right_in = 0x7F010066;

  public static final int slide_up = 0x7F010067;

  public static final int tt_text_animation_x_in = 0x7F01006B;

  public static final int tt_text_animation_y_in = 0x7F01006C;

  public static final int tt_text_animation_y_out = 0x7F01006D;

  /**
   * Being private, this constructor stops any instance from being made, leaving the static
   * constants as the class's only use.
   */
  private R$anim() {
  }
}
