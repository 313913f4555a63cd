/*
 * Fetches a user's answers for a keyword through TNewAskApi and passes a successful list to the
 * presenter's view. The callback variant also runs an optional SuccessCallback before the view
 * gets the list.
 */
package app.ask;

import android.content.Context;

import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.newask.bean.TAskAnswerListItemBean;
import com.lorvelia.housekeeper.newask.utils.TNewAskApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

public class AnswerListLoader extends BasePresenter2 {

  public AnswerListLoader(BaseView2 view) {
    super(view);
  }

  public void fetchAnswers(Context context, String uid, String keyword) {
    TNewAskApi.getMyAnswers(context, uid, keyword, new ResponseCallback<List<TAskAnswerListItemBean>>() {
      @Override
      public void onError(ApiError ex) {

      }

      @Override
      public void onSuccess(List<TAskAnswerListItemBean> beanList) {
        view.onSuccess(beanList);
      }
    });
  }


  /**
   * Sends the same request as fetchAnswers. callback may be null; when it is set, it runs before
   * view.onSuccess, so the view has not yet received the list at that moment.
   */
  public void fetchAnswersWithCallback(Context context, String uid, String keyword, final SuccessCallback callback) {
    TNewAskApi.getMyAnswers(context, uid, keyword, new ResponseCallback<List<TAskAnswerListItemBean>>() {
      @Override
      public void onError(ApiError ex) {

      }

      @Override
      public void onSuccess(List<TAskAnswerListItemBean> beanList) {
        if (callback != null) {
          callback.onSuccess();
        }
        view.onSuccess(beanList);
      }
    });
  }

  /**
   * Signals only that the load succeeded and carries no data; the list still goes to the view.
   */
  public interface SuccessCallback {
    void onSuccess();
  }
}
