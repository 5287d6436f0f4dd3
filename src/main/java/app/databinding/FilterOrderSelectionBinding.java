/*
 * Inflates the filter order selection screen, whose root is a CardListWidget. It checks seven
 * children in a fixed order: apply frame, empty placeholder, list, loading progress bar, panel,
 * search placeholder and select-or-clear-all text. If all are present it returns a binding holding
 * them. The first missing one ends the search and becomes a NullPointerException naming that
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ecwid.android.uikit.widgets.CardListWidget;
import com.ecwid.android.uikit.widgets.ListPlaceholder;
import com.myeshop.android.R;

import views.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class FilterOrderSelectionBinding implements ViewBinding {
  /**
   * Same object as cardListWidget, since inflate passes the root for both.
   */
  public final CardListWidget rootView;

  public final FrameLayout fragmentFilterOrderSelectionApply;

  public final CardListWidget cardListWidget;

  public final ListPlaceholder fragmentFilterOrderSelectionEmptyPlaceholder;

  public final RecyclerView fragmentFilterOrderSelectionList;

  public final ProgressBar fragmentFilterOrderSelectionLoadingProgressbar;

  public final FrameLayout fragmentFilterOrderSelectionPanel;

  public final ListPlaceholder fragmentFilterOrderSelectionSearchPlaceholder;

  public final TextView fragmentFilterOrderSelectionSelectOrClearAll;

  public FilterOrderSelectionBinding(CardListWidget rootView,
      FrameLayout fragmentFilterOrderSelectionApply,
      CardListWidget cardListWidget,
      ListPlaceholder fragmentFilterOrderSelectionEmptyPlaceholder,
      RecyclerView fragmentFilterOrderSelectionList,
      ProgressBar fragmentFilterOrderSelectionLoadingProgressbar,
      FrameLayout fragmentFilterOrderSelectionPanel,
      ListPlaceholder fragmentFilterOrderSelectionSearchPlaceholder,
      TextView fragmentFilterOrderSelectionSelectOrClearAll) {
    this.rootView = rootView;
    this.fragmentFilterOrderSelectionApply = fragmentFilterOrderSelectionApply;
    this.cardListWidget = cardListWidget;
    this.fragmentFilterOrderSelectionEmptyPlaceholder = fragmentFilterOrderSelectionEmptyPlaceholder;
    this.fragmentFilterOrderSelectionList = fragmentFilterOrderSelectionList;
    this.fragmentFilterOrderSelectionLoadingProgressbar = fragmentFilterOrderSelectionLoadingProgressbar;
    this.fragmentFilterOrderSelectionPanel = fragmentFilterOrderSelectionPanel;
    this.fragmentFilterOrderSelectionSearchPlaceholder = fragmentFilterOrderSelectionSearchPlaceholder;
    this.fragmentFilterOrderSelectionSelectOrClearAll = fragmentFilterOrderSelectionSelectOrClearAll;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToRoot false and offers no flag to attach. The returned root is
   * therefore not in parent until the caller adds it. parent only supplies layout params and may
   * be null.
   */
  public static FilterOrderSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_filter_order_selection, parent, false);
    int id;
    // The label and the String declared after the block share the name missingId, which is legal
    // because Java keeps labels and variables in separate namespaces. id is reassigned before each
    // lookup, so a break leaves it on the view that failed. For example, if only the list is
    // absent, the apply and empty placeholder checks pass and the message names
    // fragment_filter_order_selection_list.
    missingId: {
      id = R.id.fragment_filter_order_selection_apply;
      FrameLayout fragmentFilterOrderSelectionApply =
          (FrameLayout) ViewUtils.findChildViewById(id, rootView);
      if (fragmentFilterOrderSelectionApply == null) {
        break missingId;
      }

      // The cast comes after the apply check. A root that is not a CardListWidget throws
      // ClassCastException only when the apply frame exists; otherwise the missing-view error
      // wins.
      CardListWidget cardListWidget = (CardListWidget) rootView;

      id = R.id.fragment_filter_order_selection_empty_placeholder;
      ListPlaceholder fragmentFilterOrderSelectionEmptyPlaceholder =
          (ListPlaceholder) ViewUtils.findChildViewById(id, rootView);
      if (fragmentFilterOrderSelectionEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.fragment_filter_order_selection_list;
      RecyclerView fragmentFilterOrderSelectionList =
          (RecyclerView) ViewUtils.findChildViewById(id, rootView);
      if (fragmentFilterOrderSelectionList == null) {
        break missingId;
      }

      id = R.id.fragment_filter_order_selection_loading_progressbar;
      ProgressBar fragmentFilterOrderSelectionLoadingProgressbar =
          (ProgressBar) ViewUtils.findChildViewById(id, rootView);
      if (fragmentFilterOrderSelectionLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.fragment_filter_order_selection_panel;
      FrameLayout fragmentFilterOrderSelectionPanel =
          (FrameLayout) ViewUtils.findChildViewById(id, rootView);
      if (fragmentFilterOrderSelectionPanel == null) {
        break missingId;
      }

      id = R.id.fragment_filter_order_selection_search_placeholder;
      ListPlaceholder fragmentFilterOrderSelectionSearchPlaceholder =
          (ListPlaceholder) ViewUtils.findChildViewById(id, rootView);
      if (fragmentFilterOrderSelectionSearchPlaceholder == null) {
        break missingId;
      }

      id = R.id.fragment_filter_order_selection_select_or_clear_all;
      TextView fragmentFilterOrderSelectionSelectOrClearAll =
          (TextView) ViewUtils.findChildViewById(id, rootView);
      if (fragmentFilterOrderSelectionSelectOrClearAll == null) {
        break missingId;
      }

      // cardListWidget fills both the first and the third arguments, matching the constructor's
      // rootView and cardListWidget parameters.
      return new FilterOrderSelectionBinding(cardListWidget, fragmentFilterOrderSelectionApply,
          cardListWidget, fragmentFilterOrderSelectionEmptyPlaceholder,
          fragmentFilterOrderSelectionList, fragmentFilterOrderSelectionLoadingProgressbar,
          fragmentFilterOrderSelectionPanel, fragmentFilterOrderSelectionSearchPlaceholder,
          fragmentFilterOrderSelectionSelectOrClearAll);
    }
    // getResourceName returns the package:type/entry form, so the message carries the missing
    // child's id name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
