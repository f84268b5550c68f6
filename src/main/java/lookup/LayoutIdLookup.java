/*
 * Maps each binding layout's root tag to its resource id, filled once by the static block when the
 * class loads. A key is "layout/" plus the layout's resource name plus "_0", so
 * R.layout.activity_login is found under "layout/activity_login_0". Lookups are plain HashMap.get
 * calls, so a tag not listed here yields null rather than an exception. The map is public and not
 * wrapped, so nothing here stops a later put from changing what every reader sees.
 */
package lookup;

import com.norlevio.enlightmobile.R;

import java.util.HashMap;

/**
 * The app mapper's table from a layout's root tag ("layout/<name>_0") to the layout's id, for
 * DataBinderMapperImpl.getLayoutId; it holds the same layouts as the mapper's index.
 */
public class LayoutIdLookup {
  /**
   * A capacity of 77 matches the 77 puts below. HashMap rounds it up to a 128-slot table whose
   * resize threshold at the default 0.75 load factor is 96, so filling the map never rehashes.
   * More than 96 entries would trigger a rehash, which costs time but does not change lookups.
   */
  public static final HashMap<String, Integer> sKeys = new HashMap<>(77);

  static {
    // Entries run in alphabetical order of layout name. The order has no effect on lookups, but it
    // makes a missing or repeated layout easy to spot. A repeated key would silently replace the
    // earlier id.
    sKeys.put("layout/activity_login_0", R.layout.activity_login);
    sKeys.put("layout/activity_main_0", R.layout.activity_main);
    sKeys.put("layout/activity_ocr_0", R.layout.activity_ocr);
    sKeys.put("layout/activity_qrscanner_0", R.layout.activity_qrscanner);
    sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
    sKeys.put("layout/add_on_product_list_item_0", R.layout.add_on_product_list_item);
    sKeys.put("layout/adh_list_item_0", R.layout.adh_list_item);
    sKeys.put("layout/animal_addon_item_0", R.layout.animal_addon_item);
    sKeys.put("layout/animal_count_items_0", R.layout.animal_count_items);
    sKeys.put("layout/animal_grid_items_0", R.layout.animal_grid_items);
    sKeys.put("layout/animal_list_product_item_0", R.layout.animal_list_product_item);
    sKeys.put("layout/beef_animal_count_items_0", R.layout.beef_animal_count_items);
    sKeys.put("layout/beef_animal_grid_items_0", R.layout.beef_animal_grid_items);
    sKeys.put("layout/beef_animal_list_review_item_0", R.layout.beef_animal_list_review_item);
    sKeys.put("layout/beef_product_dialog_item_0", R.layout.beef_product_dialog_item);
    sKeys.put("layout/billing_item_0", R.layout.billing_item);
    sKeys.put("layout/born_type_item_0", R.layout.born_type_item);
    sKeys.put("layout/breed_question_dialog_item_0", R.layout.breed_question_dialog_item);
    // The key repeats the resource name exactly as it is spelled. A key whose spelling differs
    // from the layout's tag is never found.
    sKeys.put("layout/chilld_layout_for_include_0", R.layout.chilld_layout_for_include);
    sKeys.put("layout/contact_support_items_0", R.layout.contact_support_items);
    sKeys.put("layout/data_list_item_0", R.layout.data_list_item);
    sKeys.put("layout/device_name_0", R.layout.device_name);
    sKeys.put("layout/fragment_actions_required_0", R.layout.fragment_actions_required);
    sKeys.put("layout/fragment_adh_list_0", R.layout.fragment_adh_list);
    sKeys.put("layout/fragment_animal_count_0", R.layout.fragment_animal_count);
    sKeys.put("layout/fragment_animal_listing_0", R.layout.fragment_animal_listing);
    sKeys.put("layout/fragment_animal_result_0", R.layout.fragment_animal_result);
    sKeys.put("layout/fragment_contact_support_0", R.layout.fragment_contact_support);
    sKeys.put("layout/fragment_create_group_0", R.layout.fragment_create_group);
    sKeys.put("layout/fragment_create_list_0", R.layout.fragment_create_list);
    sKeys.put("layout/fragment_dairy_data_entry_us_0", R.layout.fragment_dairy_data_entry_us);
    sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
    // This key also has to match the resource name character for character, including its
    // spelling.
    sKeys.put("layout/fragment_data_entry_acknowlgedment_0", R.layout.fragment_data_entry_acknowlgedment);
    sKeys.put("layout/fragment_data_entry_listing_0", R.layout.fragment_data_entry_listing);
    sKeys.put("layout/fragment_email_order_0", R.layout.fragment_email_order);
    sKeys.put("layout/fragment_group_details_0", R.layout.fragment_group_details);
    sKeys.put("layout/fragment_group_listing_0", R.layout.fragment_group_listing);
    sKeys.put("layout/fragment_herd_results_0", R.layout.fragment_herd_results);
    sKeys.put("layout/fragment_missing_info_0", R.layout.fragment_missing_info);
    sKeys.put("layout/fragment_offline_restriction_0", R.layout.fragment_offline_restriction);
    sKeys.put("layout/fragment_product_selection_0", R.layout.fragment_product_selection);
    sKeys.put("layout/fragment_registration_form_b_0", R.layout.fragment_registration_form_b);
    sKeys.put("layout/fragment_results_by_animal_0", R.layout.fragment_results_by_animal);
    sKeys.put("layout/fragment_review_data_0", R.layout.fragment_review_data);
    sKeys.put("layout/fragment_review_order_0", R.layout.fragment_review_order);
    sKeys.put("layout/fragment_select_list_0", R.layout.fragment_select_list);
    sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
    sKeys.put("layout/fragment_terms_and_condition_0", R.layout.fragment_terms_and_condition);
    sKeys.put("layout/fragment_track_samples_0", R.layout.fragment_track_samples);
    sKeys.put("layout/fragment_track_samples_detail_0", R.layout.fragment_track_samples_detail);
    sKeys.put("layout/group_list_item_0", R.layout.group_list_item);
    sKeys.put("layout/imported_list_item_0", R.layout.imported_list_item);
    sKeys.put("layout/incomplete_animal_item_0", R.layout.incomplete_animal_item);
    sKeys.put("layout/item_conflict_list_0", R.layout.item_conflict_list);
    sKeys.put("layout/item_dashboard_0", R.layout.item_dashboard);
    sKeys.put("layout/item_order_sample_0", R.layout.item_order_sample);
    sKeys.put("layout/item_result_filter_0", R.layout.item_result_filter);
    sKeys.put("layout/item_results_0", R.layout.item_results);
    sKeys.put("layout/item_sample_detail_0", R.layout.item_sample_detail);
    sKeys.put("layout/item_tag_info_0", R.layout.item_tag_info);
    sKeys.put("layout/item_track_sample_0", R.layout.item_track_sample);
    sKeys.put("layout/login_alert_activity_0", R.layout.login_alert_activity);
    sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
    sKeys.put("layout/nominator_item_0", R.layout.nominator_item);
    sKeys.put("layout/online_status_0", R.layout.online_status);
    sKeys.put("layout/order_submit_fragment_0", R.layout.order_submit_fragment);
    // The offline order-submit layout has its own tag and id, so it resolves independently of
    // order_submit_fragment above.
    sKeys.put("layout/order_submit_fragment_offline_0", R.layout.order_submit_fragment_offline);
    sKeys.put("layout/order_terms_product_item_0", R.layout.order_terms_product_item);
    sKeys.put("layout/product_list_item_0", R.layout.product_list_item);
    sKeys.put("layout/provider_list_item_0", R.layout.provider_list_item);
    // Renaming this layout means changing both the key text and the R.layout reference. The
    // compiler catches only the second.
    sKeys.put("layout/result_itme_by_animal_0", R.layout.result_itme_by_animal);
    sKeys.put("layout/result_page_layout_0", R.layout.result_page_layout);
    sKeys.put("layout/review_items_product_0", R.layout.review_items_product);
    sKeys.put("layout/select_list_item_0", R.layout.select_list_item);
    sKeys.put("layout/species_list_item_0", R.layout.species_list_item);
    sKeys.put("layout/test1_0", R.layout.test1);
    // This is the last of the 77 entries. A new binding layout needs a put here and an entry in
    // the mapper's index, or the two tables disagree.
    sKeys.put("layout/view_suggestion_naab_bull_0", R.layout.view_suggestion_naab_bull);
  }
}
