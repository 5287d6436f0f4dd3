/*
 * Exposes the terms-and-privacy bottom sheet layout id as a constant of this package.
 */
package onboarding3;

public final class BottomSheetLayoutIds {
  public static final int fragment_terms_and_privacy_bottom_sheet = R.layout.fragment_terms_and_privacy_bottom_sheet;
}
