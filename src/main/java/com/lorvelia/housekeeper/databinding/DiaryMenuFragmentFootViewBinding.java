/*
 * Binds the diary_menu_fragment_foot_view layout, whose LinearLayoutCompat root must contain one
 * required child with id item_line, exposed as a plain View. inflate builds the view and delegates
 * to bind, which throws if that child is absent, so a returned binding always holds both
 * references.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryMenuFragmentFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View itemLine;

  private DiaryMenuFragmentFootViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View itemLine) {
    this.rootView = rootView;
    this.itemLine = itemLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryMenuFragmentFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryMenuFragmentFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_menu_fragment_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryMenuFragmentFootViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; any other root class
      // fails here with a ClassCastException rather than with the missing-id error.
      return new DiaryMenuFragmentFootViewBinding((LinearLayoutCompat) rootView, itemLine);
    }
    // getResourceName yields the package-qualified form, so a missing child reads as
    // com.lorvelia.housekeeper:id/item_line in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
