/*
 * Binds community_layout_empty, with the same IDs and types as the empty2 binding, and with the
 * root again doubling as layoutEmpty; only the inflated layout resource differs. inflate passes
 * the new view to bind, which requires both children.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIvImage;

  @NonNull
  public final TCustomPingFangRegularTextView emptyTvTip;

  /**
   * layoutEmpty and rootView hold one object, as bind passes the root for both.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  private CommunityLayoutEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyIvImage, @NonNull TCustomPingFangRegularTextView emptyTvTip,
      @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.emptyIvImage = emptyIvImage;
    this.emptyTvTip = emptyTvTip;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root's layout attributes unresolved and the view detached
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false yields params suited to parent. The addView
    // below then attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.community_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // On a null result, break skips the return and falls through to the throw, with id set to the
    // ID being sought.
    missingId: {
      id = R.id.empty_iv_image;
      ImageView emptyIvImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyIvImage == null) {
        break missingId;
      }

      id = R.id.empty_tv_tip;
      TCustomPingFangRegularTextView emptyTvTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvTip == null) {
        break missingId;
      }

      // No lookup is made for layoutEmpty: it is the root cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      LinearLayout layoutEmpty = (LinearLayout) rootView;

      return new CommunityLayoutEmptyBinding((LinearLayout) rootView, emptyIvImage, emptyTvTip,
          layoutEmpty);
    }
    // If empty_iv_image is missing, id is still R.id.empty_iv_image, and empty_tv_tip is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
