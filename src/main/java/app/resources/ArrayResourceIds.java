/*
 * Holds integer ids of array resources. file_sizes and new_menu_actions_gallery get their values
 * in the static block, so unlike the other fields they are not compile-time constants inlined into
 * the classes that read them.
 */
package app.resources;

public final class ArrayResourceIds {
    public static final int file_sizes;
    public static final int filter_periods = 2130903045;
    public static final int in_app_purchase_business_plan_features = 2130903047;
    public static final int in_app_purchase_unlimited_plan_features = 2130903048;
    public static final int in_app_purchase_venture_plan_features = 2130903049;
    public static final int new_menu_actions_gallery;
    public static final int option_color_values = 2130903051;
    public static final int option_size_values = 2130903052;
    public static final int option_style_values = 2130903053;

    static {
        file_sizes = 2130903044;
        new_menu_actions_gallery = 2130903050;
    }
}
