/*
 * Binds include_title_simple, exposing its LinearLayout root and one FTitle child named title. The
 * inflate overloads delegate to bind, which returns the binding only if that child is present
 * under the root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.title.FTitle;

public final class IncludeTitleSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FTitle comes from the library imported above; this class only holds the reference and never
   * configures it.
   */
  @NonNull
  public final FTitle title;

  private IncludeTitleSimpleBinding(@NonNull LinearLayout rootView, @NonNull FTitle title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error names its binding field.
    int id;
    String name;
    missingId: {
      id = R.id.title;
      name = "title";
      // The lookup is typed as FTitle, so a view carrying the title id but of another class fails
      // with ClassCastException at this assignment, before the null check is reached.
      FTitle title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new IncludeTitleSimpleBinding((LinearLayout) rootView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
