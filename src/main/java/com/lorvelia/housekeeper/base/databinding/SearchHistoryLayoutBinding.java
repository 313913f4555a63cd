/*
 * Binds the views of the search_history_layout resource to typed fields. The inflate methods
 * create the layout and pass its root to bind, and bind can also take a root inflated elsewhere.
 * bind looks up each required child by id and calls the private constructor only once all of them
 * were found, so no public field is left null. If a child is absent, it throws instead, naming the
 * missing id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class SearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flHistory;

  /**
   * Refers to the root itself, since bind casts the root view into this field instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout gpHistory;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TCustomPingFangMediumTextView tvHistoryTitle;

  private SearchHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flHistory, @NonNull ConstraintLayout gpHistory,
      @NonNull TextView tvClearHistory, @NonNull TCustomPingFangMediumTextView tvHistoryTitle) {
    this.rootView = rootView;
    this.flHistory = flHistory;
    this.gpHistory = gpHistory;
    this.tvClearHistory = tvClearHistory;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets layout params come from it while attaching
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_history;
      LinearLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      ConstraintLayout gpHistory = (ConstraintLayout) rootView;

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TCustomPingFangMediumTextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      return new SearchHistoryLayoutBinding((ConstraintLayout) rootView, flHistory, gpHistory,
          tvClearHistory, tvHistoryTitle);
    }
    // Example: if only tv_clear_history is absent, id still holds R.id.tv_clear_history from the
    // failed step, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
