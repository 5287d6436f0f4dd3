/*
 * Keeps references to an already-built view tree: a card root, a second card, nine list item
 * widgets and a section. The constructor only stores what it receives. getRoot returns the root
 * card, so callers attach the tree through that root and reach each child through its field.
 */
package app.ui.bindings2;

import android.view.View;

import com.ecwid.android.general.base.views.CardWidget;
import com.ecwid.android.general.base.views.SectionWithLinearContentView;
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget;

import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {
  /**
   * This is kept apart from card even though both are CardWidget; nothing requires them to be
   * different objects.
   */
  public final CardWidget rootView;

  public final CardWidget card;

  public final ListItemWidget item1;

  public final ListItemWidget item2;

  public final ListItemWidget item3;

  public final ListItemWidget item4;

  public final ListItemWidget item5;

  public final ListItemWidget item6;

  public final ListItemWidget item7;

  public final ListItemWidget item8;

  public final ListItemWidget item9;

  public final SectionWithLinearContentView section;

  /**
   * item1 to item9 share one type, so passing them in the wrong order still compiles but binds
   * each field to the wrong widget.
   */
  public CardListBinding(CardWidget rootView, CardWidget card,
      ListItemWidget item1, ListItemWidget item2, ListItemWidget item3,
      ListItemWidget item4, ListItemWidget item5, ListItemWidget item6,
      ListItemWidget item7, ListItemWidget item8, ListItemWidget item9,
      SectionWithLinearContentView section) {
    this.rootView = rootView;
    this.card = card;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.section = section;
  }

  /**
   * Returns the rootView field exactly as it was passed in, null included.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

}
