package com.lorvelia.housekeeper.base.util;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 按下标获取集合元素的工具，getItem() 在下标越界等异常时返回 null
 */
public class ListIndexUtil {

  /**
   * Any failure, including a negative or out-of-range index or an unsupported type, becomes null;
   * the cast is unchecked.
   */
  @Nullable
  public static <T> T getItem(Collection<T> collection, int position) {
    try {
      return (T) getItemAt(collection, position);
    } catch (Exception e) {
      return null;
    }
  }


  /**
   * 按下标获取 Map、List、数组、Iterator、Collection 或 Enumeration 中的元素
   *
   * @param object 集合
   * @param index  想要获取第几个对象
   * @return 传入的object为null时返回null；下标越界或类型不支持时抛出异常
   */

  public static @Nullable Object getItemAt(
      @Nullable Object object, int index) {

    if (object == null) {
      return null;
    }
    // Checked before dispatch so every branch rejects negative indexes the same way.
    if (index < 0) {
      throw new IndexOutOfBoundsException("Index cannot be negative: " + index);
    }

    if (object instanceof Map<?, ?>) {
      // Map may be ordered ( e . g . SortedMap, LinkedHashMap ), so defer to its iterator ()
      Iterator<?> it = ((Map<?, ?>) object).entrySet().iterator();
      // For a map the result is a Map.Entry, in the map's own iteration order.
      return getItemAt(it, index);
    } else if (object instanceof List<?>) {
      return ((List<?>) object).get(index);
    } else if (object instanceof Object[]) {
      return ((Object[]) object)[index];
    } else if (object instanceof Iterator<?>) {
      Iterator<?> it = (Iterator<?>) object;
      // Consumes the iterator: index 2 discards two elements and returns the third, and the
      // iterator stays advanced.
      while (it.hasNext()) {
        index--;
        if (index == -1) {
          return it.next();
        } else {
          it.next(); // toss it out
        }
      }
      // After the loop the index has been reduced by the element count, so the message shows the
      // overshoot, e.g. 5 on 3 elements gives 2.
      throw new IndexOutOfBoundsException("Entry does not exist: " + index);
    } else if (object instanceof Collection<?>) {
      // Collections are not necessarily ordered. Hope that it ' s a stable iteration order!
      Iterator<?> it = ((Collection<?>) object).iterator();
      return getItemAt(it, index);
    } else if (object instanceof Enumeration<?>) {
      Enumeration<?> it = (Enumeration<?>) object;
      while (it.hasMoreElements()) {
        index--;
        if (index == -1) {
          return it.nextElement();
        } else {
          it.nextElement(); // toss it out
        }
      }
      throw new IndexOutOfBoundsException("Entry does not exist: " + index);
    } else { // it's an array, or we'll die trying
      try {
        // Handles primitive arrays too, returning boxed values; non-arrays are reported as
        // unsupported.
        return Array.get(object, index);
      } catch (IllegalArgumentException ex) {
        throw new IllegalArgumentException("Unsupported object type: " + object.getClass().getName());
      }
    }
  }
}
