/*
 * Pool whose acquire and release each run under one lock, so release's duplicate check and push
 * happen together; passing a lock in lets other code share that lock.
 */
package com.lorvelia.housekeeper.ai.widget.stickyheader;

/**
 * 线程安全的对象池
 */
public class SynchronizedObjectPool<T> extends ObjectPool<T> {

  private final Object lock;

  public SynchronizedObjectPool(int maxPoolSize) {
    this(maxPoolSize, new Object());
  }

  public SynchronizedObjectPool(int maxPoolSize, Object lock) {
    super(maxPoolSize);
    this.lock = lock;
  }

  @Override
  public T acquire() {
    synchronized (lock) {
      return super.acquire();
    }
  }

  @Override
  public boolean release(T instance) {
    synchronized (lock) {
      return super.release(instance);
    }
  }
}
