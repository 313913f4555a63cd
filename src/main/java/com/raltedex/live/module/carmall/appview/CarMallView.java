/*
 * Shows the vehicle shop as a grid. On construction it inflates its layout, styles the title bar,
 * attaches a CarViewMallAdapter and requests the vehicle list through CarMallApi. A successful
 * response fills the adapter, and tapping a vehicle starts CarMallActivity with that vehicle's id.
 * The fields are assigned in findViews and read by every later init step, so that call must come
 * first.
 */
package com.raltedex.live.module.carmall.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.activity.CarMallActivity;
import com.raltedex.live.module.carmall.adapter.CarViewMallAdapter;
import com.raltedex.live.module.carmall.api.CarMallApi;
import com.raltedex.live.module.carmall.model.CarVehicleItemModel;
import com.raltedex.live.module.carmall.model.CarVehicleResponse;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

public class CarMallView extends FControlView
{
    private FRecyclerView recyclerView;
    private CarViewMallAdapter adapter;
    private FTitle title;

    public CarMallView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void initAdapter()
    {
        adapter = new CarViewMallAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setItemClickCallback(new b_2<CarVehicleItemModel>()
        {
            @Override
            public void onItemClick(int position, CarVehicleItemModel item, View v)
            {
                // The vehicle id from the clicked CarVehicleItemModel is the only data passed on
                // to the next screen.
                CarMallActivity.start(getActivity(), item.getVehicle_id());
            }
        });
    }

    private void init()
    {
        setContentView(R.layout.car_view_mall);
        // findViews must run first because initTitle, initAdapter and the load callback all read
        // the fields it assigns. initAdapter comes before loadVehicles so the adapter exists
        // before any response reaches it.
        findViews();
        initTitle();
        initAdapter();
        loadVehicles();
    }

    private void initTitle()
    {
        title.getItemLeft().a().k(R.drawable.car_ic_back);
        title.getItemMiddle().e().a(getContext().getString(R.string.view_car_mall_text_1));
        title.getItemMiddle().e().a(2, 20f);
        title.getItemMiddle().e().m(getContext().getResources().getColor(R.color.white));
        title.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
    }

    private void findViews()
    {
        recyclerView = (FRecyclerView) findViewById(R.id.view_recycler);
        recyclerView.setGridLayoutManager(1, 2);
        title = (FTitle) findViewById(R.id.view_title);
    }

    private void loadVehicles()
    {
        CarMallApi.requestVehicleList(new HttpCallback<CarVehicleResponse>()
        {
            @Override
            public void onSuccess()
            {
                CarVehicleResponse actModel = getActModel();
                // When isOk() is false the response is ignored and the grid keeps whatever it
                // already shows.
                if (actModel.isOk())
                {
                    adapter.getDataHolder().a(actModel.getList());
                }
            }
        });
    }
}
