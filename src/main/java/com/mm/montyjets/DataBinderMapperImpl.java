/*
 * Maps Android layout resource ids and root-view tags to the binding classes that wrap inflated
 * views, for the data binding runtime. A layout id is first turned into a small internal number
 * from 1 to 53 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks the
 * root view's tag against the one "layout/<name>_0" string for that layout, and constructs the
 * matching binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding variable id into its name
 * through InnerBrLookup. No table changes after class initialization, but they must stay in step:
 * each layout needs a constant, a lookup entry, a switch case and a tag entry.
 */
package com.mm.montyjets;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountSettingsBindingImpl;
import app.databinding.ActionButtonBinding;
import app.databinding.AirportSearchDialogBinding;
import app.databinding.ArrowRowBindingImpl;
import app.databinding.BlinkingButtonBinding;
import app.databinding.CancelRequestedDialogBinding;
import app.databinding.CancelUpcomingDialogBinding;
import app.databinding.CancelDialogFullBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.CellUpcomingFlightDetailsItemBinding;
import app.databinding.CreateAccountBindingImpl;
import app.databinding.DeleteAccountBindingImpl;
import app.databinding.DraweeItemBinding;
import app.databinding.EmptyLegDetailBinding;
import app.databinding.EmptyLegSummaryBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.EnquireBinding;
import app.databinding.WelcomeDialogBindingImpl;
import app.databinding.FaqItemBindingImpl;
import app.databinding.FlightDetailsBinding;
import app.databinding.FlightItemBindingImpl;
import app.databinding.FlightRequestBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.GuidelineImageBinding;
import app.databinding.LanguageBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ItemAirportBindingImpl;
import app.databinding.LoginFlowBinding;
import app.databinding.MyAccountNameBinding;
import app.databinding.MyTripItemBinding;
import app.databinding.MyTripsBinding;
import app.databinding.NotificationsSoundBinding;
import app.databinding.OnboardingFlowBinding;
import app.databinding.OtpBinding;
import app.databinding.PassengerDetailsBinding;
import app.databinding.PassportBinding;
import app.databinding.ListErrorBinding;
import app.databinding.RequestFlightBindingImpl;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.SearchDestinationBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.SignInBindingImpl;
import app.databinding.SpaceBinding;
import app.databinding.SpacerBinding;
import app.databinding.TopSpacerBinding;
import app.databinding.SpacerHeightBinding;
import app.databinding.TermsCheckboxBinding;
import app.databinding.TextWithActionBinding;
import app.databinding.TripCardBinding;
import app.databinding.TripItemBinding;
import app.databinding.TripRequestDetailBindingImpl;
import app.databinding.TripsBinding;
import app.databinding.TripsTabsBindingImpl;

/**
 * Implements the data binding library's DataBinderMapper contract, where a null binding or a 0
 * layout id means this mapper has no entry for the input it was given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder relies on "> 0" to tell a mapped layout from an unknown one. The switch
   * needs only distinct positive values; here they run consecutively with no gaps.
   */
  private static final int LAYOUT_ACTIVITYONBOARDINGFLOW = 1;

  private static final int LAYOUT_ACTIVITYSEARCHDESTINATION = 2;

  private static final int LAYOUT_ACTIVITYSIGNINFLOW = 3;

  private static final int LAYOUT_CANCELAPPROVEDFLIGHTBOTTOMSHEET = 4;

  private static final int LAYOUT_CANCELREQUESTEDFLIGHTBOTTOMSHEET = 5;

  private static final int LAYOUT_CANCELUPCOMINGFLIGHTBOTTOMSHEET = 6;

  private static final int LAYOUT_CELLBETWEENSPACER = 7;

  private static final int LAYOUT_CELLCANCELLEDTRIP = 8;

  private static final int LAYOUT_CELLDESTINATION = 9;

  private static final int LAYOUT_CELLEMPTYSCREEN = 10;

  private static final int LAYOUT_CELLFAQHEADER = 11;

  private static final int LAYOUT_CELLFLIGHTDESCRIPTION = 12;

  private static final int LAYOUT_CELLFLIGHTDETAILSITEM = 13;

  private static final int LAYOUT_CELLFOOTER = 14;

  private static final int LAYOUT_CELLHEADER = 15;

  private static final int LAYOUT_CELLITEMAIRPORT = 16;

  private static final int LAYOUT_CELLJETIMAGE = 17;

  private static final int LAYOUT_CELLLISTERROR = 18;

  private static final int LAYOUT_CELLLISTLOADER = 19;

  private static final int LAYOUT_CELLNEXTTRIP = 20;

  private static final int LAYOUT_CELLNOEMPTYLEG = 21;

  private static final int LAYOUT_CELLPASSPORTS = 22;

  private static final int LAYOUT_CELLPREPARETRIP = 23;

  private static final int LAYOUT_CELLREQUESTEDTRIP = 24;

  private static final int LAYOUT_CELLSETTING = 25;

  private static final int LAYOUT_CELLTOPSPACER = 26;

  private static final int LAYOUT_CELLTRIPPASSENGERS = 27;

  private static final int LAYOUT_CELLUPCOMINGFLIGHTDETAILSITEM = 28;

  private static final int LAYOUT_CHANGEPASSWORDBOTTOMSHEET = 29;

  private static final int LAYOUT_DIALOGAIRPORTS = 30;

  private static final int LAYOUT_DIALOGREQUESTEDTRIPS = 31;

  private static final int LAYOUT_DIALOGUPCOMINGTRIPS = 32;

  private static final int LAYOUT_DONOTHASHCELLTRIP = 33;

  private static final int LAYOUT_EDITFULLNAMEBOTTOMSHEET = 34;

  private static final int LAYOUT_EDITPAYMENTMETHODSBOTTOMSHEET = 35;

  private static final int LAYOUT_FRAGMENTALLOWNOTIFICATIONS = 36;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 37;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 38;

  private static final int LAYOUT_FRAGMENTENQUIRE = 39;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 40;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 41;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 42;

  private static final int LAYOUT_FRAGMENTMYCANCELLEDTRIPS = 43;

  private static final int LAYOUT_FRAGMENTMYTRIPS = 44;

  private static final int LAYOUT_FRAGMENTMYTRIPSPAGERITEM = 45;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSSOUND = 46;

  private static final int LAYOUT_FRAGMENTOTP = 47;

  private static final int LAYOUT_FRAGMENTREQUEST = 48;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 49;

  private static final int LAYOUT_FRAGMENTSETTINGS = 50;

  private static final int LAYOUT_FRAGMENTSIGNIN = 51;

  private static final int LAYOUT_TRIPSLAYOUT = 52;

  /**
   * Highest internal number; it equals the count of mapped layouts, 53, which is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WELCOMEDIALOG = 53;

  /**
   * Resource id to internal number, filled once by the static block when the class is initialized.
   * A capacity of 53 holds every current entry without growing; SparseIntArray grows on put, so an
   * added layout still works even if this hint is not raised.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put is keyed on an R.layout resource id. If two lines used the same key, the later put
    // would replace the earlier mapping and the first layout's case in getDataBinder would become
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_flow, LAYOUT_ACTIVITYONBOARDINGFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_destination, LAYOUT_ACTIVITYSEARCHDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_flow, LAYOUT_ACTIVITYSIGNINFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_approved_flight_bottom_sheet, LAYOUT_CANCELAPPROVEDFLIGHTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_requested_flight_bottom_sheet, LAYOUT_CANCELREQUESTEDFLIGHTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_upcoming_flight_bottom_sheet, LAYOUT_CANCELUPCOMINGFLIGHTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_between_spacer, LAYOUT_CELLBETWEENSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cancelled_trip, LAYOUT_CELLCANCELLEDTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_destination, LAYOUT_CELLDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_empty_screen, LAYOUT_CELLEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_faq_header, LAYOUT_CELLFAQHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_flight_description, LAYOUT_CELLFLIGHTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_flight_details_item, LAYOUT_CELLFLIGHTDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_footer, LAYOUT_CELLFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header, LAYOUT_CELLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_item_airport, LAYOUT_CELLITEMAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_jet_image, LAYOUT_CELLJETIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_list_error, LAYOUT_CELLLISTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_list_loader, LAYOUT_CELLLISTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_next_trip, LAYOUT_CELLNEXTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_no_empty_leg, LAYOUT_CELLNOEMPTYLEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_passports, LAYOUT_CELLPASSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_prepare_trip, LAYOUT_CELLPREPARETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_requested_trip, LAYOUT_CELLREQUESTEDTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_setting, LAYOUT_CELLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_top_spacer, LAYOUT_CELLTOPSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_trip_passengers, LAYOUT_CELLTRIPPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_upcoming_flight_details_item, LAYOUT_CELLUPCOMINGFLIGHTDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_bottom_sheet, LAYOUT_CHANGEPASSWORDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_airports, LAYOUT_DIALOGAIRPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_requested_trips, LAYOUT_DIALOGREQUESTEDTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upcoming_trips, LAYOUT_DIALOGUPCOMINGTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.do_not_hash_cell_trip, LAYOUT_DONOTHASHCELLTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_full_name_bottom_sheet, LAYOUT_EDITFULLNAMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_payment_methods_bottom_sheet, LAYOUT_EDITPAYMENTMETHODSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allow_notifications, LAYOUT_FRAGMENTALLOWNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enquire, LAYOUT_FRAGMENTENQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_cancelled_trips, LAYOUT_FRAGMENTMYCANCELLEDTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_trips, LAYOUT_FRAGMENTMYTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_trips_pager_item, LAYOUT_FRAGMENTMYTRIPSPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_sound, LAYOUT_FRAGMENTNOTIFICATIONSSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request, LAYOUT_FRAGMENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trips_layout, LAYOUT_TRIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_dialog, LAYOUT_WELCOMEDIALOG);
  }

  /**
   * Returns the mappers of two libraries in plain use, the AndroidX base adapters and Epoxy's data
   * binding module, so the runtime can also consult them for layouts and variable ids this class
   * does not list. A new list is built on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single-root layout. It translates layoutId to an internal number and
   * returns null if the layout is not mapped here. Otherwise it requires a non-null tag on the
   * root view and compares it with the one string that layout's case accepts. A match constructs
   * the binding around the view with the given component; a mismatch throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id missing from the table this yields 0 rather than throwing, so unknown layouts fall
    // through to the final return null. Example: R.layout.fragment_otp gives 47; any layout id
    // absent from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so an untagged view from an
      // unmapped layout returns null instead of reaching the missing-tag exception.
      final Object tag = view.getTag();
      // A mapped layout with an untagged root throws RuntimeException instead of returning null,
      // so a caller never gets null for a layout this mapper lists.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag, compared with equals called on the string literal, so a tag
      // that is not an equal String never matches and ends in that case's
      // IllegalArgumentException. Every case either returns or throws, so none falls through into
      // the next.
      switch(localizedLayoutId) {
        // Example trace: an activity_onboarding_flow root gives internal number 1, lands here, and
        // with the tag "layout/activity_onboarding_flow_0" returns an OnboardingFlowBinding.
        case  LAYOUT_ACTIVITYONBOARDINGFLOW: {
          if ("layout/activity_onboarding_flow_0".equals(tag)) {
            return new OnboardingFlowBinding(component, view);
          }
          // Reached when the tag is set but different, for example a view tagged
          // "layout/fragment_otp_0" passed with R.layout.activity_onboarding_flow; the received
          // tag is added to the message by string concatenation.
          throw new IllegalArgumentException("The tag for activity_onboarding_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDESTINATION: {
          if ("layout/activity_search_destination_0".equals(tag)) {
            return new SearchDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINFLOW: {
          if ("layout/activity_sign_in_flow_0".equals(tag)) {
            return new LoginFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELAPPROVEDFLIGHTBOTTOMSHEET: {
          if ("layout/cancel_approved_flight_bottom_sheet_0".equals(tag)) {
            return new CancelDialogFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_approved_flight_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELREQUESTEDFLIGHTBOTTOMSHEET: {
          if ("layout/cancel_requested_flight_bottom_sheet_0".equals(tag)) {
            return new CancelRequestedDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_requested_flight_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELUPCOMINGFLIGHTBOTTOMSHEET: {
          if ("layout/cancel_upcoming_flight_bottom_sheet_0".equals(tag)) {
            return new CancelUpcomingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_upcoming_flight_bottom_sheet is invalid. Received: " + tag);
        }
        // The layout name appears in the tag literal, in the exception message and in the constant
        // name; renaming the layout means changing all three here, plus the matching puts in both
        // lookup tables.
        case  LAYOUT_CELLBETWEENSPACER: {
          if ("layout/cell_between_spacer_0".equals(tag)) {
            return new SpaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_between_spacer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCANCELLEDTRIP: {
          if ("layout/cell_cancelled_trip_0".equals(tag)) {
            return new MyTripItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_cancelled_trip is invalid. Received: " + tag);
        }
        // Example: R.layout.cell_destination maps to 9 in INTERNAL_LAYOUT_ID_LOOKUP, and only the
        // tag "layout/cell_destination_0" yields the ActionButtonBinding below.
        case  LAYOUT_CELLDESTINATION: {
          if ("layout/cell_destination_0".equals(tag)) {
            return new ActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLEMPTYSCREEN: {
          if ("layout/cell_empty_screen_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_empty_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFAQHEADER: {
          if ("layout/cell_faq_header_0".equals(tag)) {
            return new FaqItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_faq_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFLIGHTDESCRIPTION: {
          if ("layout/cell_flight_description_0".equals(tag)) {
            return new EmptyLegSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_flight_description is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFLIGHTDETAILSITEM: {
          if ("layout/cell_flight_details_item_0".equals(tag)) {
            return new FlightRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_flight_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFOOTER: {
          if ("layout/cell_footer_0".equals(tag)) {
            return new SpacerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHEADER: {
          if ("layout/cell_header_0".equals(tag)) {
            return new TextWithActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLITEMAIRPORT: {
          if ("layout/cell_item_airport_0".equals(tag)) {
            return new ItemAirportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_item_airport is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLJETIMAGE: {
          if ("layout/cell_jet_image_0".equals(tag)) {
            return new GuidelineImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_jet_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLISTERROR: {
          if ("layout/cell_list_error_0".equals(tag)) {
            // For example, a view inflated from cell_list_error whose tag is
            // "layout/cell_list_error_0" is wrapped in a ListErrorBinding. With any other tag, the
            // same view throws IllegalArgumentException.
            return new ListErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_list_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLISTLOADER: {
          if ("layout/cell_list_loader_0".equals(tag)) {
            return new SpacerHeightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_list_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNEXTTRIP: {
          if ("layout/cell_next_trip_0".equals(tag)) {
            return new EmptyLegDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_next_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNOEMPTYLEG: {
          if ("layout/cell_no_empty_leg_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_no_empty_leg is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPASSPORTS: {
          if ("layout/cell_passports_0".equals(tag)) {
            return new PassportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_passports is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPREPARETRIP: {
          if ("layout/cell_prepare_trip_0".equals(tag)) {
            return new DraweeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_prepare_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLREQUESTEDTRIP: {
          if ("layout/cell_requested_trip_0".equals(tag)) {
            return new TripItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_requested_trip is invalid. Received: " + tag);
        }
        // cell_setting is internal number 25. This case and the put for R.layout.cell_setting must
        // use the same constant, or the lookup would send the layout to another case whose tag
        // check then throws.
        case  LAYOUT_CELLSETTING: {
          if ("layout/cell_setting_0".equals(tag)) {
            return new ArrowRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTOPSPACER: {
          if ("layout/cell_top_spacer_0".equals(tag)) {
            return new TopSpacerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_top_spacer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRIPPASSENGERS: {
          if ("layout/cell_trip_passengers_0".equals(tag)) {
            return new PassengerDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_trip_passengers is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLUPCOMINGFLIGHTDETAILSITEM: {
          if ("layout/cell_upcoming_flight_details_item_0".equals(tag)) {
            return new CellUpcomingFlightDetailsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_upcoming_flight_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDBOTTOMSHEET: {
          if ("layout/change_password_bottom_sheet_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIRPORTS: {
          if ("layout/dialog_airports_0".equals(tag)) {
            return new AirportSearchDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_airports is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTEDTRIPS: {
          if ("layout/dialog_requested_trips_0".equals(tag)) {
            return new TripRequestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_requested_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPCOMINGTRIPS: {
          if ("layout/dialog_upcoming_trips_0".equals(tag)) {
            return new FlightDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upcoming_trips is invalid. Received: " + tag);
        }
        // Callers receive each binding typed as ViewDataBinding and must cast it to the class
        // constructed in that layout's case, so changing the class in one case changes the cast
        // its callers need.
        case  LAYOUT_DONOTHASHCELLTRIP: {
          if ("layout/do_not_hash_cell_trip_0".equals(tag)) {
            return new FlightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for do_not_hash_cell_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITFULLNAMEBOTTOMSHEET: {
          if ("layout/edit_full_name_bottom_sheet_0".equals(tag)) {
            return new MyAccountNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_full_name_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPAYMENTMETHODSBOTTOMSHEET: {
          if ("layout/edit_payment_methods_bottom_sheet_0".equals(tag)) {
            return new TermsCheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_payment_methods_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLOWNOTIFICATIONS: {
          if ("layout/fragment_allow_notifications_0".equals(tag)) {
            return new BlinkingButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allow_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new CreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new DeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENQUIRE: {
          if ("layout/fragment_enquire_0".equals(tag)) {
            return new EnquireBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enquire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new AccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCANCELLEDTRIPS: {
          if ("layout/fragment_my_cancelled_trips_0".equals(tag)) {
            return new TripsTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_cancelled_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTRIPS: {
          if ("layout/fragment_my_trips_0".equals(tag)) {
            return new MyTripsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_trips is invalid. Received: " + tag);
        }
        // fragment_my_trips and fragment_my_trips_pager_item are separate layouts with separate
        // tags; the exact equals test keeps a pager-item view from being accepted in the
        // fragment_my_trips case, even though one name begins with the other.
        case  LAYOUT_FRAGMENTMYTRIPSPAGERITEM: {
          if ("layout/fragment_my_trips_pager_item_0".equals(tag)) {
            return new TripsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_trips_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSSOUND: {
          if ("layout/fragment_notifications_sound_0".equals(tag)) {
            return new NotificationsSoundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new OtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUEST: {
          if ("layout/fragment_request_0".equals(tag)) {
            return new RequestFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new SignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        // trips_layout and welcome_dialog hold the last two internal numbers, 52 and 53; a layout
        // added to the tables would take 54 and need its own case here.
        case  LAYOUT_TRIPSLAYOUT: {
          if ("layout/trips_layout_0".equals(tag)) {
            return new TripCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for trips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMEDIALOG: {
          if ("layout/welcome_dialog_0".equals(tag)) {
            return new WelcomeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case for a
    // mapped layout returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views; only the first view's tag is
   * read. It returns null for a null or empty array, then checks the layout id and tag the same
   * way as the single-view version. None of the 53 layouts has a case in its switch, so it returns
   * null for any input that does not throw; an untagged first view of a mapped layout still throws
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read; without it a null array would throw NullPointerException
    // and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; tags on the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's lookup: from a root tag string to its R.layout id, or 0 when
   * unknown. Example: "layout/fragment_otp_0" returns R.layout.fragment_otp, while
   * "layout/fragment_otp_1" or "fragment_otp" returns 0, because only exact keys match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away. HashMap.get(null) would also return null here and give 0,
    // so the result is the same, but this path does not load InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // First access to sKeys triggers InnerLayoutIdLookup's static initializer, so the 53-entry map
    // is built on the first non-null call, and the JVM's class-initialization lock makes that
    // happen only once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name through InnerBrLookup. Ids 0 to 35 return a
   * name: 29 returns "title" and 0 returns "_all". Any other id, negatives included, returns null
   * because SparseArray.get yields null for a missing key, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder for the variable-id names; because it is a separate static class, its table is
   * built on the first convertBrIdToString call and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 36 equals the number of ids, 0 through 35, which are dense with no gaps; the names
     * are in alphabetical order, with "_all" first.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(36);

    static {
      // These id-to-name pairs are the only data convertBrIdToString reads. A second put under an
      // existing id would replace the first name, since SparseArray.put overwrites.
      sKeys.put(0, "_all");
      sKeys.put(1, "airport");
      sKeys.put(2, "cancellationData");
      sKeys.put(3, "cancellationModel");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "description");
      sKeys.put(6, "errorText");
      sKeys.put(7, "faqData");
      sKeys.put(8, "flight");
      sKeys.put(9, "flightRequest");
      sKeys.put(10, "headerText");
      sKeys.put(11, "height");
      sKeys.put(12, "imageUrl");
      sKeys.put(13, "index");
      sKeys.put(14, "isViewAllVisible");
      sKeys.put(15, "message");
      sKeys.put(16, "model");
      sKeys.put(17, "onAirportClicked");
      sKeys.put(18, "onCancelClicked");
      sKeys.put(19, "onClickListener");
      sKeys.put(20, "onEditClicked");
      sKeys.put(21, "onEnquireClicked");
      sKeys.put(22, "onItemClicked");
      sKeys.put(23, "onItemClickedP");
      sKeys.put(24, "onViewClicked");
      sKeys.put(25, "passenger");
      sKeys.put(26, "passport");
      sKeys.put(27, "passportNumber");
      sKeys.put(28, "settingsData");
      sKeys.put(29, "title");
      sKeys.put(30, "trip");
      sKeys.put(31, "tripData");
      sKeys.put(32, "type");
      sKeys.put(33, "userName");
      sKeys.put(34, "viewModel");
      sKeys.put(35, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout pairs read by getLayoutId; like InnerBrLookup, it is built on
   * first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 53 up to a table of 64 buckets with a resize threshold of 48 at
     * the default 0.75 load factor. Putting all 53 keys therefore doubles the table to 128 once
     * during the static block; lookups return the same values either way.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(53);

    static {
      // Each key must match, character for character, the string that the same layout's case in
      // getDataBinder compares against. For example "layout/fragment_otp_0" appears in both
      // places, so a tag resolved here leads to a case that accepts that same tag.
      sKeys.put("layout/activity_onboarding_flow_0", com.mm.montyjets.R.layout.activity_onboarding_flow);
      sKeys.put("layout/activity_search_destination_0", com.mm.montyjets.R.layout.activity_search_destination);
      sKeys.put("layout/activity_sign_in_flow_0", com.mm.montyjets.R.layout.activity_sign_in_flow);
      sKeys.put("layout/cancel_approved_flight_bottom_sheet_0", com.mm.montyjets.R.layout.cancel_approved_flight_bottom_sheet);
      sKeys.put("layout/cancel_requested_flight_bottom_sheet_0", com.mm.montyjets.R.layout.cancel_requested_flight_bottom_sheet);
      sKeys.put("layout/cancel_upcoming_flight_bottom_sheet_0", com.mm.montyjets.R.layout.cancel_upcoming_flight_bottom_sheet);
      sKeys.put("layout/cell_between_spacer_0", com.mm.montyjets.R.layout.cell_between_spacer);
      sKeys.put("layout/cell_cancelled_trip_0", com.mm.montyjets.R.layout.cell_cancelled_trip);
      sKeys.put("layout/cell_destination_0", com.mm.montyjets.R.layout.cell_destination);
      sKeys.put("layout/cell_empty_screen_0", com.mm.montyjets.R.layout.cell_empty_screen);
      sKeys.put("layout/cell_faq_header_0", com.mm.montyjets.R.layout.cell_faq_header);
      sKeys.put("layout/cell_flight_description_0", com.mm.montyjets.R.layout.cell_flight_description);
      sKeys.put("layout/cell_flight_details_item_0", com.mm.montyjets.R.layout.cell_flight_details_item);
      sKeys.put("layout/cell_footer_0", com.mm.montyjets.R.layout.cell_footer);
      sKeys.put("layout/cell_header_0", com.mm.montyjets.R.layout.cell_header);
      sKeys.put("layout/cell_item_airport_0", com.mm.montyjets.R.layout.cell_item_airport);
      sKeys.put("layout/cell_jet_image_0", com.mm.montyjets.R.layout.cell_jet_image);
      sKeys.put("layout/cell_list_error_0", com.mm.montyjets.R.layout.cell_list_error);
      sKeys.put("layout/cell_list_loader_0", com.mm.montyjets.R.layout.cell_list_loader);
      sKeys.put("layout/cell_next_trip_0", com.mm.montyjets.R.layout.cell_next_trip);
      sKeys.put("layout/cell_no_empty_leg_0", com.mm.montyjets.R.layout.cell_no_empty_leg);
      sKeys.put("layout/cell_passports_0", com.mm.montyjets.R.layout.cell_passports);
      sKeys.put("layout/cell_prepare_trip_0", com.mm.montyjets.R.layout.cell_prepare_trip);
      sKeys.put("layout/cell_requested_trip_0", com.mm.montyjets.R.layout.cell_requested_trip);
      sKeys.put("layout/cell_setting_0", com.mm.montyjets.R.layout.cell_setting);
      sKeys.put("layout/cell_top_spacer_0", com.mm.montyjets.R.layout.cell_top_spacer);
      sKeys.put("layout/cell_trip_passengers_0", com.mm.montyjets.R.layout.cell_trip_passengers);
      sKeys.put("layout/cell_upcoming_flight_details_item_0", com.mm.montyjets.R.layout.cell_upcoming_flight_details_item);
      sKeys.put("layout/change_password_bottom_sheet_0", com.mm.montyjets.R.layout.change_password_bottom_sheet);
      sKeys.put("layout/dialog_airports_0", com.mm.montyjets.R.layout.dialog_airports);
      sKeys.put("layout/dialog_requested_trips_0", com.mm.montyjets.R.layout.dialog_requested_trips);
      sKeys.put("layout/dialog_upcoming_trips_0", com.mm.montyjets.R.layout.dialog_upcoming_trips);
      sKeys.put("layout/do_not_hash_cell_trip_0", com.mm.montyjets.R.layout.do_not_hash_cell_trip);
      sKeys.put("layout/edit_full_name_bottom_sheet_0", com.mm.montyjets.R.layout.edit_full_name_bottom_sheet);
      sKeys.put("layout/edit_payment_methods_bottom_sheet_0", com.mm.montyjets.R.layout.edit_payment_methods_bottom_sheet);
      sKeys.put("layout/fragment_allow_notifications_0", com.mm.montyjets.R.layout.fragment_allow_notifications);
      sKeys.put("layout/fragment_create_account_0", com.mm.montyjets.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_delete_account_0", com.mm.montyjets.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_enquire_0", com.mm.montyjets.R.layout.fragment_enquire);
      sKeys.put("layout/fragment_forgot_password_0", com.mm.montyjets.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_language_0", com.mm.montyjets.R.layout.fragment_language);
      sKeys.put("layout/fragment_my_account_0", com.mm.montyjets.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_cancelled_trips_0", com.mm.montyjets.R.layout.fragment_my_cancelled_trips);
      sKeys.put("layout/fragment_my_trips_0", com.mm.montyjets.R.layout.fragment_my_trips);
      sKeys.put("layout/fragment_my_trips_pager_item_0", com.mm.montyjets.R.layout.fragment_my_trips_pager_item);
      sKeys.put("layout/fragment_notifications_sound_0", com.mm.montyjets.R.layout.fragment_notifications_sound);
      sKeys.put("layout/fragment_otp_0", com.mm.montyjets.R.layout.fragment_otp);
      sKeys.put("layout/fragment_request_0", com.mm.montyjets.R.layout.fragment_request);
      sKeys.put("layout/fragment_reset_password_0", com.mm.montyjets.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_settings_0", com.mm.montyjets.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_in_0", com.mm.montyjets.R.layout.fragment_sign_in);
      sKeys.put("layout/trips_layout_0", com.mm.montyjets.R.layout.trips_layout);
      sKeys.put("layout/welcome_dialog_0", com.mm.montyjets.R.layout.welcome_dialog);
    }
  }
}
