/*
 * Lets the user pick a renovation stage from a grid and returns the chosen TBaseFilter to the
 * caller. Stages come from FilterManager with the first entry dropped. Each stage is drawn with an
 * off or on icon and a description, looked up by its display name in three maps built in initData.
 * selectedPosition is shared by the grid click handler, the adapter's icon choice and the confirm
 * button. It starts at the stage matching the user's stored progress id, or at an "id" intent
 * extra when one is given. Confirm sends the selection back as the "progress" extra with
 * RESULT_OK. onCreate calls initView before initData, because initData uses the grid, action bar
 * and text views.
 */
package com.lorvelia.steward.ui.locale;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.steward.util.FilterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TSelectProgressActivity extends BaseActivity2 {

    private GridView gridView;
    private ActionBarLayout mActionbar;
    private List<TBaseFilter> progress;
    private ProgressAdapter adapter;
    /**
     * Indexes the trimmed progress list, not the loaded one, and stays 0 when no stage id matches.
     */
    private int selectedPosition = 0;
    /**
     * Keyed by display name. Every value shown in the grid needs an entry in both icon maps,
     * because getView unboxes the looked-up Integer.
     */
    private Map<String, Integer> progressimgResource;
    private Map<String, Integer> progressimgSelectedResource;
    private TextView txtProgressDec;
    private TextView txtProgressName;

    @Override
    protected void onCreate(Bundle inState) {
        super.onCreate(inState);
        setContentView(R.layout.activity_selectprogress);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a fixed event id each time the screen resumes.
        iEvent.onEvent("1_20250_6_10008");
    }

    /**
     * Shares its keys with the icon maps. An unknown name makes get return null, so the
     * description text is cleared.
     */
    Map<String, String> progressDesMap = new HashMap<>();  

    @Override
    public void initData() {
        progressDesMap.put("准备", getResources().getString(R.string.zhunbei));
        progressDesMap.put("拆改", getResources().getString(R.string.chaigai));
        progressDesMap.put("水电", getResources().getString(R.string.shuidian));
        progressDesMap.put("泥木", getResources().getString(R.string.nimu));
        progressDesMap.put("油漆", getResources().getString(R.string.youqi));
        progressDesMap.put("竣工", getResources().getString(R.string.jungong));
        progressDesMap.put("软装", getResources().getString(R.string.ruanzhuang));
        progressDesMap.put("入住", getResources().getString(R.string.ruzhu));
        progressimgResource = new HashMap<String, Integer>();
        progressimgSelectedResource = new HashMap<String, Integer>();
        // Each stage's normal map entry is the "_off" image and its selected entry is "_on".
        progressimgResource.put("准备",R.drawable.zhunbei_off);
        progressimgResource.put("拆改",R.drawable.chaigai_off);
        progressimgResource.put("水电",R.drawable.shuidian_off);
        progressimgResource.put("泥木",R.drawable.nimu_off);
        progressimgResource.put("油漆",R.drawable.youqi_off);
        progressimgResource.put("竣工",R.drawable.jungong_off);
        progressimgResource.put("软装",R.drawable.ruanzhuang_off);
        progressimgResource.put("入住",R.drawable.ruzhu_off);

        progressimgSelectedResource.put("准备",R.drawable.zhunbei_on);
        progressimgSelectedResource.put("拆改",R.drawable.chaigai_on);
        progressimgSelectedResource.put("水电",R.drawable.shuidian_on);
        progressimgSelectedResource.put("泥木",R.drawable.nimu_on);
        progressimgSelectedResource.put("油漆",R.drawable.youqi_on);
        progressimgSelectedResource.put("竣工",R.drawable.jungong_on);
        progressimgSelectedResource.put("软装",R.drawable.ruanzhuang_on);
        progressimgSelectedResource.put("入住",R.drawable.ruzhu_on);

        progress = new ArrayList<>();
        // A null result leaves progress empty, giving an empty grid and no stage info.
        List<TBaseFilter> loaded = FilterManager.getInstance().load(this).getProgress();
        if (loaded != null) {
            progress.addAll(loaded);
        }
        // Drops the first loaded entry, so positions here are shifted by one from the loaded
        // list. Nothing is dropped if the list is empty.
        if (!progress.isEmpty()) {
            progress.remove(0);
        }
        adapter = new ProgressAdapter(progress, this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Redrawing the grid swaps the on icon to the clicked cell, and the info text
                // follows the same item.
                selectedPosition = position;
                adapter.notifyDataSetChanged();
                setProgressInfo(progress.get(position).getValue());
            }
        });
        mActionbar.setConfirmOnclickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // selectedPosition starts at 0 and nothing sets -1, so confirm returns an item
                // unless the list is empty.
                if (selectedPosition < progress.size())
                    handlResult(progress.get(selectedPosition));
            }
        });
        
        
        // Requires a logged-in user. An "id" extra replaces the stored id and must parse as an
        // int, or parseInt throws NumberFormatException.
        int progressId = TUserManager.getInstance().getUser().getProgressId();
        if(getIntent().hasExtra("id")){
        	String id = getIntent().getStringExtra("id");
        	progressId = Integer.parseInt(id);
        }
        // Matches on typeId as a string. For example progressId 3 selects the first filter whose
        // typeId is "3", and with no match the position stays 0.
        int i = 0;
        for(TBaseFilter filter : progress){
        	if(filter.getTypeId().equals(""+progressId)){
        		selectedPosition = i;
        		break;
        	}
        	i++;
        }
        // An empty list after the removal shows no stage info.
        if (!progress.isEmpty()) {
            setProgressInfo(progress.get(selectedPosition).getValue());
        }
        // Redraws the grid so the initial selection shows its on icon.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        gridView = (GridView) findView(R.id.gridview);
        mActionbar = (ActionBarLayout) findViewById(R.id.actionbar);
        mActionbar.setTitleText("选择装修阶段");
        mActionbar.setBackOnclickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        txtProgressDec = (TextView)findViewById(R.id.txt_progress_dec);
        txtProgressName = (TextView)findViewById(R.id.txt_progress_name);
    }

    /**
     * Name and description always change together, so the two texts stay in step.
     */
    public void setProgressInfo(String name){
        txtProgressName.setText(name);
        txtProgressDec.setText(progressDesMap.get(name));
    }
    
    /**
     * putExtra needs TBaseFilter to be Parcelable or Serializable. The result is set before finish
     * so the caller receives it.
     */
    public void handlResult(TBaseFilter selectedItem) {
        Intent intent = new Intent();
        intent.putExtra("progress", selectedItem);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reads selectedPosition from the outer activity, so notifyDataSetChanged is needed after any
     * change to it.
     */
    class ProgressAdapter extends BaseAdapter {

        private List<TBaseFilter> items;
        private LayoutInflater inflater;

        ProgressAdapter(List<TBaseFilter> items, Context context) {
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call and convertView is not used.
            View view = inflater.inflate(R.layout.select_progress_item, null);
            ImageView img = (ImageView) view.findViewById(R.id.img);
            TextView title = (TextView) view.findViewById(to8to.lbs.R.id.title);
            title.setText(items.get(position).getValue());
            // Only the cell at selectedPosition gets the on image, and every other cell gets the
            // off image.
            if (position == selectedPosition) {
                img.setImageResource(progressimgSelectedResource.get(items.get(position).getValue()));
            } else {
            	img.setImageResource(progressimgResource.get(items.get(position).getValue()));
            }
            return view;
        }
    }

}
