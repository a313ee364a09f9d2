/*
 * Holds int compile-time constants in a final class with no methods or state; readers get the
 * literal values compiled in, and the values are distinct and ascending, with two gaps between
 * runs of consecutive numbers.
 */
package app.resources;

public final class Layout {

	/**
	 * Lowest value here; the next 27 fields each add one, so abc_tooltip, the 28th field, is
	 * 2131427328 + 27 = 2131427355.
	 */
	public final static int abc_action_bar_title_item = 2131427328;

	public final static int abc_action_bar_up_container = 2131427329;

	public final static int abc_action_menu_item_layout = 2131427330;

	public final static int abc_action_menu_layout = 2131427331;

	public final static int abc_action_mode_bar = 2131427332;

	public final static int abc_action_mode_close_item_material = 2131427333;

	public final static int abc_activity_chooser_view = 2131427334;

	public final static int abc_activity_chooser_view_list_item = 2131427335;

	public final static int abc_alert_dialog_button_bar_material = 2131427336;

	public final static int abc_alert_dialog_material = 2131427337;

	public final static int abc_alert_dialog_title_material = 2131427338;

	public final static int abc_cascading_menu_item_layout = 2131427339;

	public final static int abc_dialog_title_material = 2131427340;

	public final static int abc_expanded_menu_layout = 2131427341;

	public final static int abc_list_menu_item_checkbox = 2131427342;

	public final static int abc_list_menu_item_icon = 2131427343;

	public final static int abc_list_menu_item_layout = 2131427344;

	public final static int abc_list_menu_item_radio = 2131427345;

	public final static int abc_popup_menu_header_item_layout = 2131427346;

	public final static int abc_popup_menu_item_layout = 2131427347;

	public final static int abc_screen_content_include = 2131427348;

	public final static int abc_screen_simple = 2131427349;

	public final static int abc_screen_simple_overlay_action_mode = 2131427350;

	public final static int abc_screen_toolbar = 2131427351;

	public final static int abc_search_dropdown_item_icons_2line = 2131427352;

	public final static int abc_search_view = 2131427353;

	public final static int abc_select_dialog_material = 2131427354;

	public final static int abc_tooltip = 2131427355;

	/**
	 * The run breaks here: the value jumps from 2131427355 to 2131427369, a step of 14, so
	 * thirteen numbers in between belong to no field of this class.
	 */
	public final static int custom_dialog = 2131427369;

	/**
	 * A second gap, from 2131427369 to 2131427432, a difference of 63; from this field on the
	 * values again rise by one.
	 */
	public final static int notification_action = 2131427432;

	public final static int notification_action_tombstone = 2131427433;

	public final static int notification_template_custom_big = 2131427434;

	public final static int notification_template_icon_group = 2131427435;

	public final static int notification_template_part_chronometer = 2131427436;

	public final static int notification_template_part_time = 2131427437;

	public final static int select_dialog_item_material = 2131427438;

	public final static int select_dialog_multichoice_material = 2131427439;

	public final static int select_dialog_singlechoice_material = 2131427440;

	/**
	 * Highest value in the class, ending the final run of ten fields that goes from 2131427432 to
	 * 2131427441.
	 */
	public final static int support_simple_spinner_dropdown_item = 2131427441;


}
