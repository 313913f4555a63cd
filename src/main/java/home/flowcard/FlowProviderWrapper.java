/*
 * Wraps another item provider so that its view is inflated into a shared container layout that
 * also holds a feedback overlay. convert fills the container once, lets the delegate bind data,
 * hides any leftover overlay and, for THomeFlowBean items only, attaches a
 * FeedbackLongClickListener. That listener calls back through the static bridges to post negative
 * feedback and to remove the item from the adapter by reflection.
 */
package home.flowcard;

import app.flow.provider.BaseDelegateProvider;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import common.ToastUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * 这个类了用来，封装一个 provider
 */
public class FlowProviderWrapper extends BaseDelegateProvider {

  public FlowProviderWrapper(BaseItemProvider<FlowItem, BaseViewHolder> flowProvider) {
    super(flowProvider);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, FlowItem data, int position) {
    // Passes this provider's context to the delegate before it inflates or binds.
    delegate.mContext = mContext;
    FrameLayout container = helper.getView(R.id.content_container);
    // Holders are reused, so the delegate layout is inflated only into an empty container;
    // inflating on every bind would stack duplicate child views.
    if (container.getChildCount() == 0) {
      View.inflate(mContext, delegate.layout(), container);//delegate view 依附于 container;
    }
    super.convert(helper, data, position);
    THomeFlowBean bean = data instanceof THomeFlowBean ? (THomeFlowBean) data : null;
    // A recycled holder may still show the overlay opened on its previous item, so it is hidden on
    // every bind.
    helper.setGone(R.id.item_decorator_feedback,false);
    if(bean != null){
      // Items of other types get no listener attached here.
      helper.itemView.setOnLongClickListener(new FeedbackLongClickListener(this, helper, bean, position));
    }

  }

  @Override
  public int layout() {
    return R.layout.home_item_infomation_decorator;
  }

  /**
   * 提交负反馈请求
   */
  private void postFeedback(Context context, int action, THomeFlowBean bean) {
    // The request carries the reason code plus the content's type and id as bizType and bizId.
    HashMap<String, Object> params = new HashMap<>();
    params.put("action", action);
    params.put("bizType", bean.getContent().getType());
    params.put("bizId", bean.getContent().getId());
    ResponseCallback callback = new ResponseCallback() {
      // A toast confirms success; errors are deliberately ignored.
      @Override public void onSuccess(Object data) {
        ToastUtils.show("已收到反馈");
      }

      /**
       * 静默处理异常，不打扰用户
       * @param error 错误
       */
      @Override public void onError(ApiError error) {

      }
    };
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, "prs/user/negative/feedback", String.class);
    // The request is sent asynchronously through the context's net manager, so the callbacks run
    // after this method returns.
    NetManager.getContextGroupManager(context).enqueue(request, callback).execute();
  }

  /**
   * 通过反射从 holder 所属的 adapter 中移除该位置的条目
   *
   * @param holder holder
   */
  private void removeFromAdapter(BaseViewHolder holder, int position) {
    // Reads the holder's private "adapter" field and calls its public remove(int). A missing
    // field, a null adapter or a missing method throws, and the exception is caught and printed,
    // so the item then simply stays in the list.
    try {
      Class c = BaseViewHolder.class;
      Field field = c.getDeclaredField("adapter");
      field.setAccessible(true);
      Object adapter = field.get(holder);
      Method method = adapter.getClass().getMethod("remove", int.class);
      method.invoke(adapter, position);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Static package-level bridges let FeedbackLongClickListener reach the private methods of a
   * given wrapper.
   */
  static void sendFeedback(FlowProviderWrapper wrapper, Context context, int action, THomeFlowBean bean) {
    wrapper.postFeedback(context, action, bean);
  }


  static void removeItem(FlowProviderWrapper wrapper, BaseViewHolder holder, int position) {
    wrapper.removeFromAdapter(holder, position);
  }
}
