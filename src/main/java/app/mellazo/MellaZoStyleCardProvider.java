/*
 * Renders one MellaZoStyle item as a view-type-0 provider in a multi-type list. convert first
 * hides every view that depends on state. It then shows the progress text, the rounded cover image
 * or the retry state, chosen by taskStatus. When the item is in delete mode, it also shows the
 * selection overlay. Taps on the cover, the retry text and the overlay are registered through
 * addOnClickListener for the adapter to handle.
 */
package app.mellazo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.MellaZoStyle;

import imageload.ImageLoader;

public class MellaZoStyleCardProvider extends BaseItemProvider<MellaZoStyle, BaseViewHolder> {

    /**
     * This field, position and holder are overwritten on every convert, so they hold the most
     * recently bound row.
     */
    private int styleId;

    private int position;

    private BaseViewHolder holder;

    private int pollIntervalMs = 500;

    @Override
    public void convert(@NonNull BaseViewHolder helper, MellaZoStyle data, int position) {
        this.holder = helper;
        this.styleId = data.getId();

        this.position = position;
        //隐藏所有子视图
        helper.setVisible(R.id.iv_cover, false);
        helper.setGone(R.id.iv_state, false);
        helper.setGone(R.id.delete_bg, false);
        helper.setGone(R.id.iv_progress, false);
        helper.setGone(R.id.tv_progress, false);
        helper.setGone(R.id.iv_select, false);

        //按任务状态显示数据
        int taskStatus = data.getTaskStatus();
        // Any value other than 0 and 200, including negative ones, goes to the failure branch.
        if (taskStatus == 0) {
            //处理中，显示进度
            helper.setGone(R.id.iv_progress, true);
            helper.setGone(R.id.tv_progress, true);
            helper.setText(R.id.tv_progress, data.getProgressMsg());
        } else if (taskStatus == 200) { //显示封面图
            ImageView imageView = helper.getView(R.id.iv_cover);
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.with(imageView)
                    .load(data.getThumbPicUrl())
                    .roundedCorners(16)
                    .into(imageView);
            helper.addOnClickListener(R.id.iv_cover);
        } else { //任务失败
            helper.setGone(R.id.tv_progress, true);

            helper.setText(R.id.tv_progress, "点击重试");
            helper.setGone(R.id.iv_state, true);
            // This shows the overlay for failed items even when delete mode is off.
            helper.getView(R.id.delete_bg).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_progress);
        }

        // The delete overlay is added on top of whichever status branch ran, and the checkbox
        // mirrors isSelectDelete.
        if (data.isShowDeleteUi()) {
            View deleteBg = helper.getView(R.id.delete_bg);

            CheckBox checkBox = helper.getView(R.id.iv_select);
            checkBox.setChecked(data.isSelectDelete());
            deleteBg.setVisibility(View.VISIBLE);

            checkBox.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.delete_bg);
        }

    }

    /**
     * This view type must differ from those of other providers in the same adapter.
     */
    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.layout_ai_manage_card;
    }


}
