package popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Holds a PopupWindow built from a layout and shows it beside an anchor view.
 * Vertical codes: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom.
 * Horizontal codes: 0 centre, 1 left of, 2 right of, 3 align left, 4 align right.
 */
public class PopupController {
  protected Context context;
  protected int layoutId;
  protected int animationStyle;
  protected boolean outsideTouchable;
  protected PopupWindow popupWindow;
  protected View contentView;

  public PopupController setAnimationStyle(int animationStyle) {
    this.animationStyle = animationStyle;
    if (popupWindow != null) {
      popupWindow.setAnimationStyle(animationStyle);
    }
    return this;
  }

  /** Inflates the layout into a new PopupWindow; called once by build(). */
  protected void createPopup() {
    contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, outsideTouchable);
    if (animationStyle != 0) {
      popupWindow.setAnimationStyle(animationStyle);
    }
    popupWindow.setOutsideTouchable(outsideTouchable);
  }

  public void showAtAnchor(View anchor, int vertical, int horizontal, int x, int y) {
    if (popupWindow == null || anchor == null) {
      return;
    }
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    int width = contentView.getMeasuredWidth();
    int height = contentView.getMeasuredHeight();
    int offsetX = 0;
    switch (horizontal) {
      case 0: offsetX = (anchor.getWidth() - width) / 2; break;
      case 1: offsetX = -width; break;
      case 2: offsetX = anchor.getWidth(); break;
      case 4: offsetX = anchor.getWidth() - width; break;
      default: break;
    }
    int offsetY = 0;
    switch (vertical) {
      case 0: offsetY = -(anchor.getHeight() + height) / 2; break;
      case 1: offsetY = -(anchor.getHeight() + height); break;
      case 3: offsetY = -anchor.getHeight(); break;
      case 4: offsetY = -height; break;
      default: break;
    }
    popupWindow.showAsDropDown(anchor, offsetX + x, offsetY + y, Gravity.NO_GRAVITY);
  }

  public void showAtAnchorView(View anchor, int vertical, int horizontal, int x, int y) {
    showAtAnchor(anchor, vertical, horizontal, x, y);
  }

  public void dismiss() {
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }
}
