package app.di7;

/**
 * Layout resource ids.
 */
public final class LayoutRes {

    /**
     * The single layout that holds both banner variants.
     */
    public static final int view_lightspeed_payments_banner = 2131493438;


}
