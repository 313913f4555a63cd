package com.lorvelia.housekeeper.designer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.databinding.ActivityTDesignerCollectionListBinding;
import com.lorvelia.housekeeper.databinding.ItemDesignerCollectionListFootviewBinding;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.ucenter.bean.TDesignerCollectionListResponse;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import app.designer.dialog.DesignerSendDialog;
import imageload.ImageLoader;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;
import netcallback.ApiCallback;

/**
 * A designer's collected items (`/designer/collection/list`), opened for a chat with its
 * `targetId`, `conversationType` and `targetName`: pages of 20, the foot row once all are shown.
 * A tapped item is confirmed in {@link DesignerSendDialog} and sent to the chat as a picture and
 * text card (title, description, cover, web link); then the list closes.
 */
@Route(path = TARouterPath.Designer.DESIGNER_COLLECTION_LIST)
public class TDesignerCollectionListActivity extends FragmentActivity {
    private static final int PAGE_SIZE = 20;
    private ActivityTDesignerCollectionListBinding binding;
    private BaseQuickAdapter<TDesignerCollectionListResponse.ListBean, BaseViewHolder> adapter;
    private View footView;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTDesignerCollectionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.activityTDesignerCollectionListCloseIv.setOnClickListener(v -> finish());
        binding.activityTDesignerCollectionListErrorView.setOnClickListener(v -> load());
        adapter = new BaseQuickAdapter<TDesignerCollectionListResponse.ListBean, BaseViewHolder>(R.layout.item_designer_collection_list) {
            @Override
            protected void convert(BaseViewHolder helper, TDesignerCollectionListResponse.ListBean item) {
                helper.setText(R.id.item_designer_collection_list_title_tv, item.getTitle());
                helper.setText(R.id.item_designer_collection_list_author_tv, item.getAuthorName());
                ImageLoader.with(helper.itemView.getContext()).load(item.getCoverImg())
                        .placeholder(R.drawable.default_pic_shape)
                        .into((ImageView) helper.getView(R.id.item_designer_collection_list_cover_iv));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> confirmSend(adapter.getItem(position)));
        binding.activityTDesignerCollectionListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(this::load, binding.activityTDesignerCollectionListRecyclerView);
        binding.activityTDesignerCollectionListRecyclerView.setAdapter(adapter);
        load();
    }

    private void load() {
        TUcenterApi.getDesignerCollectionList(this, page, PAGE_SIZE, new ApiCallback<TDesignerCollectionListResponse>() {
            @Override
            public void onSuccess(TDesignerCollectionListResponse data) {
                List<TDesignerCollectionListResponse.ListBean> items = data == null || data.getList() == null
                        ? new ArrayList<>() : data.getList();
                if (page == 1) {
                    adapter.setNewData(items);
                } else {
                    adapter.addData(items);
                }
                page++;
                binding.activityTDesignerCollectionListErrorView.setVisibility(View.GONE);
                binding.activityTDesignerCollectionListEmptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                if (items.isEmpty() || adapter.getData().size() >= (int) data.getTotal()) {
                    adapter.loadMoreEnd(true);
                    if (footView == null && !adapter.getData().isEmpty()) {
                        footView = ItemDesignerCollectionListFootviewBinding.inflate(getLayoutInflater(),
                                binding.activityTDesignerCollectionListRecyclerView, false).getRoot();
                        adapter.addFooterView(footView);
                    }
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(ApiError error) {
                if (page == 1) {
                    binding.activityTDesignerCollectionListErrorView.setVisibility(View.VISIBLE);
                }
                adapter.loadMoreFail();
            }
        });
    }

    private void confirmSend(TDesignerCollectionListResponse.ListBean item) {
        DesignerSendDialog dialog = new DesignerSendDialog(this, item, getIntent().getStringExtra("targetName"));
        dialog.setListener(new DesignerSendDialog.SendListener() {
            @Override
            public void onSend(TDesignerCollectionListResponse.ListBean listItem) {
                send(listItem);
                dialog.dismiss();
                finish();
            }

            @Override
            public void onCancel(TDesignerCollectionListResponse.ListBean listItem) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void send(TDesignerCollectionListResponse.ListBean item) {
        Conversation.ConversationType type = Conversation.ConversationType.setValue(
                getIntent().getIntExtra("conversationType", Conversation.ConversationType.PRIVATE.getValue()));
        RichContentMessage card = RichContentMessage.obtain(item.getTitle(), item.getDescription(), item.getCoverImg(), item.getWebUrl());
        RongIM.getInstance().sendMessage(Message.obtain(getIntent().getStringExtra("targetId"), type, card), null, null, null);
    }
}
