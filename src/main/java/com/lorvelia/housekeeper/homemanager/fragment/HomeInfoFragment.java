/*
 * Shows a home's decoration requirements as an editable RecyclerView form and sends the edited
 * values back to the server. onViewCreated reads projectId and homeId from the host activity's
 * intent, registers for events and attaches an empty adapter; getData then loads a HomeInfo into
 * mInfo, and getProjectInfoByHomeId turns it into eight rows in the shared list. The submit button
 * copies the row values back into mInfo by matching each row's title, then sends mInfo with
 * submitMinDecoInfo and finishes the activity on success. HousePicUpdateEvent either reloads
 * everything (type 1) or patches the house image row in place (type 4), and vertical scrolling
 * fades the action bar in.
 */
package com.lorvelia.housekeeper.homemanager.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.databinding.HmFragmentHomeInfoBinding;
import com.lorvelia.housekeeper.homemanager.HomeManagerApi;
import com.lorvelia.housekeeper.homemanager.adapter.info.HomeInfoAdapter;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfo;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoSelectButtonBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import app.model.HousePicUpdateEvent;

import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

public class HomeInfoFragment extends Fragment {
    private static final String TITLE_HOME_INFO = "房屋信息";
    private static final String TITLE_HOME_NAME = "您的称呼";
    private static final String TITLE_HOME_TYPE = "装修类型";
    private static final String TITLE_HOME_SUBMIT = "是否交房";
    private static final String TITLE_HOME_ALL = "全半包计划";
    private static final String TITLE_HOME_TIME = "计划什么时候装修";
    private static final String TITLE_HOME_CHECK = "什么时候方便和设计师见面测量房子";
    HmFragmentHomeInfoBinding binding;
    /**
     * The same list instance is handed to the adapter by setNewData and again by the event
     * handler, so it is cleared and refilled rather than replaced.
     */
    private final List<HomeInfoProviderBean> list = new ArrayList<>();
    private HomeInfoAdapter adapter;
    private HomeInfo mInfo;
    /**
     * Kept across reloads so the event handler can patch the image row's cover and texts without
     * rebuilding the other rows.
     */
    private HomeInfoProviderBean homeImg;
    /**
     * Set from the intent extra and read first by getProjectId, which falls back to values in
     * mInfo when this is not positive.
     */
    public int projectId;
    /**
     * Zero means no home was passed in the intent; getData then asks the server for the current
     * home before loading details.
     */
    private int homeId;
    /**
     * Stored so the event handler can attach the same click handling to the adapter it recreates.
     */
    private BaseQuickAdapter.OnItemChildClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Uses the fragment's own inflater, not the supplied one, and the one-argument inflate
        // attaches the layout to no parent.
        binding = HmFragmentHomeInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in onViewCreated, so events stop reaching this fragment
        // once its binding's views are gone.
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HousePicUpdateEvent event) {
        if (event == null) {
            return;
        }
        // Type 1 reloads from the server; type 4 carries the edited building, home type, image,
        // image id and area, and patches them in locally.
        if (event.type == 1) {
            getData();
        } else if (event.type == 4) {
            try {
                mInfo.setBuilding(event.building);
                mInfo.setHomeType(event.homeType);
                mInfo.setHouseTypeImg(event.houseTypeImg);
                mInfo.setOssImgId(event.ossImgId);
                // Runs after the four setters, so an area that is not an integer leaves those four
                // values set but skips the row update and the adapter rebuild below.
                mInfo.setArea(Integer.parseInt(event.area));

                homeImg.cover = mInfo.getHouseTypeImg();
                homeImg.inputValue = TextUtils.isEmpty(mInfo.getBuilding()) ? "搜索小区户型" : mInfo.getBuilding();
                homeImg.inputTip = TextUtils.isEmpty(mInfo.getTypeInfo()) ? "智能生成同户型3D效果图" : mInfo.getTypeInfo();

                // A new adapter over the same list replaces the old one, so the click listener and
                // layout manager must be set again.
                adapter = new HomeInfoAdapter(list);
                adapter.setOnItemChildClickListener(listener);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerView.setAdapter(adapter);
                // Removing before adding keeps scrollListener registered only once, since it was
                // already added in onViewCreated.
                binding.recyclerView.removeOnScrollListener(scrollListener);
                binding.recyclerView.addOnScrollListener(scrollListener);
                adapter.notifyDataSetChanged();


            } catch (Exception e) {

            }

        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventDispatcher.getDefault().register(this);
        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            projectId = intent.getIntExtra("projectId", 0);
            homeId = intent.getIntExtra("homeId", 0);
        }

        binding.actionBar.setTitle("我的装修需求");
        binding.actionBarWhite.setTitle("我的装修需求");
        // Starts with no data; rows arrive later when getProjectInfoByHomeId calls setNewData.
        adapter = new HomeInfoAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.btnSubmit.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mInfo == null) {
                    return;
                }
                // Rows are matched by title rather than position; the header row has an empty
                // title and the image row's title matches no case, so both are skipped.
                List<HomeInfoProviderBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    HomeInfoProviderBean item = data.get(i);
                    switch (item.title) {
                        case TITLE_HOME_NAME:
                            mInfo.setOwnerCall(item.inputValue);
                            // A selected id of -1 means no button is chosen, and mInfo then keeps
                            // its loaded value; other ids are the values given to the buttons when
                            // the rows were built, such as 2 for the second sex button.
                            if (item.getSingleSelectedButtonId() > -1) {
                                mInfo.setSex(item.getSingleSelectedButtonId());
                            }
                            break;
                        case TITLE_HOME_TYPE:
                            if (item.getSingleSelectedButtonId() > -1) {
                                mInfo.setDecoType(item.getSingleSelectedButtonId());
                            }
                            break;
                        case TITLE_HOME_ALL:
                            if (item.getSingleSelectedButtonId() > -1) {
                                mInfo.setDecoWay(item.getSingleSelectedButtonId());
                            }
                            break;
                        case TITLE_HOME_SUBMIT:
                            if (item.getSingleSelectedButtonId() > -1) {
                                mInfo.setDelivery(item.getSingleSelectedButtonId());
                            }
                            break;
                        case TITLE_HOME_TIME:
                            try {
                                // An empty or non-numeric input makes parseInt throw, which leaves
                                // the loaded decoration time in mInfo.
                                mInfo.setDecoTime(Integer.parseInt(item.inputValue));
                            } catch (Exception ignored) {
                            }
                            break;
                        case TITLE_HOME_CHECK:
                            try {
                                mInfo.setMeasureTime(Integer.parseInt(item.inputValue));
                            } catch (Exception ignored) {
                            }
                            break;
                    }
                }
                Log.d("HomeInfoFragment", "onSingleClick() bbc>> with: mInfo = [" + mInfo + "]");
                HomeManagerApi.submitMinDecoInfo(getContext(), mInfo, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError apiError) {
                        ToastUtils.show(apiError.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getActivity() != null) {
                            // Closing the host activity on success means the form is not shown
                            // again with the sent data.
                            getActivity().finish();
                        }
                    }
                });
            }
        });
        listener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                                         int position) {
                if (view == null) {
                    return;
                }

                // The edit icon opens the house info editor prefilled from mInfo; the add-pictures
                // button opens the picture screen for the same project and home.
                if (view.getId() == R.id.img_edit) {
                    int area = mInfo.getArea();
                    // A non-positive area falls back to the leading number parsed from the house
                    // area text, so a text starting with 120 would send "120".
                    if (area <= 0) {
                        area = AppUtils.parseLeadingNumber(mInfo.getHouseArea());
                    }
                    TRoute.obtain("/assign/addHouseInfo").withString("fromType", "homeMangerEdit")
                            .withInt("projectId", getProjectId())
                            .withInt("homeId", homeId)
                            .withString("building", mInfo.getBuilding())
                            .withString("homeType", mInfo.getHomeType())
                            .withString("houseTypeImg", mInfo.getHouseTypeImg())
                            .withString("area", "" + area)
                            .navigation();
                }else if (view.getId() == R.id.btn_select){
                    TRoute.obtain("/addHousePic/act")
                            .withInt("projectId", getProjectId())
                            .withInt("homeId", homeId)
                            .withString("fromType", "homeManger")
                            .navigation();
                }
            }
        };
        adapter.setOnItemChildClickListener(listener);
        binding.recyclerView.addOnScrollListener(scrollListener);
        getData();
    }

    private void getData() {
        // The current home's id is passed straight to the detail request and is not stored in the
        // homeId field, so later routes still send 0.
        if (homeId == 0) {
            HomeManagerApi.getCurrentHomeType(TBaseModuleApplication.getContext(), new ResponseCallback<HomeInfo>() {
                @Override
                public void onSuccess(HomeInfo homeInfo) {
                    if (homeInfo != null) {
                        getProjectInfoByHomeId(homeInfo.getHomeId());
                    }
                }

                @Override
                public void onError(ApiError apiError) {

                }
            });
        } else {
            getProjectInfoByHomeId(homeId);
        }
    }

    /**
     * Resolves the project id in priority order: a positive intent value, then mInfo's project id,
     * or its demand id when the project id is 0, otherwise 0.
     */
    private int getProjectId() {
        if (projectId > 0) {
            return projectId;
        }
        if (mInfo != null) {
            // For example, with no intent value, a project id of 0 and a demand id of 57, this
            // returns 57.
            return mInfo.getProjectId() == 0 ? mInfo.getDemandId() : mInfo.getProjectId();
        }
        return 0;
    }

    private void getProjectInfoByHomeId(int homeId) {
        HomeManagerApi.getHomeInfoDetail(TBaseModuleApplication.getContext(), homeId, new ResponseCallback<HomeInfo>() {
            @Override
            public void onSuccess(HomeInfo homeInfo) {
                // mInfo is assigned even when the response is null, which makes the submit button
                // do nothing until a later load succeeds.
                mInfo = homeInfo;
                if (homeInfo != null) {
                    // Row view types are 4 for the untitled top row, 0 for the name input with two
                    // buttons, 1 for the house image, 2 for button selections with help text and 3
                    // for time pickers.
                    HomeInfoProviderBean bean = new HomeInfoProviderBean(4);
                    bean.title = "";
                    HomeInfoProviderBean info = new HomeInfoProviderBean(0);
                    info.title = TITLE_HOME_NAME;
                    info.inputTip = "请输入你的名称";
                    info.inputValue = homeInfo.getOwnerCall();
                    info.setButtonConfig(false, 0);
                    // Each button is marked selected when the loaded value equals its id, so a sex
                    // of 2 selects the second button and 0 selects neither.
                    info.setButton(new HomeInfoSelectButtonBean("先生", homeInfo.getSex() == 1, 1));
                    info.setButton(new HomeInfoSelectButtonBean("女士", homeInfo.getSex() == 2, 2));
                    // Created once and then only updated, so the object the event handler patches
                    // is the one in the list.
                    if (homeImg == null) {
                        homeImg = new HomeInfoProviderBean(1);
                    }
                    homeImg.title = TITLE_HOME_INFO;
                    homeImg.cover = homeInfo.getHouseTypeImg();
                    // Empty building or type text falls back to the fixed prompt strings, the same
                    // fallback the type 4 event applies.
                    homeImg.inputValue = TextUtils.isEmpty(homeInfo.getBuilding()) ? "搜索小区户型" : homeInfo.getBuilding();
                    homeImg.inputTip = TextUtils.isEmpty(homeInfo.getTypeInfo()) ? "智能生成同户型3D效果图" : homeInfo.getTypeInfo();

                    HomeInfoProviderBean info2 = new HomeInfoProviderBean(2);
                    info2.title = TITLE_HOME_TYPE;
                    info2.showTip =
                            "毛坯装修：房屋交付时只有基本的建筑结构和设备，没有进行任何装修和装饰的状态\n" + "旧房整改：对已经存在的老旧房屋进行改造和提升，包括了房屋内部的装修和升级\n" + "局部改造：对房屋内部某一区域进行改造装修，而不是对整个房屋进行全面改造，比如客厅\n" + "精装房：房屋在建筑结构和装修上都达到了较高规格的标准，一般包括地面和墙壁的装修、水电安装等";
                    info2.setButtonConfig(false, 4);
                    info2.setButton(new HomeInfoSelectButtonBean("毛坯新房", homeInfo.getDecoType() == 1, 1));
                    info2.setButton(new HomeInfoSelectButtonBean("旧房整改", homeInfo.getDecoType() == 2, 2));
                    info2.setButton(new HomeInfoSelectButtonBean("局部改造", homeInfo.getDecoType() == 3, 3));
                    info2.setButton(new HomeInfoSelectButtonBean("精装房", homeInfo.getDecoType() == 4, 4));
                    HomeInfoProviderBean info3 = new HomeInfoProviderBean(2);
                    info3.title = TITLE_HOME_ALL;
                    info3.showTip =
                            "全包指装修公司对整个装修工程进行承保，包括设计、选材、施工等全部环节；\n" + "半包指业主自己负责选购材料，由装修公司负责施工，业主需要自己购买材料。";
                    info3.setButtonConfig(false, 3);
                    info3.setButton(new HomeInfoSelectButtonBean("全包", homeInfo.getDecoWay() == 1, 1));
                    info3.setButton(new HomeInfoSelectButtonBean("半包", homeInfo.getDecoWay() == 2, 2));
                    info3.setButton(new HomeInfoSelectButtonBean("都可以", homeInfo.getDecoWay() == 3, 3));
                    HomeInfoProviderBean info4 = new HomeInfoProviderBean(2);
                    info4.title = TITLE_HOME_SUBMIT;
                    info4.setButtonConfig(false, 2);
                    info4.setButton(new HomeInfoSelectButtonBean("已交房", homeInfo.getDelivery() == 1, 1));
                    info4.setButton(new HomeInfoSelectButtonBean("未交房", homeInfo.getDelivery() == 2, 2));

                    HomeInfoProviderBean info5 = new HomeInfoProviderBean(3);
                    info5.title = TITLE_HOME_CHECK;
                    info5.inputTip = "请选择上门量房时间";
                    info5.subTitle = "请选择上门量房时间";
                    // Times of 0 or less leave the input value unset, so the row shows its input
                    // tip instead.
                    if (homeInfo.getMeasureTime() > 0) {
                        info5.inputValue = "" + homeInfo.getMeasureTime();
                    }
                    HomeInfoProviderBean info6 = new HomeInfoProviderBean(3);
                    info6.title = TITLE_HOME_TIME;
                    info6.inputTip = "请选择装修时间";
                    info6.subTitle = "请选择装修时间";
                    if (homeInfo.getDecoTime() > 0) {
                        info6.inputValue = "" + homeInfo.getDecoTime();
                    }
                    // The order added here fixes the on-screen order; submit does not depend on it
                    // because it matches by title.
                    list.clear();
                    list.add(bean);
                    list.add(info);
                    list.add(homeImg);
                    list.add(info2);
                    list.add(info3);
                    list.add(info4);
                    list.add(info5);
                    list.add(info6);
                    // Replaces the adapter's data and refreshes the list with the eight rows built
                    // above.
                    adapter.setNewData(list);
                }
            }

            @Override
            public void onError(ApiError apiError) {
                ToastUtils.show(apiError.getMessage());
            }
        });
    }

    /**
     * Reports each scroll delta so changeColor can keep a running vertical offset.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            changeColor(dy);
        }
    };

    /**
     * Running sum of vertical scroll deltas; it is not reset when the event handler swaps in a new
     * adapter.
     */
    private int countY = 0;

    // Fades the action bar in over the first 45 pixels of vertical scroll.
    private void changeColor(int dy) {
        // For example, scrolling down 30 pixels gives 30 / 45 ≈ 0.67 alpha, another 30 gives 60 /
        // 45 ≈ 1.33, which is clamped to 1, and scrolling back above the start is clamped to 0.
        countY += dy;
        float abs = countY / 45.0f;
        if (abs < 0) {
            abs = 0f;
        }
        if (abs > 1) {
            abs = 1f;
        }
        // The title bar and its background fade together, so both stay in step at the same alpha.
        binding.actionBar.setAlpha(abs);
        binding.actionBarBg.setAlpha(abs);


    }

}
