/*
 * Fetches a user's questions for a keyword through TNewAskApi and forwards a successful list to
 * the presenter's view. The callback variant also runs an optional SuccessCallback before the view
 * receives that list.
 */
package app.ask;

import android.content.Context;

import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.newask.bean.TAskQuestionListItemBean;
import com.lorvelia.housekeeper.newask.utils.TNewAskApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

public class QuestionListLoader extends BasePresenter2 {

  public QuestionListLoader(BaseView2 view) {
    super(view);
  }

  public void fetchQuestions(Context context, String uid, String keyword) {
    TNewAskApi.getMyQuestions(context, uid, keyword, new ResponseCallback<List<TAskQuestionListItemBean>>() {
      @Override
      public void onError(ApiError ex) {

      }

      @Override
      public void onSuccess(List<TAskQuestionListItemBean> beanList) {
        view.onSuccess(beanList);
      }
    });
  }


  /**
   * Sends the same request as fetchQuestions. callback may be null; when it is present, it runs
   * before view.onSuccess, so the view has not yet received the list at that moment.
   */
  public void fetchQuestionsWithCallback(Context context, String uid, String keyword, final SuccessCallback callback) {
    TNewAskApi.getMyQuestions(context, uid, keyword, new ResponseCallback<List<TAskQuestionListItemBean>>() {
      @Override
      public void onError(ApiError ex) {

      }

      @Override
      public void onSuccess(List<TAskQuestionListItemBean> beanList) {
        if (callback != null) {
          callback.onSuccess();
        }
        view.onSuccess(beanList);
      }
    });
  }

  /**
   * Signals only that the load succeeded; it carries no data, and the list still goes to the view.
   */
  public interface SuccessCallback {
    void onSuccess();
  }
}
