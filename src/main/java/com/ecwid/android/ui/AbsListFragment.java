/*
 * Base for list screens that pair a list with a search toolbar and a child fragment tagged
 * "section". initViews binds the toolbar, then restoreState wires the menu, the search listeners
 * and the adapter by calling the setup hooks that subclasses supply. A query stored in
 * pendingQuery is pushed into the search toolbar on the next onResume.
 */
package com.ecwid.android.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.account2.DispatchingCallback;

import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.ui.skeleton.fragment.AbsEditableFragment;
import com.myeshop.android.R;

import app.callbacks.EventForwarder;

import app.async.FragmentUtils;

import app.dialog2.VoiceSearchLauncher;

import app.keyboard.KeyboardHelper;

import app.camera.ActionCallbackAdapter;

import app.resources2.FunctionDispatcher;

/**
 * @deprecated Use BaseFragment
 */
@Deprecated
public abstract class AbsListFragment<T extends Fragment> extends AbsEditableFragment
    implements Toolbar.OnMenuItemClickListener {

  /**
   * Found by tag in onViewCreated; it is null when no child fragment carries that tag.
   */
  public T sectionFragment;
  public SearchToolbar searchToolbar;
  public String pendingQuery;

  public final VoiceSearchLauncher delegate = new VoiceSearchLauncher(this, new FunctionDispatcher(this, 0));

  @Override public void initViews(View root) {
    super.initViews(root);
    searchToolbar = root.findViewById(R.id.search_toolbar);
  }

  @Override public void restoreState(Bundle state) {
    super.restoreState(state);

    // setupAdapter runs twice in this method, before and after the search wiring, so
    // implementations must tolerate repeat calls.
    toolbar.setOnMenuItemClickListener(this);
    setupMenuItems();
    setupAdapter();

    // setupSearch installs a different close listener, so this one only stays if a subclass
    // overrides setupSearch without calling it.
    searchToolbar.setOnCloseListener(new ActionCallbackAdapter(this, 4));
    setupSearch();
    setupAdapter();
  }

  public void initSectionFragment() {
    // The cast is unchecked, so the child registered under "section" must really be a T.
    sectionFragment = (T) FragmentUtils.findFragment(getChildFragmentManager(), "section");
  }

  public abstract void setupMenuItems();

  public abstract void setupAdapter();

  public void setupSearch() {
    searchToolbar.setHint(getSearchHint(getContext()));
    searchToolbar.setOnSearchTextChangedListener(new SearchTextListener(this));
    searchToolbar.setOnCloseListener(new EventForwarder(this));
    searchToolbar.setOnVoiceInputListener(new DispatchingCallback(this, 8));
  }

  /** The search toolbar's text listener; the toolbar's click handlers reach the list through owner. */
  public static final class SearchTextListener implements SearchToolbar.OnSearchTextChangedListener {
    public final AbsListFragment owner;

    public SearchTextListener(AbsListFragment owner) {
      this.owner = owner;
    }

    /**
     * Each change of search text hides the soft keyboard from whatever holds focus, which needs
     * the owner to still be attached to an activity.
     */
    @Override public void onSearchTextChanged(String text) {
      View view = owner.getActivity().getCurrentFocus();
      if (view != null) {
        KeyboardHelper.hideKeyboard(view.findFocus());
      }
    }
  }

  public abstract String getSearchHint(Context context);

  public abstract void reloadItems();

  /**
   * Closing is skipped when the toolbar isn't bound yet, but hiding the keyboard still needs an
   * attached activity.
   */
  public void clearSearchFocus() {
    if (searchToolbar != null) {
      searchToolbar.close();
    }

    View view = getActivity().getCurrentFocus();
    if (view != null) {
      KeyboardHelper.hideKeyboard(view.findFocus());
    }
  }

  public abstract void clearItems();

  @Override public void onResume() {
    super.onResume();

    // The query is applied once and then cleared, so later resumes leave the toolbar text alone.
    if (pendingQuery != null) {
      searchToolbar.setQuery(pendingQuery);
      pendingQuery = null;
    }
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view,  savedInstanceState);
    // Looks up the section child again each time the view is created.
    initSectionFragment();
  }

}
