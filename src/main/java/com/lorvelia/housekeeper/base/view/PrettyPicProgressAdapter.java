/*
 * Adapter for a list of groups; each row shows an optional title and a nested grid of progress
 * dots, one per image in the group. For each row, convert gives the inner RecyclerView a grid with
 * imgNum columns and, the first time a position is bound, caches imgNum placeholder beans for it
 * in childrenMap. It then binds a new child adapter on that list. childAdapter holds only the most
 * recently bound row's adapter, which is the one getChildData and notifyData act on.
 * mShowTextPosition picks the row whose title is visible.
 */
package com.lorvelia.housekeeper.base.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import app.util.toast.TsdkLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrettyPicProgressAdapter extends BaseQuickAdapter<PrettyPicProgressBean, BaseViewHolder> {
    private PrettyPicProgressChildAdapter childAdapter ;

    public int mShowTextPosition;//显示文字的位置
    /**
     * Keyed by layout position, so a rebound row reuses the same list and keeps its selection
     * flags.
     */
    public Map<Integer, List<PrettyPicProgressBean>> childrenMap = new HashMap<>();

    public PrettyPicProgressAdapter(int layoutResId, @Nullable List<PrettyPicProgressBean> data) {
        super(layoutResId, data);
    }


    public List<PrettyPicProgressBean>  getChildData() {
        if(childAdapter != null){
            return childAdapter.getData();
        }
        return null;
    }

    public void notifyData() {
        if(childAdapter != null){
            childAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, PrettyPicProgressBean item) {
        RecyclerView rcv_pretty_pic_list =  holder.getView(R.id.recyclerview_child);
        TextView tv_pop_title =  holder.getView(R.id.tv_pop_title);
        // Other rows use INVISIBLE rather than GONE, so they keep the title's space and the rows
        // stay aligned.
        if(holder.getLayoutPosition() == mShowTextPosition ){
            tv_pop_title.setVisibility(View.VISIBLE);
            tv_pop_title.setText(item.title);
            TsdkLogger.w("BigImage","title = "+item.title);
        }else{
            tv_pop_title.setVisibility(View.INVISIBLE);
        }

        // GridLayoutManager rejects a span count below 1, so imgNum must be at least 1.
        rcv_pretty_pic_list.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), item.imgNum));
        if(ObjectUtil.isEmpty2(childrenMap.get(holder.getLayoutPosition()))){
            List<PrettyPicProgressBean> list = new ArrayList<>();
            for(int i =0;i<item.imgNum;i++){
                list.add(new PrettyPicProgressBean());
            }
            childrenMap.put(holder.getLayoutPosition(), list);
        }
        // A new child adapter is created on every bind and replaces the one stored in
        // childAdapter.
        childAdapter = new PrettyPicProgressChildAdapter(R.layout.progress_point_child,childrenMap.get(holder.getLayoutPosition()),holder.getLayoutPosition());
        rcv_pretty_pic_list.setAdapter(childAdapter);

    }
}
