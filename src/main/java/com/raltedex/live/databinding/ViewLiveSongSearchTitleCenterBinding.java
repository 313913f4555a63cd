/*
 * Binds layout view_live_song_search_title_center, whose root is an FEditTextContainer holding one
 * EditText. inflate builds the hierarchy and calls bind, which requires et_search and otherwise
 * throws NullPointerException naming etSearch.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.input.FEditTextContainer;

public final class ViewLiveSongSearchTitleCenterBinding implements ViewBinding {
  @NonNull
  private final FEditTextContainer rootView;

  @NonNull
  public final EditText etSearch;

  private ViewLiveSongSearchTitleCenterBinding(@NonNull FEditTextContainer rootView,
      @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public FEditTextContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSongSearchTitleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSongSearchTitleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.view_live_song_search_title_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSongSearchTitleCenterBinding bind(@NonNull View rootView) {
    // With a single required view, the check throws directly instead of tracking a name through a
    // labeled block.
    EditText etSearch = rootView.findViewById(R.id.et_search);
    if (etSearch == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("etSearch"));
    }

    // The root must be an FEditTextContainer, otherwise this cast throws ClassCastException.
    return new ViewLiveSongSearchTitleCenterBinding((FEditTextContainer) rootView, etSearch);
  }
}
