/*
 * Holds typed references into material_big_pic_view: a ConstraintLayout root with an image view, a
 * rounded brand container, a source container, three text views and an included action bar
 * section. inflate builds the tree and passes it to bind, which looks each child up by ID in order
 * and throws naming the first one missing. The layout_top section is returned as its own
 * ActivityPrettyDetailActionbarBinding rather than as a plain view, so its children are reached
 * through layoutTop.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.databinding.ActivityPrettyDetailActionbarBinding;

public final class MaterialBigPicViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final TMUIRoundLinearLayout layoutBrand;

  @NonNull
  public final ConstraintLayout layoutSource;

  /**
   * A nested binding over the view with ID layout_top, built by that binding's own bind call.
   */
  @NonNull
  public final ActivityPrettyDetailActionbarBinding layoutTop;

  @NonNull
  public final TMUIPingFangRegularTextView tvBrand;

  @NonNull
  public final TMUIPingFangRegularTextView tvSource;

  @NonNull
  public final TMUIPingFangRegularTextView txt1;

  private MaterialBigPicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull TMUIRoundLinearLayout layoutBrand,
      @NonNull ConstraintLayout layoutSource, @NonNull ActivityPrettyDetailActionbarBinding layoutTop,
      @NonNull TMUIPingFangRegularTextView tvBrand, @NonNull TMUIPingFangRegularTextView tvSource,
      @NonNull TMUIPingFangRegularTextView txt1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.layoutBrand = layoutBrand;
    this.layoutSource = layoutSource;
    this.layoutTop = layoutTop;
    this.tvBrand = tvBrand;
    this.tvSource = tvSource;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialBigPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialBigPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.material_big_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialBigPicViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view; if iv_1
    // and layout_brand exist but layout_source does not, the message names layout_source and
    // nothing after it is searched.
    missingId: {
      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      TMUIRoundLinearLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.layout_source;
      ConstraintLayout layoutSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutSource == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Wraps the found layout_top view in its own binding type; the plain View is not stored in
      // this class.
      ActivityPrettyDetailActionbarBinding binding_layoutTop = ActivityPrettyDetailActionbarBinding.bind(layoutTop);

      id = R.id.tv_brand;
      TMUIPingFangRegularTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TMUIPingFangRegularTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TMUIPingFangRegularTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new MaterialBigPicViewBinding((ConstraintLayout) rootView, iv1, layoutBrand,
          layoutSource, binding_layoutTop, tvBrand, tvSource, txt1);
    }
    // Resolves the failed ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
