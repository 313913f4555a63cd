/*
 * Decides whether a value is empty by testing its runtime type in a fixed order: null, String,
 * arrays, Collection, Map, SparseArray, SparseBooleanArray, SparseIntArray, org.json and fastjson
 * objects and arrays, ArrayMap, then SparseLongArray. The first matching type decides. Any other
 * non-null object, such as a number, counts as not empty, and isNotEmpty is the exact negation.
 */
package com.lorvelia.module_share.utils;

import android.util.ArrayMap;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MSEmptyUtils {
    private MSEmptyUtils() {
    }
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof String) {
            // Only length 0 counts; a string of spaces is not empty.
            return object.toString().length() == 0;
        }

        //判断Java数组
        if (object.getClass().isArray()) {
            // Array.getLength also handles primitive arrays. An array holding only empty elements
            // still counts as not empty.
            return Array.getLength(object) == 0;
        }

        //判断集合Collection（list set）
        if (object instanceof Collection) {
            return ((Collection) object).isEmpty();
        }

        //判断集合Map
        if (object instanceof Map) {
            return ((Map) object).isEmpty();
        }

        //判断集合 SparseArray
        if (object instanceof SparseArray) {
            return ((SparseArray) object).size() == 0;
        }
        if (object instanceof SparseBooleanArray) {
            return ((SparseBooleanArray) object).size() == 0;
        }
        if (object instanceof SparseIntArray) {
            return ((SparseIntArray) object).size() == 0;
        }

        if (object instanceof JSONObject) {
            return ((JSONObject) object).length() == 0;
        }

        if (object instanceof JSONArray) {
            return ((JSONArray) object).length() == 0;
        }

        if (object instanceof com.alibaba.fastjson.JSONObject) {
            return ((com.alibaba.fastjson.JSONObject) object).size() == 0;
        }

        if (object instanceof com.alibaba.fastjson.JSONArray) {
            return ((com.alibaba.fastjson.JSONArray) object).size() == 0;
        }
        if (object instanceof ArrayMap) {//android.util.ArrayMap
            return ((ArrayMap) object).size() == 0;
        }

        if (object instanceof SparseLongArray) {//android.util.SparseLongArray
            return ((SparseLongArray) object).size() == 0;
        }

        // Unlisted types fall through here, so an empty StringBuilder counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }

}
