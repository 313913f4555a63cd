/*
 * Fixed-size pool of reusable objects that works as a stack: release pushes an instance onto the
 * array and acquire pops the one released most recently, or returns null when the pool is empty.
 */
package com.lorvelia.housekeeper.ai.widget.stickyheader;

/**
 * 重用的对象池
 */
public class ObjectPool<T> {
  private final Object[] items;
  private int size;

  public ObjectPool(int maxPoolSize) {
    if (maxPoolSize <= 0) {
      throw new IllegalArgumentException("The max pool size must be > 0");
    }
    items = new Object[maxPoolSize];
  }

  @SuppressWarnings("unchecked")
  private boolean containsItem(T instance) {
    for (int i = 0; i < size; i++) {
      // The check compares by identity, so an equal but distinct object does not count as already
      // pooled.
      if (items[i] == instance) {
        return true;
      }
    }
    return false;
  }

  /**
   * 从缓存池中获取一个已创建的对象
   */
  @SuppressWarnings("unchecked")
  public T acquire() {
    if (size > 0) {
      final int lastPooledIndex = size - 1;
      T instance = (T) items[lastPooledIndex];
      items[lastPooledIndex] = null;
      size--;
      return instance;
    }
    return null;
  }

  public boolean release(T instance) {
    if (containsItem(instance)) {
      throw new IllegalStateException("Already in the pool!");
    }
    // A full pool drops the instance and returns false; for example, with capacity 2 holding a and
    // b, releasing c fails and the next acquire returns b.
    if (size < items.length) {
      items[size] = instance;
      size++;
      return true;
    }
    return false;
  }
}
