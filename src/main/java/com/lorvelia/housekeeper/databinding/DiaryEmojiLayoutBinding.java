/*
 * Gives typed access to the six views of the emoji layout under a ConstraintLayout root. Both
 * inflate overloads build the layout and pass its root to bind. bind resolves each id in turn and
 * builds the holder only if every one is found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class DiaryEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFace;

  /**
   * This field is found by the id imgFace, which is separate from img_face behind the imgFace
   * field. It is typed as a plain View, so a view of any class with that id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View imgFace1;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final RelativeLayout imgQs;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final TextView txtTotal;

  /**
   * The constructor is private, so every instance comes from bind with all arguments already
   * checked.
   */
  private DiaryEmojiLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFace,
      @NonNull View imgFace1, @NonNull ImageView imgOriginal, @NonNull RelativeLayout imgQs,
      @NonNull LinearLayout llOriginal, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.imgFace = imgFace;
    this.imgFace1 = imgFace1;
    this.imgOriginal = imgOriginal;
    this.imgQs = imgQs;
    this.llOriginal = llOriginal;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_emoji_layout, parent, false);
    // attachToParent true needs a non-null parent. The root is added before bind, so a failing
    // bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryEmojiLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.img_face;
      // A view with this id of a class other than ImageView throws ClassCastException on
      // assignment instead of being reported as missing.
      ImageView imgFace = rootView.findViewById(id);
      if (imgFace == null) {
        missingId = "imgFace";
        break missingId;
      }

      id = R.id.imgFace;
      View imgFace1 = rootView.findViewById(id);
      if (imgFace1 == null) {
        missingId = "imgFace1";
        break missingId;
      }

      id = R.id.img_original;
      ImageView imgOriginal = rootView.findViewById(id);
      if (imgOriginal == null) {
        missingId = "imgOriginal";
        break missingId;
      }

      id = R.id.img_qs;
      RelativeLayout imgQs = rootView.findViewById(id);
      if (imgQs == null) {
        missingId = "imgQs";
        break missingId;
      }

      id = R.id.ll_original;
      LinearLayout llOriginal = rootView.findViewById(id);
      if (llOriginal == null) {
        missingId = "llOriginal";
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        missingId = "txtTotal";
        break missingId;
      }

      // The outermost view must be a ConstraintLayout, or this cast throws.
      return new DiaryEmojiLayoutBinding((ConstraintLayout) rootView, imgFace, imgFace1,
          imgOriginal, imgQs, llOriginal, txtTotal);
    }
    // For example, if ll_original is missing, imgFace through imgQs are found first and the
    // message ends with "llOriginal"; txt_total is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
