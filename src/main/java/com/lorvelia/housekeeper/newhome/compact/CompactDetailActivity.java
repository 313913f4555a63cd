package com.lorvelia.housekeeper.newhome.compact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.NhFragmentCompactDetailBinding;
import com.lorvelia.housekeeper.databinding.NhItemCompactDetailBottomBinding;
import com.lorvelia.housekeeper.databinding.NhItemCompactDetailViewBinding;
import com.lorvelia.housekeeper.newhome.bean.CompactDetail;

import app.dispute.DisputeResolutionRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * A disputed waiting contract of the contract list: the dispute resolution of the project, one
 * label and value a row, as DisputeResolutionRepository answers it; the button under them opens
 * the contract as its dispute resolution, with the extras the list gave.
 */
@Route(path = "/newhome/CompactDetailActivity")
public class CompactDetailActivity extends TBaseUiActivity {

    private final List<CompactDetail> rows = new ArrayList<>();
    private NhFragmentCompactDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NhFragmentCompactDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(new RowAdapter());
        binding.refresh.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        new DisputeResolutionRepository().fetchItems(getIntentCompat().getStringValue("yid")).observe(this, items -> {
            binding.refresh.setRefreshing(false);
            rows.clear();
            if (items != null) {
                rows.addAll(items);
            }
            binding.rv.getAdapter().notifyDataSetChanged();
        });
    }

    private void openContract() {
        TRoute.obtain("/myhome/contract/contractDetail")
                .withString("yid", getIntentCompat().getStringValue("yid"))
                .withInt("act", getIntent().getIntExtra("act", 0))
                .withString("contractId", getIntentCompat().getStringValue("contractId"))
                .withString("json", getIntent().getStringExtra("json"))
                .withString("msg", getIntent().getStringExtra("msg"))
                .withString("knowledge", getIntent().getStringExtra("knowledge"))
                .withString("contractCode", getIntent().getStringExtra("contractCode"))
                .withBoolean("isDisputeResolution", true)
                .navigation(this);
    }

    /** The rows, then the button. */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < rows.size() ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                NhItemCompactDetailViewBinding row = NhItemCompactDetailViewBinding.inflate(inflater, parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) { };
            }
            NhItemCompactDetailBottomBinding bottom = NhItemCompactDetailBottomBinding.inflate(inflater, parent, false);
            bottom.btnCommit.setOnClickListener(v -> openContract());
            return new RecyclerView.ViewHolder(bottom.getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position < rows.size()) {
                NhItemCompactDetailViewBinding row = NhItemCompactDetailViewBinding.bind(holder.itemView);
                row.tvTitle.setText(rows.get(position).getTypeName());
                row.tvValue.setText(rows.get(position).getTypeVal());
            }
        }
    }
}
