/*
 * Holds the currently selected contacts, shows them as avatars, and caps how many can be selected.
 * The three `refresh` forms either replace the selection, add or remove a batch, or toggle one
 * item. Each accepted change is mirrored into the static `CNT_SELS` and reported to the change
 * listener. `CNT_SELS` doubles as the rollback copy when a batch would exceed the cap, and
 * `getCheckList` returns a copy of it.
 */
package com.lorvelia.contact.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.entity.TContactItem;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

import common.ToastUtils;

public class TSeledContactAdapter extends RecyclerView.Adapter<TSeledContactAdapter.ViewHolder> {

    private List<TContactItem> datas = new ArrayList<>();
    private int maxSize;
    /**
     * Static, so it is shared by every instance and visible outside the class. It equals `datas`
     * after each accepted change.
     */
    public final static List<TContactItem> CNT_SELS = new ArrayList<>();
    //是否提示错误dlg
    public static boolean isHintDlg = true;
    private OnDataChangerListener listner;

    public TSeledContactAdapter(int max) {
        // A non-positive limit falls back to 10, so a limit of 0 allows 10 selections and a limit
        // of 5 allows 5.
        maxSize = max <= 0 ? 10 : max;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Replaces the selection with no cap check. The listener receives the live `datas` list, not a
     * copy.
     */
    public void refresh(List<? extends TContactItem> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        if (listner != null) {
            listner.onChange(datas);
        }
        CNT_SELS.clear();
        CNT_SELS.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnDataChangerListener(OnDataChangerListener listner) {
        this.listner = listner;
    }

    /**
     * Each incoming item is removed first so that re-adding cannot duplicate it; with `isAdd`
     * false the batch is only removed. For example, with a cap of 2, `[A,B]` plus `[B,C]` gives
     * `[A,B,C]`, so the list is rolled back to `[A,B]` from `CNT_SELS` with a toast.
     */
    public void refresh(List<? extends TContactItem> list, boolean isAdd) {
        if (list == null) {
            return;
        }
        for (TContactItem item : list) {
            datas.remove(item);
        }
        if (isAdd) {
            datas.addAll(list);
        }
        if (datas.size() > maxSize) {
            // On rollback the listener and redraw are skipped, since the visible selection is
            // unchanged.
            datas = new ArrayList<>(CNT_SELS);
            ToastUtils.show("选择的联系人数量不能超过" + maxSize);
            return;
        }
        if (listner != null) {
            listner.onChange(datas);
        }
        CNT_SELS.clear();
        CNT_SELS.addAll(datas);
        notifyDataSetChanged();
    }


    /**
     * Toggles one item. Removing always succeeds, while adding is refused with a toast once the
     * cap is reached: with a cap of 10 and 10 selected, an 11th item is rejected.
     */
    public void refresh(TContactItem add) {
        if (add == null) {
            return;
        }
        if (datas.contains(add)) {
            datas.remove(add);
            // `CNT_SELS` is updated step by step here, not copied wholesale as in the batch forms.
            CNT_SELS.remove(add);
        } else {
            if (datas.size() >= maxSize) {
                ToastUtils.show("选择的联系人数量不能超过" + maxSize);
                return;
            }
            datas.add(add);
            CNT_SELS.add(add);
        }
        if (listner != null) {
            // Unlike `refresh(list)`, the listener here gets a copy taken from `CNT_SELS`.
            listner.onChange(getCheckList());
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TSeledContactAdapter.ViewHolder holder, int position) {
        TContactItem item = datas.get(position);
        int back = R.drawable.icon_head_photo_default;
        // Only the avatar is drawn, with rounded corners and the default head image as placeholder
        // and error image.
        ImageLoader.withContext(holder.ivHeader.getContext()).uri(item.getImg()).placeholder(back).error(back).cornerRadius(4).into(holder.ivHeader);
    }

    @NonNull
    @Override
    public TSeledContactAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.cnt_list_cnt_check_item, null));
    }

    public interface OnDataChangerListener {
        void onChange(List<TContactItem> items);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
        }
    }

    /**
     * Returns a new list, so callers can change it without touching the shared selection.
     */
    public List<TContactItem> getCheckList() {
        return new ArrayList<>(CNT_SELS);
    }
}
