/*
 * Wraps a blog articles header whose root is a ConstraintLayout. bind checks that the header
 * button and title children exist, then keeps only the root, so callers must look those children
 * up themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.myeshop.android.R;

import views.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class BlogArticlesHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public BlogArticlesHeaderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public static BlogArticlesHeaderBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first
    // missing child, and the message after the block names exactly that one.
    missingId: {
      id = R.id.view_blog_articles_header_button_view;
      ImageView viewBlogArticlesHeaderButtonView =
          (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (viewBlogArticlesHeaderButtonView == null) {
        break missingId;
      }

      id = R.id.view_blog_articles_header_text_view_title;
      TextView viewBlogArticlesHeaderTextViewTitle =
          (TextView) ViewUtils.findChildViewById(id, rootView);
      if (viewBlogArticlesHeaderTextViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException, not the NullPointerException below, when rootView is not a
      // ConstraintLayout.
      return new BlogArticlesHeaderBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
