/*
 * Feeds a sticky-header list on the city picker screen. In full mode, row 0 and, when hot cities
 * exist, row 1 show grids of history or hot city buttons instead of the city at that row, and
 * every later row shows one city name. A tap on a grid button goes through selectCity, which
 * reports analytics, fills in a missing city id, saves history, posts a CityHolder event and
 * closes the screen with result 2. Headers group rows by the first character of each city's index,
 * and the grid rows take their header labels from the cities at rows 0 and 1.
 */
package com.lorvelia.housekeeper.base.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import app.model.CityHolder;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import common.DensityUtil;
import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends ViewHolderAdapter<CityListAdapter.CityViewHolder, TCity> implements StickyListHeadersAdapter {
    /**
     * Used only for headers; row views come through the base class's inflater.
     */
    private final LayoutInflater inflater2;
    private final List<TCity> cities;
    private final List<TCity> historyCities;
    /**
     * Starts empty, so until setHotCities gives it items, row 0 is the history grid.
     */
    private List<TCity> hotCities = new ArrayList<>();
    private final TCitySelectActivity activity;

    /** Without hot and visited rows: every row a city; the screen handles the row clicks. */
    private final boolean plain;

    /**
     * Full mode: the screen serves both as the inflation context and as the target that selectCity
     * saves history to, sets a result on and finishes.
     */
    public CityListAdapter(TCitySelectActivity activity, List<TCity> cities, List<TCity> historyCities) {
        this(activity, activity, cities, historyCities, false);
    }

    /** A plain list of the cities under their letters, for a screen that takes the row clicks. */
    public CityListAdapter(Context context, List<TCity> cities) {
        // No screen is passed, so selectCity can't work from this adapter; plain mode keeps every
        // row at type 0, so no grid buttons that call it are ever bound.
        this(context, null, cities, new ArrayList<>(), true);
    }

    private CityListAdapter(Context context, TCitySelectActivity activity, List<TCity> cities, List<TCity> historyCities, boolean plain) {
        super(context, cities);
        this.activity = activity;
        inflater2 = LayoutInflater.from(context);
        this.cities = cities;
        this.historyCities = historyCities;
        this.plain = plain;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh header on every call and ignores convertView, so no header text or
        // color carries over between groups.
        View headerView = inflater2.inflate(R.layout.activity_selectcity_itemheader, null);
        TextView gourpname = headerView.findViewById(R.id.gourpname);
        String index = cities.get(position).getIndex();
        // The history and hot-city group labels get the first color and letter groups the second;
        // the null check covers cities without an index.
        if (index != null && (index.equals("历史访问") || index.equals("热门城市"))) {
            gourpname.setTextColor(Color.parseColor("#1A1C1A"));
        } else {
            gourpname.setTextColor(Color.parseColor("#22C787"));
        }
        gourpname.setText(cities.get(position).getIndex());
        return headerView;
    }

    @Override
    public long getHeaderId(int position) {
        if (cities != null && position < cities.size()) {
            // Rows whose index starts with the same character share one header; for index "A" the
            // id is 65. Past the end of the list the id is 0.
            return cities.get(position).getIndex().charAt(0);
        }
        return 0;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int position) {
        // Types 1 and 2 inflate the same grid layout; only bindHolder tells them apart, by the
        // list it fills the grid from.
        if (getItemViewType(position) == 1) {
            return inflater.inflate(R.layout.activity_selectcity_item_hot, parent, false);
        } else if (getItemViewType(position) == 2) {
            return inflater.inflate(R.layout.activity_selectcity_item_hot, parent, false);
        } else {
            return inflater.inflate(R.layout.activity_selectcity_item, parent, false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row types: 0 is a city row, 1 the hot-city grid, 2 the history grid.
        if (plain) {
            return 0;
        }
        if (cities.size() > position) {
            // With hot cities, row 0 is the hot grid and row 1 the history grid; without them, row
            // 0 is the history grid and row 1 falls through to a city row. Example: four hot
            // cities give types 1, 2, 0, 0 and so on.
            if (position == 0) {
                if (hotCities.size() > 0) {
                    return 1;
                } else {
                    return 2;
                }

            } if (position == 1) {
                if (hotCities.size() > 0) {
                    return 2;
                }

            }

            return 0;
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, 0 to 2, because the list keeps one
        // recycle pool per type.
        return 3;
    }

    @Override
    public CityViewHolder createHolder(View view, TCity model, int position) {
        CityViewHolder holder = new CityViewHolder();
        // Only the views the chosen layout holds are looked up; a grid holder leaves cityName and
        // divider null, so bindHolder touches them only for type 0.
        if (getItemViewType(position) == 0) {
            holder.cityName = view.findViewById(R.id.cityname);
            holder.divider = view.findViewById(R.id.diver);
        } else if (getItemViewType(position) == 2) {
            holder.hotCityLayout = view.findViewById(R.id.layout_hot_city);
        } else if (getItemViewType(position) == 1) {
            holder.hotCityLayout = view.findViewById(R.id.layout_hot_city);
        }
        return holder;
    }

    /**
     * 在城市区域的布局下添加城市tv view
     */
    public View createHotCityView(@NonNull String cityName, Context context) {
        View tv = LayoutInflater.from(context).inflate(R.layout.city_hot_item, null);
        TextView TextView = tv.findViewById(R.id.bt_text);
        // Names longer than 12 characters keep their first 12 and gain "..."; a 15-character name
        // shows as 12 characters plus the ellipsis.
        TextView.setText(cityName.length() > 12 ? cityName.substring(0, 12) + "..." : cityName);
        return tv;
    }

    public List<View> createHotCityViews(@NonNull List<TCity> items, Context context) {
        List<View> views = new ArrayList<View>();
        for (TCity item : items) {
            views.add(createHotCityView(item.getName(), context));
        }
        return views;
    }

    /**
     * posion is reported as widget_type: 3 from the history grid and 2 from the hot grid.
     */
    public void selectCity(TCity city, int posion) {
        String cityName;
        if (city != null) {
            cityName = city.getName();
        } else {
            cityName = "";
        }
        String id = "select_city_btn";
        AppWidgetClickEvent.build().putString("widget_uid", id).putString("widget_title", cityName).putInt("widget_type", posion).report();
        AppWidgetEvent.build("appLocationStatus").setWidgetTitle(cityName).putString("widget_type", "3").report();
        Intent intent = new Intent();
        if (city != null) {
            try {
                // A city without a positive id gets one looked up by name. If that lookup or its
                // parse throws, the catch skips the extras and the history save, but the event,
                // result and finish below still run.
                if (city.getCityId() <= 0) {
                    city.setCityId(Integer.parseInt(CityUtils2.getCityId2(city.getName())));
                }
                intent.putExtra("cityName", city.getName());
                intent.putExtra("city", city);

                this.activity.saveCityToHistory(city);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Posted even for a null city, in which case the result intent carries no extras.
        EventDispatcher.getDefault().post(new CityHolder(city));
        activity.setResult(2, intent);
        activity.finish();
    }

    public void setHotCities(List<TCity> hotCities) {
        // Only the reference is stored and no refresh is requested; getItemViewType reads its size
        // on each call, so row types follow on the next redraw.
        this.hotCities = hotCities;
    }

    @Override
    public void bindHolder(CityViewHolder holder, TCity model, int position) {
        if (getItemViewType(position) == 2) {
            // A grid is filled only on its first bind; a recycled grid view of the same type
            // already holds its buttons and is left as it is.
            if (holder.hotCityLayout == null || holder.hotCityLayout.getChildCount() > 0) return;
            holder.hotCityLayout.setChildHorizontalSpacing(DensityUtil.dp(8));
            holder.hotCityLayout.setChildVerticalSpacing(DensityUtil.dp(12));

            int index = 0;
            for (View view : createHotCityViews(historyCities, holder.hotCityLayout.getContext())) {
                holder.hotCityLayout.addView(view);
                // Each listener keeps its own index and reads historyCities when tapped.
                final int m = index;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectCity(historyCities.get(m), 3);
                    }
                });
                index++;
            }
        } else if (getItemViewType(position) == 1) {
            if (holder.hotCityLayout == null || holder.hotCityLayout.getChildCount() > 0) return;
            holder.hotCityLayout.setChildHorizontalSpacing(DensityUtil.dp(8));
            holder.hotCityLayout.setChildVerticalSpacing(DensityUtil.dp(12));

            int index = 0;
            for (View view : createHotCityViews(hotCities, holder.hotCityLayout.getContext())) {
                holder.hotCityLayout.addView(view);
                final int m = index;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectCity(hotCities.get(m), 2);
                    }
                });
                index++;
            }


        } else {
            // City rows show the divider only when isShowLine is true.
            holder.cityName.setText(model.getName());
            holder.divider.setVisibility(model.isShowLine() ? View.VISIBLE : View.GONE);
        }
    }

    static class CityViewHolder {
        TextView cityName;
        TMUIFloatLayout hotCityLayout;
        View divider;
    }
}
