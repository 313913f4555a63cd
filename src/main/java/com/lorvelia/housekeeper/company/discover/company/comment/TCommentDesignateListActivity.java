package com.lorvelia.housekeeper.company.discover.company.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.entity.TCommentDesignateList;
import com.lorvelia.housekeeper.databinding.CompanyActivityCommentDesignateBinding;
import com.lorvelia.housekeeper.databinding.CompanyCommentDesignateItemBinding;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.ToastUtils;
import netcallback.ApiCallback;

/**
 * The stages of the work that a company was chosen to be commented on for ("companyId",
 * "companyName" in the intent): a stage open to comment (status 1) opens the comment page for it,
 * to edit when it was commented on before.
 */
public class TCommentDesignateListActivity extends AppCompatActivity {

    public static final int STATUS_OPEN = 1;

    private final List<TCommentDesignateList> stages = new ArrayList<>();
    private int companyId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CompanyActivityCommentDesignateBinding binding = CompanyActivityCommentDesignateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("companyName"));
        companyId = getIntent().getIntExtra("companyId", 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        StageAdapter adapter = new StageAdapter();
        binding.recyclerView.setAdapter(adapter);

        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params, "dcs/comment/designate/list",
                new TypeToken<List<TCommentDesignateList>>() {}.getType());
        NetManager.getContextManager(this).request(request, new ApiCallback<List<TCommentDesignateList>>() {
            @Override
            public void onSuccess(List<TCommentDesignateList> data) {
                stages.clear();
                if (data != null) {
                    stages.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        }).execute();
    }

    private void openComment(TCommentDesignateList stage) {
        TRoute.obtain("/myhome/comment/addComment")
                .withInt("companyId", companyId)
                .withInt("designateId", stage.id)
                .withInt("designatePlId", stage.commentId)
                .withBoolean("designateEdit", stage.commentId > 0)
                .withInt("gcjd", stage.stage)
                .withString("nodeName", stage.stageName)
                .navigation(this);
    }

    private class StageAdapter extends RecyclerView.Adapter<StageHolder> {

        @NonNull
        @Override
        public StageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StageHolder(CompanyCommentDesignateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StageHolder holder, int position) {
            TCommentDesignateList stage = stages.get(position);
            boolean open = stage.status == STATUS_OPEN;
            holder.binding.designateCommentItemOn.setVisibility(open ? View.VISIBLE : View.GONE);
            holder.binding.designateCommentItemOff.setVisibility(open ? View.GONE : View.VISIBLE);
            (open ? holder.binding.designateCommentItemOn : holder.binding.designateCommentItemOff).setTitleText(stage.stageName);
            holder.binding.flBg.setOnClickListener(open ? v -> openComment(stage) : null);
        }

        @Override
        public int getItemCount() {
            return stages.size();
        }
    }

    private static class StageHolder extends RecyclerView.ViewHolder {
        final CompanyCommentDesignateItemBinding binding;

        StageHolder(CompanyCommentDesignateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
