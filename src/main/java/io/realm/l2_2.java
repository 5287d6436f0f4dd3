/*
 * Declares getters, then setters with the same names and types in the same order, for display
 * settings. These cover order number prefix and suffix, currency code and number formatting,
 * timezone, date and time formats, plain and multiline address formats, and weight and dimension
 * units with weight number formatting.
 */
package io.realm;

public interface l2_2 {
    String realmGet$orderNumberPrefix();
    String realmGet$orderNumberSuffix();
    String realmGet$currency();
    String realmGet$currencyPrefix();
    String realmGet$currencySuffix();
    String realmGet$currencyDecimalSeparator();
    String realmGet$currencyGroupSeparator();
    int realmGet$currencyPrecision();
    /**
     * The currency rate is exposed only as this long together with the int scale below, never as a
     * single decimal type, so callers must read both to get the rate.
     */
    long realmGet$currencyRateUnscaled();
    int realmGet$currencyRateScale();
    boolean realmGet$currencyTruncateZeroFractional();
    String realmGet$timezone();
    String realmGet$dateFormat();
    String realmGet$timeFormat();
    String realmGet$plainAddressFormat();
    String realmGet$multilineAddressFormat();
    String realmGet$weightUnit();
    String realmGet$dimensionsUnit();
    /**
     * Weight has its own separators, precision and zero-fraction flag, apart from the currency
     * ones; dimensions get only a unit string.
     */
    String realmGet$weightDecimalSeparator();
    String realmGet$weightGroupSeparator();
    int realmGet$weightPrecision();
    boolean realmGet$weightTruncateZeroFractional();

    /**
     * Each setter matches the getter above it in name and type, 22 of each.
     */
    void realmSet$orderNumberPrefix(String orderNumberPrefix);
    void realmSet$orderNumberSuffix(String orderNumberSuffix);
    void realmSet$currency(String currency);
    void realmSet$currencyPrefix(String currencyPrefix);
    void realmSet$currencySuffix(String currencySuffix);
    void realmSet$currencyDecimalSeparator(String currencyDecimalSeparator);
    void realmSet$currencyGroupSeparator(String currencyGroupSeparator);
    void realmSet$currencyPrecision(int currencyPrecision);
    void realmSet$currencyRateUnscaled(long currencyRateUnscaled);
    void realmSet$currencyRateScale(int currencyRateScale);
    void realmSet$currencyTruncateZeroFractional(boolean currencyTruncateZeroFractional);
    void realmSet$timezone(String timezone);
    void realmSet$dateFormat(String dateFormat);
    void realmSet$timeFormat(String timeFormat);
    void realmSet$plainAddressFormat(String plainAddressFormat);
    void realmSet$multilineAddressFormat(String multilineAddressFormat);
    void realmSet$weightUnit(String weightUnit);
    void realmSet$dimensionsUnit(String dimensionsUnit);
    void realmSet$weightDecimalSeparator(String weightDecimalSeparator);
    void realmSet$weightGroupSeparator(String weightGroupSeparator);
    void realmSet$weightPrecision(int weightPrecision);
    void realmSet$weightTruncateZeroFractional(boolean weightTruncateZeroFractional);
}
