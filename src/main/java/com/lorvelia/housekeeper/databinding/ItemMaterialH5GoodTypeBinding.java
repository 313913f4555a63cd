/*
 * Wraps the views of the item_material_h5_good_type layout so callers reach its status view and
 * title text through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, which resolves each required child and throws naming the first
 * absent id. The root FrameLayout is exposed twice, as getRoot and as content, because bind
 * assigns the root itself to content.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemMaterialH5GoodTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View typeState;

  @NonNull
  public final TextView typeTitle;

  private ItemMaterialH5GoodTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull View typeState, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.content = content;
    this.typeState = typeState;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialH5GoodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialH5GoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets parent supply layout params while
    // attaching stays under this method's control; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_material_h5_good_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialH5GoodTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before missing ids are checked.
      FrameLayout content = (FrameLayout) rootView;

      // id always holds the id being tried, so after a break it names the absent view: with
      // type_state found but type_title missing, the message names type_title.
      id = R.id.type_state;
      View typeState = ViewBindings.findChildViewById(rootView, id);
      if (typeState == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      return new ItemMaterialH5GoodTypeBinding((FrameLayout) rootView, content, typeState,
          typeTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
