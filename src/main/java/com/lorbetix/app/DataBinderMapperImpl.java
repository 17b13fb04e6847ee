/*
 * Maps Android layout resource ids and root-view tag strings to the data-binding classes for 47
 * activity, dialog and fragment layouts. A layout id from R.layout is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a private number from 1 to 47. A switch on that number checks
 * that the inflated root view carries the expected tag string, and only then constructs the
 * matching BindingImpl. getLayoutId works in the reverse direction, from tag string back to
 * R.layout id, through a separate HashMap in InnerLayoutIdLookup, and convertBrIdToString resolves
 * BR ids through InnerBrLookup. The tables share no code, so adding or renaming a layout means
 * editing each of them, plus an import, a constant and a switch case.
 */
package com.lorbetix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.databinding.ActivityAllImagesBindingImpl;
import com.lorbetix.app.databinding.ActivityAllMenusBindingImpl;
import com.lorbetix.app.databinding.ActivityAllRatingsBindingImpl;
import com.lorbetix.app.databinding.ActivityBookingAddAddressBindingImpl;
import com.lorbetix.app.databinding.ActivityBookingDetailsBindingImpl;
import com.lorbetix.app.databinding.ActivityBookingTrackOrderBindingImpl;
import com.lorbetix.app.databinding.ActivityCancellationPolicyBindingImpl;
import com.lorbetix.app.databinding.ActivityCategoriesBindingImpl;
import com.lorbetix.app.databinding.ActivityCheckOutBindingImpl;
import com.lorbetix.app.databinding.ActivityCityBindingImpl;
import com.lorbetix.app.databinding.ActivityCustomEventsBindingImpl;
import com.lorbetix.app.databinding.ActivityDetailsPageBindingImpl;
import com.lorbetix.app.databinding.ActivityEditProfileBindingImpl;
import com.lorbetix.app.databinding.ActivityEmailSentBindingImpl;
import com.lorbetix.app.databinding.ActivityEventsBindingImpl;
import com.lorbetix.app.databinding.ActivityFeedBackBindingImpl;
import com.lorbetix.app.databinding.ActivityFoodCategoryBindingImpl;
import com.lorbetix.app.databinding.ActivityForgotPasswordBindingImpl;
import com.lorbetix.app.databinding.ActivityLoginBindingImpl;
import com.lorbetix.app.databinding.ActivityLoginProfileBindingImpl;
import com.lorbetix.app.databinding.ActivityNewPasswordBindingImpl;
import com.lorbetix.app.databinding.ActivityNewsFeedsBindingImpl;
import com.lorbetix.app.databinding.ActivityNotificationsBindingImpl;
import com.lorbetix.app.databinding.ActivityPasswordSecurityBindingImpl;
import com.lorbetix.app.databinding.ActivityPaymentSuccessBindingImpl;
import com.lorbetix.app.databinding.ActivityPermissionsBindingImpl;
import com.lorbetix.app.databinding.ActivityRegistrationBindingImpl;
import com.lorbetix.app.databinding.ActivityRewardTandcBindingImpl;
import com.lorbetix.app.databinding.ActivityRewardsBindingImpl;
import com.lorbetix.app.databinding.ActivitySearchBindingImpl;
import com.lorbetix.app.databinding.ActivitySecurityMeasuresBindingImpl;
import com.lorbetix.app.databinding.ActivityStartBindingImpl;
import com.lorbetix.app.databinding.ActivitySubOutletsBindingImpl;
import com.lorbetix.app.databinding.ActivitySuccessRegisterBindingImpl;
import com.lorbetix.app.databinding.ActivityTakeawaydeliveryMenusBindingImpl;
import com.lorbetix.app.databinding.ActivityTakeawaydeliveryMenusCheckoutBindingImpl;
import com.lorbetix.app.databinding.ActivityTermsBindingImpl;
import com.lorbetix.app.databinding.ActivityVerifyRegOtpBindingImpl;
import com.lorbetix.app.databinding.ActivityWalletBindingImpl;
import com.lorbetix.app.databinding.ActivityWalletTandcBindingImpl;
import com.lorbetix.app.databinding.DialogRewardsBindingImpl;
import com.lorbetix.app.databinding.FragmentAccountBindingImpl;
import com.lorbetix.app.databinding.FragmentHistoryBindingImpl;
import com.lorbetix.app.databinding.FragmentHomeBindingImpl;
import com.lorbetix.app.databinding.FragmentNewsFeedBindingImpl;
import com.lorbetix.app.databinding.FragmentRewardsBindingImpl;
import com.lorbetix.app.databinding.FragmentWalletBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static and is filled once during class initialization, then only read. Instances
 * therefore hold no state of their own, and all of them consult the same tables through the
 * overridden DataBinderMapper methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Private numbers for the switch in getDataBinder, assigned 1 to 47 in the same order as the
   * puts in the static block below. They start at 1 because SparseIntArray.get returns 0 for an
   * absent key, so 0 can only mean "not one of these layouts". The static block repeats these
   * values as literals instead of naming the constants. Renumbering a constant without editing its
   * put would send that layout to another case, where its tag check would fail.
   */
  private static final int LAYOUT_ACTIVITYALLIMAGES = 1;
  
  private static final int LAYOUT_ACTIVITYALLMENUS = 2;
  
  private static final int LAYOUT_ACTIVITYALLRATINGS = 3;
  
  private static final int LAYOUT_ACTIVITYBOOKINGADDADDRESS = 4;
  
  private static final int LAYOUT_ACTIVITYBOOKINGDETAILS = 5;
  
  private static final int LAYOUT_ACTIVITYBOOKINGTRACKORDER = 6;
  
  private static final int LAYOUT_ACTIVITYCANCELLATIONPOLICY = 7;
  
  private static final int LAYOUT_ACTIVITYCATEGORIES = 8;
  
  private static final int LAYOUT_ACTIVITYCHECKOUT = 9;
  
  private static final int LAYOUT_ACTIVITYCITY = 10;
  
  private static final int LAYOUT_ACTIVITYCUSTOMEVENTS = 11;
  
  private static final int LAYOUT_ACTIVITYDETAILSPAGE = 12;
  
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 13;
  
  private static final int LAYOUT_ACTIVITYEMAILSENT = 14;
  
  private static final int LAYOUT_ACTIVITYEVENTS = 15;
  
  private static final int LAYOUT_ACTIVITYFEEDBACK = 16;
  
  private static final int LAYOUT_ACTIVITYFOODCATEGORY = 17;
  
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 18;
  
  private static final int LAYOUT_ACTIVITYLOGIN = 19;
  
  private static final int LAYOUT_ACTIVITYLOGINPROFILE = 20;
  
  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 21;
  
  private static final int LAYOUT_ACTIVITYNEWSFEEDS = 22;
  
  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 23;
  
  private static final int LAYOUT_ACTIVITYPASSWORDSECURITY = 24;
  
  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESS = 25;
  
  private static final int LAYOUT_ACTIVITYPERMISSIONS = 26;
  
  private static final int LAYOUT_ACTIVITYREGISTRATION = 27;
  
  private static final int LAYOUT_ACTIVITYREWARDTANDC = 28;
  
  private static final int LAYOUT_ACTIVITYREWARDS = 29;
  
  private static final int LAYOUT_ACTIVITYSEARCH = 30;
  
  private static final int LAYOUT_ACTIVITYSECURITYMEASURES = 31;
  
  private static final int LAYOUT_ACTIVITYSTART = 32;
  
  private static final int LAYOUT_ACTIVITYSUBOUTLETS = 33;
  
  private static final int LAYOUT_ACTIVITYSUCCESSREGISTER = 34;
  
  private static final int LAYOUT_ACTIVITYTAKEAWAYDELIVERYMENUS = 35;
  
  private static final int LAYOUT_ACTIVITYTAKEAWAYDELIVERYMENUSCHECKOUT = 36;
  
  private static final int LAYOUT_ACTIVITYTERMS = 37;
  
  private static final int LAYOUT_ACTIVITYVERIFYREGOTP = 38;
  
  private static final int LAYOUT_ACTIVITYWALLET = 39;
  
  private static final int LAYOUT_ACTIVITYWALLETTANDC = 40;
  
  /**
   * Values 41 to 47 cover the dialog and fragment layouts; they are dispatched exactly like the
   * activity layouts above.
   */
  private static final int LAYOUT_DIALOGREWARDS = 41;
  
  private static final int LAYOUT_FRAGMENTACCOUNT = 42;
  
  private static final int LAYOUT_FRAGMENTHISTORY = 43;
  
  private static final int LAYOUT_FRAGMENTHOME = 44;
  
  private static final int LAYOUT_FRAGMENTNEWSFEED = 45;
  
  private static final int LAYOUT_FRAGMENTREWARDS = 46;
  
  private static final int LAYOUT_FRAGMENTWALLET = 47;
  
  /**
   * Translates R.layout ids, whose values come from the resource build and are not small or
   * contiguous, into the dense numbers 1 to 47 above. The argument 47 is only an initial capacity
   * matching the number of entries; the array grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);
  
  static {
    // Each put pairs one R.layout id with the literal copy of its LAYOUT_ constant. For example,
    // R.layout.activity_all_images maps to 1, the value of LAYOUT_ACTIVITYALLIMAGES, and that
    // number selects the first case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_images, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_menus, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_ratings, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_add_address, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_details, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_track_order, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_policy, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_out, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_events, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_page, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_sent, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_events, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_category, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_profile, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_feeds, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_security, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_success, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permissions, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_tandc, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_measures, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_outlets, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_register, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_takeawaydelivery_menus, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_takeawaydelivery_menus_checkout, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify__reg_otp, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_tandc, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rewards, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_feed, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, 47);
  }
  
  /**
   * Builds the binding for a single inflated root view, returning a new binding object on each
   * successful call. Null means layoutId is not one of this mapper's layouts. An exception means
   * the layout is one of them, but the view lacks a tag or carries a tag for a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0 here, for instance a layout without data binding or
    // one known only to another mapper, and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because the constants start at 1, this test separates recognised layouts from every unknown
    // id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so an unrelated view without a
      // tag never reaches the exception below.
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag cannot be checked against its expected string,
      // so this is treated as an error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the fixed string for that layout,
      // construct the matching binding if they are equal, otherwise throw with the received tag in
      // the message. The string literal sits on the left of equals, so a tag that is not a String
      // simply compares unequal. No case falls through, because each ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLIMAGES: {
          // The string must be identical to the key stored for the same layout in
          // InnerLayoutIdLookup; otherwise getLayoutId and this method would disagree about the
          // same view.
          if ("layout/activity_all_images_0".equals(tag)) {
            return new ActivityAllImagesBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually found, so a view
          // inflated from a different layout can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_all_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLMENUS: {
          if ("layout/activity_all_menus_0".equals(tag)) {
            return new ActivityAllMenusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_menus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLRATINGS: {
          if ("layout/activity_all_ratings_0".equals(tag)) {
            return new ActivityAllRatingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_ratings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGADDADDRESS: {
          if ("layout/activity_booking_add_address_0".equals(tag)) {
            return new ActivityBookingAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGDETAILS: {
          if ("layout/activity_booking_details_0".equals(tag)) {
            return new ActivityBookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGTRACKORDER: {
          if ("layout/activity_booking_track_order_0".equals(tag)) {
            return new ActivityBookingTrackOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_track_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATIONPOLICY: {
          if ("layout/activity_cancellation_policy_0".equals(tag)) {
            return new ActivityCancellationPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORIES: {
          if ("layout/activity_categories_0".equals(tag)) {
            return new ActivityCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_check_out_0".equals(tag)) {
            return new ActivityCheckOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITY: {
          if ("layout/activity_city_0".equals(tag)) {
            return new ActivityCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMEVENTS: {
          if ("layout/activity_custom_events_0".equals(tag)) {
            return new ActivityCustomEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSPAGE: {
          if ("layout/activity_details_page_0".equals(tag)) {
            return new ActivityDetailsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILSENT: {
          if ("layout/activity_email_sent_0".equals(tag)) {
            return new ActivityEmailSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTS: {
          if ("layout/activity_events_0".equals(tag)) {
            return new ActivityEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOODCATEGORY: {
          if ("layout/activity_food_category_0".equals(tag)) {
            return new ActivityFoodCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // Worked case: a caller passes R.layout.activity_login, and the lookup gives 19, so this
        // case runs. A root tagged "layout/activity_login_0" yields a new
        // ActivityLoginBindingImpl. A root tagged "layout/activity_start_0" instead throws
        // IllegalArgumentException naming activity_login and echoing that tag.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPROFILE: {
          if ("layout/activity_login_profile_0".equals(tag)) {
            return new ActivityLoginProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORD: {
          if ("layout/activity_new_password_0".equals(tag)) {
            return new ActivityNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSFEEDS: {
          if ("layout/activity_news_feeds_0".equals(tag)) {
            return new ActivityNewsFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_feeds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSECURITY: {
          if ("layout/activity_password_security_0".equals(tag)) {
            return new ActivityPasswordSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSUCCESS: {
          if ("layout/activity_payment_success_0".equals(tag)) {
            return new ActivityPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONS: {
          if ("layout/activity_permissions_0".equals(tag)) {
            return new ActivityPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDTANDC: {
          if ("layout/activity_reward_tandc_0".equals(tag)) {
            return new ActivityRewardTandcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_tandc is invalid. Received: " + tag);
        }
        // activity_rewards, fragment_rewards and dialog_rewards are three separate layouts with
        // distinct numbers, tags and binding classes, so a view from one of them is rejected by
        // the other two cases.
        case  LAYOUT_ACTIVITYREWARDS: {
          if ("layout/activity_rewards_0".equals(tag)) {
            return new ActivityRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYMEASURES: {
          if ("layout/activity_security_measures_0".equals(tag)) {
            return new ActivitySecurityMeasuresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_measures is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBOUTLETS: {
          if ("layout/activity_sub_outlets_0".equals(tag)) {
            return new ActivitySubOutletsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_outlets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSREGISTER: {
          if ("layout/activity_success_register_0".equals(tag)) {
            return new ActivitySuccessRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEAWAYDELIVERYMENUS: {
          if ("layout/activity_takeawaydelivery_menus_0".equals(tag)) {
            return new ActivityTakeawaydeliveryMenusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_takeawaydelivery_menus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEAWAYDELIVERYMENUSCHECKOUT: {
          if ("layout/activity_takeawaydelivery_menus_checkout_0".equals(tag)) {
            return new ActivityTakeawaydeliveryMenusCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_takeawaydelivery_menus_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        // The resource name contains a double underscore. The tag string, the error text, the key
        // in InnerLayoutIdLookup and R.layout.activity_verify__reg_otp all repeat it exactly, so a
        // rename has to change all of them together.
        case  LAYOUT_ACTIVITYVERIFYREGOTP: {
          if ("layout/activity_verify__reg_otp_0".equals(tag)) {
            return new ActivityVerifyRegOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify__reg_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTANDC: {
          if ("layout/activity_wallet_tandc_0".equals(tag)) {
            return new ActivityWalletTandcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_tandc is invalid. Received: " + tag);
        }
        // The dialog layout uses the same tag scheme as the activities, so its binding passes
        // through the same check.
        case  LAYOUT_DIALOGREWARDS: {
          if ("layout/dialog_rewards_0".equals(tag)) {
            return new DialogRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSFEED: {
          if ("layout/fragment_news_feed_0".equals(tag)) {
            return new FragmentNewsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        // This is the last case, value 47. A number placed in INTERNAL_LAYOUT_ID_LOOKUP without
        // its own case here would pass the check above, miss every case and reach return null
        // below without any error.
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup returned 0; each of the 47 recognised numbers has a
    // case that returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is given as an array of views. The empty check, the lookup
   * and the tag check on the first view mirror the single-view method, but no binding is
   * constructed for any of the 47 layouts. Every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also means views[0] below is
    // never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method: 0 for an unknown id, 1 to 47
    // otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and also for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. It returns 0 for a null tag and
   * for any string that is not exactly one of the 47 keys. For example, "layout/activity_login_1",
   * or the right name in different letter case, gives 0, because HashMap matching uses
   * String.equals.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null skips the map entirely, so InnerLayoutIdLookup is not loaded by a
    // call that could only produce 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The map is
    // therefore filled on the first non-null call here, not when this mapper class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0, the same "not found" value the id lookup in
    // getDataBinder uses; a found Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a BR id to its variable name through InnerBrLookup. Only id 0 is registered, giving
   * "_all". Any other id returns null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the data-binding runtime to consult besides this one. A new list and
   * a new base-adapters mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name as this one; it
    // lives in the library's baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the BR table in its own nested class means it is initialized only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so the table holds one element, matching the capacity given above.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Its 47 keys are the same strings the switch in
   * getDataBinder compares against. Its values are the same R.layout ids used as keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. For any of these layouts, the id returned for a tag is therefore
   * one that getDataBinder accepts for a view carrying that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 47 up to 64, whose resize threshold at the default
     * load factor is 48. The 47 puts below therefore fill the map without it resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // The fully qualified com.lorbetix.app.R is the same class as the unqualified R used in
      // INTERNAL_LAYOUT_ID_LOOKUP, because this mapper is declared in that package.
      sKeys.put("layout/activity_all_images_0", com.lorbetix.app.R.layout.activity_all_images);
      sKeys.put("layout/activity_all_menus_0", com.lorbetix.app.R.layout.activity_all_menus);
      sKeys.put("layout/activity_all_ratings_0", com.lorbetix.app.R.layout.activity_all_ratings);
      sKeys.put("layout/activity_booking_add_address_0", com.lorbetix.app.R.layout.activity_booking_add_address);
      sKeys.put("layout/activity_booking_details_0", com.lorbetix.app.R.layout.activity_booking_details);
      sKeys.put("layout/activity_booking_track_order_0", com.lorbetix.app.R.layout.activity_booking_track_order);
      sKeys.put("layout/activity_cancellation_policy_0", com.lorbetix.app.R.layout.activity_cancellation_policy);
      sKeys.put("layout/activity_categories_0", com.lorbetix.app.R.layout.activity_categories);
      sKeys.put("layout/activity_check_out_0", com.lorbetix.app.R.layout.activity_check_out);
      sKeys.put("layout/activity_city_0", com.lorbetix.app.R.layout.activity_city);
      sKeys.put("layout/activity_custom_events_0", com.lorbetix.app.R.layout.activity_custom_events);
      sKeys.put("layout/activity_details_page_0", com.lorbetix.app.R.layout.activity_details_page);
      sKeys.put("layout/activity_edit_profile_0", com.lorbetix.app.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_email_sent_0", com.lorbetix.app.R.layout.activity_email_sent);
      sKeys.put("layout/activity_events_0", com.lorbetix.app.R.layout.activity_events);
      sKeys.put("layout/activity_feed_back_0", com.lorbetix.app.R.layout.activity_feed_back);
      sKeys.put("layout/activity_food_category_0", com.lorbetix.app.R.layout.activity_food_category);
      sKeys.put("layout/activity_forgot_password_0", com.lorbetix.app.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", com.lorbetix.app.R.layout.activity_login);
      sKeys.put("layout/activity_login_profile_0", com.lorbetix.app.R.layout.activity_login_profile);
      sKeys.put("layout/activity_new_password_0", com.lorbetix.app.R.layout.activity_new_password);
      sKeys.put("layout/activity_news_feeds_0", com.lorbetix.app.R.layout.activity_news_feeds);
      sKeys.put("layout/activity_notifications_0", com.lorbetix.app.R.layout.activity_notifications);
      sKeys.put("layout/activity_password_security_0", com.lorbetix.app.R.layout.activity_password_security);
      sKeys.put("layout/activity_payment_success_0", com.lorbetix.app.R.layout.activity_payment_success);
      sKeys.put("layout/activity_permissions_0", com.lorbetix.app.R.layout.activity_permissions);
      sKeys.put("layout/activity_registration_0", com.lorbetix.app.R.layout.activity_registration);
      sKeys.put("layout/activity_reward_tandc_0", com.lorbetix.app.R.layout.activity_reward_tandc);
      sKeys.put("layout/activity_rewards_0", com.lorbetix.app.R.layout.activity_rewards);
      sKeys.put("layout/activity_search_0", com.lorbetix.app.R.layout.activity_search);
      sKeys.put("layout/activity_security_measures_0", com.lorbetix.app.R.layout.activity_security_measures);
      sKeys.put("layout/activity_start_0", com.lorbetix.app.R.layout.activity_start);
      sKeys.put("layout/activity_sub_outlets_0", com.lorbetix.app.R.layout.activity_sub_outlets);
      sKeys.put("layout/activity_success_register_0", com.lorbetix.app.R.layout.activity_success_register);
      sKeys.put("layout/activity_takeawaydelivery_menus_0", com.lorbetix.app.R.layout.activity_takeawaydelivery_menus);
      sKeys.put("layout/activity_takeawaydelivery_menus_checkout_0", com.lorbetix.app.R.layout.activity_takeawaydelivery_menus_checkout);
      sKeys.put("layout/activity_terms_0", com.lorbetix.app.R.layout.activity_terms);
      // The key keeps the double underscore of the resource name, exactly as in the switch case
      // for LAYOUT_ACTIVITYVERIFYREGOTP.
      sKeys.put("layout/activity_verify__reg_otp_0", com.lorbetix.app.R.layout.activity_verify__reg_otp);
      sKeys.put("layout/activity_wallet_0", com.lorbetix.app.R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_tandc_0", com.lorbetix.app.R.layout.activity_wallet_tandc);
      sKeys.put("layout/dialog_rewards_0", com.lorbetix.app.R.layout.dialog_rewards);
      sKeys.put("layout/fragment_account_0", com.lorbetix.app.R.layout.fragment_account);
      sKeys.put("layout/fragment_history_0", com.lorbetix.app.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", com.lorbetix.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_news_feed_0", com.lorbetix.app.R.layout.fragment_news_feed);
      sKeys.put("layout/fragment_rewards_0", com.lorbetix.app.R.layout.fragment_rewards);
      // This is the last of the 47 entries. A key added here with a layout id absent from
      // INTERNAL_LAYOUT_ID_LOOKUP would let getLayoutId return an id for which getDataBinder then
      // returns null.
      sKeys.put("layout/fragment_wallet_0", com.lorbetix.app.R.layout.fragment_wallet);
    }
  }
}
