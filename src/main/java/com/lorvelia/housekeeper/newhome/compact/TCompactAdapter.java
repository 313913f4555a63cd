package com.lorvelia.housekeeper.newhome.compact;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.newhome.TCompactList;
import com.lorvelia.housekeeper.databinding.NhCompactItemBinding;

import java.util.List;

/**
 * One tab's contracts (waiting, signed or terminated): the title, number, amount, the tab's date
 * and the state; a signed contract with a dispute resolution shows its tag. A tap hands the
 * contract, its project and id on.
 */
public class TCompactAdapter extends RecyclerView.Adapter<TCompactAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(TCompactList.TCompact data, int projectId, int contractId, boolean isDispute);
    }

    private final Context context;
    private final List<TCompactList.TCompact> list;
    private final int type;
    private ItemClickListener listener;

    public TCompactAdapter(Context context, List<TCompactList.TCompact> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(NhCompactItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final TCompactList.TCompact item = list.get(position);
        NhCompactItemBinding b = holder.binding;
        b.tv1.setText(item.getContractName());
        b.tv2.setText("合同编号：" + nonNull(item.getContractCode()));
        b.tv3.setText("合同金额：" + nonNull(item.getContractPrice()));
        String date = type == TCompactItemFragment.SIGN ? item.getEffectDate()
                : type == TCompactItemFragment.CANCEL ? item.getCancelDate() : item.getLaunchTime();
        String dateName = type == TCompactItemFragment.SIGN ? "生效时间：" : type == TCompactItemFragment.CANCEL ? "终止时间：" : "发起时间：";
        b.tv4.setText(dateName + nonNull(date));
        b.tv5.setText(item.getStatusName());
        final boolean dispute = item.getDisputeresolutionShow() == 1;
        show(b.tvTag1, dispute ? "争议解决" : null);
        show(b.tvTag2, type == TCompactItemFragment.CANCEL && !TextUtils.isEmpty(item.getRetreatOwnerMoney())
                ? "退还业主" + item.getRetreatOwnerMoney() : null);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item, item.getYid(), item.getId(), dispute);
            }
        });
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static void show(TextView view, String text) {
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final NhCompactItemBinding binding;

        Holder(NhCompactItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
