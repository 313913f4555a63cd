/*
 * Binds a title-and-text content row in a RecyclerView laid out as a staggered grid. convert
 * applies the constructor's full-span flag to the row, writes anchor as the title, and writes
 * anchorContent as the body after trimming newlines at its edges.
 */
package app.dorrovo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.ugc.pic.newdetail.entity.TNewUgcPicDetail;

public class DetailContentProvider extends BaseItemProvider<TNewUgcPicDetail.TNewUgcContent, BaseViewHolder> {
    public boolean fullSpan = false;

    @Override
    public int viewType() {
        // The multi-type adapter sends content items of this type to this provider, so the value
        // must differ from the other providers' types (134 and 136).
        return 133;
    }

    @Override
    public int layout() {
        return R.layout.ugc_pic_detail_item_content_new;
    }

    public DetailContentProvider( boolean fullSpan){
        this.fullSpan = fullSpan;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TNewUgcPicDetail.TNewUgcContent data, int position) {
        // The cast requires the hosting RecyclerView to use a StaggeredGridLayoutManager. Full
        // span is reapplied on every bind so a recycled view always matches this provider's flag.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.setFullSpan(fullSpan);
        helper.itemView.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_detail_title,data.anchor);
        String anchorContent = data.anchorContent;

        if(ObjectUtil.isNotEmpty(anchorContent)){
            // Runs only for non-empty content, so "\nabc\n" becomes "abc". Without multiline mode,
            // ^ matches only at the start of the text, so just one leading newline is removed.
            anchorContent = anchorContent.replaceAll("[\n]$","").replaceAll("^[\n]","");
        }

        helper.setText(R.id.tv_detail_content,anchorContent);
    }
}
