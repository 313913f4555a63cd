/*
 * Binds the address-search layout to typed references: a TMUIActionBar, a RecyclerView and a
 * TMUISearchBar under a LinearLayout root. Callers either inflate the layout, which hands its root
 * to bind, or call bind on a view they already inflated. bind resolves each child by id and throws
 * with the id's resource name if any is absent, so a returned binding has every field set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;

public final class ActivityCompanySearchAdressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final TMUISearchBar searchBar;

  private ActivityCompanySearchAdressBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIActionBar actionBar, @NonNull RecyclerView recyclerAddress,
      @NonNull TMUISearchBar searchBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerAddress = recyclerAddress;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySearchAdressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build params from,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySearchAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root rather than the
    // parent, which is what bind must receive; attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.activity_company_search_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySearchAdressBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so when several views are absent the message names the
    // first one checked, e.g. action_bar before search_bar.
    missingId: {
      id = R.id.action_bar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.recycler_address;
      RecyclerView recyclerAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TMUISearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new ActivityCompanySearchAdressBinding((LinearLayout) rootView, actionBar,
          recyclerAddress, searchBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
