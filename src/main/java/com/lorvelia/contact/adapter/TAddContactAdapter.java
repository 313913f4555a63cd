/*
 * Backs a list of contacts that can be added, keeping the full set, a filtered view of it for
 * display, and the set already added locally. refresh replaces or extends the full set and
 * reapplies the last search, and search rebuilds the shown rows by matching real names. Tapping
 * the row icon removes an added contact through the repository or hands a new one to the click
 * listener; tapping elsewhere opens the contact's detail screen.
 */
package com.lorvelia.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.activity.TContactDetailActivity;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.entity.TBaseContactInfo;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;

import java.util.ArrayList;
import java.util.List;

import common.StringUtils;
import common.ToastUtils;

import imageload.ImageLoader;

public class TAddContactAdapter extends RecyclerView.Adapter {
    /**
     * Always rebuilt from allDatas by search; never edited directly.
     */
    private List<TBaseContactInfo> datas = new ArrayList<>();//联系人列表
    private List<TBaseContactInfo> allDatas = new ArrayList<>();
    private String search;
    /**
     * Already-added contacts; membership tests rely on TBaseContactInfo equality, since
     * refreshLocal rebuilds entries from ids alone.
     */
    private List<TBaseContactInfo> localDatas = new ArrayList<>();
    private OnItemClickListener<TBaseContactInfo> listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListHolder lh = (ListHolder) holder;
        lh.item = datas.get(position);
        lh.tvName.setText(lh.item.getRealName());
        ImageLoader.with(lh.itemView).uri(lh.item.getPicUrl()).placeholder(R.drawable.icon_head_photo_default).skipMemoryCache().error(R.drawable.icon_head_photo_default).into(lh.ivPhoto);
        // The disabled icon marks contacts already added, the add icon all others.
        lh.ivIcon.setImageResource(localDatas.contains(lh.item) ? R.drawable.icon_disable : R.drawable.icon_add);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListHolder(View.inflate(parent.getContext(), R.layout.cnt_list_cnt_company_item, null));
    }

    /**
     * With clear false the new items are appended after the existing ones.
     */
    public void refresh(List<TBaseContactInfo> data, boolean clear) {
        if (clear)
            allDatas.clear();
        if (null != data)
            allDatas.addAll(data);
        // Applies the current search again, so new data stays filtered.
        search(search);
    }

    /**
     * Builds entries from each item's id only and does not notify, so icons change on the next
     * bind or refresh.
     */
    public void refreshLocal(List<? extends TContactItem> data) {
        localDatas.clear();
        for (TContactItem item : data) {
            localDatas.add(new TBaseContactInfo(item.getItemId()));
        }
    }

    public void search(String search) {
        datas.clear();
        // An empty search shows everything; the query is stored so a later refresh uses it.
        this.search = search;
        if (TextUtils.isEmpty(search)) {
            datas.addAll(allDatas);
        } else {
            this.search = search;
            for (TBaseContactInfo item : allDatas) {
                // A case-sensitive substring test, with a null name treated as empty: searching
                // "Li" keeps "Li Ming" and drops "li ming".
                if (StringUtils.nullToEmpty(item.getRealName()).contains(search)) {
                    datas.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<TBaseContactInfo> getAllDatas() {
        return allDatas;
    }

    /**
     * removeAll before addAll keeps each contact once; the caller's list is then emptied.
     */
    public void addLocal(List<TBaseContactInfo> data) {
        localDatas.removeAll(data);
        localDatas.addAll(data);
        data.clear();
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<TBaseContactInfo> listener) {
        this.listener = listener;
    }

    class ListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName;
        ImageView ivPhoto, ivIcon;
        TBaseContactInfo item;

        ListHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            ivPhoto = view.findViewById(R.id.iv_photo);
            ivIcon = view.findViewById(R.id.iv_icon);
            ivIcon.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_icon) {
                if (localDatas.contains(item)) {
                    // The item is captured because the holder can be rebound to another row before
                    // the removal call returns.
                    final TBaseContactInfo removed = item;
                    TContactHelper.getContactRepository().removeCnt(item.getAccountId(), TConstact.TAppInfo.TO8TO.accountType()).subscribe(new TSubscriber<String>() {
                        @Override
                        public void onFail(String msg) {
                            ToastUtils.show(msg);
                        }

                        @Override
                        public void onSuccess(String data) {
                            // Only on success is the contact dropped from the added set; on
                            // failure the message shows and the icon stays disabled.
                            localDatas.remove(removed);
                            notifyDataSetChanged();
                            ToastUtils.show("取消成功！");
                        }
                    });
                } else {
                    listener.onItemClick(item);
                }
            } else {
                TContactDetailActivity.start(item.getAccountId(), item.getAccountType());
            }
        }
    }

    /**
     * True when every shown row is already added; an empty display also yields true, since
     * containsAll of an empty list is true.
     */
    public boolean isAllSel() {
        return localDatas.containsAll(datas);
    }
}
