/*
 * Binds the ask_newask_collect_item layout, with a RelativeLayout root, to four required parts: a
 * rounded image, a nested binding for the included bottom section, a content text view and a title
 * text view. The inflate overloads create the tree and delegate to bind. bind resolves the ids one
 * by one in a fixed order. It returns a binding only when all four are found and otherwise throws
 * naming the first id that failed.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class AskNewaskCollectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgCollectPic;

  @NonNull
  public final AskIncludeAskTabMainBottomBinding inTabAskBottom;

  @NonNull
  public final TCustomPingFangRegularTextView tvAskContent;

  @NonNull
  public final TCustomPingFangMediumTextView tvAskTitle;

  private AskNewaskCollectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgCollectPic,
      @NonNull AskIncludeAskTabMainBottomBinding inTabAskBottom,
      @NonNull TCustomPingFangRegularTextView tvAskContent,
      @NonNull TCustomPingFangMediumTextView tvAskTitle) {
    this.rootView = rootView;
    this.imgCollectPic = imgCollectPic;
    this.inTabAskBottom = inTabAskBottom;
    this.tvAskContent = tvAskContent;
    this.tvAskTitle = tvAskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskNewaskCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskNewaskCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attach is false here. Attaching is done
    // below on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_newask_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskNewaskCollectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Lookups stop at the first failure. For example, with img_collect_pic present but
    // in_tab_ask_bottom absent, the message names in_tab_ask_bottom and neither text view is
    // searched.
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
      // The include is bound to its own binding type before the text views are looked up. Its
      // checks therefore run before tv_ask_content and tv_ask_title are searched.
      AskIncludeAskTabMainBottomBinding binding_inTabAskBottom = AskIncludeAskTabMainBottomBinding.bind(inTabAskBottom);

      id = R.id.tv_ask_content;
      TCustomPingFangRegularTextView tvAskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAskContent == null) {
        break missingId;
      }

      id = R.id.tv_ask_title;
      TCustomPingFangMediumTextView tvAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, so every field of the new binding is
      // set.
      return new AskNewaskCollectItemBinding((RelativeLayout) rootView, imgCollectPic,
          binding_inTabAskBottom, tvAskContent, tvAskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
