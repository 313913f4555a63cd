/*
 * Holds the views of the subject_fragment_deail layout: two TNumView counters, a text layout, an
 * image, a left-hand container, a page text view and a bottom section held as its own nested
 * binding. inflate inflates the layout and passes the root to bind. bind walks the IDs in a fixed
 * order inside one labelled block and returns the finished binding only when every view is
 * present. Otherwise it leaves the block early and throws with the name of the first missing
 * field.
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
import com.lorvelia.housekeeper.base.custom.TNumView;

public final class SubjectFragmentDeailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields this is a binding object, not a view; it is built from the included
   * bottom view by ComLayoutBiddingBinding.bind.
   */
  @NonNull
  public final ComLayoutBiddingBinding idBottomLayout;

  @NonNull
  public final TNumView idNum;

  @NonNull
  public final TNumView idTotal;

  @NonNull
  public final RelativeLayout idTxtLayout;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView txtPageDis;

  private SubjectFragmentDeailBinding(@NonNull RelativeLayout rootView,
      @NonNull ComLayoutBiddingBinding idBottomLayout, @NonNull TNumView idNum,
      @NonNull TNumView idTotal, @NonNull RelativeLayout idTxtLayout,
      @NonNull ImageView imgContent, @NonNull LinearLayout leftLayout,
      @NonNull TextView txtPageDis) {
    this.rootView = rootView;
    this.idBottomLayout = idBottomLayout;
    this.idNum = idNum;
    this.idTotal = idTotal;
    this.idTxtLayout = idTxtLayout;
    this.imgContent = imgContent;
    this.leftLayout = leftLayout;
    this.txtPageDis = txtPageDis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectFragmentDeailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectFragmentDeailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, and parent only supplies layout params. A
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.subject_fragment_deail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectFragmentDeailBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup for the error message.
    String missingId;
    missingId: {
      missingId = "idBottomLayout";
      View idBottomLayout = rootView.findViewById(R.id.id_bottom_layout);
      if (idBottomLayout == null) {
        break missingId;
      }
      // The bottom view is found as a plain View and wrapped right away, before the later lookups
      // run, so this nested bind is reached only when id_bottom_layout exists.
      ComLayoutBiddingBinding binding_idBottomLayout = ComLayoutBiddingBinding.bind(idBottomLayout);

      missingId = "idNum";
      TNumView idNum = rootView.findViewById(R.id.id_num);
      if (idNum == null) {
        break missingId;
      }

      missingId = "idTotal";
      TNumView idTotal = rootView.findViewById(R.id.id_total);
      if (idTotal == null) {
        break missingId;
      }

      missingId = "idTxtLayout";
      RelativeLayout idTxtLayout = rootView.findViewById(R.id.id_txt_layout);
      if (idTxtLayout == null) {
        break missingId;
      }

      missingId = "imgContent";
      ImageView imgContent = rootView.findViewById(R.id.img_content);
      if (imgContent == null) {
        break missingId;
      }

      missingId = "leftLayout";
      LinearLayout leftLayout = rootView.findViewById(R.id.left_layout);
      if (leftLayout == null) {
        break missingId;
      }

      missingId = "txtPageDis";
      TextView txtPageDis = rootView.findViewById(R.id.txt_page_dis);
      if (txtPageDis == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException here even when every child was found.
      return new SubjectFragmentDeailBinding((RelativeLayout) rootView, binding_idBottomLayout,
          idNum, idTotal, idTxtLayout, imgContent, leftLayout, txtPageDis);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
