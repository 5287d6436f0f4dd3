/*
 * Routes a View click to one of two handlers picked by the mode fixed at construction: mode 0
 * turns an editor command into calls on the presenter's view, and any other mode hands the clicked
 * category from a view holder to a listener. Payload and extra are cast only when a click arrives,
 * so if they do not match the mode, the first click throws ClassCastException rather than
 * construction.
 */
package app.descriptioneditor;

import android.view.View;

import category.selection.CategoryAdapter;
import com.ecwid.android.data.categories.objects.Category;
import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment;
import app.description.DescriptionEditorPresenter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Typed as Object so that one listener class can serve both modes; the mode decides its real
     * type.
     */
    public final Object payload;
    public final Object extra;
    public final int mode;

    /**
     * @param payload - DescriptionEditorFragment for mode 0, CategoryAdapter.CategoryViewHolder otherwise
     * @param extra   - Map#Entry<EditorCommand, View> for mode 0, Function0 supplying the category listener otherwise
     */
    public ClickDispatcher(int mode, Object payload, Object extra) {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the editor path; every other value, negative ones included, takes the
        // category path.
        switch (mode) {
            case 0: onClick0(); break;
            default: onClick1(); break;
        }
    }

    private void onClick0() {
        DescriptionEditorFragment editor = (DescriptionEditorFragment) payload;
        //noinspection unchecked
        Map.Entry<EditorCommand, View> entry = (Map.Entry<EditorCommand, View>) extra;
        DescriptionEditorPresenter presenter = editor.getPresenter();
        EditorCommand key = entry.getKey();
        // The eight formatting and alignment commands share one branch that calls applyFormat;
        // SIZE, INSERT_TABLE and INSERT_IMAGE each make their own single view call; all other
        // commands go straight to the toggle below.
        switch (key) {
            case BOLD:
            case ITALIC:
            case UNDERLINED:
            case STRIKE_THROUGH:
            case ALIGN_LEFT:
            case ALIGN_CENTER:
            case ALIGN_RIGHT:
            case ALIGN_JUSTIFY: {
                // The view is read again from the presenter and null-checked in each branch, since
                // the presenter may currently hold no view.
                DescriptionEditorView view = presenter.getView();
                if (view != null) {
                    view.applyFormat(key);
                }
                break;
            }
            case SIZE: {
                DescriptionEditorView view = presenter.getView();
                if (view != null) {
                    view.hideLoading();
                }
                break;
            }
            case INSERT_TABLE: {
                DescriptionEditorView view = presenter.getView();
                if (view != null) {
                    view.showTableSizeDialog();
                }
                break;
            }
            // INSERT_LINK has no dialog of its own on the view (as in the presenter's
            // onEditorCommandClick); it only reaches the editor page below.
            case INSERT_IMAGE: {
                DescriptionEditorView view = presenter.getView();
                if (view != null) {
                    view.clearEditor();
                }
                break;
            }
            default:
                break;
        }
        // This runs after the switch for every command, so a click on BOLD calls applyFormat(BOLD)
        // and then toggleFormat(BOLD).
        DescriptionEditorView view = presenter.getView();
        if (view != null) {
            view.toggleFormat(key);
        }
    }

    private void onClick1() {
        CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) payload;
        //noinspection unchecked
        Function0<Function1<Category, Unit>> function = (Function0<Function1<Category, Unit>>) extra;
        // If the holder has no bound category, the click is dropped before the supplier is
        // invoked.
        Category category = holder.getCategory();
        if (category != null) {
            // The listener is fetched at click time rather than at construction, so one that is
            // set later is still reached; a null listener drops the click.
            Function1<Category, Unit> listener = function.invoke();
            if (listener != null) {
                listener.invoke(category);
            }
        }
    }

}
