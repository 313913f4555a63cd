/*
 * Binds filter labels. A label without an image URL shows as a text button. A label with one shows
 * as an image 25 dp high, whose width follows the label's ratio when that ratio is positive. A
 * label is drawn as selected when its own flag is set or its adapter position equals the public
 * position field. The first bind of each label object sends one show event, tracked by its hasShow
 * flag.
 */
package com.lorvelia.housekeeper.company.decoration;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.decoration.entity.TLabelFilter;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

public class TCompanySubFilterAdapter extends BaseQuickAdapter<TLabelFilter, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so in that case only each item's own flag decides the
     * highlight.
     */
    public int position = -1;

    public TCompanySubFilterAdapter(@Nullable List<TLabelFilter> data) {
        super(R.layout.company_tab_filter_flex_text, data);
    }

    private void setImageLayoutParams(View view, float ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = DensityUtils.dp2px(25);
        // If dp2px(25) returns 75 and the ratio is 2.5, the width is (int) 187.5 = 187.
        params.width = (int) (params.height * ratio);
        view.setLayoutParams(params);
    }

    public int getPosition() {
        return position;
    }

    /**
     * Only stores the index. The caller must refresh the adapter for the highlight to change on
     * screen.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, TLabelFilter item) {
        // The flag lives on the item, so rebinding the same label never reports twice. A fresh
        // label object reports again.
        if(!item.hasShow){
            item.hasShow = true;
            AppWidgetShowEvent.build().setPageUid(TDecorationTabFragment.class)
                    .setWidgetUid("select_list").setWidgetIndex(String.valueOf(helper.getAdapterPosition()))
                    .putString("widget_value",item.getValue())
                    .report();
        }

        ImageView img = helper.getView(R.id.iv_filter);
        TMUIRoundButton text = helper.getView(R.id.tv_filter);

        if (TextUtils.isEmpty(item.img)) {
            img.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            text.setText(item.getValue());
            text.setSelected(item.isSelected() || (position == helper.getAdapterPosition()));
        } else {
            img.setVisibility(View.VISIBLE);
            // A ratio of zero or less keeps the size set in the layout XML.
            if (item.getRatio() > 0) {
                setImageLayoutParams(img, item.getRatio());
            }
            // The selected-image URL is used when the label is highlighted by either rule;
            // otherwise the normal image URL is used.
            ImageLoader.with(img).
                    load(item.isSelected() || (position == helper.getAdapterPosition()) ?
                            item.imgSelected : item.img)
                    .into(img);
            text.setVisibility(View.GONE);
        }
    }

}
