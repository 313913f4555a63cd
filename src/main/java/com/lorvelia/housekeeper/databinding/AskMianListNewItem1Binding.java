/*
 * Wraps the ask_mian_list_new_item1 layout, a RelativeLayout root with a RoundedImageView, two
 * custom text views and an included sub-layout. The included part is exposed as its own
 * AskIncludeAskTabMainBottomBinding rather than as a plain view. bind finds each child in a fixed
 * order and binds the included view to its nested binding as soon as it is found. It constructs
 * the object only when all four lookups succeed.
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

public final class AskMianListNewItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgAskMainPic;

  /**
   * Holds the nested binding built from the view with ID in_tab_ask_bottom, so the included
   * layout's children are reached through this field rather than through separate fields here.
   */
  @NonNull
  public final AskIncludeAskTabMainBottomBinding inTabAskBottom;

  @NonNull
  public final TCustomPingFangRegularTextView tvAskContent;

  @NonNull
  public final TCustomPingFangMediumTextView tvAskTitle;

  private AskMianListNewItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgAskMainPic,
      @NonNull AskIncludeAskTabMainBottomBinding inTabAskBottom,
      @NonNull TCustomPingFangRegularTextView tvAskContent,
      @NonNull TCustomPingFangMediumTextView tvAskTitle) {
    this.rootView = rootView;
    this.imgAskMainPic = imgAskMainPic;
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
  public static AskMianListNewItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskMianListNewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only shapes layout params, and addView below attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_mian_list_new_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskMianListNewItem1Binding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to the error below with its ID.
    int id;
    missingId: {
      id = R.id.img_ask_main_pic;
      RoundedImageView imgAskMainPic = ViewBindings.findChildViewById(rootView, id);
      if (imgAskMainPic == null) {
        break missingId;
      }

      id = R.id.in_tab_ask_bottom;
      // Found as a plain View, because only the nested bind needs its concrete type.
      View inTabAskBottom = ViewBindings.findChildViewById(rootView, id);
      if (inTabAskBottom == null) {
        break missingId;
      }
      // The nested bind runs on the included view, so its own lookups are confined to that
      // subtree. Any exception it throws propagates directly rather than through the missingId
      // error below.
      AskIncludeAskTabMainBottomBinding inTabAskBottomBinding = AskIncludeAskTabMainBottomBinding.bind(inTabAskBottom);

      // id moves past in_tab_ask_bottom only after the nested bind has returned, so a later break
      // never reports the included view's ID.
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

      // The root must be a RelativeLayout for this cast; the nested binding is stored as built,
      // not the raw included view.
      return new AskMianListNewItem1Binding((RelativeLayout) rootView, imgAskMainPic,
          inTabAskBottomBinding, tvAskContent, tvAskTitle);
    }
    // Example: if tv_ask_title is absent, the first three steps pass, including the nested bind,
    // and id is left at R.id.tv_ask_title. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
