/*
 * Lists the current user's own vehicles in a grid and lets the user remove one by tapping it. The
 * constructor inflates the layout, finds the views, styles the title, sets up a
 * CarViewMyMallAdapter and requests the user's vehicle list. A tap sends a removal request for
 * that vehicle's id. Only a successful reply triggers a fresh loadVehicles call, so the list is
 * fetched again from the server rather than edited in place.
 */
package com.raltedex.live.module.carmall.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.adapter.CarViewMyMallAdapter;
import com.raltedex.live.module.carmall.api.CarMallApi;
import com.raltedex.live.module.carmall.model.UserVehicleModel;
import com.raltedex.live.module.carmall.model.UserVehicleResponse;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

public class CarMyMallListView extends FControlView
{
    private FRecyclerView recyclerView;
    private CarViewMyMallAdapter adapter;
    private FTitle title;

    public CarMyMallListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.car_view_my_mall_list);
        // The order matters: initTitle and initAdapter dereference the title and recyclerView
        // fields set by findViews, and loadVehicles needs the adapter that its callback fills.
        findViews();
        initTitle();
        initAdapter();
        loadVehicles();
    }

    private void initAdapter()
    {
        adapter = new CarViewMyMallAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItemClickCallback(new b_2<UserVehicleModel>()
        {
            @Override
            public void onItemClick(int position, UserVehicleModel item, View v)
            {
                // There is no confirmation step: any tap on an item goes straight to the removal
                // request.
                removeVehicle(item);
            }
        });
    }

    private void initTitle()
    {
        title.getItemMiddle().e().a(getContext().getString(R.string.car_my_mall_list_text_1));
        title.getItemMiddle().e().a(2, 20f);
        title.getItemMiddle().e().m(getContext().getResources().getColor(R.color.res_text_gray_l));
    }

    private void findViews()
    {
        title = (FTitle) findViewById(R.id.title_my_mall);
        recyclerView = (FRecyclerView) findViewById(R.id.view_recycler);
        recyclerView.setGridLayoutManager(1, 2);
    }

    private void loadVehicles()
    {
        CarMallApi.requestUserVehicleList(new HttpCallback<UserVehicleResponse>()
        {
            @Override
            public void onSuccess()
            {
                UserVehicleResponse actModel = getActModel();
                if (actModel.isOk())
                {
                    adapter.getDataHolder().a(actModel.getList());
                }
            }
        });
    }

    private void removeVehicle(UserVehicleModel model)
    {
        // If the removal reply is not ok nothing happens, so the list stays as it was.
        CarMallApi.requestRemoveVehicle(model.getVehicle_id(), new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // reload the list after the change
                    loadVehicles();
                }
            }
        });
    }
}
