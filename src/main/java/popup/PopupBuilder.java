package popup;

import android.content.Context;
import android.view.View;

/**
 * Builds a PopupController from a layout; the binder gets the inflated view and this popup once
 * it is built.
 */
public class PopupBuilder extends PopupController {
  public interface ViewBinder {
    void onViewCreated(View view, PopupBuilder popup);
  }

  private ViewBinder viewBinder;

  public static PopupBuilder create() {
    return new PopupBuilder();
  }

  public PopupBuilder setContext(Context context) {
    this.context = context;
    return this;
  }

  public PopupBuilder setContentLayout(int layoutId) {
    this.layoutId = layoutId;
    return this;
  }

  public PopupBuilder setLayoutId(int layoutId) {
    return setContentLayout(layoutId);
  }

  public PopupBuilder setContentView(int layoutId) {
    return setContentLayout(layoutId);
  }

  public PopupBuilder setViewBinder(ViewBinder viewBinder) {
    this.viewBinder = viewBinder;
    return this;
  }

  public PopupBuilder setOnViewCreated(ViewBinder viewBinder) {
    return setViewBinder(viewBinder);
  }

  public PopupBuilder setOnViewListener(ViewBinder viewBinder) {
    return setViewBinder(viewBinder);
  }

  public PopupBuilder setOutsideTouchable(boolean outsideTouchable) {
    this.outsideTouchable = outsideTouchable;
    return this;
  }

  public PopupBuilder setFocusAndOutsideEnable(boolean enable) {
    return setOutsideTouchable(enable);
  }

  public PopupBuilder build() {
    createPopup();
    if (viewBinder != null) {
      viewBinder.onViewCreated(contentView, this);
    }
    return this;
  }

  public PopupBuilder apply() {
    return build();
  }
}
