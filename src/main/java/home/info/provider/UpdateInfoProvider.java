/*
 * Binds a cover image row with view type 1, showing the title, two text lines and either the
 * loaded cover or an empty placeholder. Which child view is registered for clicks depends on
 * whether a cover exists, and the click is handled by the adapter's item-child listener.
 */
package home.info.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.api.R;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoProviderBean;

import imageload.ImageLoader;

/**
 * Description:  信息填写 - 封面图
 */
public class UpdateInfoProvider extends BaseItemProvider<HomeInfoProviderBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return com.lorvelia.housekeeper.R.layout.hm_item_info_update;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeInfoProviderBean item, int position) {
        helper.setText(R.id.txt_title, item.title);

        // With a cover, img_icon is made INVISIBLE, and img_edit is shown as the target for
        // changing the image. The cover loads with a corner radius of 6.
        if (!TextUtils.isEmpty(item.cover)) {
            helper.setVisible(com.lorvelia.im.R.id.img_icon, false);
            helper.setGone(com.lorvelia.housekeeper.R.id.img_edit, true);

            ImageLoader.with(mContext).load(item.cover).cornerRadius(6).into(helper.getView(com.lorvelia.housekeeper.R.id.img_cover));

            helper.addOnClickListener(com.lorvelia.housekeeper.R.id.img_edit);
        } else {
            // Without a cover, the icon is shown and img_edit is GONE. The cover drawable is
            // cleared so a recycled row does not keep the previous item's image, and btn_select
            // becomes the click target.
            helper.setVisible(com.lorvelia.im.R.id.img_icon, true);
            helper.setGone(com.lorvelia.housekeeper.R.id.img_edit, false);
            ((ImageView) helper.getView(com.lorvelia.housekeeper.R.id.img_cover)).setImageDrawable(null);

            helper.addOnClickListener(com.lorvelia.housekeeper.R.id.btn_select);
        }

        // inputValue and inputTip are shown as two text lines here rather than as an input value
        // and a hint.
        helper.setText(com.lorvelia.housekeeper.R.id.txt_info1, item.inputValue);
        helper.setText(com.lorvelia.housekeeper.R.id.txt_info2, item.inputTip);
    }
}
