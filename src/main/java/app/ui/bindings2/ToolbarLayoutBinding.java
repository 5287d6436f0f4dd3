/*
 * Keeps references to a built screen rooted at a CoordinatorLayout, holding an app bar, a toolbar,
 * a divider, an image, title and subtitle texts, and a list. The constructor stores the eight
 * views as given, and getRoot returns the coordinator root, which callers attach while reaching
 * the children through the fields.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ecwid.android.general.base.views.HorizontalDivider;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final HorizontalDivider divider;

  public final ImageView image;

  public final TextView title;

  public final RecyclerView list;

  public final TextView subtitle;

  public final Toolbar toolbar;

  /**
   * title and subtitle are both TextView, so passing them in swapped order still compiles but
   * binds each field to the other view.
   */
  public ToolbarLayoutBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      HorizontalDivider divider, ImageView image, TextView title,
      RecyclerView list, TextView subtitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider = divider;
    this.image = image;
    this.title = title;
    this.list = list;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
