/*
 * Filter panel for live rooms: three sex options and a pull-to-refresh city list edit one
 * LiveFilterModel, and the complete button passes that model to the FilterCallback. Choosing a sex
 * stores its code (0 all, 1 male, 2 female), clears the city list and reloads it through
 * AreaApi.requestCities for that sex. When the new list arrives, the city already in the model is
 * reselected; if it is missing, the first city is chosen and written back. restoreSexSelection
 * reapplies the stored sex code to the option views.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.CityAdapter;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.IndexSearch_areaActModel;
import com.raltedex.live.model.LiveFilterModel;
import com.raltedex.live.model.SelectCityModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.selection.b.e_2;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.selectmanager.c_2;

import common.kit.app.http.HttpRequest;
import core.kit.app.http.RequestManager;

import java.util.List;

public class LiveSelectLiveView extends BaseAppView
{
    private LiveSelectSexView allSexView;
    private LiveSelectSexView femaleSexView;
    private LiveSelectSexView maleSexView;
    private ListView cityList;
    private FPullToRefreshView refreshView;
    private TextView completeText;

    private CityAdapter cityAdapter;
    private LiveFilterModel filterModel;
    private FilterCallback callback;

    /**
     * Selection manager for the three sex views, filled in initSexSelection; its listener turns a
     * selection into a sex code and a city reload.
     */
    private c_2<LiveSelectSexView> sexSelectManager = new c_2<LiveSelectSexView>();

    public LiveSelectLiveView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public LiveFilterModel getFilterModel()
    {
        // Fetched on first use and then kept, so every edit in this view goes to the same model
        // instance.
        if (filterModel == null)
        {
            filterModel = LiveFilterModel.get();
        }
        return filterModel;
    }

    public void setCallback(FilterCallback callback)
    {
        this.callback = callback;
    }

    private void initView()
    {
        setContentView(R.layout.view_live_select_live);

        allSexView = (LiveSelectSexView) findViewById(R.id.view_sex_all);
        femaleSexView = (LiveSelectSexView) findViewById(R.id.view_sex_female);
        maleSexView = (LiveSelectSexView) findViewById(R.id.view_sex_male);
        cityList = (ListView) findViewById(R.id.lv_city);
        refreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        completeText = (TextView) findViewById(R.id.tv_complete);

        // The sex selection listener uses cityAdapter, which is only created by initCityList on
        // the next line.
        initSexSelection();
        initCityList();
        initRefresh();
    }

    private void initRefresh()
    {
        // Only pulling from the header is enabled, and it reloads the city list; the second
        // callback is left empty.
        refreshView.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER);
        refreshView.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView view)
            {
                loadCities();
            }

            @Override
            public void b(PullToRefreshView view)
            {
            }
        });
    }

    private void initSexSelection()
    {
        // Shared by all three options; it sets the rounded background on the selected item.
        e_2<com.sd.lib.selection.d.g> sexStyler = new e_2<com.sd.lib.selection.d.g>()
        {
            @Override
            public void a(com.sd.lib.selection.d.g unselectedItem, com.sd.lib.selection.d.g selectedItem)
            {
                selectedItem.setBackgroundDrawable(getResources().getDrawable(R.drawable.res_layer_second_color_corner_l));
            }
        };

        allSexView.textView.setText("看全部");
        allSexView.iconView.setImageResource(R.drawable.ic_sex_all);
        com.sd.lib.selection.b.c_2.a(allSexView).a(sexStyler);

        femaleSexView.textView.setText("只看女");
        femaleSexView.iconView.setImageResource(R.drawable.ic_sex_female);
        com.sd.lib.selection.b.c_2.a(femaleSexView).a(sexStyler);

        maleSexView.textView.setText("只看男");
        maleSexView.iconView.setImageResource(R.drawable.ic_sex_male);
        com.sd.lib.selection.b.c_2.a(maleSexView).a(sexStyler);

        sexSelectManager.a(new SelectManager.a_2<LiveSelectSexView>()
        {
            @Override
            public void a(boolean selected, LiveSelectSexView item)
            {
                // Only selection events act; deselecting an option does nothing.
                if (selected)
                {
                    if (item == allSexView)
                    {
                        getFilterModel().setSex(0);
                    } else if (item == maleSexView)
                    {
                        getFilterModel().setSex(1);
                    } else if (item == femaleSexView)
                    {
                        getFilterModel().setSex(2);
                    }

                    // Clears the list before the request so cities for the previous sex are not
                    // shown while the new ones load.
                    cityAdapter.getDataHolder().setData(null);
                    loadCities();
                }
            }
        });

        sexSelectManager.a(new LiveSelectSexView[]{allSexView, femaleSexView, maleSexView});
    }

    private void initCityList()
    {
        cityAdapter = new CityAdapter(getActivity());
        cityList.setAdapter(cityAdapter);

        cityAdapter.setOnItemClickListener(new b_2<SelectCityModel>()
        {
            @Override
            public void onItemClick(int position, SelectCityModel model, View v)
            {
                // Marks the tapped city in the adapter and stores its name in the filter; nothing
                // is reported until the complete button is tapped.
                cityAdapter.getSelectManager().select(model);
                getFilterModel().setCity(model.getCity());
            }
        });

        completeText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Without a callback the tap does nothing; the model passed is the same instance
                // getFilterModel keeps.
                if (callback != null)
                {
                    callback.onFilterSelected(getFilterModel());
                }
            }
        });
    }

    private void loadCities()
    {
        // Requests cities for the current sex code; the task is added to RequestManager in
        // onPrepare, and the refresh indicator is stopped in onFinish.
        AreaApi.requestCities(getFilterModel().getSex(), new HttpCallback<IndexSearch_areaActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                refreshView.stopRefreshing();
            }

            @Override
            public void onPrepare(HttpRequest task)
            {
                super.onPrepare(task);
                RequestManager.getInstance().add(task);
            }

            @Override
            public void onSuccess()
            {
                // Only an ok response replaces the list; otherwise the adapter keeps its current
                // data.
                if (getActModel().isOk())
                {
                    List<SelectCityModel> listCity = getActModel().getList();

                    cityAdapter.getDataHolder().setData(listCity);

                    String selectedCity = getFilterModel().getCity();

                    // Example: if the model holds a city missing from the new list, index is -1,
                    // so the first city is selected and written into the model; with an empty list
                    // index stays -1 and that value goes to select.
                    int index = indexOfCity(selectedCity);
                    if (index < 0 && !listCity.isEmpty())
                    {
                        index = 0;
                        SelectCityModel model = listCity.get(index);
                        getFilterModel().setCity(model.getCity());
                    }
                    cityAdapter.getSelectManager().select(index, true);
                }
            }
        });
    }

    public void restoreSexSelection()
    {
        // Maps the stored code back to its view using the codes the listener writes (0 all, 1
        // male, 2 female); any other value selects nothing.
        int sex = getFilterModel().getSex();
        if (sex == 0)
        {
            sexSelectManager.a(allSexView, true);
        } else if (sex == 1)
        {
            sexSelectManager.a(maleSexView, true);
        } else if (sex == 2)
        {
            sexSelectManager.a(femaleSexView, true);
        }
    }

    private int indexOfCity(String city)
    {
        List<SelectCityModel> listCity = cityAdapter.getDataHolder().getData();
        // Scans the adapter data in order and returns the first index whose city equals the
        // argument; a null city gives -1.
        if (!com.sd.lib.utils.b_2.a(listCity) && city != null)
        {
            for (int i = 0; i < listCity.size(); i++)
            {
                String currentCity = listCity.get(i).getCity();
                if (city.equals(currentCity))
                {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Implemented by the host to receive the filter model when the complete button is tapped.
     */
    public interface FilterCallback
    {
        void onFilterSelected(LiveFilterModel filterModel);
    }
}
