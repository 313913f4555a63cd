/*
 * Binds the list_view2 layout: a LinearLayout root holding a TMUIRoundButton, a background View, a
 * ConstraintLayout, a delete ImageView, a ListView and a TextView. inflate creates the tree
 * detached, attaches it when asked, and hands the root to bind. bind checks the six ids in a fixed
 * order and constructs the binding only if every one resolves.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

public final class ListView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btnConfirm;

  @NonNull
  public final View idBg;

  @NonNull
  public final ConstraintLayout idTop;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView txtContent;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private ListView2Binding(@NonNull LinearLayout rootView, @NonNull TMUIRoundButton btnConfirm,
      @NonNull View idBg, @NonNull ConstraintLayout idTop, @NonNull ImageView imgDelete,
      @NonNull ListView listView, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.idBg = idBg;
    this.idTop = idTop;
    this.imgDelete = imgDelete;
    this.listView = listView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the manual addView below attaches
    // it only on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.list_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A null from any lookup breaks out with id left at that view. For example, a layout lacking
    // img_delete passes btn_confirm, id_bg and id_top and then reports img_delete.
    missingId: {
      id = R.id.btn_confirm;
      TMUIRoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.id_bg;
      View idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.id_top;
      // This child is itself a ConstraintLayout, so a view with this id of another type causes
      // ClassCastException on assignment.
      ConstraintLayout idTop = ViewBindings.findChildViewById(rootView, id);
      if (idTop == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ListView2Binding((LinearLayout) rootView, btnConfirm, idBg, idTop, imgDelete,
          listView, txtContent);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
