// Stand-in for MPAndroidChart (not served): turns a value into the label drawn next to it.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return new DecimalFormat("###,###,##0.#").format(value);
    }
}
