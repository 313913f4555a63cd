package provider;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.ComMultiItemEntity;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
import com.lorvelia.housekeeper.base.entity.ProgressCommentBean;
import com.lorvelia.housekeeper.base.util.CompanyCommentProgressView;

/**
 * The score row of a five-dimension page: its title, the company's score over the city's, and the
 * bar of the rate against the city (a second bar when the bean carries one).
 */
public class ScoreRowItemProvider extends BaseItemProvider<NewCommentInfoBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return ComMultiItemEntity.TYPE_TPF_PROGRESS;
    }

    @Override
    public int layout() {
        return R.layout.base_provider_tpf_progress;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewCommentInfoBean item, int position) {
        helper.setText(R.id.tv_page_title, item.pageTitle);
        helper.setText(R.id.tv_page_comment, item.pageComment + "");
        helper.setGone(R.id.tv_page_eva, !TextUtils.isEmpty(item.pageCommentSub));
        helper.setText(R.id.tv_page_eva, "/" + item.pageCommentSub);
        bindBar(helper.getView(R.id.progress_item1), item);
        View second = helper.getView(R.id.progress_item2);
        second.setVisibility(item.commentProgress2 != null ? View.VISIBLE : View.GONE);
        if (item.commentProgress2 != null) {
            bindBar(second, item.commentProgress2);
        }
    }

    private static void bindBar(View view, NewCommentInfoBean item) {
        ProgressCommentBean bean = new ProgressCommentBean();
        bean.title = item.itemTitle;
        bean.lowValue = 60;
        bean.midValue = 80;
        bean.hidValue = 100;
        bean.lowTitle = "待提升";
        bean.midTitle = "中等";
        bean.hidTitle = "高";
        bean.evaluateValue = item.evaluateValue;
        bean.commentValue = item.commentValue;
        CompanyCommentProgressView progressView = new CompanyCommentProgressView();
        progressView.bindViews(view);
        progressView.setDataWhenMeasured(bean);
    }
}
