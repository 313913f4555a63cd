/*
 * Base class for sticky header binders: a subclass supplies createView and onBindView, and the
 * package calls setModel, then obtainView, then bind. obtainView reuses the view that
 * StickyHeaderRegistry caches for this RecyclerView and the model's runtime class, and creates and
 * caches a view only on a cache miss, so models of the same class share one view.
 */
package com.lorvelia.housekeeper.ai.widget.stickyheader;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyHeaderViewBinder<T> {

  private T model;
  private View containerView;

  private View currentView;



  /**
   * 当找不到合适的缓存View时，将会通过这个方法获取一个新的View。
   * 这个新的View将被缓存起来。
   */
  abstract public View createView(Context context);

  /**
   * 绑定数据到ItemView上
   */
  abstract public void onBindView(View view, T data);



  /**
   * 获取ItemView的缓存
   */
  View obtainView(RecyclerView recyclerView, Context context) {
    // setModel must run first, because a null model makes getClass throw.
    Class<?> targetModelClass = model.getClass();
    View view = StickyHeaderRegistry.getCachedView(recyclerView, targetModelClass);

    if (view == null) {
      view = createView(context);
      StickyHeaderRegistry.putCachedView(recyclerView, targetModelClass, view);
    }

    currentView = view;

    return view;
  }

  public T getModel() {
    return model;
  }

  public View getContainerView() {
    return containerView;
  }

  /**
   * 绑定数据。
   * 因为currentView只有一个，不同的model有可能展示在一个view上，所以每次滑动列表的时候都要重新绑定model。
   */
  void bind() {
    // Binds to the view stored by the last obtainView call, so obtainView must run before bind.
    if (currentView instanceof StickyBindable) {
      ((StickyBindable<T>)currentView).bindData(getModel());
    } else {
      onBindView(currentView, getModel());
    }
  }

  void setModel(T model) {
    this.model = model;
  }

  public void setContainerView(View containerView) {
    this.containerView = containerView;
  }
}
