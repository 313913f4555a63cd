/*
 * Gives typed access to the psp_article_detail_list_item layout, a LinearLayout root holding two
 * TextViews and one ImageView. Callers inflate through either overload, and both end in bind. bind
 * looks up the three children by ID and returns a binding only when every one is present.
 * Otherwise it throws with the name of the missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class PspArticleDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtArticleSubdesc;

  @NonNull
  public final ImageView txtArticleSubimg;

  @NonNull
  public final TextView txtArticleSubtitle;

  private PspArticleDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtArticleSubdesc, @NonNull ImageView txtArticleSubimg,
      @NonNull TextView txtArticleSubtitle) {
    this.rootView = rootView;
    this.txtArticleSubdesc = txtArticleSubdesc;
    this.txtArticleSubimg = txtArticleSubimg;
    this.txtArticleSubtitle = txtArticleSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspArticleDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspArticleDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.psp_article_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspArticleDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order subdesc, subimg, subtitle, and id is set before each one. A break
    // therefore leaves id at the first missing view, and only that one is reported even if later
    // ones are also missing.
    missingId: {
      id = R.id.txt_article_subdesc;
      TextView txtArticleSubdesc = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleSubdesc == null) {
        break missingId;
      }

      id = R.id.txt_article_subimg;
      // The view at txt_article_subimg is typed as an ImageView. The result of findChildViewById
      // is cast to the declared type, so a view of another class at this ID would fail with
      // ClassCastException instead of reaching the missing-ID path.
      ImageView txtArticleSubimg = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleSubimg == null) {
        break missingId;
      }

      id = R.id.txt_article_subtitle;
      TextView txtArticleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleSubtitle == null) {
        break missingId;
      }

      return new PspArticleDetailListItemBinding((LinearLayout) rootView, txtArticleSubdesc,
          txtArticleSubimg, txtArticleSubtitle);
    }
    // Runs only after a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
