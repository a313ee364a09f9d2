/*
 * Holds int compile-time constants in a final class with no methods or state; each reader has the
 * value compiled in, so a change here reaches other classes only when they are rebuilt.
 */
package app.resources;

public final class Strings {

	/**
	 * Start of a run of 27 consecutive values, from 2131623938 up to
	 * abc_toolbar_collapse_description at 2131623938 + 26 = 2131623964.
	 */
	public final static int abc_action_bar_home_description = 2131623938;

	public final static int abc_action_bar_up_description = 2131623939;

	public final static int abc_action_menu_overflow_description = 2131623940;

	public final static int abc_action_mode_done = 2131623941;

	public final static int abc_activity_chooser_view_see_all = 2131623942;

	public final static int abc_activitychooserview_choose_application = 2131623943;

	public final static int abc_capital_off = 2131623944;

	public final static int abc_capital_on = 2131623945;

	public final static int abc_menu_alt_shortcut_label = 2131623946;

	public final static int abc_menu_ctrl_shortcut_label = 2131623947;

	public final static int abc_menu_delete_shortcut_label = 2131623948;

	public final static int abc_menu_enter_shortcut_label = 2131623949;

	public final static int abc_menu_function_shortcut_label = 2131623950;

	public final static int abc_menu_meta_shortcut_label = 2131623951;

	public final static int abc_menu_shift_shortcut_label = 2131623952;

	public final static int abc_menu_space_shortcut_label = 2131623953;

	public final static int abc_menu_sym_shortcut_label = 2131623954;

	public final static int abc_prepend_shortcut_label = 2131623955;

	public final static int abc_search_hint = 2131623956;

	public final static int abc_searchview_description_clear = 2131623957;

	public final static int abc_searchview_description_query = 2131623958;

	public final static int abc_searchview_description_search = 2131623959;

	public final static int abc_searchview_description_submit = 2131623960;

	public final static int abc_searchview_description_voice = 2131623961;

	public final static int abc_shareactionprovider_share_with = 2131623962;

	public final static int abc_shareactionprovider_share_with_application = 2131623963;

	public final static int abc_toolbar_collapse_description = 2131623964;

	/**
	 * The value jumps from 2131623964 to 2131624088, a gap of 124, before the last two fields
	 * continue one step apart.
	 */
	public final static int search_menu_title = 2131624088;

	/**
	 * Highest value in the class, 2131624088 + 1, keeping every value unique and in ascending
	 * order.
	 */
	public final static int status_bar_notification_info_overflow = 2131624089;


}
