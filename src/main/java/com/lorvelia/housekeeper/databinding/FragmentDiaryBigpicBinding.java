/*
 * Binds the fragment_diary_bigpic layout: a RelativeLayout root holding a GestureImageView with id
 * imgView. The inflate overloads inflate the layout and pass the root to bind. bind throws a
 * NullPointerException naming the id when the image view cannot be found among the root's
 * children.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.polites.android.GestureImageView;
import com.lorvelia.housekeeper.R;

public final class FragmentDiaryBigpicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id imgView and never null once bind returns.
   */
  @NonNull
  public final GestureImageView imgView;

  private FragmentDiaryBigpicBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBigpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryBigpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diary_bigpic, parent, false);
    // The parent is used only for layout params during inflation and is attached here, so a null
    // parent with attachToParent true fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryBigpicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The assignment casts the found view to GestureImageView, so a view with this id of another
      // type throws ClassCastException.
      GestureImageView imgView = ViewBindings.findChildViewById(rootView, R.id.imgView);
      if (imgView == null) {
        id = R.id.imgView;
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup, so a root of another type throws
      // ClassCastException.
      return new FragmentDiaryBigpicBinding((RelativeLayout) rootView, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
