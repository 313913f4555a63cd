/*
 * Resolves data-binding lookups for this module and points the binding library at five other
 * modules' mappers. Nothing in this class adds a layout, so getLayoutId always answers 0, and
 * getDataBinder always answers null. The only table with content is the variable-id to name table
 * that convertBrIdToString reads. collectDependencies hands back the mappers whose layouts and
 * variables live elsewhere.
 */
package com.lorvelia.housekeeper.assign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty and never filled here. Because SparseIntArray.get answers 0 for a missing key,
   * every lookup below yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result above 0 would mean the layout id is known. With the empty table this test is never
    // true, so the tag check is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null is mapped to 0, the same answer as an unknown tag, rather than being passed to
    // HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so tmpVal is null for every tag. The null check stops a
    // NullPointerException when unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get answers null for an id outside 0..13. For example, 12 gives "tabList" and 14
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of new mapper instances is built on each call. The capacity of 5 matches the five
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvelia.api.DataBinderMapperImpl());
    result.add(new com.lorvelia.apicomponent.DataBinderMapperImpl());
    result.add(new com.lorvelia.housekeeper.base.DataBinderMapperImpl());
    result.add(new com.lorvelia.module.login.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 14 names keyed by the ids 0 to 13. Id 0 is "_all" and the rest follow in alphabetical
     * order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "area");
      sKeys.put(2, "authorAvatar");
      sKeys.put(3, "authorName");
      sKeys.put(4, "community");
      sKeys.put(5, "homeType");
      sKeys.put(6, "identificationDesc");
      sKeys.put(7, "identificationPic");
      sKeys.put(8, "identificationStatus");
      sKeys.put(9, "identificationTime");
      sKeys.put(10, "identificationType");
      sKeys.put(11, "phoneNumber");
      sKeys.put(12, "tabList");
      sKeys.put(13, "value");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Starts empty and is never filled in this class, which is why getLayoutId cannot return a
     * non-zero id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
