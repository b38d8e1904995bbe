/*
 * Holds a second table of named int constants with the same form, fixed compile-time values in
 * ASCII alphabetical order, rising strictly down the listing. Every value here lies between
 * 2131755008 and 2131755267. That range sits entirely above the other table's top value of
 * 2131231114, so a number from one table never equals a number from the other.
 */
package app.resources.ids;

/**
 * The class is final and has no instance state; its fields are read statically. Values are inlined
 * into readers at compile time, so any change needs those readers recompiled. All values are
 * distinct, so they can share one switch.
 */
public final class StringIds {
    /**
     * These 20 names climb by 1 from 2131755008 to 2131755027. "abc_activity_chooser" sorts before
     * "abc_activitychooserview" because the underscore is below "c" in ASCII.
     */
    public static final int abc_action_bar_home_description = 2131755008;
    public static final int abc_action_bar_up_description = 2131755009;
    public static final int abc_action_menu_overflow_description = 2131755010;
    public static final int abc_action_mode_done = 2131755011;
    public static final int abc_activity_chooser_view_see_all = 2131755012;
    public static final int abc_activitychooserview_choose_application = 2131755013;
    public static final int abc_capital_off = 2131755014;
    public static final int abc_capital_on = 2131755015;
    public static final int abc_font_family_body_1_material = 2131755016;
    public static final int abc_font_family_body_2_material = 2131755017;
    public static final int abc_font_family_button_material = 2131755018;
    public static final int abc_font_family_caption_material = 2131755019;
    public static final int abc_font_family_display_1_material = 2131755020;
    public static final int abc_font_family_display_2_material = 2131755021;
    public static final int abc_font_family_display_3_material = 2131755022;
    public static final int abc_font_family_display_4_material = 2131755023;
    public static final int abc_font_family_headline_material = 2131755024;
    public static final int abc_font_family_menu_material = 2131755025;
    public static final int abc_font_family_subhead_material = 2131755026;
    public static final int abc_font_family_title_material = 2131755027;
    /**
     * A step of 11 precedes this run. It then climbs by 1 for 9 names, to 2131755046.
     */
    public static final int abc_search_hint = 2131755038;
    public static final int abc_searchview_description_clear = 2131755039;
    public static final int abc_searchview_description_query = 2131755040;
    public static final int abc_searchview_description_search = 2131755041;
    public static final int abc_searchview_description_submit = 2131755042;
    public static final int abc_searchview_description_voice = 2131755043;
    public static final int abc_shareactionprovider_share_with = 2131755044;
    public static final int abc_shareactionprovider_share_with_application = 2131755045;
    public static final int abc_toolbar_collapse_description = 2131755046;
    /**
     * Twenty consecutive values, 2131755184 to 2131755203. "play" sorts after "pause", giving
     * 2131755199 against 2131755198.
     */
    public static final int mr_button_content_description = 2131755184;
    public static final int mr_cast_button_connected = 2131755185;
    public static final int mr_cast_button_connecting = 2131755186;
    public static final int mr_cast_button_disconnected = 2131755187;
    public static final int mr_chooser_searching = 2131755188;
    public static final int mr_chooser_title = 2131755189;
    public static final int mr_controller_album_art = 2131755190;
    public static final int mr_controller_casting_screen = 2131755191;
    public static final int mr_controller_close_description = 2131755192;
    public static final int mr_controller_collapse_group = 2131755193;
    public static final int mr_controller_disconnect = 2131755194;
    public static final int mr_controller_expand_group = 2131755195;
    public static final int mr_controller_no_info_available = 2131755196;
    public static final int mr_controller_no_media_selected = 2131755197;
    public static final int mr_controller_pause = 2131755198;
    public static final int mr_controller_play = 2131755199;
    public static final int mr_controller_stop = 2131755200;
    public static final int mr_controller_volume_slider = 2131755201;
    public static final int mr_system_route_name = 2131755202;
    public static final int mr_user_route_category_name = 2131755203;
    /**
     * The last two values are unconnected singles: 2131755248, then 2131755267, a step of 19.
     */
    public static final int search_menu_title = 2131755248;
    public static final int status_bar_notification_info_overflow = 2131755267;
}
