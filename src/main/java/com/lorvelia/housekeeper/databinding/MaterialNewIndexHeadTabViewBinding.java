/*
 * Wraps the material_new_index_head_tab_view layout, a ScrollView root holding a LinearLayout with
 * id page_indicator. inflate creates the tree detached, attaches it to parent only on request,
 * then calls bind. bind looks up page_indicator under the root and builds the binding, or throws
 * NullPointerException naming the missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class MaterialNewIndexHeadTabViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout pageIndicator;

  private MaterialNewIndexHeadTabViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout pageIndicator) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialNewIndexHeadTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialNewIndexHeadTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is added only once, by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.material_new_index_head_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialNewIndexHeadTabViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is declared outside the labeled block so the error path below still knows which lookup
      // failed.
      id = R.id.page_indicator;
      LinearLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      return new MaterialNewIndexHeadTabViewBinding((ScrollView) rootView, pageIndicator);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
