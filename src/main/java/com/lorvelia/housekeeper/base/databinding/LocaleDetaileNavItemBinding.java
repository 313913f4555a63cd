/*
 * Binds the locale_detaile_nav_item layout: a LinearLayout root with two plain Views kept as
 * bottomline and imgline, and two TextViews for a progress name and count. inflate delegates to
 * bind, which resolves the four children by id one after another and throws at the first missing
 * one. Callers therefore receive either a fully populated binding or an exception naming the
 * absent id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LocaleDetaileNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it; any view type carrying
   * this id satisfies bind.
   */
  @NonNull
  public final View bottomline;

  @NonNull
  public final View imgline;

  @NonNull
  public final TextView txtProgressCount;

  @NonNull
  public final TextView txtProgressName;

  private LocaleDetaileNavItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomline,
      @NonNull View imgline, @NonNull TextView txtProgressCount,
      @NonNull TextView txtProgressName) {
    this.rootView = rootView;
    this.bottomline = bottomline;
    this.imgline = imgline;
    this.txtProgressCount = txtProgressCount;
    this.txtProgressName = txtProgressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocaleDetaileNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocaleDetaileNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it provide layout params while attachToRoot stays false; the branch
    // below attaches when asked and expects parent to be non-null then.
    View root = inflater.inflate(R.layout.locale_detaile_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocaleDetaileNavItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomline;
      View bottomline = ViewBindings.findChildViewById(rootView, id);
      if (bottomline == null) {
        break missingId;
      }

      id = R.id.imgline;
      View imgline = ViewBindings.findChildViewById(rootView, id);
      if (imgline == null) {
        break missingId;
      }

      // If bottomline and imgline are found but txt_progress_count is missing, id now holds the
      // txt_progress_count id, and that is the name placed in the message.
      id = R.id.txt_progress_count;
      TextView txtProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressCount == null) {
        break missingId;
      }

      id = R.id.txt_progress_name;
      TextView txtProgressName = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressName == null) {
        break missingId;
      }

      return new LocaleDetaileNavItemBinding((LinearLayout) rootView, bottomline, imgline,
          txtProgressCount, txtProgressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
