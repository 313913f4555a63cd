/*
 * Process-wide singleton that remembers, through a weak reference, the card holder whose feedback
 * overlay was last opened, so opening another card can hide the earlier overlay first. It also
 * shows a JSON dump of a feed item in debug mode.
 */
package home.flowcard;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DialogUtil;

import java.lang.ref.WeakReference;

import radar.manager.ModuleManager;

/**
 * 链接到 {@link BaseViewHolder}
 * 用于处理 上一个卡片触发反馈效果的情况。
 */
public class FlowCardImageLoader {
  private static FlowCardImageLoader instance;
  /**
   * Weak, so a holder dropped by the list is not kept alive here; get() may then return null.
   */
  private WeakReference<BaseViewHolder> holder;
  private final Gson gson = new Gson();

  private FlowCardImageLoader() {
  }

  /**
   * Created lazily on first call, with a second null check inside the lock.
   */
  public static FlowCardImageLoader getInstance() {
    if (instance == null) {
      synchronized (FlowCardImageLoader.class) {
        if (instance == null) {
          instance = new FlowCardImageLoader();
        }
      }
    }
    return instance;
  }

  /**
   * Clears before storing, so the old card's overlay is hidden before the new holder replaces it.
   */
  public void bind(BaseViewHolder holder) {
    clear();
    this.holder = new WeakReference<>(holder);
  }

  public void clear() {
    if (holder != null && holder.get() != null) {
      holder.get().setGone(R.id.item_decorator_feedback, false);
      holder.clear();
    }
  }

  /**
   * Returns without showing anything when the item is null or debug mode is off.
   */
  public void showDebugDialog(Context context, FlowItem bean) {
    if (bean == null || !ModuleManager.isDebugMode()) return;
    DialogUtil.showDialogWithNegative(context,
        "debug 或者 雷达开启才显示：",
        AppUtils.formatJson(gson.toJson(bean)),
        "关闭", "", null, null);
  }
}
