/*
 * Lets the user type a keyword, lists the cities whose names contain it with the match styled, and
 * returns the tapped city as the activity result. onCreate sets the layout and a white status bar,
 * then runs initData and initView in that order; initView wires the search bar to this activity
 * and the list to a CityAdapter that loads all cities once. Search bar callbacks drive the rest:
 * onSearch filters and shows a styled message when nothing matches, onClearInput empties the list,
 * and onCancel finishes. A tapped row reports a click event, returns the city with RESULT_OK and
 * finishes.
 */
package com.lorvelia.housekeeper.base.city;

import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.MiuiStatusBarUtil;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 城市搜索页面
 */
public class TCitySearchActivity extends TBaseUiActivity implements TMUISearchBar.SearchBarListener, IAndroidAdapterAPI {
    /**
     * Result extra keys; a caller uses them to read the chosen city's id and the city object from
     * the returned intent.
     */
    public static final String CITY_ID = "cityId";
    public static final String CITY = "city";
    private CityAdapter mAdapter;
    private TextView mTvEmptyText;
    private TMUISearchBar mSearchBar;
    private Paint mPaint;
    private int mDividerHeight;
    private int mDividerLeftOffset;
    private View mEmptyView;

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    public void initData() {
        mDividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f,
                this.getResources().getDisplayMetrics());
        mDividerLeftOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f,
                this.getResources().getDisplayMetrics());
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(this.getResources().getColor(R.color.main_line_color));
    }

    public void initView() {
        mSearchBar = findViewById(R.id.search_bar);
        mSearchBar.setSearchBarListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // mAdapter is only assigned here, and onSearch and onClearInput use it, so they depend on
        // initView having run.
        recyclerView.setAdapter(mAdapter = new CityAdapter(this));
        mEmptyView = findViewById(R.id.linear_empty);
        mTvEmptyText = findViewById(R.id.empty_text);
        ImageView ivImage = findViewById(R.id.empty_image);
        ivImage.setImageResource(R.drawable.base_ui_emp_reocord);
        // Focuses the edit text so typing can start at once.
        mSearchBar.getInnerEditText().requestFocus();
    }

    @Override
    public void onCancel() {
        this.finish();
    }

    @Override
    public void onClearInput() {
        // INVISIBLE rather than GONE keeps the empty view's space in the layout while it is
        // hidden.
        mEmptyView.setVisibility(View.INVISIBLE);
        CityAdapter.clearAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_search);
        Window window = this.getWindow();
        window.setStatusBarColor(Color.WHITE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        MiuiStatusBarUtil.setStatusBarDarkMode(true, this);
        initData();
        // Both init steps run after setContentView, because findViewById in initView needs the
        // inflated layout.
        initView();
    }

    @Override
    public void onSearch(String keyword, boolean inputMethodSearchPressed) {
        // Hidden first on every search, so a message left from an earlier miss does not stay when
        // the new keyword matches.
        mEmptyView.setVisibility(View.INVISIBLE);
        if (inputMethodSearchPressed) {
            KeyboardUtils.hideSoftInput(this);
        }
        // filterAdapter returns false only when no city name contains the keyword, which is the
        // only case that shows the empty view.
        if (!CityAdapter.filterAdapter(mAdapter, keyword)) {
            showEmptyView(keyword);
        }
    }

    private void showEmptyView(String keyword) {
        // Keywords longer than six characters are cut to six plus "...". For example, "abcdefgh"
        // becomes "abcdef...", which is 9 characters.
        if (keyword.length() > 6) {
            keyword = keyword.substring(0, 6) + "...";
        }
        SpannableString spanText = new SpannableString("暂时没有找到 " + keyword + " 的搜索结果哦");
        // The prefix "暂时没有找到 " is seven characters, so the span starts at 7 and covers the shown
        // keyword including any "..."; for "abcdef..." it covers 7 to 16.
        spanText.setSpan(new TextAppearanceSpan(this, R.style.search_city_result), 7, 7 + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvEmptyText.setText(spanText);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    private class CityViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;

        static TextView getNameView(CityViewHolder holder) {
            return holder.nameView;
        }

        private CityViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            nameView = itemView.findViewById(R.id.cityname);
            itemView.setOnClickListener(listener);
        }
    }

    /**
     * Holds the full city set and the current filtered list. HashSet keeps one city per
     * equals/hashCode match and has no fixed order, so results are not sorted.
     */
    private class CityAdapter extends RecyclerView.Adapter<CityViewHolder> implements View.OnClickListener {
        private final Set<TCity> allCities = new HashSet<>();
        private final List<TCity> filteredCities = new ArrayList<>();
        /**
         * Last keyword filtered; onBindViewHolder uses it to find where to style each name.
         */
        private String query;

        private CityAdapter(Context context) {
            allCities.addAll(CityUtils2.getCityList());
        }

        static void clearAdapter(CityAdapter cityAdapter) {
            cityAdapter.clearResults();
        }

        static boolean filterAdapter(CityAdapter cityAdapter, String keyword) {
            return cityAdapter.filterCities(keyword);
        }

        private void clearResults() {
            filteredCities.clear();
            notifyDataSetChanged();
        }

        private boolean filterCities(String keyword) {
            filteredCities.clear();
            query = keyword;
            for (TCity city : allCities) {
                // A plain case-sensitive substring match; an empty keyword matches every name.
                if (city.getName().contains(keyword)) {
                    filteredCities.add(city);
                }
            }
            // The list is told of every change, an empty result too, so no earlier row stays on
            // screen under the empty view.
            notifyDataSetChanged();
            if (filteredCities.size() > 0) {
                return true;
            }
            return false;
        }

        @Override
        public void onBindViewHolder(CityViewHolder holder, int position) {
            // The position is stored as the row's tag so onClick can look the city up in
            // filteredCities.
            holder.itemView.setTag(position);
            String cityName = filteredCities.get(position).getName();
            SpannableString spanText = new SpannableString(cityName);
            // indexOf finds only the first match, so a name holding the keyword twice has just the
            // first one styled. Every listed name contains query, so the index is never -1.
            spanText.setSpan(new TextAppearanceSpan(TCitySearchActivity.this, R.style.T42_6),
                    cityName.indexOf(query), cityName.indexOf(query) + query.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            CityViewHolder.getNameView(holder).setText(spanText);
        }

        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_city_search_item, parent, false), this);
        }

        @Override
        public int getItemCount() {
            return filteredCities.size();
        }

        @Override
        public void onClick(View v) {
            // A row gets its tag only in onBindViewHolder, so a null tag means the row was never
            // bound and the click is ignored.
            Object o = v.getTag();
            if (o == null) {
                return;
            }
            int objectIndex = (int) o;
            TCity city = filteredCities.get(objectIndex);
            // Reports the click with the chosen city name before the result is set and the screen
            // closes.
            AppWidgetClickEvent.build().putString("widget_uid", "select_city_btn").putString("widget_title", city.getName()).putInt("widget_type", 4).report();

            Intent intent = new Intent();
            intent.putExtra(CITY_ID, city.getCityId());
            intent.putExtra(CITY, city);
            // The caller receives the city id and the city object under CITY_ID and CITY.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
