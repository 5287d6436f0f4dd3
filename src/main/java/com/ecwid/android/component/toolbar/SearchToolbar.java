/*
 * Search bar that inflates its own layout into a LinearLayout. The constructor finds the voice,
 * scan, clear, edit and back views, empties the field, styles the buttons and attaches click,
 * text-change and editor-action listeners. getSearchTextObservable exposes querySubject, debounced
 * and filtered, to consumers. open and close run a 300 ms fade and record the outcome in state,
 * which getState returns. setQuery replaces the text, hides the keyboard through the registered
 * text listener's activity, then fires the done action.
 */
package com.ecwid.android.component.toolbar;

import toolbars.ActionClickListener;
import toolbars.CloseAnimationListener;
import app.click.DrawerState;
import app.click.ItemClickListener;
import toolbars.OpenAnimationListener;
import toolbars.QueryTextWatcher;
import app.click.SearchEditorActionListener;
import app.click2.ViewClickHandler;
import app.account2.ContextActionCallback;
import app.async.AppResources;
import app.keyboard.KeyboardHelper;
import listeners.BackClickListener;
import app.resources2.ColorResources;
import app.resources2.Layout;
import app.resources2.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ecwid.android.component.EcwidRobotoEditText;
import com.ecwid.android.ui.AbsListFragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;


public class SearchToolbar extends LinearLayout {

    public static final int INITIAL_VALUE;
    /**
     * Created once per instance and never replaced, so every observable handed out by
     * getSearchTextObservable reads from this same subject.
     */
    public final PublishSubject<String> querySubject;
    /**
     * backgroundColor and textColor are resolved once in the constructor. applyColors reapplies
     * these cached values on each reset and open.
     */
    public final int backgroundColor;
    public final int textColor;
    public View backButton;
    public EcwidRobotoEditText queryEditText;
    public OnCloseListener onCloseListener;
    /**
     * close() sets this and clears it within the same call, so it is true only while that call's
     * own steps run, including its reset().
     */
    public boolean isClearing;
    public View backContainer;
    public ImageButton clearButton;
    public ImageButton scanButton;
    public ImageButton voiceInputButton;
    public OnSearchTextChangedListener searchTextChangedListener;
    public OnScanListener scanListener;
    public OnVoiceInputListener voiceInputListener;
    /**
     * Starts as CLOSED. In this class, open writes OPENED and close writes CLOSED.
     */
    public DrawerState state;
    public OnDoneClickAction doneClickAction;

    static {
        INITIAL_VALUE = 0;
    }

    public SearchToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        querySubject = PublishSubject.create();
        isClearing = false;
        state = DrawerState.CLOSED;

        AppResources appResources = new AppResources(context);
        this.backgroundColor = appResources.getColor(ColorResources.color_system_background);
        this.textColor = appResources.getColor(ColorResources.color_system_label_high_emphasis);

        // Inflating with this view as the root attaches the layout's views to the toolbar and
        // returns the toolbar itself, so the lookups below search the toolbar.
        View layoutView = LayoutInflater
                .from(context)
                .inflate(Layout.v_toolbar_search, this);

        voiceInputButton = (ImageButton) layoutView.findViewById(ViewIds.v_toolbar_search_voice_input);
        scanButton = (ImageButton) layoutView.findViewById(ViewIds.v_toolbar_search_scan);
        clearButton = (ImageButton) layoutView.findViewById(ViewIds.v_toolbar_search_clear_query);
        queryEditText = (EcwidRobotoEditText) layoutView.findViewById(ViewIds.edit);
        // backContainer is allowed to be absent from the layout, which is why its listener is
        // guarded by a null check. The other views are used without checks and must exist.
        backContainer = layoutView.findViewById(ViewIds.back_container);
        backButton = layoutView.findViewById(ViewIds.back);
        // reset must come after the lookups because applyColors touches voiceInputButton and
        // queryEditText. In the layout editor's preview, isInEditMode makes it do nothing.
        reset();

        applyItemBackground(scanButton);
        applyItemBackground(voiceInputButton);
        applyItemBackground(clearButton);

        voiceInputButton.setOnClickListener(new ActionClickListener(SearchToolbar.this, 0));
        clearButton.setOnClickListener(new ItemClickListener(SearchToolbar.this, 0));
        scanButton.setOnClickListener(new ViewClickHandler(this, 1));
        backButton.setOnClickListener(new app.click.ActionClickListener(this, 0));
        if (backContainer != null) {
            backContainer.setOnClickListener(new BackClickListener(this, 1));
        }

        queryEditText.addTextChangedListener(new QueryTextWatcher(this));

        queryEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    private Observable<String> getObservable() {
        return querySubject;
    }

    /**
     * Resolves the theme's actionBarItemBackground attribute, following references, and uses its
     * resource id as the button background. The three buttons therefore get the same touch
     * feedback as action bar items.
     */
    public final void applyItemBackground(ImageButton imageButton) {
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.actionBarItemBackground, outValue, true);
        imageButton.setBackgroundResource(outValue.resourceId);
    }

    /**
     * The fade runs from opaque to transparent over 300 ms. The text is cleared and state becomes
     * CLOSED at once, not when the animation ends.
     */
    public final void close() {
        isClearing = true;
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setAnimationListener(new CloseAnimationListener(this));
        startAnimation(alphaAnimation);
        reset();
        isClearing = false;
        state = DrawerState.CLOSED;
    }

    public final void reset() {
        if (!isInEditMode()) {
            applyColors();
            queryEditText.setText("");
        }
    }

    /**
     * state is set before the fade-in starts, so getState already reports OPENED during the 300 ms
     * animation.
     */
    public final void open() {
        state = DrawerState.OPENED;
        applyColors();
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setAnimationListener(new OpenAnimationListener(this));
        startAnimation(alphaAnimation);
    }

    /**
     * Restores the background, shows the voice button, and resets the text colour and enabled
     * state of the edit field. Both reset and open call it.
     */
    public final void applyColors() {
        setBackgroundColor(backgroundColor);
        voiceInputButton.setVisibility(View.VISIBLE);
        queryEditText.setTextColor(textColor);
        queryEditText.setEnabled(true);
    }

    public String getQuery() {
        return queryEditText.getText().toString();
    }

    public View getSearchEditTextView() {
        return queryEditText;
    }

    /**
     * A value is emitted only after 250 ms pass with no newer one, and then only if the
     * ContextActionCallback filter accepts it. For example, "a", "ab" and "abc" arriving 100 ms
     * apart yield just "abc", 250 ms after the last.
     */
    public Observable<String> getSearchTextObservable() {
        return getObservable()
                .debounce(250L, TimeUnit.MILLISECONDS)
                .filter(new ContextActionCallback(this));
    }

    public DrawerState getState() {
        return state;
    }

    public void setHint(String hint) {
        queryEditText.setHint(hint);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
    }

    public void setOnDoneClickAction(OnDoneClickAction action) {
        this.doneClickAction = action;
    }

    public void setOnScanListener(OnScanListener listener) {
        this.scanListener = listener;
    }

    public void setOnSearchTextChangedListener(OnSearchTextChangedListener listener) {
        searchTextChangedListener = listener;
    }

    public void setOnVoiceInputListener(OnVoiceInputListener listener) {
        voiceInputListener = listener;
    }

    public void setQuery(String query) {
        queryEditText.setText(query);

        // The cast below throws ClassCastException if the registered listener is any other
        // OnSearchTextChangedListener implementation.
        if (searchTextChangedListener != null) {
            this.queryEditText.getText().toString();
            // The listener is always the list fragment's one; pass the focused view of its activity to the keyboard helper
            View currentFocus = ((AbsListFragment.SearchTextListener) searchTextChangedListener).owner.getActivity()
                    .getCurrentFocus();
            // getCurrentFocus is null when no view in the window has focus, and the keyboard is
            // then left as it is.
            if (currentFocus != null) {
                KeyboardHelper helper = KeyboardHelper.INSTANCE;
                KeyboardHelper.hideKeyboard(currentFocus.findFocus());
            }
        }

        // Runs after the text is set, whether or not a text listener is registered.
        if (doneClickAction != null) {
            doneClickAction.onDone();
        }
    }

    public interface OnDoneClickAction {
        void onDone();
    }

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnScanListener {
    }

    public interface OnSearchTextChangedListener {
        void onSearchTextChanged(String text);
    }

    public interface OnVoiceInputListener {
        void onVoiceInput();
    }
}
