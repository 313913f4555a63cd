package app.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.QualityBean;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.im.R;

import java.util.List;

import imageload.ImageLoader;

public class QualityItemConverter {

    /**
     * Binds one quality-inspection item; the card and its photos open the item's URL.
     */
    public void bindQualityItem(int pointPosition, Context mContext, BaseViewHolder helper, QualityBean item, boolean isCompanyDetail) {
        Log.d("TCommentQualityCover", "convert() bbc>> with: pointPosition = [" + pointPosition + "], mContext = [" + mContext + "], helper = [" + helper + "], item = [" + item + "], isCompanyDetail = [" + isCompanyDetail + "]");
        helper.setText(R.id.tv_add, item.getAddressTitle());
        // In this adapter setGone(id, true) means visible, so each label shows only when its text
        // exists.
        helper.setGone(com.lorvelia.api.R.id.tv_title, !TextUtils.isEmpty(item.getProjectProcessName()));
        helper.setText(com.lorvelia.api.R.id.tv_title, "验收节点：" + item.getProjectProcessName());
        helper.setGone(com.lorvelia.housekeeper.R.id.tv_est_name, !TextUtils.isEmpty(item.getEstateName()));
        helper.setText(com.lorvelia.housekeeper.R.id.tv_est_name, "小区：" + item.getEstateName());

        // The more-title row is shown only when pointPosition is 1.
        helper.setGone(com.lorvelia.housekeeper.R.id.ll_more_title, pointPosition == 1);
        TMUINineGridView gridView = helper.getView(com.lorvelia.housekeeper.R.id.comment_item_image_layout);
        // At most three photos are shown; the rest are counted on the last one.
        gridView.setMaxSize(3);

        gridView.setAdapter(new TMUINineGridView.DataAdapter<String>(item.getTaskPhotosList()) {
            @Override
            public View createView(@NonNull Context context) {
                return View.inflate(context, com.lorvelia.housekeeper.R.layout.item_nine_image_simple_r8, null);
            }

            @Override
            public void onItemClick(@NonNull Context context, int index, @NonNull List<String> list) {
                super.onItemClick(context, index, list);
                TRoute.go(item.getUrl());
            }

            @Override
            public void bindView(@NonNull View itemView, int index, @NonNull String s) {
                ImageView cover = itemView.findViewById(R.id.iv_image);
                ImageLoader.with(cover)
                        .roundCorner(8)
                        .load(s)
                        .into(cover);
                TMUIRoundButton mRoundButton = itemView.findViewById(com.lorvelia.housekeeper.R.id.tv_count);
                int size = item.getTaskPhotosList().size();
                // With 5 photos, the third cell shows "共 5 张"; with exactly 3 the counter stays
                // hidden.
                if (index == gridView.getMaxSize() - 1 && size > gridView.getMaxSize()) {
                    mRoundButton.setText("共 " + size + " 张");
                    mRoundButton.setVisibility(View.VISIBLE);
                } else {
                    mRoundButton.setVisibility(View.GONE);
                }
            }
        });
        helper.itemView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                TRoute.go(item.getUrl());
            }
        });
    }
}
