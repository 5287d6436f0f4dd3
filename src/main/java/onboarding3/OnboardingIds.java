/*
 * Exposes two view ids from the onboarding privacy fragment: one for the privacy policy and one
 * for the terms.
 */
package onboarding3;

public final class OnboardingIds {
  public static final int fragment_onboarding_privacy_policy = R.id.fragment_onboarding_privacy_policy;

  public static final int fragment_onboarding_privacy_terms = R.id.fragment_onboarding_privacy_terms;
}
