/*
 * Binds image thumbnails into a nine-grid view and overlays an unread-message counter on the
 * grid's last cell. bindView loads each thumbnail and hands the cell's counter TextView to
 * bindCaseMore, which remembers the last cell's view in caseMoreView. setCaseCount later stores a
 * new count and redraws that remembered view. The counter is only visible while caseCount is above
 * zero.
 */
package com.lorvelia.housekeeper.assign.assigned.provider;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.List;

import imageload.ImageLoader;

public class NineGridImageAdapter extends TMUINineGridView.DataAdapter<TMUINineGridView.ImageInfo2> {

    private TextView caseMoreView;
    /**
     * Unread count shown on the last cell; zero or negative keeps the counter hidden.
     */
    private int caseCount = 0;
    private TMUINineGridView nineGridView;

    public NineGridImageAdapter(TMUINineGridView parent, @Nullable List<? extends TMUINineGridView.ImageInfo2> data) {
        // The wildcard list is cast to the exact element type the base class takes; a null list is
        // passed on as is.
        super((List<TMUINineGridView.ImageInfo2>) data);
        nineGridView = parent;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public View createView(@NonNull Context context) {
        return View.inflate(context, R.layout.layout_nine_image_item, null);
    }

    @Override
    public void bindView(@NonNull View view, int position, @NonNull TMUINineGridView.ImageInfo2 item) {
        ImageView imageView = view.findViewById(R.id.iv_image);
        // Thumbnails use the same rounded placeholder while loading and on error, with a 2-unit
        // corner and centre-crop scaling.
        ImageLoader.withView(view)
                .load(item.getNineThumbUrl())
                .placeholder(R.drawable.bg_rounded_rect_small_default)
                .error(R.drawable.bg_rounded_rect_small_default)
                .roundCorner(2)
                .scaleType(TSDKScaleType.CenterCrop).into(imageView);

        TextView caseMore = view.findViewById(R.id.iv_case_more);
        // Only the cell whose position equals the grid's last child index gets isShow true, so
        // every other cell's counter is hidden.
        bindCaseMore(caseMore, position == nineGridView.getChildCount() - 1);
    }

    public void setCaseCount(int count) {
        caseCount = count;
        // Redraws the counter remembered from the last bind; if no last cell has been bound yet,
        // caseMoreView is null and nothing happens.
        bindCaseMore(caseMoreView,true);
    }

    /**
     * 查看更多
     * @param isShow 是否显示
     */
    private void bindCaseMore(TextView caseMore, boolean isShow) {
        if(caseMore != null){
            if (isShow){
              // Remembering the view lets setCaseCount update the counter later without a rebind.
              caseMoreView = caseMore;
            }
            if (caseCount > 0 && nineGridView != null && isShow) {
                String text = "查看 " + caseCount + "条\n未读消息";
                SpannableString spanText = new SpannableString(text);
                ForegroundColorSpan span = new ForegroundColorSpan(caseMore.getContext().getResources().getColor(R.color.tmui_color_red));
                // Colours from index 2 up to the trailing four characters: with caseCount 12 the
                // text has 11 characters and the span 2..7 covers the space, the number, 条 and the
                // line break.
                spanText.setSpan(span, 2, text.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                caseMore.setText(spanText);
                caseMore.setVisibility(View.VISIBLE);
            } else {
                caseMore.setVisibility(View.GONE);
            }
        }
    }

}
