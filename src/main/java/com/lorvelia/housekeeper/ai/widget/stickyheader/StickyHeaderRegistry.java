/*
 * Process-wide static registry that maps data classes to header binder classes, records the binder
 * classes that were registered, and caches one header view per RecyclerView and class. The view
 * caches are WeakHashMaps keyed by RecyclerView, so a list's entries can go once that RecyclerView
 * is garbage-collected, while the class maps keep their entries for the life of the process.
 */
package com.lorvelia.housekeeper.ai.widget.stickyheader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public class StickyHeaderRegistry {

  private static WeakHashMap<RecyclerView, HashSet<Class>> attachedTypes = new WeakHashMap<>();
  private static HashMap<Class, Class> binderClasses = new HashMap<>();
  private static HashSet<Class> registeredClasses = new HashSet<>();

  private static WeakHashMap<RecyclerView, HashMap<Class, View>> cachedViews = new WeakHashMap<>();

  public static <T> Class<? extends StickyHeaderViewBinder<T>> getBinderClass(Class<T> clazz) {
    return binderClasses.get(clazz);
  }

  static View getCachedView(RecyclerView parent, Class clazz) {
    if (cachedViews.get(parent) == null) {
      return null;
    }

    return cachedViews.get(parent).get(clazz);
  }

  /**
   * Reads registeredClasses, which register() fills with each binder class it is given.
   */
  public static boolean isRegistered(Class binderType) {
    return registeredClasses.contains(binderType);
  }

  /**
   * The per-RecyclerView map is created on first use; a later view for the same class replaces the
   * earlier one.
   */
  static void putCachedView(RecyclerView parent, Class clazz, View view) {
    HashMap<Class, View> cachedViewsByType = cachedViews.get(parent);
    if (cachedViewsByType == null) {
      cachedViewsByType = new HashMap<>();
      cachedViews.put(parent, cachedViewsByType);
    }

    cachedViewsByType.put(clazz, view);
  }

  /**
   * Registering a data class again replaces its binder mapping, but the earlier binder class stays
   * in registeredClasses.
   */
  public static <T> void register(Class<T> clazz, Class<? extends StickyHeaderViewBinder<T>> binderClass) {
    binderClasses.put(clazz, binderClass);
    registeredClasses.add(binderClass);
  }

}
