/*
 * Binds a row that shows a title, an optional tip icon and a grid of selectable buttons for one
 * HomeInfoProviderBean. Each bind rebuilds the grid's layout manager and adapter from item.column
 * and item.buttonList. A click on a button toggles its selected state, and when item.isMultiSelect
 * is false it first clears the earlier selection. Button state lives in the beans themselves, so
 * the selection lasts when the row is rebound.
 */
package home.info.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lorvelia.api.R;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.homemanager.adapter.SelectButtonAdapter;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoSelectButtonBean;

import common.DensityUtil;

import java.util.List;

/**
 * Description:  信息填写 - 按钮列表
 */
public class ButtonListProvider extends BaseItemProvider<HomeInfoProviderBean, BaseViewHolder> {

    /**
     * View type 2 tells the multi-type adapter to route items of this type to this provider.
     */
    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return com.lorvelia.housekeeper.R.layout.hm_item_info_button;
    }

    /**
     * Overwritten on every convert, so it only refers to the most recently bound row's grid.
     */
    private RecyclerView recyclerView;

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeInfoProviderBean item, int position) {
        helper.setText(R.id.txt_title, item.title);
        // Rows are recycled, so both branches are needed: the else branch sets the icon to GONE
        // again when a row that once showed a tip is reused for an item without one.
        if (!TextUtils.isEmpty(item.showTip)) {
            ImageView imageView = helper.getView(com.lorvelia.housekeeper.R.id.img_show_tip);
            imageView.setVisibility(View.VISIBLE);

            imageView.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View view) {
                    AppUtils.showMessageDialog(imageView.getContext(), "", item.showTip, null);
                }
            });
        } else {
            helper.setGone(com.lorvelia.housekeeper.R.id.img_show_tip, false);
        }

        recyclerView = helper.getView(R.id.recycler_view);
        // The span count comes from the item on each bind, so rows with different column counts
        // can share recycled views.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, item.column));
        // Without this check, every rebind of a recycled row would add another spacing decoration
        // and the 10dp gaps would pile up.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(item.column, DensityUtil.dp2px(10), false));
        }

        // A new adapter over item.buttonList means the grid edits the item's own bean list, not a
        // copy.
        SelectButtonAdapter adapter = new SelectButtonAdapter(item.buttonList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter2, View view, int position2) {
                SelectButtonAdapter adapter = (SelectButtonAdapter) adapter2;
                List<HomeInfoSelectButtonBean> data = adapter.getData();
                // In single-select mode, the loop clears only the first selected button it finds
                // and redraws it before the clicked one is toggled. With A selected and B clicked,
                // A becomes unselected and B selected. Clicking A again clears it and then toggles
                // it back, so a single-select choice cannot be emptied by tapping it.
                if (!item.isMultiSelect) {
                    int notifyIndex = -1;
                    for (int i = 0; i < data.size(); i++) {
                        HomeInfoSelectButtonBean buttonBean = data.get(i);
                        if (buttonBean != null && buttonBean.isSelect()) {
                            buttonBean.setSelect(false);
                            notifyIndex = i;
                            break;
                        }
                    }

                    // notifyIndex stays -1 when nothing was selected, and then there is no row to
                    // redraw.
                    if (notifyIndex != -1) {
                        adapter.notifyItemChanged(notifyIndex);
                    }
                }

                // In multi-select mode this toggle is the only change, so each button turns on and
                // off on its own.
                data.get(position2).setSelect(!data.get(position2).isSelect());
                adapter.notifyItemChanged(position2);
            }
        });
    }
}
