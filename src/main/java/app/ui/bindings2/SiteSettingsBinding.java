/*
 * Keeps references to an already-built view tree rooted at a card: a RecyclerView, a second card,
 * title, summary and footer texts, a cover image, four list item widgets and a section. The
 * constructor stores its twelve arguments without checks. getRoot hands back the root card, so the
 * tree can be attached while each child stays reachable through its field.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ecwid.android.features.sitesettings.views.CoverImageView;
import com.ecwid.android.general.base.views.CardWidget;
import com.ecwid.android.general.base.views.SectionWithLinearContentView;
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget;

import androidx.viewbinding.ViewBinding;

public final class SiteSettingsBinding implements ViewBinding {
  public final CardWidget rootView;

  public final RecyclerView list;

  public final CardWidget card;

  public final TextView titleText;

  public final CoverImageView coverImage;

  public final ListItemWidget item1;

  public final ListItemWidget item2;

  public final ListItemWidget item3;

  public final ListItemWidget item4;

  public final SectionWithLinearContentView section;

  public final TextView summaryText;

  public final TextView footerText;

  /**
   * item1 to item4 share one type, as do titleText, summaryText and footerText, so swapping any of
   * them compiles but binds the wrong views.
   */
  public SiteSettingsBinding(CardWidget rootView, RecyclerView list,
      CardWidget card, TextView titleText, CoverImageView coverImage,
      ListItemWidget item1, ListItemWidget item2, ListItemWidget item3,
      ListItemWidget item4, SectionWithLinearContentView section,
      TextView summaryText, TextView footerText) {
    this.rootView = rootView;
    this.list = list;
    this.card = card;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.section = section;
    this.summaryText = summaryText;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
