/*
 * Inflates or binds the nh_include_comment layout, whose ConstraintLayout root holds nine required
 * child views: six LinearLayouts, a FlexboxLayout and two TextViews. inflate feeds its new root to
 * bind. bind resolves every child by ID in a fixed order and either returns one binding holding
 * all of them or throws on the first one absent. The fields are final and public, so callers read
 * the views directly, and the set never changes after bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorvelia.housekeeper.R;

public final class NhIncludeCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind assigns the root itself here, so clNhComment and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clNhComment;

  @NonNull
  public final LinearLayout llNhDesignStar;

  @NonNull
  public final LinearLayout llNhPriceStar;

  @NonNull
  public final LinearLayout llNhServeStar;

  @NonNull
  public final FlexboxLayout nhFlImages;

  @NonNull
  public final TextView nhLlCommentContent;

  @NonNull
  public final LinearLayout nhLlDesignGrade;

  @NonNull
  public final LinearLayout nhLlPriceGrade;

  @NonNull
  public final LinearLayout nhLlSeverGrade;

  @NonNull
  public final TextView tvNhDesignOrConstruction;

  private NhIncludeCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNhComment, @NonNull LinearLayout llNhDesignStar,
      @NonNull LinearLayout llNhPriceStar, @NonNull LinearLayout llNhServeStar,
      @NonNull FlexboxLayout nhFlImages, @NonNull TextView nhLlCommentContent,
      @NonNull LinearLayout nhLlDesignGrade, @NonNull LinearLayout nhLlPriceGrade,
      @NonNull LinearLayout nhLlSeverGrade, @NonNull TextView tvNhDesignOrConstruction) {
    this.rootView = rootView;
    this.clNhComment = clNhComment;
    this.llNhDesignStar = llNhDesignStar;
    this.llNhPriceStar = llNhPriceStar;
    this.llNhServeStar = llNhServeStar;
    this.nhFlImages = nhFlImages;
    this.nhLlCommentContent = nhLlCommentContent;
    this.nhLlDesignGrade = nhLlDesignGrade;
    this.nhLlPriceGrade = nhLlPriceGrade;
    this.nhLlSeverGrade = nhLlSeverGrade;
    this.tvNhDesignOrConstruction = tvNhDesignOrConstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhIncludeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is left unattached for the caller to add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhIncludeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root rather than parent;
    // parent still supplies layout params, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.nh_include_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhIncludeCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast instead of looked up because findChildViewById searches only below
      // rootView; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clNhComment = (ConstraintLayout) rootView;

      // Lookups run in field order, and the first null breaks out with id still holding that
      // view's ID, so later views are never searched. For example, a layout lacking only
      // nh_fl_images breaks after three successful lookups with id equal to R.id.nh_fl_images.
      id = R.id.ll_nh_design_star;
      LinearLayout llNhDesignStar = ViewBindings.findChildViewById(rootView, id);
      if (llNhDesignStar == null) {
        break missingId;
      }

      id = R.id.ll_nh_price_star;
      LinearLayout llNhPriceStar = ViewBindings.findChildViewById(rootView, id);
      if (llNhPriceStar == null) {
        break missingId;
      }

      id = R.id.ll_nh_serve_star;
      LinearLayout llNhServeStar = ViewBindings.findChildViewById(rootView, id);
      if (llNhServeStar == null) {
        break missingId;
      }

      id = R.id.nh_fl_images;
      FlexboxLayout nhFlImages = ViewBindings.findChildViewById(rootView, id);
      if (nhFlImages == null) {
        break missingId;
      }

      id = R.id.nh_ll_comment_content;
      TextView nhLlCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (nhLlCommentContent == null) {
        break missingId;
      }

      id = R.id.nh_ll_design_grade;
      LinearLayout nhLlDesignGrade = ViewBindings.findChildViewById(rootView, id);
      if (nhLlDesignGrade == null) {
        break missingId;
      }

      id = R.id.nh_ll_price_grade;
      LinearLayout nhLlPriceGrade = ViewBindings.findChildViewById(rootView, id);
      if (nhLlPriceGrade == null) {
        break missingId;
      }

      id = R.id.nh_ll_sever_grade;
      LinearLayout nhLlSeverGrade = ViewBindings.findChildViewById(rootView, id);
      if (nhLlSeverGrade == null) {
        break missingId;
      }

      id = R.id.tv_nh_design_or_construction;
      TextView tvNhDesignOrConstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvNhDesignOrConstruction == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed twice, once as rootView
      // and once as clNhComment.
      return new NhIncludeCommentBinding((ConstraintLayout) rootView, clNhComment, llNhDesignStar,
          llNhPriceStar, llNhServeStar, nhFlImages, nhLlCommentContent, nhLlDesignGrade,
          nhLlPriceGrade, nhLlSeverGrade, tvNhDesignOrConstruction);
    }
    // The NullPointerException is not caught here, so it reaches whoever called bind or inflate,
    // with the missing view's resource name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
