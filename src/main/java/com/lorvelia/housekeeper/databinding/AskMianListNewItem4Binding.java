/*
 * Binds the ask_mian_list_new_item4 layout, with a RelativeLayout root, to a rounded image, a
 * nested binding for the included bottom section and a title text view. The inflate overloads
 * create the view tree and delegate to bind. bind checks each id in order and returns a binding
 * only when all three are found; otherwise it throws with the resource name of the first one that
 * is absent.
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

public final class AskMianListNewItem4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgAskMainPic;

  @NonNull
  public final AskIncludeAskTabMainBottomBinding inTabAskBottom;

  @NonNull
  public final TCustomPingFangMediumTextView tvAskTitle;

  private AskMianListNewItem4Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgAskMainPic,
      @NonNull AskIncludeAskTabMainBottomBinding inTabAskBottom,
      @NonNull TCustomPingFangMediumTextView tvAskTitle) {
    this.rootView = rootView;
    this.imgAskMainPic = imgAskMainPic;
    this.inTabAskBottom = inTabAskBottom;
    this.tvAskTitle = tvAskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskMianListNewItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskMianListNewItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is always false in this call.
    // The explicit addView attaches the root only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_mian_list_new_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskMianListNewItem4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Checks run in the order image, include, title. For example, a layout lacking both
      // img_ask_main_pic and tv_ask_title reports only img_ask_main_pic.
      id = R.id.img_ask_main_pic;
      RoundedImageView imgAskMainPic = ViewBindings.findChildViewById(rootView, id);
      if (imgAskMainPic == null) {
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

      // The cast expects a RelativeLayout root; any other root type fails here with a
      // ClassCastException instead of the missing-view exception.
      return new AskMianListNewItem4Binding((RelativeLayout) rootView, imgAskMainPic,
          binding_inTabAskBottom, tvAskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
