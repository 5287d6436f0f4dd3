/*
 * Shows a numeric key grid and turns each key tap into an edit of the attached editor's value.
 * onClick maps the tapped view to a key code and text. processKey then reads the editor's current
 * value, builds the new one with the editor's own helpers, writes it back and recolours the
 * unlimited key. Taps do nothing until setNumericEditor stores an editor; that call also picks
 * which of the unlimited, percent, separator and "00" keys are shown. Both paths cast the editor
 * to EcwidFormatableInput, so any editor passed in must be one.
 */
package com.ecwid.android.keyboard;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import app.account2.UiModule;

import com.ecwid.android.ui.utils.keyboard.input.EcwidFormatableInput;

import app.contracts.ModuleHolder;

import app.format.FormatSettings;

import format.PercentFormatSettings;

import app.resources2.ColorResources;
import app.resources2.ViewIds;
import app.resources2.Layout;

public class NumericKeyboard extends GridLayout implements View.OnClickListener {

    /* Listener for click events for keys. */
    public interface KeyClickListener {
    }

    /**
     * Only checked for null in processKey, where a non-null listener turns on verbose logging of
     * each key code.
     */
    public KeyClickListener keyClickListener;

    /**
     * Set by setNumericEditor; while it is null, taps are ignored and processKey leaves every
     * value alone.
     */
    public FormatSettings editor;

    /**
     * Looked up only outside the layout editor preview, so it stays null there.
     */
    public Vibrator vibrator;

    public TextView percentView;
    public TextView unlimitedView;

    /**
     * Text colours for the unlimited key, picked by setUnlimitedOn from the editor's unlimited
     * flag and resolved only outside edit mode.
     */
    public int unlimitedOnColor;
    public int unlimitedOffColor;

    /**
     * Copied from the editor in setNumericEditor and sent as the separator key's text; null means
     * the editor has no separator, so the "00" key is shown instead.
     */
    public String decimalSeparator = null;
    public final String percentSymbol = "%";

    public void setOnKeyClickListener(KeyClickListener listener) {
        keyClickListener = listener;
    }

    /* Construct a new custom keyboard layout. */
    public NumericKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates the key layout into this grid itself, so the key ids below are found among its
        // own children.
        View v = inflate(context, Layout.v_numeric_keyboard, this);

        v.findViewById(ViewIds.numeric_0).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_00).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_1).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_2).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_3).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_4).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_5).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_6).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_7).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_8).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_9).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_backspace).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_done).setOnClickListener(this);
        v.findViewById(ViewIds.numeric_separator).setOnClickListener(this);
        percentView = (TextView) v.findViewById(ViewIds.numeric_percent);
        percentView.setOnClickListener(this);
        unlimitedView = (TextView) v.findViewById(ViewIds.numeric_unlimited);
        unlimitedView.setOnClickListener(this);

        // The layout editor preview has no system services, so the vibrator and colours are only
        // looked up on a device.
        if (!isInEditMode()) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            unlimitedOnColor = context.getResources().getColor(ColorResources.u2_green);
            unlimitedOffColor = context.getResources().getColor(ColorResources.ecw_black);
        }
    }

    /**
     * Mode 1 shows the unlimited key, and mode 2 hides it but keeps its cell (INVISIBLE rather
     * than GONE). Mode 3 swaps it for the percent key. The percent key is hidden in modes 1 and 2,
     * and any other value leaves both keys as they were.
     */
    private void setMode(int mode) {
        if (mode == 2) {
            unlimitedView.setVisibility(INVISIBLE);
            percentView.setVisibility(GONE);
        } else if (mode == 1) {
            unlimitedView.setVisibility(VISIBLE);
            percentView.setVisibility(GONE);
        } else if (mode == 3) {
            unlimitedView.setVisibility(GONE);
            percentView.setVisibility(VISIBLE);
        }
    }

    private void setUnlimitedOn(boolean on) {
        unlimitedView.setTextColor(on ? unlimitedOnColor : unlimitedOffColor);
    }

    /**
     * Key codes: 7 to 16 are digits, -1 is "00", -2 toggles unlimited, -3 is backspace, -4 is
     * done, -5 is the separator and -6 is percent; text is what a typing key adds.
     */
    public final void processKey(int keyCode, String text) {

        if (editor != null) {
            EcwidFormatableInput input = (EcwidFormatableInput)editor;
            // A null value is treated as the editor's zero, so the helpers below get a number
            // rather than null.
            Number oldValue = input.value != null ? input.value : input.zeroValue();

            // Once the value is above maxValue, only backspace is applied. For example, with
            // maxValue 100 and a value of 150, a digit tap is dropped while backspace still runs.
            boolean overcoming = oldValue != null && oldValue.doubleValue() > input.maxValue;

            // Done (-4) never edits the value; it only reaches the recolouring and logging below.
            if ((!overcoming || -3 == keyCode) && keyCode != -4) {
                switch (keyCode) {
                    // backspace
                    case -3:
                        // Backspace leaves an unlimited value untouched and otherwise stores
                        // roundToUnit of the old value.
                        if (!input.unlimited) {
                            input.setValue(input.roundToUnit(oldValue));
                        }
                        break;

                    // unlimited switch
                    case -2:
                        input.setUnlimited(!input.unlimited);
                        break;

                    // "00" key
                    case -1:
                        // Typing a digit or "00" ends unlimited mode by clearing the flag directly
                        // rather than through setUnlimited.
                        if (input.unlimited) {
                            input.unlimited = false;
                        }

                        input.setValue(input.toCents(oldValue));
                        break;

                    // percent key: the value and the unlimited flag are left as they are
                    case -6:
                        break;

                    // Digits and the separator (-5) both land here, and appendDigit receives the
                    // key text, which for the separator is decimalSeparator.
                    default:
                        if (input.unlimited) {
                            input.unlimited = false;
                        }
                        input.setValue(input.appendDigit(oldValue, text));
                }
            }

            // Runs after every key, including done and blocked keys, so the unlimited key's colour
            // follows the flag.
            setUnlimitedOn(((EcwidFormatableInput)editor).unlimited);
        }

        if (keyClickListener != null) {
            Log.v("Numeric keyboard click", String.valueOf(keyCode));
        }
    }

    @Override
    public final void onClick(View v) {
        // With no editor or a disabled one, the tap is ignored and there is no vibration either.
        if (editor != null && editor.isEnabled()) {
            int id = v.getId();

            // digits are sent with their KeyEvent key codes
            if (id == ViewIds.numeric_0) {
                processKey(7, "0");
            } else if (id == ViewIds.numeric_1) {
                processKey(8, "1");
            } else if (id == ViewIds.numeric_2) {
                processKey(9, "2");
            } else if (id == ViewIds.numeric_3) {
                processKey(10, "3");
            } else if (id == ViewIds.numeric_4) {
                processKey(11, "4");
            } else if (id == ViewIds.numeric_5) {
                processKey(12, "5");
            } else if (id == ViewIds.numeric_6) {
                processKey(13, "6");
            } else if (id == ViewIds.numeric_7) {
                processKey(14, "7");
            } else if (id == ViewIds.numeric_8) {
                processKey(15, "8");
            } else if (id == ViewIds.numeric_9) {
                processKey(16, "9");
            } else if (id == ViewIds.numeric_00) {
                processKey(-1, "00");
            } else if (id == ViewIds.numeric_separator) {
                processKey(-5, decimalSeparator);
            } else if (id == ViewIds.numeric_backspace) {
                processKey(-3, null);
            } else if (id == ViewIds.numeric_unlimited) {
                processKey(-2, null);
            } else if (id == ViewIds.numeric_percent) {
                // The label is set from the editor's percent flag as read at tap time, and
                // processKey then leaves the value alone for -6. This key requires the editor to
                // be a PercentFormatSettings.
                setPercentMode(((PercentFormatSettings)editor).isPercentMode());
                processKey(-6, null);
            } else if (id == ViewIds.numeric_done) {
                processKey(-4, null);
            }

            // Every handled tap ends with a 20 ms vibration.
            vibrator.vibrate(20);
        }
    }

    /**
     * Passing null only clears the reference; key visibility and labels keep their previous state.
     */
    public void setNumericEditor(FormatSettings editor) {
        this.editor = editor;

        if (editor != null) {
            if (editor instanceof PercentFormatSettings) {
                setMode(3);
                // The first label comes from the negated percent flag, so an editor not in percent
                // mode shows the percent symbol.
                setPercentMode(!((PercentFormatSettings) editor).isPercentMode());
            } else {
                // Editors that allow decimals get mode 1, which shows the unlimited key; others
                // get mode 2.
                setMode(((EcwidFormatableInput)editor).allowDecimal ? 1 : 2);
            }

            setUnlimitedOn(((EcwidFormatableInput)editor).unlimited);

            decimalSeparator = editor.getDecimalSeparator();

            // Exactly one of the separator and "00" keys is shown, chosen by whether the editor
            // has a separator.
            if (decimalSeparator == null) {
                findViewById(ViewIds.numeric_separator).setVisibility(GONE);
                findViewById(ViewIds.numeric_00).setVisibility(VISIBLE);
            } else {
                findViewById(ViewIds.numeric_00).setVisibility(GONE);
                TextView v = (TextView) findViewById(ViewIds.numeric_separator);
                v.setText(decimalSeparator);
                v.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * True shows the percent symbol. False shows the pattern of the UI module's number formatter,
     * and checkInitialized runs before the formatter is read.
     */
    public void setPercentMode(boolean percentMode) {
        String text;
        if (percentMode) {
            text = percentSymbol;
        } else {
            ModuleHolder holder = UiModule.INSTANCE;
            holder.checkInitialized();
            text = holder.numberFormatter.getPattern();
        }
        percentView.setText(text);
    }
}
