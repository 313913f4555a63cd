/*
 * Lists search results and marks each one by whether its account id is among locally held contact
 * ids. `refresh` replaces the results. `refreshLocal` and `addLocal` maintain `localDatas`, which
 * decides the control icon at bind time and the action when that icon is tapped. A tap on the row
 * opens `TContactDetailActivity` for the account. A tap on the control icon of a known id sends an
 * asynchronous removal through the contact repository and updates `localDatas` only on success. A
 * tap on any other row's icon is handed to `listener`.
 */
package com.lorvelia.contact.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.activity.TContactDetailActivity;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.entity.TSearchOwnerContactInfo;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TContact;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

import common.CollectionUtils;
import common.StringUtils;
import common.ToastUtils;

public class TSearchOwnerContactAdapter extends RecyclerView.Adapter<TSearchOwnerContactAdapter.ViewHolder> {

    /**
     * These are the rows currently shown; they are separate from `localDatas`, which only drives
     * the control icon.
     */
    private List<TSearchOwnerContactInfo> datas = new ArrayList<>();
    //本地联系人ids
    private List<Integer> localDatas = new ArrayList<>();
    private OnItemClickListener<TSearchOwnerContactInfo> listener;

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * A null or empty list leaves the results empty.
     */
    public void refresh(List<TSearchOwnerContactInfo> datas) {
        this.datas.clear();
        if (CollectionUtils.isNotEmpty(datas)) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * `contacts` must be non-null, since the loop dereferences it. Only each contact's item id is
     * kept.
     */
    public void refreshLocal(List<TContact> contacts) {
        localDatas.clear();
        for (TContactItem c : contacts) {
            localDatas.add(c.getItemId());
        }
        notifyDataSetChanged();
    }

    /**
     * Because `uid` is an `Integer`, `remove` matches by value rather than index. Removing before
     * adding keeps a single copy: with `[3, 7]`, calling `addLocal(7)` still leaves `[3, 7]`.
     */
    public void addLocal(Integer uid) {
        localDatas.remove(uid);
        localDatas.add(uid);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener<TSearchOwnerContactInfo> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TSearchOwnerContactInfo info = datas.get(position);
        ImageLoader.withView(holder.iv).skipMemoryCache().uri(info.getPicUrl()).into(holder.iv);
        holder.tvName.setText(info.getRealName());
        // For example, uid 42 displays as "ID:42".
        holder.tvUid.setText(String.format("ID:%s", info.getUid()));
        // Project id, city and the divider appear only for a positive project id. Both branches
        // set all three visibilities because holders are recycled.
        if (info.getProjectId() > 0) {
            holder.tvProjectId.setVisibility(View.VISIBLE);
            holder.tvCity.setVisibility(View.VISIBLE);
            holder.vLine.setVisibility(View.VISIBLE);
            holder.tvProjectId.setText(String.format("项目ID：%s", info.getProjectId()));
            holder.tvCity.setText(String.format("项目城市：%s", StringUtils.nullToEmpty(info.getCityName())));
        } else {
            holder.tvProjectId.setVisibility(View.GONE);
            holder.tvCity.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
        }
        // A disabled-looking icon marks ids already in `localDatas`; all other rows get the add
        // icon.
        holder.ivCtrl.setImageResource(localDatas.contains(info.getAccountId()) ? R.drawable.icon_disable : R.drawable.icon_add);
        // The listener is set again on every bind and captures this row's `info`, so a recycled
        // holder always acts on its current row.
        holder.itemView.setOnClickListener(v -> TContactDetailActivity.start(info.getAccountId(), TConstact.TAppInfo.TO8TO.accountType()));
        // Membership is checked again at click time, so an id added or removed since binding is
        // honoured.
        holder.ivCtrl.setOnClickListener(v -> {
            //添加或者删除
            if (localDatas.contains(info.getAccountId())) {
                // Removal is asynchronous. A failure only shows the error text, leaving
                // `localDatas` and the icon unchanged.
                TContactHelper.getContactRepository()
                        .removeCnt(info.getAccountId(), TConstact.TAppInfo.TO8TO.accountType())
                        .subscribe(new TSubscriber<String>() {
                            @Override
                            public void onFail(String error) {
                                ToastUtils.show(error);
                            }

                            @Override
                            public void onSuccess(String message) {
                                // `Integer.valueOf` makes `remove` match the id as a value; a bare
                                // `int` would be taken as a list index.
                                localDatas.remove(Integer.valueOf(info.getAccountId()));
                                // Redraws all rows, since the list may have changed while the
                                // request was pending.
                                notifyDataSetChanged();
                                ToastUtils.show("取消成功！");
                            }
                        });
            } else {
                // With no listener set, tapping the add icon does nothing. `addLocal` is the
                // method that marks the id afterwards.
                if (listener != null) {
                    listener.onItemClick(info);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.cnt_list_search_owner_item, null));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv, ivCtrl;
        private TextView tvName, tvUid, tvProjectId, tvCity;
        private View vLine;

        /**
         * The lookups run once per holder; binding only fills these views.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_photo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvUid = itemView.findViewById(R.id.tv_uid);
            tvProjectId = itemView.findViewById(R.id.tv_projectid);
            tvCity = itemView.findViewById(R.id.tv_city);
            ivCtrl = itemView.findViewById(R.id.iv_ctrl);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }
}
