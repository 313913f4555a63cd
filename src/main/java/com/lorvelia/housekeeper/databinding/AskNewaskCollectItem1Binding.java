/*
 * Binds the ask_newask_collect_item1 layout, with a RelativeLayout root, to a rounded image, a
 * nested binding for the included bottom section and a title text view. Both inflate overloads
 * produce the view tree and route it through bind. bind returns a binding only after all three ids
 * resolve, checking them in order. It throws on the first id that cannot be found, naming it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class AskNewaskCollectItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgCollectPic;

  /**
   * Built by AskIncludeAskTabMainBottomBinding.bind from the view under in_tab_ask_bottom, so the
   * included section's own children are reached through this object.
   */
  @NonNull
  public final AskIncludeAskTabMainBottomBinding inTabAskBottom;

  @NonNull
  public final TCustomPingFangMediumTextView tvAskTitle;

  private AskNewaskCollectItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgCollectPic,
      @NonNull AskIncludeAskTabMainBottomBinding inTabAskBottom,
      @NonNull TCustomPingFangMediumTextView tvAskTitle) {
    this.rootView = rootView;
    this.imgCollectPic = imgCollectPic;
    this.inTabAskBottom = inTabAskBottom;
    this.tvAskTitle = tvAskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskNewaskCollectItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskNewaskCollectItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent. The
    // separate addView then attaches it only when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.ask_newask_collect_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskNewaskCollectItem1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.img_collect_pic;
      RoundedImageView imgCollectPic = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectPic == null) {
        break missingId;
      }

      id = R.id.in_tab_ask_bottom;
      View inTabAskBottom = ViewBindings.findChildViewById(rootView, id);
      if (inTabAskBottom == null) {
        break missingId;
      }
      AskIncludeAskTabMainBottomBinding binding_inTabAskBottom = AskIncludeAskTabMainBottomBinding.bind(inTabAskBottom);

      id = R.id.tv_ask_title;
      TCustomPingFangMediumTextView tvAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTitle == null) {
        break missingId;
      }

      return new AskNewaskCollectItem1Binding((RelativeLayout) rootView, imgCollectPic,
          binding_inTabAskBottom, tvAskTitle);
    }
    // getResourceName turns the int id into its package:type/entry name. The message therefore
    // shows the resource name of, for example, img_collect_pic instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
