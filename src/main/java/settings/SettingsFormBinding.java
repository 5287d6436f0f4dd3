package settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ecwid.android.general.base.views.CardWidget;
import com.ecwid.android.general.base.views.SectionWithLinearContentView;

/**
 * getRoot returns the first CardWidget argument, not secondCard.
 */
public final class SettingsFormBinding implements ViewBinding {
    public final CardWidget rootView;
    public final CardWidget secondCard;
    public final EditText inputField;
    public final RecyclerView itemList;
    public final LinearLayout container;
    public final SectionWithLinearContentView section;

    /**
     * The two CardWidget parameters share a type, so swapping them compiles and silently changes
     * which card is root.
     */
    public SettingsFormBinding(CardWidget cardWidget, CardWidget cardWidget2, EditText editText, RecyclerView recyclerView, LinearLayout linearLayout, SectionWithLinearContentView sectionWithLinearContentView) {
        this.rootView = cardWidget;
        this.secondCard = cardWidget2;
        this.inputField = editText;
        this.itemList = recyclerView;
        this.container = linearLayout;
        this.section = sectionWithLinearContentView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
