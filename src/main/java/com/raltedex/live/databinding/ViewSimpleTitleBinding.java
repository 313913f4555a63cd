/*
 * Binds the view_simple_title layout to eight typed final fields. Its RelativeLayout root holds
 * left and right image, container and text views, plus a title and a bottom title text. Both
 * inflate overloads end in bind, which resolves the eight children one by one in declaration order
 * and returns a binding only when every one is present. The first absent child ends the lookups
 * and produces a NullPointerException carrying that child's field name, so no partly filled
 * instance is created.
 */
package com.raltedex.live.databinding;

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

import com.raltedex.live.R;

public final class ViewSimpleTitleBinding implements ViewBinding {
  /**
   * Held as RelativeLayout so getRoot can return the concrete type. It is set by the private
   * constructor, which only bind calls, after casting the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewSimpleTitleImgLeft;

  @NonNull
  public final ImageView viewSimpleTitleImgRight;

  @NonNull
  public final LinearLayout viewSimpleTitleLinLeft;

  @NonNull
  public final LinearLayout viewSimpleTitleLinRight;

  @NonNull
  public final TextView viewSimpleTitleTxtLeft;

  @NonNull
  public final TextView viewSimpleTitleTxtRight;

  @NonNull
  public final TextView viewSimpleTitleTxtTitle;

  @NonNull
  public final TextView viewSimpleTitleTxtTitleBottom;

  private ViewSimpleTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewSimpleTitleImgLeft, @NonNull ImageView viewSimpleTitleImgRight,
      @NonNull LinearLayout viewSimpleTitleLinLeft, @NonNull LinearLayout viewSimpleTitleLinRight,
      @NonNull TextView viewSimpleTitleTxtLeft, @NonNull TextView viewSimpleTitleTxtRight,
      @NonNull TextView viewSimpleTitleTxtTitle,
      @NonNull TextView viewSimpleTitleTxtTitleBottom) {
    this.rootView = rootView;
    this.viewSimpleTitleImgLeft = viewSimpleTitleImgLeft;
    this.viewSimpleTitleImgRight = viewSimpleTitleImgRight;
    this.viewSimpleTitleLinLeft = viewSimpleTitleLinLeft;
    this.viewSimpleTitleLinRight = viewSimpleTitleLinRight;
    this.viewSimpleTitleTxtLeft = viewSimpleTitleTxtLeft;
    this.viewSimpleTitleTxtRight = viewSimpleTitleTxtRight;
    this.viewSimpleTitleTxtTitle = viewSimpleTitleTxtTitle;
    this.viewSimpleTitleTxtTitleBottom = viewSimpleTitleTxtTitleBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to create layout params for the root. Attaching is
    // left to the addView below, which throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_simple_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingName;
    // The eight checks run strictly in order, so the reported name is the earliest missing field,
    // not every missing one. If both view_simple_title_txt_left and view_simple_title_txt_title
    // are absent, missingName is "viewSimpleTitleTxtLeft" when the break fires, and the title
    // lookup never runs.
    missingId: {
      id = R.id.view_simple_title_img_left;
      missingName = "viewSimpleTitleImgLeft";
      ImageView viewSimpleTitleImgLeft = rootView.findViewById(id);
      if (viewSimpleTitleImgLeft == null) {
        break missingId;
      }

      id = R.id.view_simple_title_img_right;
      missingName = "viewSimpleTitleImgRight";
      ImageView viewSimpleTitleImgRight = rootView.findViewById(id);
      if (viewSimpleTitleImgRight == null) {
        break missingId;
      }

      id = R.id.view_simple_title_lin_left;
      missingName = "viewSimpleTitleLinLeft";
      LinearLayout viewSimpleTitleLinLeft = rootView.findViewById(id);
      if (viewSimpleTitleLinLeft == null) {
        break missingId;
      }

      id = R.id.view_simple_title_lin_right;
      missingName = "viewSimpleTitleLinRight";
      LinearLayout viewSimpleTitleLinRight = rootView.findViewById(id);
      if (viewSimpleTitleLinRight == null) {
        break missingId;
      }

      id = R.id.view_simple_title_txt_left;
      missingName = "viewSimpleTitleTxtLeft";
      TextView viewSimpleTitleTxtLeft = rootView.findViewById(id);
      if (viewSimpleTitleTxtLeft == null) {
        break missingId;
      }

      id = R.id.view_simple_title_txt_right;
      missingName = "viewSimpleTitleTxtRight";
      TextView viewSimpleTitleTxtRight = rootView.findViewById(id);
      if (viewSimpleTitleTxtRight == null) {
        break missingId;
      }

      id = R.id.view_simple_title_txt_title;
      missingName = "viewSimpleTitleTxtTitle";
      TextView viewSimpleTitleTxtTitle = rootView.findViewById(id);
      if (viewSimpleTitleTxtTitle == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, control reaches the constructor call, and the
      // throw after the block is skipped.
      id = R.id.view_simple_title_txt_title_bottom;
      missingName = "viewSimpleTitleTxtTitleBottom";
      TextView viewSimpleTitleTxtTitleBottom = rootView.findViewById(id);
      if (viewSimpleTitleTxtTitleBottom == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of NullPointerException.
      return new ViewSimpleTitleBinding((RelativeLayout) rootView, viewSimpleTitleImgLeft,
          viewSimpleTitleImgRight, viewSimpleTitleLinLeft, viewSimpleTitleLinRight,
          viewSimpleTitleTxtLeft, viewSimpleTitleTxtRight, viewSimpleTitleTxtTitle,
          viewSimpleTitleTxtTitleBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
