/*
 * Edit text for a number of type T whose digit arithmetic and formatter subclasses supply. Styled
 * attributes set the zero and error colours, an upper bound that is a power of ten, and whether a
 * zero value hides the view. setValue stores the value, flags it when it exceeds the bound, then
 * passes the formatted text to setText_, which places the cursor, recolours and sets visibility.
 * setUnlimited shows a fixed text in place of the value.
 */
package com.ecwid.android.ui.utils.keyboard.input;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.account2.ResourceStrings;

import app.format.FormatSettings;

import app.formatting2.NumberFormatter;

import app.resources2.StyleableIds;

import com.ecwid.android.component.EcwidRobotoEditText;
import com.myeshop.android.R;

public abstract class EcwidFormatableInput<T extends Number> extends EcwidRobotoEditText implements FormatSettings {

    public final String unlimitedText = ResourceStrings.INSTANCE.getStringRes(R.string.unlimited);

    public final boolean hideWhenZero;
    public final boolean allowDecimal;
    public final ColorStateList defaultTextColor;
    public final int zeroTextColor;
    public final int errorTextColor;
    public final long maxValue;
    public final boolean initialized;

    public T value;
    public NumberFormatter<Number> format;
    public boolean unlimited;

    public abstract Double appendDigit(Number value, String digit);

    public abstract Double roundToUnit(Number value);

    public abstract Double toCents(Number currentVal);

    public abstract Double zeroValue();

    public abstract NumberFormatter<Number> getFormat();

    public EcwidFormatableInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.EcwidFormatableInput);

        // Attributes are read by index within the StyleableIds.EcwidFormatableInput array, so
        // these indices must follow that array's order.
        allowDecimal = a.getBoolean(3, false);

        defaultTextColor = getTextColors();
        zeroTextColor = a.getColor(0, defaultTextColor.getDefaultColor());
        errorTextColor = a.getColor(1, defaultTextColor.getDefaultColor());

        // An attribute value of 3 gives 10^3 = 1000; when unset, the default 1 gives 10.
        maxValue = (long) Math.pow(10, a.getInt(2, 1));

        hideWhenZero = a.getBoolean(4, true);

        a.recycle();

        setCustomSelectionActionModeCallback(new ActionModeCallback());

        // invalidate can run while the superclass constructor is still working, before the colours
        // are read; this flag makes it skip updateTextColor until then.
        initialized = true;

        format = getFormat();
    }

    /**
     * The error colour takes precedence, then unlimited mode uses the default colour, and a null
     * or zero value uses zeroTextColor.
     */
    public final void updateTextColor() {
        if (hasError) {
            setTextColor(errorTextColor);
        } else if (unlimited) {
            setTextColor(defaultTextColor);
        } else if (value == null || value.doubleValue() == 0) {
            setTextColor(zeroTextColor);
        } else {
            setTextColor(defaultTextColor);
        }
    }

    public void setChangeListener(ChangeListener<T> changeListener) {

    }

    @Override
    public final void invalidate() {
        super.invalidate();

        if (initialized) {
            updateTextColor();
        }
    }

    public void setText_(CharSequence text) {
        setText(text);
        // In unlimited mode the cursor goes to the end of the text; otherwise it goes to the
        // position format.measureLength gives for value.
        setSelection(unlimited ? length() : format.measureLength(value));

        updateTextColor();

        // With hideWhenZero set, a null or zero value makes the view INVISIBLE, which keeps its
        // layout space.
        int visibility = !hideWhenZero || (value != null && value.doubleValue() != 0) ? View.VISIBLE : View.INVISIBLE;
        setVisibility(visibility);
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;

        if (unlimited) {
            setText_(unlimitedText);
        } else {
            // Re-applying the stored value replaces the unlimited text with the formatted number.
            setValue(value);
        }
    }

    public void setValue(T value) {
        this.value = value;

        // With maxValue 1000, a value of 1000 is accepted and 1000.01 is flagged; a null value is
        // never flagged.
        boolean err = value != null && value.doubleValue() > maxValue;
        setError(err ? "Too big" : null);

        setText_(format.formatValue(value));
    }

    public T getValue() {
        return this.value;
    }

    /**
     * Returning false from onCreateActionMode cancels the action mode, so no selection toolbar
     * appears.
     */
    public final class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Do nothing...
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Do not inflate any menu resources...
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Do nothing...
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Do nothing...
        }
    }

    public interface ChangeListener<T extends Number> {
    }

    @Override
    public String getDecimalSeparator() {
        return null;
    }
}
