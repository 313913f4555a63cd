/*
 * Holds typed references to the views of the home_top_content_type_2 layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each child id in turn and either returns a filled binding or throws, naming the first id it
 * could not find. bind can also be called on a tree inflated elsewhere, as long as that tree's
 * root is a ConstraintLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvelia.housekeeper.R;

public final class HomeTopContentType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFindDes;

  /**
   * This is the same object as the root: bind assigns it by casting rootView, not by an id lookup,
   * so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout conType2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final ShapeableImageView imgRedPoint;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleSub;

  private HomeTopContentType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFindDes, @NonNull ConstraintLayout conType2, @NonNull ImageView imgBg,
      @NonNull ShapeableImageView imgCover,
      @NonNull ShapeableImageView imgRedPoint, @NonNull TextView tvRedPoint,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleSub) {
    this.rootView = rootView;
    this.btnFindDes = btnFindDes;
    this.conType2 = conType2;
    this.imgBg = imgBg;
    this.imgCover = imgCover;
    this.imgRedPoint = imgRedPoint;
    this.tvRedPoint = tvRedPoint;
    this.txtTitle = txtTitle;
    this.txtTitleSub = txtTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopContentType2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopContentType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // without attaching. Attaching is done separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_top_content_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopContentType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of this
    // block, id still holds the missing view's id, and the code after the block reports it.
    missingId: {
      id = R.id.btn_find_des;
      ImageView btnFindDes = ViewBindings.findChildViewById(rootView, id);
      if (btnFindDes == null) {
        break missingId;
      }

      // The root itself serves as conType2. This cast throws ClassCastException if bind is given a
      // view that is not a ConstraintLayout, though only after btn_find_des has been found.
      ConstraintLayout conType2 = (ConstraintLayout) rootView;

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_red_point;
      ShapeableImageView imgRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_sub;
      TextView txtTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSub == null) {
        break missingId;
      }

      return new HomeTopContentType2Binding((ConstraintLayout) rootView, btnFindDes, conType2,
          imgBg, imgCover, imgRedPoint, tvRedPoint, txtTitle, txtTitleSub);
    }
    // getResourceName turns the numeric id into its full resource name, e.g.
    // com.lorvelia.housekeeper:id/img_cover, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
