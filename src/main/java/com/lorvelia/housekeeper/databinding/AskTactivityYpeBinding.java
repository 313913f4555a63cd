/*
 * Binds the views of the ask_tactivity_ype layout to typed fields so callers can reach them
 * without their own findViewById calls. Both inflate overloads end in bind. bind looks up an
 * action bar and four numbered sets of arrow image, image, RelativeLayout, TTagFlowLayout and text
 * view under fixed ids. It checks each id in turn, stops at the first one not found and throws
 * with that field's name. Only when all twenty-one views are present does it call the private
 * constructor, and the binding keeps nothing but those final view references.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TTagFlowLayout;
import com.lorvelia.housekeeper.base.custom.bar.TActionBarLayout;

/**
 * Instances come only from bind, whether reached through an inflate overload or called directly,
 * because the constructor is private.
 */
public final class AskTactivityYpeBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TActionBarLayout actionbarLayout;

  /**
   * Each numbered field holds the view found under the id with the same suffix, so arrowType02
   * comes from R.id.arrow_type_02, and the img, layout, tagLayout and txt sets below follow the
   * same pattern.
   */
  @NonNull
  public final ImageView arrowType01;

  @NonNull
  public final ImageView arrowType02;

  @NonNull
  public final ImageView arrowType03;

  @NonNull
  public final ImageView arrowType04;

  @NonNull
  public final ImageView imgType01;

  @NonNull
  public final ImageView imgType02;

  @NonNull
  public final ImageView imgType03;

  @NonNull
  public final ImageView imgType04;

  @NonNull
  public final RelativeLayout layoutType01;

  @NonNull
  public final RelativeLayout layoutType02;

  @NonNull
  public final RelativeLayout layoutType03;

  @NonNull
  public final RelativeLayout layoutType04;

  @NonNull
  public final TTagFlowLayout tagLayoutType01;

  @NonNull
  public final TTagFlowLayout tagLayoutType02;

  @NonNull
  public final TTagFlowLayout tagLayoutType03;

  @NonNull
  public final TTagFlowLayout tagLayoutType04;

  @NonNull
  public final TextView txtType01;

  @NonNull
  public final TextView txtType02;

  @NonNull
  public final TextView txtType03;

  @NonNull
  public final TextView txtType04;

  private AskTactivityYpeBinding(@NonNull LinearLayout rootView,
      @NonNull TActionBarLayout actionbarLayout, @NonNull ImageView arrowType01,
      @NonNull ImageView arrowType02, @NonNull ImageView arrowType03,
      @NonNull ImageView arrowType04, @NonNull ImageView imgType01, @NonNull ImageView imgType02,
      @NonNull ImageView imgType03, @NonNull ImageView imgType04,
      @NonNull RelativeLayout layoutType01, @NonNull RelativeLayout layoutType02,
      @NonNull RelativeLayout layoutType03, @NonNull RelativeLayout layoutType04,
      @NonNull TTagFlowLayout tagLayoutType01, @NonNull TTagFlowLayout tagLayoutType02,
      @NonNull TTagFlowLayout tagLayoutType03, @NonNull TTagFlowLayout tagLayoutType04,
      @NonNull TextView txtType01, @NonNull TextView txtType02, @NonNull TextView txtType03,
      @NonNull TextView txtType04) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.arrowType01 = arrowType01;
    this.arrowType02 = arrowType02;
    this.arrowType03 = arrowType03;
    this.arrowType04 = arrowType04;
    this.imgType01 = imgType01;
    this.imgType02 = imgType02;
    this.imgType03 = imgType03;
    this.imgType04 = imgType04;
    this.layoutType01 = layoutType01;
    this.layoutType02 = layoutType02;
    this.layoutType03 = layoutType03;
    this.layoutType04 = layoutType04;
    this.tagLayoutType01 = tagLayoutType01;
    this.tagLayoutType02 = tagLayoutType02;
    this.tagLayoutType03 = tagLayoutType03;
    this.tagLayoutType04 = tagLayoutType04;
    this.txtType01 = txtType01;
    this.txtType02 = txtType02;
    this.txtType03 = txtType03;
    this.txtType04 = txtType04;
  }

  /**
   * Returns the object passed to bind, not a new view; for an inflated binding that is the
   * layout's top view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are dropped and the
   * caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static AskTactivityYpeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskTactivityYpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent,
    // which is what bind must receive; parent, when given, only supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.ask_tactivity_ype, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty-one views in a fixed order, and the first absent id ends the search, so
   * later ids are never checked. Assigning a findViewById result is a generic cast, so a view of
   * the wrong class under one of these ids throws ClassCastException at that lookup.
   */
  @NonNull
  public static AskTactivityYpeBinding bind(@NonNull View rootView) {
    // On a missing view, the break leaves its field name in missingName.
    int id;
    String missingName;
    missingId: {
      // findViewById searches rootView and its descendants, so a matching id anywhere in that tree
      // satisfies the check.
      id = R.id.actionbar_layout;
      missingName = "actionbarLayout";
      TActionBarLayout actionbarLayout = rootView.findViewById(id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.arrow_type_01;
      missingName = "arrowType01";
      ImageView arrowType01 = rootView.findViewById(id);
      if (arrowType01 == null) {
        break missingId;
      }

      id = R.id.arrow_type_02;
      missingName = "arrowType02";
      ImageView arrowType02 = rootView.findViewById(id);
      if (arrowType02 == null) {
        break missingId;
      }

      id = R.id.arrow_type_03;
      missingName = "arrowType03";
      ImageView arrowType03 = rootView.findViewById(id);
      if (arrowType03 == null) {
        break missingId;
      }

      id = R.id.arrow_type_04;
      missingName = "arrowType04";
      ImageView arrowType04 = rootView.findViewById(id);
      if (arrowType04 == null) {
        break missingId;
      }

      id = R.id.img_type_01;
      missingName = "imgType01";
      ImageView imgType01 = rootView.findViewById(id);
      if (imgType01 == null) {
        break missingId;
      }

      id = R.id.img_type_02;
      missingName = "imgType02";
      ImageView imgType02 = rootView.findViewById(id);
      if (imgType02 == null) {
        break missingId;
      }

      id = R.id.img_type_03;
      missingName = "imgType03";
      ImageView imgType03 = rootView.findViewById(id);
      if (imgType03 == null) {
        break missingId;
      }

      id = R.id.img_type_04;
      missingName = "imgType04";
      ImageView imgType04 = rootView.findViewById(id);
      if (imgType04 == null) {
        break missingId;
      }

      id = R.id.layout_type_01;
      missingName = "layoutType01";
      RelativeLayout layoutType01 = rootView.findViewById(id);
      if (layoutType01 == null) {
        break missingId;
      }

      id = R.id.layout_type_02;
      missingName = "layoutType02";
      RelativeLayout layoutType02 = rootView.findViewById(id);
      if (layoutType02 == null) {
        break missingId;
      }

      id = R.id.layout_type_03;
      missingName = "layoutType03";
      RelativeLayout layoutType03 = rootView.findViewById(id);
      if (layoutType03 == null) {
        break missingId;
      }

      id = R.id.layout_type_04;
      missingName = "layoutType04";
      RelativeLayout layoutType04 = rootView.findViewById(id);
      if (layoutType04 == null) {
        break missingId;
      }

      id = R.id.tag_layout_type_01;
      missingName = "tagLayoutType01";
      TTagFlowLayout tagLayoutType01 = rootView.findViewById(id);
      if (tagLayoutType01 == null) {
        break missingId;
      }

      id = R.id.tag_layout_type_02;
      missingName = "tagLayoutType02";
      TTagFlowLayout tagLayoutType02 = rootView.findViewById(id);
      if (tagLayoutType02 == null) {
        break missingId;
      }

      id = R.id.tag_layout_type_03;
      missingName = "tagLayoutType03";
      TTagFlowLayout tagLayoutType03 = rootView.findViewById(id);
      if (tagLayoutType03 == null) {
        break missingId;
      }

      id = R.id.tag_layout_type_04;
      missingName = "tagLayoutType04";
      TTagFlowLayout tagLayoutType04 = rootView.findViewById(id);
      if (tagLayoutType04 == null) {
        break missingId;
      }

      id = R.id.txt_type_01;
      missingName = "txtType01";
      TextView txtType01 = rootView.findViewById(id);
      if (txtType01 == null) {
        break missingId;
      }

      id = R.id.txt_type_02;
      missingName = "txtType02";
      TextView txtType02 = rootView.findViewById(id);
      if (txtType02 == null) {
        break missingId;
      }

      id = R.id.txt_type_03;
      missingName = "txtType03";
      TextView txtType03 = rootView.findViewById(id);
      if (txtType03 == null) {
        break missingId;
      }

      id = R.id.txt_type_04;
      missingName = "txtType04";
      TextView txtType04 = rootView.findViewById(id);
      if (txtType04 == null) {
        break missingId;
      }

      // Reached only if no break fired; the cast still throws ClassCastException if rootView is
      // not a LinearLayout, even when every view was found.
      return new AskTactivityYpeBinding((LinearLayout) rootView, actionbarLayout, arrowType01,
          arrowType02, arrowType03, arrowType04, imgType01, imgType02, imgType03, imgType04,
          layoutType01, layoutType02, layoutType03, layoutType04, tagLayoutType01, tagLayoutType02,
          tagLayoutType03, tagLayoutType04, txtType01, txtType02, txtType03, txtType04);
    }
    // Reached only through a break. If imgType01 and txtType04 are both absent, the search stops
    // at img_type_01 and the message ends in imgType01, the field name rather than the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
