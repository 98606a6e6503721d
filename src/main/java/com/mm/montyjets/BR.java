/*
 * Holds the integer ids that data-binding layouts and observable properties use to name their
 * bindable variables, one constant per name.
 */
package com.mm.montyjets;

public class BR {
  /**
   * Id 0 is the data binding library's wildcard, and notifying it tells every binding that all
   * properties changed.
   */
  public static final int _all = 0;

  /**
   * The other ids run from 1 in alphabetical order of the names, so code should use these fields
   * and not the raw numbers.
   */
  public static final int airport = 1;

  public static final int cancellationData = 2;

  public static final int cancellationModel = 3;

  public static final int clickListener = 4;

  public static final int description = 5;

  public static final int errorText = 6;

  public static final int faqData = 7;

  public static final int flight = 8;

  public static final int flightRequest = 9;

  public static final int headerText = 10;

  public static final int height = 11;

  public static final int imageUrl = 12;

  public static final int index = 13;

  public static final int isViewAllVisible = 14;

  public static final int message = 15;

  public static final int model = 16;

  public static final int onAirportClicked = 17;

  public static final int onCancelClicked = 18;

  public static final int onClickListener = 19;

  public static final int onEditClicked = 20;

  public static final int onEnquireClicked = 21;

  public static final int onItemClicked = 22;

  public static final int onItemClickedP = 23;

  public static final int onViewClicked = 24;

  public static final int passenger = 25;

  public static final int passport = 26;

  public static final int passportNumber = 27;

  public static final int settingsData = 28;

  public static final int title = 29;

  public static final int trip = 30;

  public static final int tripData = 31;

  public static final int type = 32;

  public static final int userName = 33;

  public static final int viewModel = 34;

  public static final int vm = 35;
}
