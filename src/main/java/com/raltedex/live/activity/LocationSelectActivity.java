/*
 * Lets the user choose a sex filter and a city for the shared LiveFilterModel, then sends the
 * result out. The current-location header and the city grid act as one selection: picking either
 * clears the other, and the model's city follows the last pick. Choosing a sex tab stores its code
 * in the model, saves it, empties the grid and requests the area list again for that sex. The
 * response restores the grid selection from the model's city or falls back to the first city. The
 * title's done action saves the model, posts a LiveFilterEvent carrying it and closes the screen.
 */
package com.raltedex.live.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.SelectCityRecyclerAdapter;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.event.LiveFilterEvent;
import com.raltedex.live.model.IndexSearch_areaActModel;
import com.raltedex.live.model.LiveFilterModel;
import com.raltedex.live.model.SelectCityModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.location.LocationManager;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.view.LiveSelectSexViewNew;
import com.raltedex.live.view.LocationSelectView;
import com.sd.lib.adapter.callback.ItemClickListener;
import com.sd.lib.selection.binder.SelectionBinder;
import com.sd.lib.selection.binder.TabStyler;
import com.sd.lib.selection.item.TabImageItem;
import com.sd.lib.selection.item.TabIndicatorItem;
import com.sd.lib.selection.item.TabTextItem;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.selectmanager.TabSelectManager;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.CollectionUtil;
import com.sd.lib.utils.display.DensityUtil;
import com.sd.lib.views.FRecyclerView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区筛选
 */
public class LocationSelectActivity extends BaseActivity implements ItemClickListener<SelectCityModel>
{
    /**
     * 地区列表itemDecoration匹配的列数
     */
    private static final int LOCATION_SPAN_COUNT = 3;

    private FTitle mTitleView;
    private LiveSelectSexViewNew mSexAll;
    private LiveSelectSexViewNew mSexFemale;
    private LiveSelectSexViewNew mSexMale;

    private FRecyclerView mRvLocationList;
    private LocationSelectView mTvCurrentLocation;
    private TextView mTvRefreshLocation;

    /**
     * Created in initLocation, which runs before initSexSelect, so it already exists when the sex
     * listener and the request callback use it.
     */
    private SelectCityRecyclerAdapter mLocationAdapter;
    /**
     * Filled lazily by getFilterModel; read it through that method rather than directly.
     */
    private LiveFilterModel mFilterModel;

    /**
     * Keeps exactly one of the three sex tabs selected and reports each change to the listener set
     * up in initSexSelect.
     */
    private TabSelectManager<LiveSelectSexViewNew> mSexManager = new TabSelectManager<>();
    /**
     * Initial backing list handed to the adapter; later data comes in through the adapter's data
     * holder.
     */
    private List<SelectCityModel> mModelList = new ArrayList<>();

    /**
     * 返回city在列表中的下标，-1表示不在列表中
     */
    private int findCityIndex(String city)
    {
        // Searches the adapter's current data, so the result depends on the last response stored
        // by requestData.
        List<SelectCityModel> listModel = mLocationAdapter.getDataHolder().getData();
        if (CollectionUtil.isEmpty(listModel))
            return -1;

        if (city == null)
            return -1;

        for (int i = 0; i < listModel.size(); i++)
        {
            // Exact, case-sensitive match; with duplicate city names the first index wins.
            if (city.equals(listModel.get(i).getCity()))
                return i;
        }
        return -1;
    }

    /**
     * 筛选过滤的model
     */
    public LiveFilterModel getFilterModel()
    {
        // The model is fetched once and cached, so every change made on this screen goes to the
        // same instance.
        if (mFilterModel == null)
        {
            mFilterModel = LiveFilterModel.get();
        }
        return mFilterModel;
    }

    @Override
    public void onClick(View v)
    {
        // One handler serves both clickable header views, telling them apart by view id.
        int id = v.getId();
        if (id == mTvRefreshLocation.getId())
        {
            //点击刷新定位
            refreshLocation();
        } else if (id == mTvCurrentLocation.getId())
        {
            //点击当前位置
            selectLocation();
        }
    }

    private void initListener()
    {
        mTvCurrentLocation.setOnClickListener(this);
        mTvRefreshLocation.setOnClickListener(this);
    }

    private void initLocation()
    {
        // Selector states are applied before any setSelected call below, so the selected look
        // shows up.
        mTvCurrentLocation.applyStateSelectors();
        // Runs before the adapter is built because the comparison below needs the location it
        // stores.
        refreshLocation();

        mLocationAdapter = new SelectCityRecyclerAdapter(mModelList, getActivity());
        mLocationAdapter.setItemClickCallback(this);
        mRvLocationList.setAdapter(mLocationAdapter);

        String city = getFilterModel().getCity();

        // If the saved filter city matches the device location, the header takes the selection and
        // the grid starts with nothing selected.
        if (!TextUtils.isEmpty(city) && city.equals(mTvCurrentLocation.getLocation()))
        {
            //与当前位置一致
            mTvCurrentLocation.setSelected(true);
            mLocationAdapter.getSelectManager().clearSelection();
        }
    }

    private void initSelectedSex()
    {
        // Sex codes: 1 is male, 2 is female, and any other value, including 0, shows the "all"
        // tab.
        switch (getFilterModel().getSex())
        {
            case 1:
                mSexManager.select(mSexMale, true);
                break;
            case 2:
                mSexManager.select(mSexFemale, true);
                break;
            default:
                mSexManager.select(mSexAll, true);
                break;
        }
    }

    private void initSexSelect()
    {
        // Shared by all three tabs; each tab also gets its own image styler for its icon pair.
        final TabStyler<TabTextItem> textStyler = new TabStyler<TabTextItem>()
        {
            @Override
            public void apply(TabTextItem normal, TabTextItem selected)
            {
                normal.setTextColor(getResources().getColor(R.color.gray_6));
                selected.setTextColor(getResources().getColor(R.color.white));
            }
        };

        final TabStyler<TabIndicatorItem> indicatorStyler = new TabStyler<TabIndicatorItem>()
        {
            @Override
            public void apply(TabIndicatorItem normal, TabIndicatorItem selected)
            {
                normal.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_category_shape));
                selected.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_category_selected_shape));
            }
        };

        //全部
        mSexAll.textView.setText("全部");
        mSexAll.iconView.setImageResource(R.drawable.icon_sex_all);
        // Binding the tab view itself swaps the background shape between the normal and selected
        // drawables.
        SelectionBinder.bind(mSexAll).setStyler(indicatorStyler);
        SelectionBinder.bind(mSexAll.textView).setStyler(textStyler);
        SelectionBinder.bind(mSexAll.iconView).setStyler(new TabStyler<TabImageItem>()
        {
            @Override
            public void apply(TabImageItem normal, TabImageItem selected)
            {
                normal.setImageRes(R.drawable.icon_sex_all);
                selected.setImageRes(R.drawable.icon_sex_all_selected);
            }
        });

        //女
        mSexFemale.textView.setText(" 女 ");
        mSexFemale.iconView.setImageResource(R.drawable.icon_sex_female);
        SelectionBinder.bind(mSexFemale).setStyler(indicatorStyler);
        SelectionBinder.bind(mSexFemale.textView).setStyler(textStyler);
        SelectionBinder.bind(mSexFemale.iconView).setStyler(new TabStyler<TabImageItem>()
        {
            @Override
            public void apply(TabImageItem normal, TabImageItem selected)
            {
                normal.setImageRes(R.drawable.icon_sex_female);
                selected.setImageRes(R.drawable.icon_sex_female_selected);
            }
        });

        //男
        mSexMale.textView.setText(" 男 ");
        mSexMale.iconView.setImageResource(R.drawable.icon_sex_male);
        SelectionBinder.bind(mSexMale).setStyler(indicatorStyler);
        SelectionBinder.bind(mSexMale.textView).setStyler(textStyler);
        SelectionBinder.bind(mSexMale.iconView).setStyler(new TabStyler<TabImageItem>()
        {
            @Override
            public void apply(TabImageItem normal, TabImageItem selected)
            {
                normal.setImageRes(R.drawable.icon_sex_male);
                selected.setImageRes(R.drawable.icon_sex_male_selected);
            }
        });

        mSexManager.addOnSelectListener(new SelectManager.OnSelectListener<LiveSelectSexViewNew>()
        {
            @Override
            public void onSelect(boolean selected, LiveSelectSexViewNew item)
            {
                // Only the newly selected tab is handled; the deselect callback for the old tab
                // does nothing.
                if (selected)
                {
                    if (item == mSexAll)
                    {
                        getFilterModel().setSex(0);
                    } else if (item == mSexFemale)
                    {
                        getFilterModel().setSex(2);
                    } else
                    {
                        getFilterModel().setSex(1);
                    }
                    // Saved at once, so the sex choice persists even if the user never taps done.
                    getFilterModel().save();
                    // Clears the old grid before the request so cities from the previous sex don't
                    // stay on screen.
                    mLocationAdapter.getDataHolder().setData(null);
                    requestData();
                }
            }
        });
        mSexManager.addItems(new LiveSelectSexViewNew[]{mSexAll, mSexFemale, mSexMale});
        // Runs after addItems so the manager already knows the tab it is told to select.
        initSelectedSex();
    }

    private void initView()
    {
        mTvCurrentLocation = (LocationSelectView) findViewById(R.id.tv_current_location);
        mTvRefreshLocation = (TextView) findViewById(R.id.tv_refresh_location);

        mSexAll = (LiveSelectSexViewNew) findViewById(R.id.sex_all);
        mSexFemale = (LiveSelectSexViewNew) findViewById(R.id.sex_female);
        mSexMale = (LiveSelectSexViewNew) findViewById(R.id.sex_male);

        mRvLocationList = (FRecyclerView) findViewById(R.id.rv_location_list);
        // The column count must match LOCATION_SPAN_COUNT, because the decoration below works out
        // columns with that constant.
        mRvLocationList.setGridLayoutManager(GridLayoutManager.VERTICAL, LOCATION_SPAN_COUNT);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                //每个itemView之间的距离
                int space = DensityUtil.dp2px(30.0F);
                int vertical = DensityUtil.dp2px(5.0F);
                int left;
                int right;
                int top = vertical;
                int bottom = vertical;
                // 设置第一列和最后一列的左右间距
                int position = parent.getChildLayoutPosition(view) % LOCATION_SPAN_COUNT;
                if (position == 0)
                {
                    left = 0;
                    right = 2 * space;
                } else if (position == LOCATION_SPAN_COUNT - 1)
                {
                    left = 2 * space;
                    right = 0;
                } else
                {
                    left = space;
                    right = space;
                }
                outRect.set(left, top, right, bottom);
            }
        };
        mRvLocationList.addItemDecoration(itemDecoration);

        // initLocation must come first, because it creates the adapter that the sex listener
        // clears and refills.
        initLocation();
        initSexSelect();
    }

    /**
     * 刷新定位
     */
    private void refreshLocation()
    {
        // Removes any location listener, so this reads whatever city and district LocationManager
        // holds right now.
        LocationManager.getInstance().setListener(null);
        String city = LocationManager.getInstance().getCity();
        String district = LocationManager.getInstance().getDistrict();
        StringBuilder location = new StringBuilder();
        if (!TextUtils.isEmpty(city))
        {
            location.append(city);
            // setLocation is called only for a non-empty city; otherwise the header keeps its
            // previously stored location.
            mTvCurrentLocation.setLocation(city);
        }
        // The separator is always added, so with no city and no district the header shows just
        // "·".
        location.append("·");
        if (!TextUtils.isEmpty(district))
        {
            location.append(district);
        }
        mTvCurrentLocation.setText(location);
    }

    private void requestData()
    {
        // Asks for the area list for the current sex code; errors and completion only fall through
        // to the base callback.
        AreaApi.requestAreaList(getFilterModel().getSex(), new HttpCallback<IndexSearch_areaActModel>()
        {
            @Override
            public void onError(Exception e)
            {
                super.onError(e);
            }

            @Override
            public void onSuccess()
            {
                IndexSearch_areaActModel model = getActModel();
                if (model.isOk())
                {
                    List<SelectCityModel> list = model.getList();
                    mLocationAdapter.getDataHolder().setData(list);

                    String city = getFilterModel().getCity();

                    // When the header holds the selection, the grid gets new data but no selected
                    // item.
                    if (!mTvCurrentLocation.isSelected())
                    {
                        int position = findCityIndex(city);

                        // If the saved city is missing from the new list, the first city is
                        // selected and written back to the model, so the model matches what the
                        // grid shows.
                        if (position < 0)
                        {
                            if (!list.isEmpty())
                            {
                                position = 0;
                                getFilterModel().setCity(list.get(0).getCity());
                            }
                        }
                        // For an empty list the position stays -1 and is passed on as-is.
                        mLocationAdapter.getSelectManager().select(position, true);
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
            }
        });
    }

    /**
     * 选择当前地区
     */
    private void selectLocation()
    {
        mTvCurrentLocation.setSelected(true);
        // Copies the location stored by refreshLocation into the filter; this may be null if no
        // city was ever found.
        getFilterModel().setCity(mTvCurrentLocation.getLocation());
        // Grid selection is cleared so that only the header appears selected.
        mLocationAdapter.getSelectManager().clearSelection();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_select);
        // Views and the adapter must exist before requestData, whose callback writes into the
        // adapter and reads the header state.
        initView();
        initListener();
        requestData();
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        mTitleView.getItemMiddle().titleText().setText("地区");
        mTitleView.getItemRight().actionText().setText("完成").item().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LiveFilterModel model = getFilterModel();
                // Saving again here captures city changes, which are only stored in memory when
                // they are picked.
                model.save();
                LiveFilterEvent event = new LiveFilterEvent();
                event.model = model;
                // Listeners receive the same model instance that this screen edited.
                app.lib.event.bus.EventDispatcher.getDefault().post(event);
                finish();
            }
        });

        mTitleView.getItemMiddle().titleText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
        return mTitleView;
    }

    @Override
    public void onItemClick(int position, SelectCityModel item, View view)
    {
        String city = item.getCity();
        getFilterModel().setCity(city);
        // Deselects the header so the grid item is the only selection; selectLocation does the
        // reverse.
        mTvCurrentLocation.setSelected(false);
    }
}
