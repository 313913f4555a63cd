/*
 * Shows one vehicle's detail screen and lets the user buy it for a chosen duration. The id arrives
 * through the intent and drives both requests. The vehicle-show response fills the icon, name and
 * duration list. The money shown in tv_money acts as the chosen price: the first option sets it
 * after loading, and each tap on an option overwrites it. Pressing submit sends the id with that
 * text and closes the screen on success.
 */
package com.raltedex.live.module.carmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.adapter.CarActMallAdapter;
import com.raltedex.live.module.carmall.api.CarMallApi;
import com.raltedex.live.module.carmall.common.CarInterface;
import com.raltedex.live.module.carmall.model.CarVehicleShowResponse;
import com.raltedex.live.module.carmall.model.OpenTimeModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

/**
 * 商城详情（购买）
 */
public class CarMallActivity extends BaseActivity {

    /**
     * Intent key holding the vehicle id read by getIntentParams and sent with both requests.
     */
    public static final String EXTRA_ID = "extra_id";

    private ImageView iv_icon;
    private TextView tv_name;
    private TextView tv_money;
    private FRecyclerView view_recycler;
    private TextView tv_submit;
    private TextView tv_diamond_name;

    private FTitle mTitleView;

    private String mId;

    private CarActMallAdapter mAdapter;

    /**
     * An empty or null id returns without starting anything, so the caller gets no feedback.
     */
    public static void start(Activity activity, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        Intent intent = new Intent(activity, CarMallActivity.class);
        intent.putExtra(EXTRA_ID, id);
        activity.startActivity(intent);
    }

    @Override
    protected View onCreateTitleView() {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_act_mall);
        // initView must run before bindAdapter and initListener because both use views it looks
        // up. bindAdapter must run before request, because the success callback uses mAdapter.
        initView();
        getIntentParams();

        initTitle();
        bindAdapter();

        initListener();

        request();
    }

    private void getIntentParams() {
        mId = getIntent().getStringExtra(EXTRA_ID);
    }

    private void initTitle() {
        mTitleView.getItemMiddle().e().a(getString(R.string.act_car_mall_text_1));
    }

    private void initView() {
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_money = (TextView) findViewById(R.id.tv_money);
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        view_recycler.setGridLayoutManager(0, 1);

        tv_diamond_name = (TextView) findViewById(R.id.tv_diamond_name);
        // Currency label comes from the shared CarInterface.DEFAULT, the same source the mall list
        // adapter uses.
        String diamondName = CarInterface.DEFAULT.getDiamondName();
        tv_diamond_name.setText(diamondName);
    }

    private void bindAdapter() {
        mAdapter = new CarActMallAdapter();
        mAdapter.setItemClickCallback(new b_2<OpenTimeModel>() {
            @Override
            public void onItemClick(int position, OpenTimeModel item, View v) {
                // The tapped position goes to the select manager so the highlighted row matches
                // the price that is about to be shown.
                mAdapter.getSelectManager().a(position);

                // The price label is the only record of the chosen option; clickSubmit reads it
                // back as the amount to pay.
                tv_money.setText(item.getMoney());
            }
        });

        view_recycler.setAdapter(mAdapter);
    }

    private void initListener() {
        tv_submit.setOnClickListener(this);
    }

    /**
     * 请求数据
     */
    private void request() {
        CarMallApi.requestVehicleShow(mId, new HttpCallback<CarVehicleShowResponse>() {
            @Override
            public void onSuccess() {
                CarVehicleShowResponse actModel = getActModel();
                // Views are filled only when isOk holds; otherwise the screen keeps its empty
                // layout.
                if (actModel.isOk()) {
                    ImageLoader.load(actModel.getIcon()).into(iv_icon);
                    tv_name.setText(actModel.getName());

                    List<OpenTimeModel> open_time = actModel.getOpen_time();
                    // With no options, the icon and name are still shown, but tv_money and the
                    // list stay empty.
                    if (open_time == null || open_time.size() == 0) {
                        return;
                    }

                    // Shows the first option's price so the label matches index 0, which is handed
                    // to the select manager just after setting the data.
                    tv_money.setText(open_time.get(0).getMoney());

                    mAdapter.getDataHolder().a(open_time);
                    mAdapter.getSelectManager().a(0);
                }
            }
        });
    }

    /**
     * 点击提交
     */
    private void clickSubmit() {
        showLoadingDialog();

        // The amount is whatever tv_money currently shows. For example, after loading three
        // options and tapping the second, it is the second option's money. It is empty if no
        // options loaded.
        String money = tv_money.getText().toString();
        CarMallApi.requestBuy(mId, money, new HttpCallback<BaseResponse>() {
            @Override
            public void onFinish() {
                // Closes the dialog opened at the start of clickSubmit.
                super.onFinish();
                CarMallActivity.this.dismissProgressDialog();
            }

            @Override
            public void onSuccess() {
                // Only a successful purchase closes the screen.
                CarMallActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Calls super first so base click handling still runs, then reacts only to the submit
        // view.
        super.onClick(v);
        if (v == tv_submit) {
            clickSubmit();
        }
    }
}
