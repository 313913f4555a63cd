/*
 * Shows a RankList bottom dialog of company labels. The labels are fetched once through
 * CompanyDetailApi, and the cached list is reused afterwards.
 */
package text;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.company.decoration.entity.ComLabel;
import com.lorvelia.housekeeper.company.dialog.RankList;
import com.lorvelia.housekeeper.company.plana.detail.CompanyDetailApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

public class CompanyLabelPicker {
    /**
     * Null until the first successful fetch. Once set, every later loadLabels call shows this list
     * without a request, whatever cid and apiUrls are passed. A failed request leaves it null, so
     * the next call fetches again.
     */
    private List<ComLabel> labels;


    /**
     * 加载并显示标签
     */
    public void loadLabels(Context context, int cid, List<String> apiUrls) {
        if (labels != null) {
            showRankDialog(context, labels);
        } else {

            CompanyDetailApi.fetchTabDetails(cid, apiUrls, new ResponseCallback<List<ComLabel>>() {
                @Override
                public void onSuccess(List<ComLabel> response) {
                    // 请求完成，更新列表
                    labels = response;
                    showRankDialog(context, response); // 显示对话框

                }

                @Override
                public void onError(ApiError apiError) {
                }
            });
        }
    }

    /**
     * Other contexts show nothing, because the dialog needs the support FragmentManager.
     */
    private void showRankDialog(Context context, List<ComLabel> labels) {
        if (context instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) context;
            RankList rankList = new RankList();
            rankList.setFragmentManager(appCompatActivity.getSupportFragmentManager());
            rankList.setTag("base_bottom_dialog_company_list");
            rankList.setList(labels);
            rankList.show();
        }
    }


}
