package com.lorvelia.housekeeper.homemanager.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.adapter.DecorationEffectAdapter;
import com.lorvelia.housekeeper.homemanager.bean.DecorationEffectProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.PolingBean;

import java.util.List;

/**
 * The ready page's renderings card (view type 4): the home's renderings by style, or the default
 * styles before any is made; a tap on a style selects it.
 */
public class SearchBoxProvider extends BaseItemProvider<DecorationEffectProviderBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return 4;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_decoration_effect;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DecorationEffectProviderBean data, int position) {
        if (data.itemTitle != null) {
            helper.setText(R.id.item_title, data.itemTitle);
        }
        List<PolingBean.PicListDTO> pics = data.getPicList();
        DecorationEffectAdapter adapter = new DecorationEffectAdapter(pics != null && !pics.isEmpty() ? pics : data.getStyleList());
        adapter.setOnItemChildClickListener((a, view, index) -> {
            adapter.setSelectIndex(index);
            adapter.notifyDataSetChanged();
        });
        data.setAdapter(adapter);
        RecyclerView recyclerView = helper.getView(R.id.item_effective_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
