/*
 * Binds a list layout that carries, besides its ListView and TRefreshView, separate loading,
 * empty, error and go-ask sections under one RelativeLayout root. inflate builds
 * R.layout.msg_fragment_list_base and passes it to bind, which resolves eleven child views in a
 * fixed order and throws on the first one missing. The fields then let callers reach every
 * section, text and image without further id lookups.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;

public final class MsgFragmentListBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * emptyImage, emptyText, imgEmpty and txtEmpty are four distinct views with their own ids
   * (empty_image, empty_text, img_empty, txt_empty), and bind requires each of them.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView idListView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutGoAsk;

  /**
   * The loading section is a RelativeLayout, unlike the LinearLayout empty, error and go-ask
   * sections, so its lookup and field use that type.
   */
  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final TRefreshView refreshView;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtGo;

  private MsgFragmentListBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText, @NonNull ListView idListView,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutGoAsk,
      @NonNull RelativeLayout layoutLoading, @NonNull TRefreshView refreshView,
      @NonNull TextView txtEmpty, @NonNull TextView txtGo) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.idListView = idListView;
    this.imgEmpty = imgEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutGoAsk = layoutGoAsk;
    this.layoutLoading = layoutLoading;
    this.refreshView = refreshView;
    this.txtEmpty = txtEmpty;
    this.txtGo = txtGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFragmentListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFragmentListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root while false keeps it
    // detached; the root is added to the parent below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_fragment_list_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFragmentListBaseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups follow the field order, from empty_image to txt_go. Because id is reassigned before
    // each search, a break leaves it at the failing child: if layout_error is missing after the
    // first five succeed, id is R.id.layout_error and layout_go_ask and later children are never
    // searched.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.id_list_view;
      ListView idListView = ViewBindings.findChildViewById(rootView, id);
      if (idListView == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_go_ask;
      LinearLayout layoutGoAsk = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoAsk == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      RelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      TRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_go;
      TextView txtGo = ViewBindings.findChildViewById(rootView, id);
      if (txtGo == null) {
        break missingId;
      }

      // Reached only after all eleven children are found; the cast requires the layout's root to
      // be a RelativeLayout.
      return new MsgFragmentListBaseBinding((RelativeLayout) rootView, emptyImage, emptyText,
          idListView, imgEmpty, layoutEmpty, layoutError, layoutGoAsk, layoutLoading, refreshView,
          txtEmpty, txtGo);
    }
    // The id is converted to its resource name, so the message reads "Missing required view with
    // ID: " followed by a package:id/entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
