/*
 * Binds the pic_design_item layout, a FrameLayout root holding an ImageView, a LinearLayout, a
 * THalfRoundedImageView and a TextView, to typed fields. Both inflate overloads inflate the layout
 * and call bind, which resolves the four ids in a fixed order. It constructs the binding only when
 * all are found. A missing id stops the search and is reported by resource name in a
 * NullPointerException, while a view found under an id but of a different type fails at its
 * assignment with ClassCastException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.roundedimage.THalfRoundedImageView;

public final class PicDesignItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPicHeader;

  @NonNull
  public final LinearLayout layoutDesigner;

  /**
   * Declared with the project's own THalfRoundedImageView type, so the view under R.id.pic in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final THalfRoundedImageView pic;

  @NonNull
  public final TextView txtPicDesigner;

  private PicDesignItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPicHeader,
      @NonNull LinearLayout layoutDesigner, @NonNull THalfRoundedImageView pic,
      @NonNull TextView txtPicDesigner) {
    this.rootView = rootView;
    this.imgPicHeader = imgPicHeader;
    this.layoutDesigner = layoutDesigner;
    this.pic = pic;
    this.txtPicDesigner = txtPicDesigner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicDesignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicDesignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the false makes inflate return the item root, and
    // addView attaches it afterward when attachToParent is true, needing a non-null parent.
    View root = inflater.inflate(R.layout.pic_design_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicDesignItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run img_pic_header, layout_designer, pic, txt_pic_designer; if pic is missing, the
    // first two succeed and the message names pic's id.
    missingId: {
      id = R.id.img_pic_header;
      ImageView imgPicHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgPicHeader == null) {
        break missingId;
      }

      id = R.id.layout_designer;
      LinearLayout layoutDesigner = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesigner == null) {
        break missingId;
      }

      id = R.id.pic;
      THalfRoundedImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.txt_pic_designer;
      TextView txtPicDesigner = ViewBindings.findChildViewById(rootView, id);
      if (txtPicDesigner == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new PicDesignItemBinding((FrameLayout) rootView, imgPicHeader, layoutDesigner, pic,
          txtPicDesigner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
