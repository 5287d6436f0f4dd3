/*
 * View binding for a colour-picker form whose root is a CardWidget. bind uses
 * ViewUtils.findChildViewById to find the colour code edit text, the colours list, the content
 * layout and the section header among the root's children. It builds the binding only when all
 * four exist. getRoot returns the root card, which also fills secondCard.
 */
package settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.myeshop.android.R;

import views.ViewUtils;

import com.ecwid.android.general.base.views.CardWidget;
import com.ecwid.android.general.base.views.SectionWithLinearContentView;

public final class SettingsFormBinding implements ViewBinding {
    public final CardWidget rootView;
    public final CardWidget secondCard;
    public final EditText inputField;
    public final RecyclerView itemList;
    public final LinearLayout container;
    public final SectionWithLinearContentView section;

    public SettingsFormBinding(CardWidget rootView, CardWidget secondCard, EditText inputField, RecyclerView itemList, LinearLayout container, SectionWithLinearContentView section) {
        this.rootView = rootView;
        this.secondCard = secondCard;
        this.inputField = inputField;
        this.itemList = itemList;
        this.container = container;
        this.section = section;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** The root card is both rootView and secondCard. */
    public static SettingsFormBinding bind(View rootView) {
        // Declared outside the labelled block so the last ID tried is still available after a
        // break.
        int id;
        missingId: {
            // Lookups run in a fixed order, and each miss breaks out at once. For example, if the
            // edit text is present but the colours list is missing, the error names the colours
            // list ID and the later two are never looked up.
            id = R.id.fragment_ribbon_color_picker_color_code_edit_text;
            EditText inputField = (EditText) ViewUtils.findChildViewById(id, rootView);
            if (inputField == null) {
                break missingId;
            }
            id = R.id.fragment_ribbon_color_picker_colors_list;
            RecyclerView itemList = (RecyclerView) ViewUtils.findChildViewById(id, rootView);
            if (itemList == null) {
                break missingId;
            }
            id = R.id.fragment_ribbon_color_picker_content;
            LinearLayout container = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
            if (container == null) {
                break missingId;
            }
            id = R.id.fragment_ribbon_color_picker_section_header;
            SectionWithLinearContentView section = (SectionWithLinearContentView) ViewUtils.findChildViewById(id, rootView);
            if (section == null) {
                break missingId;
            }
            // The root is cast without a check. The lookups above only search its children, so a
            // root that is not a CardWidget throws ClassCastException here.
            CardWidget card = (CardWidget) rootView;
            return new SettingsFormBinding(card, card, inputField, itemList, container, section);
        }
        // This local string shares its name with the block label. Java keeps labels and variables
        // in separate namespaces, so both compile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
