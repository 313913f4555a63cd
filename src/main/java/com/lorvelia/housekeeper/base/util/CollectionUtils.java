/*
 * Static helpers that filter lists or find one element in them, using this class's own Predicate
 * interface, plus one emptiness test that covers Java, Android, org.json and fastjson containers.
 * The public aliases further down forward unchanged to filter2, findFirst2 and isEmpty2, so a
 * change to those three changes every alias.
 */
package com.lorvelia.housekeeper.base.util;

import android.util.ArrayMap;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.stream.Collectors;

public class CollectionUtils {

  /**
   * Returns a new list with the matches in their original order. Unlike findFirst2, this method
   * has no null check, so the list must not be null.
   */
  public static <E> List<E> filter2(List<E> unfiltered, Predicate<? super E> predicate) {
    return unfiltered.stream().filter(predicate::test).collect(Collectors.toList());
  }

  /**
   * Returns the first match in list order. A null list and a list with no match both return null.
   */
  public static <E> E findFirst2(List<E> unfiltered, Predicate<? super E> predicate) {
    if (unfiltered == null) {
      return null;
    }
    return unfiltered.stream().filter(predicate::test).findFirst().orElse(null);
  }

    /**
     * 判断对象是否为空
     * 支持原生对象，集合，数组
     *
     * @param obj
     * @return true: 空 false 非空
     */
    public static boolean isEmpty2(Object obj) {
        // Each check below can only return true. An object that matches no check falls through to
        // false.
        if (obj == null) {
            return true;
        }

        if (obj instanceof String) {
            // Only a zero-length string counts as empty: "" gives true, while " " gives false
            // because nothing is trimmed.
            if (obj.toString().length() == 0) {
                return true;
            }
        }

        // Array.getLength also works on primitive arrays, so new int[0] counts as empty as well as
        // new String[0].
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        }

        if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        }

        if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        }

        if (obj instanceof SparseArray
                && ((SparseArray) obj).size() == 0) {
            return true;
        }

        if (obj instanceof SparseBooleanArray
                && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        }

        if (obj instanceof SparseIntArray
                && ((SparseIntArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof JSONObject
                && ((JSONObject) obj).length() == 0) {
            return true;
        }
        if (obj instanceof JSONArray
                && ((JSONArray) obj).length() == 0) {
            return true;
        }

        if (obj instanceof com.alibaba.fastjson.JSONObject
                && ((com.alibaba.fastjson.JSONObject) obj).size() == 0) {
            return true;
        }
        if (obj instanceof com.alibaba.fastjson.JSONArray
                && ((com.alibaba.fastjson.JSONArray) obj).size() == 0) {
            return true;
        }

        if (obj instanceof ArrayMap
                && ((ArrayMap) obj).size() == 0){
            return  true;
        }

        if (obj instanceof SparseLongArray
                && ((SparseLongArray) obj).size() == 0){
            return  true;
        }

        // Any other object counts as non-empty here, for example an Integer 0 or a non-empty list.
        return false;
    }

    /**
     * 判断对象是否非空
     * 支持原生对象，集合，数组
     *
     * @param obj
     * @return false: 空 true: 非空
     */
    public static boolean isNotEmpty(Object obj) {
        return !isEmpty2(obj);
    }

  public static <E> List<E> filter(List<E> unfiltered, Predicate<? super E> predicate) {
    return filter2(unfiltered, predicate);
  }

  public static <E> E find(List<E> unfiltered, Predicate<? super E> predicate) {
    return findFirst2(unfiltered, predicate);
  }

  public static <E> E findFirst(List<E> unfiltered, Predicate<? super E> predicate) {
    return findFirst2(unfiltered, predicate);
  }

  /**
   * isEmpty and isNullOrEmpty are the same test as isEmpty2, which already treats null as empty.
   */
  public static boolean isEmpty(Object obj) {
    return isEmpty2(obj);
  }

  public static boolean isNullOrEmpty(Object obj) {
    return isEmpty2(obj);
  }

  public static boolean hasValue(Object obj) {
    return isNotEmpty(obj);
  }

  /**
   * Only a null test: an empty string or an empty list still counts as not null.
   */
  public static boolean isNotNull(Object obj) {
    return obj != null;
  }

  /**
   * A single-method interface, so callers can pass lambdas; filter2 and findFirst2 adapt it to
   * streams through predicate::test.
   */
  public interface Predicate<T> {

    boolean test(T t);
  }
}
