/*
 * Wraps the item_game_distridution layout, whose LinearLayout root contains a single TextView
 * bound as tvTextSum. inflate creates the view and passes it to bind. bind fails with a
 * NullPointerException if the TextView cannot be found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemGameDistridutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSum;

  private ItemGameDistridutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSum) {
    this.rootView = rootView;
    this.tvTextSum = tvTextSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDistridutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDistridutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only; attaching happens through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_game_distridution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDistridutionBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block. The check throws directly with the message
    // "Missing required view with ID: tvTextSum".
    TextView tvTextSum = rootView.findViewById(R.id.tv_text_sum);
    if (tvTextSum == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextSum"));
    }

    // The cast requires a LinearLayout root; any other type raises ClassCastException.
    return new ItemGameDistridutionBinding((LinearLayout) rootView, tvTextSum);
  }
}
