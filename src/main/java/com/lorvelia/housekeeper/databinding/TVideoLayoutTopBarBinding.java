/*
 * Holds typed references to the top-bar layout's views: a publish button, a search bar, a left
 * title text and the root LinearLayout, which also fills the navigator field. Both inflate
 * overloads end in bind, so every instance is built only after the required child views have been
 * found. The root is inflated without being attached, and it is added to the parent by hand only
 * when the caller asks for that.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class TVideoLayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton baseBtPublish;

  @NonNull
  public final TMUISearchBar baseSearchBar;

  @NonNull
  public final LinearLayout layoutHomeNavigator;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  private TVideoLayoutTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton baseBtPublish, @NonNull TMUISearchBar baseSearchBar,
      @NonNull LinearLayout layoutHomeNavigator, @NonNull AppCompatTextView tvLeftTitle) {
    this.rootView = rootView;
    this.baseBtPublish = baseBtPublish;
    this.baseSearchBar = baseSearchBar;
    this.layoutHomeNavigator = layoutHomeNavigator;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TVideoLayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone with no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TVideoLayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, because the attach happens below;
    // that step calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.t_video_layout_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TVideoLayoutTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // first view that was not found; views are checked in the order button, search bar, title.
    missingId: {
      id = R.id.base_bt_publish;
      TMUIRoundButton baseBtPublish = ViewBindings.findChildViewById(rootView, id);
      if (baseBtPublish == null) {
        break missingId;
      }

      id = R.id.base_search_bar;
      TMUISearchBar baseSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (baseSearchBar == null) {
        break missingId;
      }

      // The root layout itself serves as the home navigator.
      LinearLayout layoutHomeNavigator = (LinearLayout) rootView;

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // Both the root field and the navigator field refer to the same object, and a root that is
      // not a LinearLayout has already failed at the navigator cast above.
      return new TVideoLayoutTopBarBinding((LinearLayout) rootView, baseBtPublish, baseSearchBar,
          layoutHomeNavigator, tvLeftTitle);
    }
    // getResourceName turns the integer id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
