package com.lorvelia.housekeeper.base.pic;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.databinding.ActivityAiStylePicManageBinding;
import com.lorvelia.housekeeper.base.entity.MellaZoStyle;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import app.mellazo.MellaZoStyleCardProvider;
import common.ToastUtils;
import netcallback.ResponseCallback;

/**
 * The user's AI style pictures as cards: a drawn one opens the AI style detail at its place, a
 * failed one's retry asks the list again. "管理" turns on the delete marks: a mark or "all" picks
 * pictures, and the delete button deletes the picked ones.
 */
@Route(path = "/ai/style/list")
public class AiStylePicManageActivity extends AppCompatActivity {

    private ActivityAiStylePicManageBinding binding;
    private MultipleItemRvAdapter<MellaZoStyle, BaseViewHolder> adapter;
    private boolean managing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAiStylePicManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new MultipleItemRvAdapter<MellaZoStyle, BaseViewHolder>(new ArrayList<>()) {
            @Override
            protected int getViewType(MellaZoStyle style) {
                return style.getItemType();
            }

            @Override
            public void registerItemProvider() {
                mProviderDelegate.registerProvider(new MellaZoStyleCardProvider());
            }
        };
        adapter.finishInitialize();
        binding.idRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.idRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            MellaZoStyle style = adapter.getItem(position);
            if (view.getId() == R.id.iv_cover) {
                ARouter.getInstance().build("/ai/style/detail").withInt("sourceId", style.getSourceId())
                        .withInt("index", position).withString("style", style.getTaskStyle()).navigation(this);
            } else if (view.getId() == R.id.delete_bg) {
                style.setSelectDelete(!style.isSelectDelete());
                adapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.tv_progress) {
                loadStyles();
            }
        });
        binding.actionBar.setShowRightTxt(true);
        binding.actionBar.getTvRight().setText("管理");
        binding.actionBar.setOnActionBarClickListener((v, identify) -> {
            if (identify == 3) {
                setManaging(!managing);
            }
        });
        binding.check.setOnClickListener(v -> {
            for (MellaZoStyle style : adapter.getData()) {
                style.setSelectDelete(binding.check.isChecked());
            }
            adapter.notifyDataSetChanged();
        });
        binding.btnDeleteAll.setOnClickListener(v -> deletePicked());
        binding.layoutManage.setVisibility(View.GONE);
        loadStyles();
    }

    private void setManaging(boolean managing) {
        this.managing = managing;
        binding.actionBar.getTvRight().setText(managing ? "完成" : "管理");
        binding.layoutManage.setVisibility(managing ? View.VISIBLE : View.GONE);
        binding.check.setChecked(false);
        for (MellaZoStyle style : adapter.getData()) {
            style.setShowDeleteUi(managing);
            style.setSelectDelete(false);
        }
        adapter.notifyDataSetChanged();
    }

    private void loadStyles() {
        AiStylePicApi.myStyles(this, new ResponseCallback<List<MellaZoStyle>>() {
            @Override
            public void onSuccess(List<MellaZoStyle> styles) {
                List<MellaZoStyle> list = styles == null ? new ArrayList<>() : styles;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setListPosition(i);
                    list.get(i).setShowDeleteUi(managing);
                }
                adapter.setNewData(list);
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }

    private void deletePicked() {
        List<Integer> ids = new ArrayList<>();
        for (MellaZoStyle style : adapter.getData()) {
            if (style.isSelectDelete()) {
                ids.add(style.getId());
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        AiStylePicApi.deleteStyles(this, ids, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                setManaging(false);
                loadStyles();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }
}
