/*
 * Holds a four-entry int array and the named positions 0 to 3 within it.
 */
package app.onboarding.res;

public final class OnboardingEditTextStyleable
{
    public static final int[] OnboardingEditText = { 16843088, 16843296, 16843364, 2130969224 };
    public static final int OnboardingEditText_android_hint = 0;
    /**
     * The index values, not the declaration order, match the array: imeOptions is 2 and inputType
     * is 1.
     */
    public static final int OnboardingEditText_android_imeOptions = 2;
    public static final int OnboardingEditText_android_inputType = 1;
    public static final int OnboardingEditText_isClearedField = 3;
}
