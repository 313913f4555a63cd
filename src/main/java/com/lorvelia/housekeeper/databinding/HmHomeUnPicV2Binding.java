/*
 * Wraps the hm_home_un_pic_v2 layout so callers get each named child view as a typed final field
 * instead of looking it up again. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass a root inflated elsewhere straight to bind. bind
 * resolves eight children by ID in a fixed order and builds the instance only when all of them are
 * found; the first missing one aborts with a NullPointerException naming that ID. The root must be
 * a ConstraintLayout, and clHomeUn is that same root object rather than a separate child.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HmHomeUnPicV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, because the child lookup
   * only searches below the root.
   */
  @NonNull
  public final ConstraintLayout clHomeUn;

  @NonNull
  public final LinearLayout homeMyBtn;

  @NonNull
  public final ImageView homeMyIcon0;

  @NonNull
  public final ImageView homeMyIcon1;

  @NonNull
  public final ImageView homeMyIcon2;

  @NonNull
  public final LinearLayout homeMyRoot;

  @NonNull
  public final TextView homeMySubTitle;

  @NonNull
  public final TextView homeMyTitle;

  @NonNull
  public final TextView homeMyTxt;

  private HmHomeUnPicV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeUn, @NonNull LinearLayout homeMyBtn,
      @NonNull ImageView homeMyIcon0, @NonNull ImageView homeMyIcon1, @NonNull ImageView homeMyIcon2,
      @NonNull LinearLayout homeMyRoot, @NonNull TextView homeMySubTitle,
      @NonNull TextView homeMyTitle, @NonNull TextView homeMyTxt) {
    this.rootView = rootView;
    this.clHomeUn = clHomeUn;
    this.homeMyBtn = homeMyBtn;
    this.homeMyIcon0 = homeMyIcon0;
    this.homeMyIcon1 = homeMyIcon1;
    this.homeMyIcon2 = homeMyIcon2;
    this.homeMyRoot = homeMyRoot;
    this.homeMySubTitle = homeMySubTitle;
    this.homeMyTitle = homeMyTitle;
    this.homeMyTxt = homeMyTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmHomeUnPicV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmHomeUnPicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: the parent is passed only so the root's layout attributes
    // are resolved against it, and the addView below does the attaching. attachToParent true with
    // a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.hm_home_un_pic_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmHomeUnPicV2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // searched for, and the code after the block turns that ID into the error message.
    missingId: {
      ConstraintLayout clHomeUn = (ConstraintLayout) rootView;

      id = R.id.home_my_btn;
      LinearLayout homeMyBtn = ViewBindings.findChildViewById(rootView, R.id.home_my_btn);
      if (homeMyBtn == null) {
        break missingId;
      }

      id = R.id.home_my_icon0;
      ImageView homeMyIcon0 = ViewBindings.findChildViewById(rootView, R.id.home_my_icon0);
      if (homeMyIcon0 == null) {
        break missingId;
      }

      id = R.id.home_my_icon1;
      ImageView homeMyIcon1 = ViewBindings.findChildViewById(rootView, R.id.home_my_icon1);
      if (homeMyIcon1 == null) {
        break missingId;
      }

      id = R.id.home_my_icon2;
      ImageView homeMyIcon2 = ViewBindings.findChildViewById(rootView, R.id.home_my_icon2);
      if (homeMyIcon2 == null) {
        break missingId;
      }

      id = R.id.home_my_root;
      LinearLayout homeMyRoot = ViewBindings.findChildViewById(rootView, R.id.home_my_root);
      if (homeMyRoot == null) {
        break missingId;
      }

      id = R.id.home_my_sub_title;
      TextView homeMySubTitle = ViewBindings.findChildViewById(rootView, R.id.home_my_sub_title);
      if (homeMySubTitle == null) {
        break missingId;
      }

      id = R.id.home_my_title;
      TextView homeMyTitle = ViewBindings.findChildViewById(rootView, R.id.home_my_title);
      if (homeMyTitle == null) {
        break missingId;
      }

      id = R.id.home_my_txt;
      TextView homeMyTxt = ViewBindings.findChildViewById(rootView, R.id.home_my_txt);
      if (homeMyTxt == null) {
        break missingId;
      }

      return new HmHomeUnPicV2Binding((ConstraintLayout) rootView, clHomeUn, homeMyBtn, homeMyIcon0,
          homeMyIcon1, homeMyIcon2, homeMyRoot, homeMySubTitle, homeMyTitle, homeMyTxt);
    }
    // Example: if home_my_icon1 is absent, home_my_icon0 was already found, id is
    // R.id.home_my_icon1, and getResourceName gives its full package:id/home_my_icon1 name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
