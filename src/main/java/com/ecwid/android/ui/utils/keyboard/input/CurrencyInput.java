/*
 * Price input held as a Double and formatted by the shared PricePrefixFormatter; keypad digits
 * shift into the value from the cents end.
 */
package com.ecwid.android.ui.utils.keyboard.input;

import android.content.Context;
import android.util.AttributeSet;

import app.format2.PricePrefixFormatter;
import app.formatting2.NumberFormatter;

public class CurrencyInput extends EcwidFormatableInput<Double> {

    public final PricePrefixFormatter currencyFormat;

    {
        currencyFormat = PricePrefixFormatter.INSTANCE;
    }

    public CurrencyInput(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public NumberFormatter<Number> getFormat() {
        return this.currencyFormat;
    }

    @Override
    public final Double appendDigit(Number value, String digit) {
        // Each digit enters as the last cent: 1.23 with digit 5 gives 12.3 + 0.05 = 12.35.
        return (Double) value * 10 + (double) Double.valueOf(String.valueOf(digit)) / 100;
    }

    @Override
    public final Double roundToUnit(Number value) {
        double val = (Double) value * 100;

        // Drops the last cent and shifts right, undoing appendDigit: 12.35 gives val 1235, then
        // 1235 - 5 = 1230, then 1230 / 1000 = 1.23.
        return ((val - val % 10) / 1000);
    }

    @Override
    public final Double toCents(Number value) {
        return ((Double) value * 100);
    }

    @Override
    public final Double zeroValue() {
        return (double) 0;
    }

}
