/*
 * Binds the pretty_pic_immersion_fragment_info layout. Its ConstraintLayout root holds a
 * FlexboxLayout, a THeadView, several typeface text views, a nested ConstraintLayout, and follow
 * and unfollow text views. inflate creates the tree and passes the root to bind, which looks up
 * nine children by id in field order. The first missing id aborts binding with a
 * NullPointerException naming it. lyDesigner is found by its own id, so it is a view distinct from
 * the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class PrettyPicImmersionFragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the FlexboxLayout container is bound; views placed inside it get no fields here.
   */
  @NonNull
  public final FlexboxLayout headFlTag;

  @NonNull
  public final THeadView headImgDesigner;

  @NonNull
  public final TCustomTypefaceTextView headTxtCity;

  @NonNull
  public final TCustomTypefaceTextView headTxtInfo;

  @NonNull
  public final TCustomTypefaceTextView headTxtName;

  /**
   * Found by id under the root, so this is not the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout lyDesigner;

  @NonNull
  public final TCustomTypefaceTextView tvRole;

  /**
   * txtFollow and txtUnfollow are both required, so bind fails if either is absent from the
   * layout.
   */
  @NonNull
  public final TCustomPingFangRegularTextView txtFollow;

  @NonNull
  public final TCustomPingFangRegularTextView txtUnfollow;

  private PrettyPicImmersionFragmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout headFlTag, @NonNull THeadView headImgDesigner,
      @NonNull TCustomTypefaceTextView headTxtCity, @NonNull TCustomTypefaceTextView headTxtInfo,
      @NonNull TCustomTypefaceTextView headTxtName, @NonNull ConstraintLayout lyDesigner,
      @NonNull TCustomTypefaceTextView tvRole, @NonNull TCustomPingFangRegularTextView txtFollow,
      @NonNull TCustomPingFangRegularTextView txtUnfollow) {
    this.rootView = rootView;
    this.headFlTag = headFlTag;
    this.headImgDesigner = headImgDesigner;
    this.headTxtCity = headTxtCity;
    this.headTxtInfo = headTxtInfo;
    this.headTxtName = headTxtName;
    this.lyDesigner = lyDesigner;
    this.tvRole = tvRole;
    this.txtFollow = txtFollow;
    this.txtUnfollow = txtUnfollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicImmersionFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicImmersionFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent only supply layout parameters; the root is
    // attached by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pretty_pic_immersion_fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicImmersionFragmentInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // id tracks the current lookup. If, say, tv_role is missing, the first six lookups succeed, id
    // is R.id.tv_role at the break, and the message ends with its resource name.
    missingId: {
      id = R.id.head_fl_tag;
      FlexboxLayout headFlTag = ViewBindings.findChildViewById(rootView, id);
      if (headFlTag == null) {
        break missingId;
      }

      id = R.id.head_img_designer;
      THeadView headImgDesigner = ViewBindings.findChildViewById(rootView, id);
      if (headImgDesigner == null) {
        break missingId;
      }

      id = R.id.head_txt_city;
      TCustomTypefaceTextView headTxtCity = ViewBindings.findChildViewById(rootView, id);
      if (headTxtCity == null) {
        break missingId;
      }

      id = R.id.head_txt_info;
      TCustomTypefaceTextView headTxtInfo = ViewBindings.findChildViewById(rootView, id);
      if (headTxtInfo == null) {
        break missingId;
      }

      id = R.id.head_txt_name;
      TCustomTypefaceTextView headTxtName = ViewBindings.findChildViewById(rootView, id);
      if (headTxtName == null) {
        break missingId;
      }

      id = R.id.ly_designer;
      // findChildViewById is generic, so its result is cast to the declared type; a view of
      // another class under this id throws ClassCastException instead of breaking out.
      ConstraintLayout lyDesigner = ViewBindings.findChildViewById(rootView, id);
      if (lyDesigner == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TCustomTypefaceTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      TCustomPingFangRegularTextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_unfollow;
      TCustomPingFangRegularTextView txtUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (txtUnfollow == null) {
        break missingId;
      }

      // Reaching here means all nine lookups returned views.
      return new PrettyPicImmersionFragmentInfoBinding((ConstraintLayout) rootView, headFlTag,
          headImgDesigner, headTxtCity, headTxtInfo, headTxtName, lyDesigner, tvRole, txtFollow,
          txtUnfollow);
    }
    // getResourceName returns the full package:type/entry name, so the exception text identifies
    // exactly which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
