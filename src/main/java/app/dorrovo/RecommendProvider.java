/*
 * Binds a recommendation header row in a staggered-grid RecyclerView. convert applies the
 * constructor's full-span flag to the row's layout params and writes anchor into the title view.
 * The multi-type adapter routes items here by the type value 136, which must stay distinct from
 * 133 and 134.
 */
package app.dorrovo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ugc.pic.newdetail.entity.TNewUgcPicDetail;

public class RecommendProvider extends BaseItemProvider<TNewUgcPicDetail.TNewUgcContent, BaseViewHolder> {
    public boolean fullSpan = false;

    @Override
    public int viewType() {
        return 136;
    }

    @Override
    public int layout() {
        return R.layout.ugc_pic_detail_item_content_recommend_new;
    }

    public RecommendProvider(boolean fullSpan){
        this.fullSpan = fullSpan;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TNewUgcPicDetail.TNewUgcContent data, int position) {
        // The cast holds only when the parent RecyclerView uses a StaggeredGridLayoutManager. The
        // flag is reapplied on each bind so recycled views follow it.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.setFullSpan(fullSpan);
        helper.itemView.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_detail_title,data.anchor);
    }
}
