/*
 * Shows a grid of renovation stages taken from the cached filter collection, lets the user pick
 * one, and returns the chosen filter to the caller under the "progress" extra. onCreate runs
 * initView, then initData, then wires the action bar. selectedPosition is shared state: the grid
 * click listener sets it, the adapter reads it to choose highlighted drawables, and the confirm
 * button reads it to decide whether to return a result. An "id" extra can preselect a stage by
 * matching filter type ids.
 */
package com.lorvelia.housekeeper.diary.ui.locale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.obtenor.tmui.common.util.ToastUtil;
import com.lorvelia.housekeeper.diary.DiaryTracker;
import com.lorvelia.housekeeper.diary.TDiarySingleDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.cache.CacheManager;

public class TSelectProgressActivity extends TBaseUiActivity {

    private GridView gridView;
    private ProgressAdapter adapter;
    private List<TBaseFilter> progress;
    /**
     * Index into progress of the chosen stage, or -1 when nothing is chosen; both the adapter's
     * highlighting and the confirm button depend on it.
     */
    private int selectedPosition = -1;
    private TextView txtProgressDec;
    private TextView txtProgressName;
    /**
     * Both drawable maps and progressDesMap are keyed by a filter's value (the stage name), not by
     * its type id.
     */
    private Map<String, Integer> progressimgResource;
    private Map<String, Integer> progressimgSelectedResource;
    Map<String, String> progressDesMap = new HashMap<>();

    TBaseActionBar mBaseActionBar;

    /**
     * Puts the filter into the result intent with RESULT_OK and closes; putExtra only accepts it
     * because TBaseFilter is Serializable or Parcelable.
     */
    public void handlResult(TBaseFilter d) {
        Intent data = new Intent();
        data.putExtra("progress", d);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Must run after initView, because it sets the adapter on gridView and may write stage info
     * into the two text views.
     */
    public void initData() {
        progressDesMap.put("准备", getResources().getString(R.string.zhunbei));
        progressDesMap.put("拆改", getResources().getString(R.string.chaigai));
        progressDesMap.put("水电", getResources().getString(R.string.shuidian));
        progressDesMap.put("泥工", getResources().getString(R.string.nimu));
        progressDesMap.put("油漆", getResources().getString(R.string.youqi));
        progressDesMap.put("竣工", getResources().getString(R.string.jungong));
        progressDesMap.put("软装", getResources().getString(R.string.ruanzhuang));
        progressDesMap.put("入住", getResources().getString(R.string.ruzhu));

        progressimgResource = new HashMap<>();
        progressimgSelectedResource = new HashMap<>();
        // Unselected stages show _off, the selected one shows _on.
        progressimgResource.put("准备", R.drawable.diary_zhunbei_off);
        progressimgResource.put("拆改", R.drawable.diary_chaigai_off);
        progressimgResource.put("水电", R.drawable.diary_shuidian_off);
        progressimgResource.put("泥工", R.drawable.diary_nimu_off);
        progressimgResource.put("油漆", R.drawable.diary_youqi_off);
        progressimgResource.put("竣工", R.drawable.diary_jungong_off);
        progressimgResource.put("软装", R.drawable.diary_ruanzhuang_off);
        progressimgResource.put("入住", R.drawable.diary_ruzhu_off);

        progressimgSelectedResource.put("准备", R.drawable.diary_zhunbei_on);
        progressimgSelectedResource.put("拆改", R.drawable.diary_chaigai_on);
        progressimgSelectedResource.put("水电", R.drawable.diary_shuidian_on);
        progressimgSelectedResource.put("泥工", R.drawable.diary_nimu_on);
        progressimgSelectedResource.put("油漆", R.drawable.diary_youqi_on);
        progressimgSelectedResource.put("竣工", R.drawable.diary_jungong_on);
        progressimgSelectedResource.put("软装", R.drawable.diary_ruanzhuang_on);
        progressimgSelectedResource.put("入住", R.drawable.diary_ruzhu_on);

        progress = new ArrayList<>();
        // The filter collection may be missing from the cache, in which case the grid stays empty.
        TFilterCollection fcProgress = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        if (fcProgress != null && fcProgress.getProgress() != null) {
            progress.addAll(fcProgress.getProgress());
        }
        // Drops the first filter entry before it reaches the grid, so grid positions start one
        // entry later than the cached progress list. Nothing is dropped if the list is empty.
        if (!progress.isEmpty()) {
            progress.remove(0);
        }
        adapter = new ProgressAdapter(progress, this);
        gridView.setAdapter(adapter);

        // A tap stores the position, redraws the grid so only that cell uses its _on drawable, and
        // fills the name and description for the tapped stage.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            selectedPosition = position;
            adapter.notifyDataSetChanged();
            setProgressInfo(progress.get(position).getValue());
            // Tracking errors are caught and printed, so the selection made just above stays in
            // place.
            try {
                DiaryTracker.trackEvent(TSelectProgressActivity.class, "select_stage_list",
                        TDiarySingleDataHelper.getInstance()
                                .getDiaryId(), "note",
                        progress.get(position).getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Preselects the first entry whose type id equals the "id" extra; for example, if that id
        // matches the third entry left after the removal, selectedPosition becomes 2.
        if (getIntent().hasExtra("id")) {
            String prom = getIntent().getStringExtra("id");
            int i = 0;
            for (TBaseFilter fp : progress) {
                if (fp.getTypeId().equals(prom)) {
                    selectedPosition = i;
                    break;
                }
                i++;
            }
            // If no entry's type id matches the "id" extra, selectedPosition stays -1 and no stage
            // info is shown.
            if (selectedPosition != -1) {
                setProgressInfo(progress.get(selectedPosition).getValue());
            }
        }
        // Redraws after preselection so the matched cell starts highlighted.
        adapter.notifyDataSetChanged();
    }

    public void initView() {
        gridView = findView(R.id.gridview);
        txtProgressDec = findViewById(R.id.txt_progress_dec);
        txtProgressName = findViewById(R.id.txt_progress_name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diary_activity_selectprogress);
        // This order matters: initData before initView would set the adapter on a grid that has
        // not been found yet.
        initView();
        initData();

        mBaseActionBar = findView(R.id.base_action_bar);
        mBaseActionBar.getTvLeft().setText("选择装修阶段");
        mBaseActionBar.getIvLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With a stage chosen, the right action-bar text returns that filter; otherwise it shows a
        // prompt toast and the screen stays open.
        mBaseActionBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPosition != -1) {
                    handlResult(progress.get(selectedPosition));
                } else {
                    ToastUtil.show("请选择装修阶段");
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Holds the same list instance as the activity's progress field, so click positions and
     * getView positions refer to the same entries.
     */
    class ProgressAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<TBaseFilter> items;

        ProgressAdapter(List<TBaseFilter> r, Context context) {

            this.items = r;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            // Inflates a new cell on every call rather than reusing the passed-in view, then
            // chooses the _on or _off drawable by comparing position with selectedPosition.
            View convertView = this.inflater.inflate(R.layout.diary_select_progress_item, null);
            ImageView img = (ImageView) convertView.findViewById(R.id.img);
            TextView title = (TextView) convertView.findViewById(R.id.title);
            title.setText(items.get(position).getValue());
            if (position == selectedPosition) {
                // The drawable is found by the filter's value, so each value must be one of the
                // eight stage names mapped in initData.
                img.setImageResource(progressimgSelectedResource.get(items.get(position).getValue()));
            } else {
                img.setImageResource(progressimgResource.get(items.get(position).getValue()));
            }
            return convertView;
        }

    }

    /**
     * Sets the name text directly and looks up the description in progressDesMap by that same
     * name.
     */
    public void setProgressInfo(String ykbName) {
        txtProgressName.setText(ykbName);
        txtProgressDec.setText(progressDesMap.get(ykbName));
    }
}
