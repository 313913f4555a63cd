/*
 * Inflates the ugc_pic_fragment_pic_edit layout, a LinearLayout root, and holds typed references
 * to its image view, tag container and tip text view. Both inflate overloads finish in bind, which
 * requires all three ids under the root. The binding is built only when every lookup returned a
 * view. The first missing id is reported through a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.TPictureTagLayout;

public final class UgcPicFragmentPicEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTagBg;

  @NonNull
  public final TPictureTagLayout layoutTagContainer;

  /**
   * A view under tv_edit_tip of any other class fails in bind with ClassCastException.
   */
  @NonNull
  public final TCustomTypefaceTextView tvEditTip;

  private UgcPicFragmentPicEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTagBg, @NonNull TPictureTagLayout layoutTagContainer,
      @NonNull TCustomTypefaceTextView tvEditTip) {
    this.rootView = rootView;
    this.imgTagBg = imgTagBg;
    this.layoutTagContainer = layoutTagContainer;
    this.tvEditTip = tvEditTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicFragmentPicEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; layout params from the root XML element are not applied without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicFragmentPicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the explicit addView keeps attachment under
    // the control of attachToParent.
    View root = inflater.inflate(R.layout.ugc_pic_fragment_pic_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicFragmentPicEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first: if img_tag_bg is missing, layout_tag_container and tv_edit_tip are not
      // examined.
      ImageView imgTagBg = ViewBindings.findChildViewById(rootView, R.id.img_tag_bg);
      if (imgTagBg == null) {
        id = R.id.img_tag_bg;
        break missingId;
      }

      TPictureTagLayout layoutTagContainer = ViewBindings.findChildViewById(rootView, R.id.layout_tag_container);
      if (layoutTagContainer == null) {
        id = R.id.layout_tag_container;
        break missingId;
      }

      TCustomTypefaceTextView tvEditTip = ViewBindings.findChildViewById(rootView, R.id.tv_edit_tip);
      if (tvEditTip == null) {
        id = R.id.tv_edit_tip;
        break missingId;
      }

      // Cast to LinearLayout to match the return type of getRoot.
      return new UgcPicFragmentPicEditBinding((LinearLayout) rootView, imgTagBg, layoutTagContainer,
          tvEditTip);
    }
    // For example, a tree without tv_edit_tip but with the other two ids ends here with id equal
    // to R.id.tv_edit_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
