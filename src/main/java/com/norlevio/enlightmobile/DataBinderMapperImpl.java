/*
 * Turns a layout resource id plus an inflated root view into a ViewDataBinding subclass, using a
 * static table that gives each of 77 layouts a 1-based index. The single-view getDataBinder looks
 * up the id, picks a bucket of 50 indexes, and compares the view's tag with that layout's expected
 * tag string before constructing the matching binding class. Unknown ids yield null and mismatched
 * tags throw. The view-array overload uses the same table and buckets but never builds a binding.
 * getLayoutId and convertBrIdToString read the static sKeys tables of LayoutIdLookup and
 * BrIdLookup, and collectDependencies returns one further mapper.
 */
package com.norlevio.enlightmobile;

import lookup.BrIdLookup;
import lookup.LayoutIdLookup;

import app.binding.ActivitySplashBinding;
import app.binding.AddOnProductListItemBinding;
import app.binding.EvreVioItemBinding;
import app.binding.ButtonListWithStatusBinding;
import app.binding.ButtonPanelBindingImpl;
import app.binding.ButtonStatusBindingImpl;
import app.binding.CardFormBinding;
import app.binding.CheckBoxItemBinding;
import app.binding.OnlineStatusBindingImpl;
import app.binding.ContactFormFullBinding;
import app.binding.ContactListBinding;
import app.binding.ContentBindingImpl;
import app.binding.ContentWithStatusBinding;
import app.binding.DashboardBinding;
import app.binding.DataListItemBinding;
import app.binding.DetailContentBinding;
import app.binding.DetailGridBinding;
import app.binding.DetailsListBinding;
import app.binding.DeviceNameBinding;
import app.binding.DrawerLayoutBinding;
import app.binding.DrawerMainBinding;
import app.binding.FabFormBinding;
import app.binding.FooterActionBinding;
import app.binding.FormBinding;
import app.binding.FourTextBindingImpl;
import app.binding.FragmentSelteRoBinding;
import app.binding.FragmentDairyDataEntryUsBinding;
import app.binding.FragmentDashboardBinding;
import app.binding.FragmentSettingsBinding;
import app.binding.FragmentTermsAndConditionBinding;
import app.binding.HorizontalScrollBinding;
import app.binding.IconLabelItemBinding;
import app.binding.IconTextItemBinding;
import app.binding.ImageBindingImpl;
import app.binding.ImageLabelBinding;
import app.binding.ImageTextItemBinding;
import app.binding.ItemDetailBinding;
import app.binding.ItemOrderSampleBinding;
import app.binding.ItemResultFilterBinding;
import app.binding.ItemResultsBinding;
import app.binding.ItemRowBinding;
import app.binding.LinearCardsBindingImpl;
import app.binding.LinearTextBinding;
import app.binding.ListItemDetailBinding;
import app.binding.ListScreenBinding;
import app.binding.ListScreenBinding2;
import app.binding.ListStatusBindingImpl;
import app.binding.ListWithStatusBinding;
import app.binding.LockableFormBinding;
import app.binding.MainScreenBinding;
import app.binding.ProgressCardBinding;
import app.binding.ProgressStatusBinding;
import app.binding.RadioFilterBinding;
import app.binding.RadioFormBinding;
import app.binding.RadioOptionBinding;
import app.binding.RadioRowBinding;
import app.binding.RelativeStatusBinding;
import app.binding.ReviewItemsProductBinding;
import app.binding.ScreenDataBinding;
import app.binding.ScrollSearchBinding;
import app.binding.SearchFormBindingImpl;
import app.binding.SearchListScreenBinding;
import app.binding.SearchScreenBinding;
import app.binding.SearchScreenBinding2;
import app.binding.SectionListBinding;
import app.binding.SelectListItemBinding;
import app.binding.SimpleTextBinding;
import app.binding.SingleTextItemBinding;
import app.binding.SpinnerSearchBinding;
import app.binding.StatsScreenBinding;
import app.binding.StatusLabelBinding;
import app.binding.TableBinding;
import binding.Test1Binding;
import app.binding.ThumbnailTextItemBinding;
import app.binding.TwoTextBindingImpl;
import app.binding.TwoTextItemBinding;
import app.binding.VideoViewBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.browser.trusted.d_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance state: every method reads only static tables, so any instance behaves
 * identically. The index table and the two switch levels in getDataBinder must stay in step, since
 * a table index without a case falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id; each value is a 1-based index from 1 to 77. SparseIntArray.get
   * yields 0 for an absent key, so 0 means "not a layout this mapper handles" to both
   * getDataBinder overloads.
   */
  public static final SparseIntArray layoutIndexByResId;

  static {
    // The initial capacity of 77 equals the number of puts below, so the array does not grow while
    // the table is filled.
    SparseIntArray sparseIntArray = new SparseIntArray(77);

    // Indexes run consecutively in the alphabetical order of the layout names. A new layout needs
    // its own index and a case in the bucket that (index - 1) / 50 selects for it.
    sparseIntArray.put(R.layout.activity_login, 1);
    sparseIntArray.put(R.layout.activity_main, 2);
    sparseIntArray.put(R.layout.activity_ocr, 3);
    sparseIntArray.put(R.layout.activity_qrscanner, 4);
    sparseIntArray.put(R.layout.activity_splash, 5);
    sparseIntArray.put(R.layout.add_on_product_list_item, 6);
    sparseIntArray.put(R.layout.adh_list_item, 7);
    sparseIntArray.put(R.layout.animal_addon_item, 8);
    sparseIntArray.put(R.layout.animal_count_items, 9);
    sparseIntArray.put(R.layout.animal_grid_items, 10);
    sparseIntArray.put(R.layout.animal_list_product_item, 11);
    sparseIntArray.put(R.layout.beef_animal_count_items, 12);
    sparseIntArray.put(R.layout.beef_animal_grid_items, 13);
    sparseIntArray.put(R.layout.beef_animal_list_review_item, 14);
    sparseIntArray.put(R.layout.beef_product_dialog_item, 15);
    sparseIntArray.put(R.layout.billing_item, 16);
    sparseIntArray.put(R.layout.born_type_item, 17);
    sparseIntArray.put(R.layout.breed_question_dialog_item, 18);
    sparseIntArray.put(R.layout.chilld_layout_for_include, 19);
    sparseIntArray.put(R.layout.contact_support_items, 20);
    sparseIntArray.put(R.layout.data_list_item, 21);
    sparseIntArray.put(R.layout.device_name, 22);
    sparseIntArray.put(R.layout.fragment_actions_required, 23);
    sparseIntArray.put(R.layout.fragment_adh_list, 24);
    sparseIntArray.put(R.layout.fragment_animal_count, 25);
    // Every index from 1 through 50 falls in bucket 0 of the outer switch in getDataBinder: (50 -
    // 1) / 50 = 0.
    sparseIntArray.put(R.layout.fragment_animal_listing, 26);
    sparseIntArray.put(R.layout.fragment_animal_result, 27);
    sparseIntArray.put(R.layout.fragment_contact_support, 28);
    sparseIntArray.put(R.layout.fragment_create_group, 29);
    sparseIntArray.put(R.layout.fragment_create_list, 30);
    sparseIntArray.put(R.layout.fragment_dairy_data_entry_us, 31);
    sparseIntArray.put(R.layout.fragment_dashboard, 32);
    sparseIntArray.put(R.layout.fragment_data_entry_acknowlgedment, 33);
    sparseIntArray.put(R.layout.fragment_data_entry_listing, 34);
    sparseIntArray.put(R.layout.fragment_email_order, 35);
    sparseIntArray.put(R.layout.fragment_group_details, 36);
    sparseIntArray.put(R.layout.fragment_group_listing, 37);
    sparseIntArray.put(R.layout.fragment_herd_results, 38);
    sparseIntArray.put(R.layout.fragment_missing_info, 39);
    sparseIntArray.put(R.layout.fragment_offline_restriction, 40);
    sparseIntArray.put(R.layout.fragment_product_selection, 41);
    sparseIntArray.put(R.layout.fragment_registration_form_b, 42);
    sparseIntArray.put(R.layout.fragment_results_by_animal, 43);
    sparseIntArray.put(R.layout.fragment_review_data, 44);
    sparseIntArray.put(R.layout.fragment_review_order, 45);
    sparseIntArray.put(R.layout.fragment_select_list, 46);
    sparseIntArray.put(R.layout.fragment_settings, 47);
    sparseIntArray.put(R.layout.fragment_terms_and_condition, 48);
    sparseIntArray.put(R.layout.fragment_track_samples, 49);
    sparseIntArray.put(R.layout.fragment_track_samples_detail, 50);
    // Index 51 is the first one in bucket 1, because (51 - 1) / 50 = 1. Indexes 51 through 100
    // would all land there, but this table uses only 51 through 77.
    sparseIntArray.put(R.layout.group_list_item, 51);
    sparseIntArray.put(R.layout.imported_list_item, 52);
    sparseIntArray.put(R.layout.incomplete_animal_item, 53);
    sparseIntArray.put(R.layout.item_conflict_list, 54);
    sparseIntArray.put(R.layout.item_dashboard, 55);
    sparseIntArray.put(R.layout.item_order_sample, 56);
    sparseIntArray.put(R.layout.item_result_filter, 57);
    sparseIntArray.put(R.layout.item_results, 58);
    sparseIntArray.put(R.layout.item_sample_detail, 59);
    sparseIntArray.put(R.layout.item_tag_info, 60);
    sparseIntArray.put(R.layout.item_track_sample, 61);
    sparseIntArray.put(R.layout.login_alert_activity, 62);
    sparseIntArray.put(R.layout.nav_header_main, 63);
    sparseIntArray.put(R.layout.nominator_item, 64);
    sparseIntArray.put(R.layout.online_status, 65);
    sparseIntArray.put(R.layout.order_submit_fragment, 66);
    sparseIntArray.put(R.layout.order_submit_fragment_offline, 67);
    sparseIntArray.put(R.layout.order_terms_product_item, 68);
    sparseIntArray.put(R.layout.product_list_item, 69);
    sparseIntArray.put(R.layout.provider_list_item, 70);
    sparseIntArray.put(R.layout.result_itme_by_animal, 71);
    sparseIntArray.put(R.layout.result_page_layout, 72);
    sparseIntArray.put(R.layout.review_items_product, 73);
    sparseIntArray.put(R.layout.select_list_item, 74);
    sparseIntArray.put(R.layout.species_list_item, 75);
    sparseIntArray.put(R.layout.test1, 76);
    // 77 is the highest index. A 78th layout would still fall in bucket 1, since (78 - 1) / 50 =
    // 1, so it needs a case only in that bucket.
    sparseIntArray.put(R.layout.view_suggestion_naab_bull, 77);
    // The field is assigned only after every entry is in place, so code that reads the final
    // static field after class initialisation sees the full table.
    layoutIndexByResId = sparseIntArray;
  }

  /**
   * Takes no arguments and sets up nothing, because all lookups go through static tables that are
   * filled when the class is initialised.
   */
  public DataBinderMapperImpl() {

  }

  /**
   * Builds the binding for one root view. A layout id missing from the table returns null without
   * reading the tag. A known id needs a non-null tag that exactly equals "layout/<name>_0" for
   * that layout. A wrong tag throws IllegalArgumentException naming the layout, and the view and
   * mapperComponent go unchanged to the binding constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // An id that was never put in the table reads as 0 here, which the check below treats as
    // unknown.
    int layoutIndex = layoutIndexByResId.get(layoutId);
    // Only positive indexes are real entries, so ids outside the table skip straight to the final
    // null return.
    if (layoutIndex > 0) {
      // The tag is read once and reused by every string comparison in the cases below.
      final Object tag = view.getTag();
      // This check runs before any bucket or case is chosen. A known layout whose view has no tag
      // therefore fails with RuntimeException rather than IllegalArgumentException.
      if (tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Splits the index range into buckets of 50. For example, index 23 gives (23 - 1) / 50 = 0
      // and index 60 gives (60 - 1) / 50 = 1. The inner switch then matches the exact index within
      // that bucket.
      switch ((layoutIndex - 1) / 50) {
        // Bucket 0 holds indexes 1 through 50, from activity_login through
        // fragment_track_samples_detail.
        case 0: {
          switch (layoutIndex) {
            case 1: {
              // The literal is the receiver of equals, so the comparison works for any tag object.
              // A tag that is not an equal String never matches, so it reaches the throw below.
              // Only the _0 form of each tag is accepted.
              if ("layout/activity_login_0".equals(tag)) {
                return new FormBinding(view, mapperComponent);
              }
              // Reached when the tag is present but differs. The message is built by passing the
              // layout-specific prefix and the received tag to d_2.o, and the caller gets
              // IllegalArgumentException.
              throw new IllegalArgumentException(d_2.o("The tag for activity_login is invalid. Received: ",
                  tag));
            }
            case 2: {
              // Index 2 (activity_main) is matched the same way: only the exact tag string leads
              // to construction, and anything else falls through to the throw.
              if ("layout/activity_main_0".equals(tag)) {
                return new DrawerMainBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for activity_main is invalid. Received: ",
                  tag));
            }
            case 3: {
              if ("layout/activity_ocr_0".equals(tag)) {
                return new CardFormBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for activity_ocr is invalid. Received: ",
                  tag));
            }
            case 4: {
              if ("layout/activity_qrscanner_0".equals(tag)) {
                return new VideoViewBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for activity_qrscanner is invalid. Received: ",
                  tag));
            }
            case 5: {
              if ("layout/activity_splash_0".equals(tag)) {
                // The binding class here does not always share its layout's name. For index 5 the
                // mapping happens to match, but many other cases pair a layout with a differently
                // named binding class, so the pairing can only be read from these cases.
                return new ActivitySplashBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for activity_splash is invalid. Received: ",
                  tag));
            }
            case 6: {
              if ("layout/add_on_product_list_item_0".equals(tag)) {
                return new AddOnProductListItemBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for add_on_product_list_item is invalid. Received: ",
                  tag));
            }
            case 7: {
              if ("layout/adh_list_item_0".equals(tag)) {
                // Index 7 (adh_list_item) builds SearchFormBindingImpl; the table entry and this
                // case are the only link between that layout and its binding class.
                return new SearchFormBindingImpl(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for adh_list_item is invalid. Received: ",
                  tag));
            }
            case 8: {
              if ("layout/animal_addon_item_0".equals(tag)) {
                return new TwoTextBindingImpl(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for animal_addon_item is invalid. Received: ",
                  tag));
            }
            case 9: {
              if ("layout/animal_count_items_0".equals(tag)) {
                return new ContentBindingImpl(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for animal_count_items is invalid. Received: ",
                  tag));
            }
            case 10: {
              if ("layout/animal_grid_items_0".equals(tag)) {
                return new DetailContentBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for animal_grid_items is invalid. Received: ",
                  tag));
            }
            case 11: {
              if ("layout/animal_list_product_item_0".equals(tag)) {
                return new ImageLabelBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for animal_list_product_item is invalid. Received: ",
                  tag));
            }
            case 12: {
              if ("layout/beef_animal_count_items_0".equals(tag)) {
                return new TableBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for beef_animal_count_items is invalid. Received: ",
                  tag));
            }
            case 13: {
              if ("layout/beef_animal_grid_items_0".equals(tag)) {
                return new ScreenDataBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for beef_animal_grid_items is invalid. Received: ",
                  tag));
            }
            case 14: {
              if ("layout/beef_animal_list_review_item_0".equals(tag)) {
                return new DetailsListBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for beef_animal_list_review_item is invalid. Received: ",
                  tag));
            }
            case 15: {
              if ("layout/beef_product_dialog_item_0".equals(tag)) {
                return new CheckBoxItemBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for beef_product_dialog_item is invalid. Received: ",
                  tag));
            }
            case 16: {
              if ("layout/billing_item_0".equals(tag)) {
                return new RadioOptionBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for billing_item is invalid. Received: ",
                  tag));
            }
            case 17: {
              if ("layout/born_type_item_0".equals(tag)) {
                return new EvreVioItemBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for born_type_item is invalid. Received: ",
                  tag));
            }
            case 18: {
              if ("layout/breed_question_dialog_item_0".equals(tag)) {
                return new RadioRowBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for breed_question_dialog_item is invalid. Received: ",
                  tag));
            }
            case 19: {
              if ("layout/chilld_layout_for_include_0".equals(tag)) {
                return new ListItemDetailBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for chilld_layout_for_include is invalid. Received: ",
                  tag));
            }
            case 20: {
              if ("layout/contact_support_items_0".equals(tag)) {
                return new ItemDetailBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for contact_support_items is invalid. Received: ",
                  tag));
            }
            case 21: {
              if ("layout/data_list_item_0".equals(tag)) {
                return new DataListItemBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for data_list_item is invalid. Received: ",
                  tag));
            }
            case 22: {
              if ("layout/device_name_0".equals(tag)) {
                return new DeviceNameBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for device_name is invalid. Received: ",
                  tag));
            }
            case 23: {
              if ("layout/fragment_actions_required_0".equals(tag)) {
                // Index 23 (fragment_actions_required) pairs with FragmentSelteRoBinding; renaming
                // either the layout or the class means updating both the tag literal and the
                // message prefix here.
                return new FragmentSelteRoBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_actions_required is invalid. Received: ",
                  tag));
            }
            case 24: {
              if ("layout/fragment_adh_list_0".equals(tag)) {
                return new ListScreenBinding2(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_adh_list is invalid. Received: ",
                  tag));
            }
            case 25: {
              if ("layout/fragment_animal_count_0".equals(tag)) {
                return new ListWithStatusBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_animal_count is invalid. Received: ",
                  tag));
            }
            case 26: {
              if ("layout/fragment_animal_listing_0".equals(tag)) {
                return new ButtonListWithStatusBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_animal_listing is invalid. Received: ",
                  tag));
            }
            case 27: {
              if ("layout/fragment_animal_result_0".equals(tag)) {
                return new MainScreenBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_animal_result is invalid. Received: ",
                  tag));
            }
            case 28: {
              if ("layout/fragment_contact_support_0".equals(tag)) {
                return new ContactListBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_contact_support is invalid. Received: ",
                  tag));
            }
            case 29: {
              if ("layout/fragment_create_group_0".equals(tag)) {
                return new RadioFormBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_create_group is invalid. Received: ",
                  tag));
            }
            case 30: {
              if ("layout/fragment_create_list_0".equals(tag)) {
                return new FabFormBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_create_list is invalid. Received: ",
                  tag));
            }
            case 31: {
              if ("layout/fragment_dairy_data_entry_us_0".equals(tag)) {
                // Index 31 keeps the layout name in its tag check and in its error prefix, so a
                // layout rename must change both strings to stay consistent.
                return new FragmentDairyDataEntryUsBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_dairy_data_entry_us is invalid. Received: ",
                  tag));
            }
            case 32: {
              if ("layout/fragment_dashboard_0".equals(tag)) {
                return new FragmentDashboardBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_dashboard is invalid. Received: ",
                  tag));
            }
            case 33: {
              if ("layout/fragment_data_entry_acknowlgedment_0".equals(tag)) {
                return new ButtonStatusBindingImpl(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_data_entry_acknowlgedment is invalid. Received: ",
                  tag));
            }
            case 34: {
              if ("layout/fragment_data_entry_listing_0".equals(tag)) {
                return new ListStatusBindingImpl(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_data_entry_listing is invalid. Received: ",
                  tag));
            }
            case 35: {
              if ("layout/fragment_email_order_0".equals(tag)) {
                return new ButtonPanelBindingImpl(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_email_order is invalid. Received: ",
                  tag));
            }
            case 36: {
              if ("layout/fragment_group_details_0".equals(tag)) {
                // Index 36 (fragment_group_details) builds SearchScreenBinding2, while index 45
                // further down builds SearchScreenBinding; the two are separate classes chosen per
                // layout.
                return new SearchScreenBinding2(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_group_details is invalid. Received: ",
                  tag));
            }
            case 37: {
              if ("layout/fragment_group_listing_0".equals(tag)) {
                return new StatsScreenBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_group_listing is invalid. Received: ",
                  tag));
            }
            case 38: {
              if ("layout/fragment_herd_results_0".equals(tag)) {
                return new DashboardBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_herd_results is invalid. Received: ",
                  tag));
            }
            case 39: {
              if ("layout/fragment_missing_info_0".equals(tag)) {
                return new ContentWithStatusBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_missing_info is invalid. Received: ",
                  tag));
            }
            case 40: {
              if ("layout/fragment_offline_restriction_0".equals(tag)) {
                return new RelativeStatusBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_offline_restriction is invalid. Received: ",
                  tag));
            }
            case 41: {
              if ("layout/fragment_product_selection_0".equals(tag)) {
                return new ScrollSearchBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_product_selection is invalid. Received: ",
                  tag));
            }
            case 42: {
              if ("layout/fragment_registration_form_b_0".equals(tag)) {
                return new ContactFormFullBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_registration_form_b is invalid. Received: ",
                  tag));
            }
            case 43: {
              if ("layout/fragment_results_by_animal_0".equals(tag)) {
                return new ListScreenBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_results_by_animal is invalid. Received: ",
                  tag));
            }
            case 44: {
              if ("layout/fragment_review_data_0".equals(tag)) {
                return new SearchListScreenBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_review_data is invalid. Received: ",
                  tag));
            }
            case 45: {
              if ("layout/fragment_review_order_0".equals(tag)) {
                return new SearchScreenBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_review_order is invalid. Received: ",
                  tag));
            }
            case 46: {
              if ("layout/fragment_select_list_0".equals(tag)) {
                return new FooterActionBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_select_list is invalid. Received: ",
                  tag));
            }
            case 47: {
              if ("layout/fragment_settings_0".equals(tag)) {
                return new FragmentSettingsBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_settings is invalid. Received: ",
                  tag));
            }
            case 48: {
              if ("layout/fragment_terms_and_condition_0".equals(tag)) {
                return new FragmentTermsAndConditionBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_terms_and_condition is invalid. Received: ",
                  tag));
            }
            case 49: {
              if ("layout/fragment_track_samples_0".equals(tag)) {
                return new SpinnerSearchBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_track_samples is invalid. Received: ",
                  tag));
            }
            case 50: {
              if ("layout/fragment_track_samples_detail_0".equals(tag)) {
                // Index 50 is the last case in bucket 0, matching the boundary (50 - 1) / 50 = 0
                // in the outer switch.
                return new HorizontalScrollBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for fragment_track_samples_detail is invalid. Received: ",
                  tag));
            }
          }
          // Reached only if a bucket-0 index has no case. With the current table every index from
          // 1 to 50 has one, so control would continue to the final null return.
          break;
        }
        // Bucket 1 covers indexes 51 through 77 here. An index in this bucket that has no case
        // below breaks out and returns null.
        case 1: {
          switch (layoutIndex) {
            case 51: {
              // Index 51 (group_list_item) is the first case of this bucket and uses the same
              // exact-tag rule as bucket 0.
              if ("layout/group_list_item_0".equals(tag)) {
                return new ImageTextItemBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for group_list_item is invalid. Received: ",
                  tag));
            }
            case 52: {
              if ("layout/imported_list_item_0".equals(tag)) {
                return new ThumbnailTextItemBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for imported_list_item is invalid. Received: ",
                  tag));
            }
            case 53: {
              if ("layout/incomplete_animal_item_0".equals(tag)) {
                return new DetailGridBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for incomplete_animal_item is invalid. Received: ",
                  tag));
            }
            case 54: {
              if ("layout/item_conflict_list_0".equals(tag)) {
                return new SectionListBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for item_conflict_list is invalid. Received: ",
                  tag));
            }
            case 55: {
              if ("layout/item_dashboard_0".equals(tag)) {
                return new ProgressCardBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for item_dashboard is invalid. Received: ",
                  tag));
            }
            case 56: {
              if ("layout/item_order_sample_0".equals(tag)) {
                return new ItemOrderSampleBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for item_order_sample is invalid. Received: ",
                  tag));
            }
            case 57: {
              if ("layout/item_result_filter_0".equals(tag)) {
                return new ItemResultFilterBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for item_result_filter is invalid. Received: ",
                  tag));
            }
            case 58: {
              if ("layout/item_results_0".equals(tag)) {
                return new ItemResultsBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for item_results is invalid. Received: ",
                  tag));
            }
            case 59: {
              if ("layout/item_sample_detail_0".equals(tag)) {
                // Index 59 (item_sample_detail) builds LinearCardsBindingImpl; the tag must be
                // exactly "layout/item_sample_detail_0".
                return new LinearCardsBindingImpl(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for item_sample_detail is invalid. Received: ",
                  tag));
            }
            case 60: {
              if ("layout/item_tag_info_0".equals(tag)) {
                return new ImageBindingImpl(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for item_tag_info is invalid. Received: ",
                  tag));
            }
            case 61: {
              if ("layout/item_track_sample_0".equals(tag)) {
                return new FourTextBindingImpl(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for item_track_sample is invalid. Received: ",
                  tag));
            }
            case 62: {
              if ("layout/login_alert_activity_0".equals(tag)) {
                return new DrawerLayoutBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for login_alert_activity is invalid. Received: ",
                  tag));
            }
            case 63: {
              if ("layout/nav_header_main_0".equals(tag)) {
                return new LockableFormBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for nav_header_main is invalid. Received: ",
                  tag));
            }
            case 64: {
              if ("layout/nominator_item_0".equals(tag)) {
                return new LinearTextBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for nominator_item is invalid. Received: ",
                  tag));
            }
            case 65: {
              if ("layout/online_status_0".equals(tag)) {
                // Index 65 (online_status) builds OnlineStatusBindingImpl. Like every case, it
                // receives the caller's view and mapperComponent unchanged.
                return new OnlineStatusBindingImpl(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for online_status is invalid. Received: ",
                  tag));
            }
            case 66: {
              if ("layout/order_submit_fragment_0".equals(tag)) {
                return new ProgressStatusBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for order_submit_fragment is invalid. Received: ",
                  tag));
            }
            case 67: {
              if ("layout/order_submit_fragment_offline_0".equals(tag)) {
                return new StatusLabelBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for order_submit_fragment_offline is invalid. Received: ",
                  tag));
            }
            case 68: {
              if ("layout/order_terms_product_item_0".equals(tag)) {
                return new IconLabelItemBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for order_terms_product_item is invalid. Received: ",
                  tag));
            }
            case 69: {
              if ("layout/product_list_item_0".equals(tag)) {
                return new IconTextItemBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for product_list_item is invalid. Received: ",
                  tag));
            }
            case 70: {
              if ("layout/provider_list_item_0".equals(tag)) {
                return new SingleTextItemBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for provider_list_item is invalid. Received: ",
                  tag));
            }
            case 71: {
              if ("layout/result_itme_by_animal_0".equals(tag)) {
                return new ItemRowBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for result_itme_by_animal is invalid. Received: ",
                  tag));
            }
            case 72: {
              if ("layout/result_page_layout_0".equals(tag)) {
                return new RadioFilterBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for result_page_layout is invalid. Received: ",
                  tag));
            }
            case 73: {
              if ("layout/review_items_product_0".equals(tag)) {
                return new ReviewItemsProductBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for review_items_product is invalid. Received: ",
                  tag));
            }
            case 74: {
              if ("layout/select_list_item_0".equals(tag)) {
                return new SelectListItemBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for select_list_item is invalid. Received: ",
                  tag));
            }
            case 75: {
              if ("layout/species_list_item_0".equals(tag)) {
                return new SimpleTextBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for species_list_item is invalid. Received: ",
                  tag));
            }
            case 76: {
              if ("layout/test1_0".equals(tag)) {
                // Unlike the others, this binding class comes from the binding package rather than
                // app.binding, as the imports show; the tag rule is the same.
                return new Test1Binding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for test1 is invalid. Received: ", tag));
            }
            case 77: {
              if ("layout/view_suggestion_naab_bull_0".equals(tag)) {
                // Index 77 is the highest in the table and the last case of bucket 1.
                return new TwoTextItemBinding(view, mapperComponent);
              }
              throw new IllegalArgumentException(d_2.o("The tag for view_suggestion_naab_bull is invalid. Received: ",
                  tag));
            }
          }
          // Reached only if a bucket-1 index has no case. Every index from 51 to 77 has one, so
          // this falls to the null return.
          break;
        }
      }
    }
    // Null here means the layout id is not in this mapper's table. Every known index either
    // returns a binding or throws before reaching this line.
    return null;
  }

  /**
   * Handles layouts given as several root views. For a known layout it only checks that the first
   * view has a tag, throwing RuntimeException when it is null. It never builds a binding, so every
   * path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // failing on the index access.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view overload, so an unknown id gives 0 and skips the
    // bucket checks.
    int layoutIndex = layoutIndexByResId.get(layoutId);
    if (layoutIndex > 0) {
      // find which method will have it. -1 is necessary because first id starts with 1;
      switch ((layoutIndex - 1) / 50) {
        // Bucket 0 covers indexes 1 through 50. Only views[0] is checked; later views in the array
        // are not examined.
        case 0: {
          if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Returns null even when the first view has a tag, so no layout in bucket 0 gets a
          // binding through this overload.
          return null;
        }
        // Bucket 1 covers indexes 51 through 77 and applies the same first-view tag check as
        // bucket 0.
        case 1: {
          if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Returns null after a successful tag check, just as in bucket 0.
          return null;
        }
      }
    }
    // Reached for ids not in the table; no tag is inspected for them.
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id through LayoutIdLookup.sKeys. A return value of
   * 0 means the tag is unknown or null.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns before the lookup, so a null tag never reaches sKeys.get and yields 0.
    if (tag == null) {
      return 0;
    }
    // The result is cast to Integer. A tag with no entry gives null, which the next line turns
    // into 0.
    Integer tmpVal = (Integer) LayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of failing with
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name by reading BrIdLookup.sKeys at that id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The looked-up value is cast and returned as is, with no default, so the caller gets exactly
    // what the lookup holds for that id.
    String tmpVal = (String) BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that sit alongside this one. The list holds exactly one entry, the
   * mapper from androidx.databinding.library.baseAdapters.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base-adapters mapper is created on every call rather than cached, and
    // no shared instance is kept here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
