/*
 * Shows a three-column grid of goods pictures for one id passed in the launching intent. onCreate
 * builds the list, then requests the goods for that id from the open API host, which is read from
 * the supreme.host.openapi system property with a default. The success callback keeps the
 * non-empty picture URLs in imageUrls. That one list goes to the adapter and is also read by the
 * last-row spacing decoration and by the click handler that opens the picture viewer at the tapped
 * position.
 */
package com.lorvelia.housekeeper.welnovik.detail;

import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.welnovik.detail.adapter.TGoodsAdapter;
import com.lorvelia.housekeeper.welnovik.entity.TGoodsItem;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TGoodsListActivity extends TBaseUiActivity implements IAndroidAdapterAPI {

    /**
     * Goods id from the intent extra, appended as the last path segment of the request URL.
     */
    String id ;
    /**
     * Bottom padding in pixels for the last row, 30dp converted in onCreate.
     */
    int space;

    /**
     * Passes the id under the key "id", which onCreate reads back.
     */
    public static void start(Context context,String id){
        Intent intent = new Intent(context, TGoodsListActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    public RecyclerView mRecyclerView;
    public TGoodsAdapter mAdapter;
    /**
     * Filled only by the success callback; while empty, the decoration adds no padding and clicks
     * are ignored.
     */
    private final ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_case_goods_list, true, false);

        space = AppUtils.dpToPx(this,30.0F);
        mRecyclerView = findViewById(R.id.goods_recycler);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        mAdapter = new TGoodsAdapter(R.layout.house_case_detail_goods_item);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                // Rows are counted as adapter position divided by 3, matching the span count. With
                // 7 pictures the last index is 6, so row 2 holds only position 6, which gets the
                // padding; with 9, positions 6 to 8 do.
                if (imageUrls.size() > 0 && (itemPosition/3) == ((imageUrls.size()-1)/3)){
                    //是 最后一行
                    outRect.bottom = space;
                }
            }
        });

        // The loading dialog shows before the request, and onSuccess dismisses it.
        showTipDialog();
        if (getIntent() != null && getIntent().hasExtra("id")){
            id = getIntent().getStringExtra("id");
        }
        // Empty query map, because the id travels in the path.
        HashMap params = new HashMap<>();

        TCommonPhpGetRequest request = new TCommonPhpGetRequest(System.getProperty("supreme.host.openapi", "https://openapi.example/") + "openapi/v1/design/rooms/models/" + id, params, new TypeToken<List<TGoodsItem>>() {
        }.getType());
        NetManager.getFragmentActivityManager(this).request(request, new ApiCallback<List<TGoodsItem>>() {
            @Override
            public void onSuccess(List<TGoodsItem> data, int requestCode) {
                // An empty or null list dismisses the loading view and shows the empty tip.
                dismissTipDialog();
                if (data == null || data.size() == 0){
                    showTipView("暂无数据", R.drawable.base_ui_emp_message);
                }
                if (data != null && data.size() > 0){

                    for (TGoodsItem goodsItem : data) {
                        // Null items and items without a picture are dropped, so adapter positions
                        // match the imageUrls indexes the viewer receives.
                        if (goodsItem != null && !TextUtils.isEmpty( goodsItem.picture)){
                            imageUrls.add(goodsItem.picture);
                        }
                    }

                    // The adapter gets the same list object that the decoration and click handler
                    // read.
                    mAdapter.setNewData(imageUrls);
                }
            }

            @Override
            public void onError(ApiError error) {
                showTipView(error.getMessage(), R.drawable.base_ui_emp_message);
            }
        }).execute();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the viewer with the whole list, starting at the tapped position; the size
                // check skips it when nothing has loaded.
                if (imageUrls.size() > 0) {
                    TCommunityPictureActivity.startActivityWithoutTrans(TGoodsListActivity.this, imageUrls, position);
                }
            }
        });


    }

    /**
     * Returns true for the IAndroidAdapterAPI status-bar safe-area query.
     */
    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }
}
