/*
 * Holds typed references to the four TextViews of the psp_article_detail_header layout and to its
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind looks up each
 * TextView by ID in a fixed order. It either returns a binding with all four set or throws, naming
 * the first ID it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class PspArticleDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArticleDesc;

  @NonNull
  public final TextView txtArticlePuttitme;

  @NonNull
  public final TextView txtArticleTitle;

  @NonNull
  public final TextView txtArticleViewNum;

  private PspArticleDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArticleDesc, @NonNull TextView txtArticlePuttitme,
      @NonNull TextView txtArticleTitle, @NonNull TextView txtArticleViewNum) {
    this.rootView = rootView;
    this.tvArticleDesc = tvArticleDesc;
    this.txtArticlePuttitme = txtArticlePuttitme;
    this.txtArticleTitle = txtArticleTitle;
    this.txtArticleViewNum = txtArticleViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspArticleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspArticleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.psp_article_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspArticleDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is overwritten
    // before every lookup, so after a break it still holds the ID that returned null. For example,
    // if tv_article_desc is found but txt_article_puttitme is not, the message names
    // txt_article_puttitme.
    missingId: {
      id = R.id.tv_article_desc;
      TextView tvArticleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleDesc == null) {
        break missingId;
      }

      id = R.id.txt_article_puttitme;
      TextView txtArticlePuttitme = ViewBindings.findChildViewById(rootView, id);
      if (txtArticlePuttitme == null) {
        break missingId;
      }

      id = R.id.txt_article_title;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      id = R.id.txt_article_view_num;
      TextView txtArticleViewNum = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleViewNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new PspArticleDetailHeaderBinding((LinearLayout) rootView, tvArticleDesc,
          txtArticlePuttitme, txtArticleTitle, txtArticleViewNum);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
