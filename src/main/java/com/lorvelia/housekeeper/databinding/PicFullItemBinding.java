/*
 * Binds the pic_full_item layout, exposing one ImageView and three TextViews on a ConstraintLayout
 * root as final fields. inflate builds the tree from the resource and delegates to bind. bind
 * resolves the four children by ID in a fixed order and constructs the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first absent field, so no partly
 * filled binding escapes.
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

import com.lorvelia.housekeeper.R;

public final class PicFullItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout IDs, so img_3d_cover becomes img3dCover, and the message on
   * failure uses this field form.
   */
  @NonNull
  public final ImageView img3dCover;

  @NonNull
  public final TextView txt3dDate;

  @NonNull
  public final TextView txt3dDesign;

  @NonNull
  public final TextView txt3dTitle;

  private PicFullItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img3dCover,
      @NonNull TextView txt3dDate, @NonNull TextView txt3dDesign, @NonNull TextView txt3dTitle) {
    this.rootView = rootView;
    this.img3dCover = img3dCover;
    this.txt3dDate = txt3dDate;
    this.txt3dDesign = txt3dDesign;
    this.txt3dTitle = txt3dTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicFullItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. It is done below only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pic_full_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicFullItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its field name.
    String missingId;
    // Each null result breaks out with missingId naming that view, for example txt3dDesign when
    // only txt_3d_design is absent.
    missingId: {
      missingId = "img3dCover";
      ImageView img3dCover = rootView.findViewById(R.id.img_3d_cover);
      if (img3dCover == null) {
        break missingId;
      }

      missingId = "txt3dDate";
      TextView txt3dDate = rootView.findViewById(R.id.txt_3d_date);
      if (txt3dDate == null) {
        break missingId;
      }

      missingId = "txt3dDesign";
      TextView txt3dDesign = rootView.findViewById(R.id.txt_3d_design);
      if (txt3dDesign == null) {
        break missingId;
      }

      missingId = "txt3dTitle";
      TextView txt3dTitle = rootView.findViewById(R.id.txt_3d_title);
      if (txt3dTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Reaching here also means none of the
      // four typed assignments above raised ClassCastException.
      return new PicFullItemBinding((ConstraintLayout) rootView, img3dCover, txt3dDate,
          txt3dDesign, txt3dTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
