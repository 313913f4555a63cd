package app.toolkit;

import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.collection.SimpleArrayMap;

import com.lorvelia.supreme.sdk.utils.BaseUtils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 对象判断工具类
 *
 */

public final class ObjectUtils extends BaseUtils {

    /**
     * 判断两个对象是否相等
     */
    public static boolean isEqual(Object object0, Object object1) {
        // Null-safe: two nulls are equal, while a null and a non-null are not.
        return (object0 == object1) || (object0 != null && object0.equals(object1));
    }

    /**
     * 判断字符串是为空
     *
     * @param string 字符串
     * @return true：null 或 0 ； false : 不为空
     */
    public static boolean isEmptyText(CharSequence string) {
        // Only the length counts, so a string of spaces is not empty.
        return string == null || string.toString().length() == 0;
    }

    /**
     * 判断任意对象是否为空
     *
     * @param object 任意对象
     * @return true：null 或 0 ； false : 不为空
     */
    public static boolean isEmpty(Object object) {
        // Treats as empty: null, zero-length arrays, empty text, and empty collections, maps,
        // SimpleArrayMap and Android sparse containers. Any other object, such as a number, is
        // never empty.
        if (object == null) {
            return true;
        } else if (object.getClass().isArray() && Array.getLength(object) == 0) {
            return true;
        } else if (object instanceof CharSequence && object.toString().length() == 0) {
            return true;
        } else if (object instanceof Collection && ((Collection) object).isEmpty()) {
            return true;
        } else if (object instanceof Map && ((Map) object).isEmpty()) {
            return true;
        } else if (object instanceof SimpleArrayMap && ((SimpleArrayMap) object).isEmpty()) {
            return true;
        } else if (object instanceof SparseArray && ((SparseArray) object).size() == 0) {
            return true;
        } else if (object instanceof SparseBooleanArray && ((SparseBooleanArray) object).size() == 0) {
            return true;
        } else if (object instanceof SparseIntArray && ((SparseIntArray) object).size() == 0) {
            return true;
        } else if (object instanceof SparseLongArray && ((SparseLongArray) object).size() == 0) {
            return true;
        } else if (object instanceof LongSparseArray && ((LongSparseArray) object).size() == 0) {
            return true;
        } else if (object instanceof LongSparseArray && ((LongSparseArray) object).size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断集合是否为空
     *
     * @param collection 集合
     * @return true：null 或 0 ； false : 不为空
     */
    public static boolean isEmptyCollection(Collection collection) {
        // A null collection counts as empty.
        return (collection == null || collection.isEmpty());
    }

    /**
     * 判断map是否为空
     *
     * @param map 键值对集合
     * @return true：null 或 0 ； false : 不为空
     */
    public static boolean isEmptyMap(Map map) {
        // A null map counts as empty.
        return (map == null || map.isEmpty());
    }

    /**
     * 判断字符串是否不为空
     *
     * @param string 字符串
     * @return false：null 或 0 ； true : 不为空
     */
    public static boolean isNotEmptyText(CharSequence string) {
        return !isEmptyText(string);
    }

    /**
     * 判断任意对象是否不为空
     *
     * @param object 任意对象
     * @return false：null 或 0 ； true : 不为空
     */
    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }

    /**
     * 判断集合是否不为空
     *
     * @param collection collection
     * @return false:null 或 0 ； true : 不为空
     */
    public static boolean isNotEmptyCollection(Collection collection) {
        return !isEmptyCollection(collection);
    }

    /**
     * 判断map是否不为空
     *
     * @param map 键值对集合
     * @return false：null 或 0 ； true : 不为空
     */
    public static boolean isNotEmptyMap(Map map) {
        return !isEmptyMap(map);
    }

}
