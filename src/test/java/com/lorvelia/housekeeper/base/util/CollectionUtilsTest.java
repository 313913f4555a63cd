package com.lorvelia.housekeeper.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionUtilsTest {

  @Test
  public void emptinessCoversNullTextArraysCollectionsMapsAndAndroidAndJsonContainers() {
    assertTrue(ObjectUtil.isEmpty2(null));
    assertTrue(ObjectUtil.isEmpty2(""));
    assertFalse(ObjectUtil.isEmpty2(" "));
    assertTrue(ObjectUtil.isEmpty2(new int[0]));
    assertFalse(ObjectUtil.isEmpty2(new String[] {"a"}));
    assertTrue(ObjectUtil.isEmpty2(new ArrayList<>()));
    assertTrue(ObjectUtil.isEmpty2(new HashMap<>()));
    assertTrue(ObjectUtil.isEmpty2(new SparseArray<>()));
    assertTrue(ObjectUtil.isEmpty2(new JSONObject()));
    assertTrue(ObjectUtil.isEmpty2(new JSONArray()));
    assertTrue(ObjectUtil.isEmpty2(new com.alibaba.fastjson.JSONArray()));
    // Any other type counts as a value, whatever it holds.
    assertFalse(ObjectUtil.isEmpty2(0L));
    assertFalse(ObjectUtil.isNotEmpty(Collections.emptyList()));
    assertTrue(CollectionUtils.hasValue("x"));
  }

  @Test
  public void filterKeepsMatchesInOrderAndFindGivesTheFirstOrNull() {
    List<Integer> items = Arrays.asList(5, 2, 8, 3, 6);
    assertEquals(Arrays.asList(2, 8, 6), CollectionUtils.filter(items, i -> i % 2 == 0));
    assertEquals(Integer.valueOf(8), CollectionUtils.find(items, i -> i > 6));
    assertNull(CollectionUtils.findFirst(items, i -> i > 9));
    assertNull(CollectionUtils.findFirst(null, i -> true));
  }
}
