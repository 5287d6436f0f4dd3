/*
 * Fixed resource id constant for the grace-period card view.
 */
package app.di4;

public final class GracePeriodCardIds {
    public static final int view_grace_period_card = 2131493432;
}
