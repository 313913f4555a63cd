/*
 * A data-binding mapper for this module that registers no layouts of its own. Both lookup tables
 * are empty, so getLayoutId gives 0 and getDataBinder returns null, and layouts are left to the
 * five mappers listed in collectDependencies. convertBrIdToString turns binding variable ids 0 to
 * 13 into their names.
 */
package com.lorvelia.housekeeper.module.temp;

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
   * Empty, so get returns the default 0 for every layout id and the tag checks in getDataBinder
   * never fire.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvelia.api.DataBinderMapperImpl());
    result.add(new com.lorvelia.apicomponent.DataBinderMapperImpl());
    result.add(new com.lorvelia.housekeeper.base.DataBinderMapperImpl());
    result.add(new com.lorvelia.module.login.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a layout found in the lookup would need a tagged root view. With an empty table this
    // branch is never taken and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means "no layout here", for a null tag as well as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 13 give null from SparseArray.get.
    return BrIdMap.brNames.get(localId);
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class BrIdMap {
    /**
     * Id 0, "_all", is the entry for all variables; the other ids each name one bindable property.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(14);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "area");
      brNames.put(2, "authorAvatar");
      brNames.put(3, "authorName");
      brNames.put(4, "community");
      brNames.put(5, "homeType");
      brNames.put(6, "identificationDesc");
      brNames.put(7, "identificationPic");
      brNames.put(8, "identificationStatus");
      brNames.put(9, "identificationTime");
      brNames.put(10, "identificationType");
      brNames.put(11, "phoneNumber");
      brNames.put(12, "tabList");
      brNames.put(13, "value");
    }
  }
}
