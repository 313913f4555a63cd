package ixrania;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;

import imageload.ImageLoader;

/**
 * The diary page's book card: the diary book the diary belongs to, its cover, title and diary
 * count; the page opens the book when the row is tapped.
 */
public class DiaryHeaderProvider extends BaseItemProvider<TLocaleDetail.BookInfoBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return TLocaleDetail.BookInfoBean.TYPE_BOOK;
    }

    @Override
    public int layout() {
        return R.layout.diary_detail_item_origin;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TLocaleDetail.BookInfoBean item, int position) {
        if (item == null) return;
        helper.setText(R.id.tv_item_title, "所属日记本")
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_more, "共" + item.diarySum + "篇日记");
        ImageLoader.with(mContext).load(item.getThumbnailUrl())
                .placeholder(R.drawable.default_pic_shape)
                .into(helper.getView(R.id.iv_icon));
    }
}
