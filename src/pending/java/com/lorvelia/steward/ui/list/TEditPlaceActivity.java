/*
 * Edits a free-text purchase place under a place type handed in by the caller, and lists the names
 * saved earlier for that type so a tap can fill the edit box. The intent extras are read in
 * initData, the history is loaded through HistoryBuyPlaceDao, and initView then builds the list
 * from that data, so onCreate must keep this order. The save button is enabled only while the box
 * holds text, because a TextWatcher calls checkData on every change. Saving stores the name once
 * per type and returns "type-name" with the ids under result code 257. Confirming the clear action
 * deletes the whole history of the type.
 */
package com.lorvelia.steward.ui.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.list.THistoryBuyPlace;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.adapter.HistoryPlaceAdapter;
import com.lorvelia.steward.dao.HistoryBuyPlaceDao;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购买地点编辑页面、可以手动输入,可以选择自定义的输入页面
 * 
 */
public class TEditPlaceActivity extends BaseActivity2 implements View.OnClickListener, AdapterView.OnItemClickListener
{

    /**
     * Copied from the intent extras "placeName", "placeId" and "placeSubId"; the two ids are
     * passed back unchanged in the result.
     */
    private String placeType, placeId, placeSubId;

    private THistoryBuyPlace tHistoryBuyPlace;

    private List<THistoryBuyPlace> tHistoryBuyPlaces;

    private HistoryBuyPlaceDao mTHistoryBuyPlaceDao;

    /**
     * Starts as the type plus a dash, e.g. "Shop-", and saving appends the typed name to give
     * "Shop-Corner".
     */
    private String buyLine;

    private ListView listView;

    private TParentFocusEditView editView;

    private HistoryPlaceAdapter tHistoryPlaceAdapter;

    public ActionBarLayout customActionBar;


    private View headView;

    private View footView;

    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_edit_select);
        // initView reads tHistoryBuyPlaces and customActionBar, so initData must run first or
        // initView would hit null fields.
        initData();
        initView();
    }

    @Override
    public void initData()
    {
        placeType = getIntent().getStringExtra("placeName");
        placeId = getIntent().getStringExtra("placeId");
        placeSubId = getIntent().getStringExtra("placeSubId");
        buyLine = placeType + "-";
        tHistoryBuyPlace = new THistoryBuyPlace();
        tHistoryBuyPlace.setPlaceType(placeType);
        mTHistoryBuyPlaceDao = new HistoryBuyPlaceDao(context);
        tHistoryBuyPlaces = mTHistoryBuyPlaceDao.findByField("placeType", placeType);
        customActionBar = getActionBarView();
        customActionBar.setTitleText("编辑购买地");
        customActionBar.setConfirmBtnText("保存");
        customActionBar.setConfirmOnclickListener(new View.OnClickListener()
        {

            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                String str = editView.getText().toString();
                if (!TextUtils.isEmpty(str))
                {
                    tHistoryBuyPlace.setPlaceName(str);
                    Map<String, Object> whereMap = new HashMap<String, Object>();
                    whereMap.put("placeType", tHistoryBuyPlace.getPlaceType());
                    whereMap.put("placeName", tHistoryBuyPlace.getPlaceName());
                    // The history is looked up by type and name together, so a name is stored only
                    // once per type however often it is saved.
                    List<THistoryBuyPlace> mList = mTHistoryBuyPlaceDao.query(whereMap);
                    if (mList.size() == 0)
                    {
                        mTHistoryBuyPlaceDao.save(tHistoryBuyPlace);
                    }
                    buyLine += tHistoryBuyPlace.getPlaceName();
                }
                else
                {
                    // Empty input returns an empty string rather than the bare "type-" prefix.
                    buyLine = "";
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("buy_from", buyLine);
                bundle.putString("buy_from_id", placeId);
                bundle.putString("buy_from_subid", placeSubId);
                intent.putExtras(bundle);
                // The result carries buy_from, buy_from_id and buy_from_subid in one bundle under
                // code 257.
                setResult(257, intent);
                finish();
            }
        });

    }


    /**
     * This runs on each text change, including the setText done by a history tap, so the button
     * follows the box contents.
     */
    private void checkData()
    {
        String str = editView.getText().toString();
        if (TextUtils.isEmpty(str))
        {
            customActionBar.getConfirmBtn().setEnabled(false);
        }
        else
        {
            customActionBar.getConfirmBtn().setEnabled(true);
        }

    }

    public void showSoftInput()
    {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than forces the keyboard, so a second call hides it again.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            checkData();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {

        }
    };

    @Override
    public void initView()
    {
        editView = (TParentFocusEditView) findView(R.id.listEditPlace_edit);
        editView.addTextChangedListener(textWatcher);
        listView = (ListView) findView(R.id.historyList);
        listView.setOnItemClickListener(this);
        listView.setOnTouchListener(new View.OnTouchListener()
        {

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {

                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        hideSoftInput();
                        break;
                    default:
                        break;
                }

                // Returning false lets the list still scroll and deliver item clicks after the
                // keyboard is hidden on touch-down.
                return false;

            }
        });
        tHistoryPlaceAdapter = new HistoryPlaceAdapter(tHistoryBuyPlaces);
        // The header and footer are added only when history exists. The header shifts every data
        // row down by one position, which is why onItemClick subtracts one.
        if (tHistoryBuyPlaces != null && tHistoryBuyPlaces.size() > 0)
        {
            headView = getLayoutInflater().inflate(R.layout.list_history_place_head, null);
            footView = getLayoutInflater().inflate(R.layout.list_history_place_foot, null);
            // Footer clicks go to onClick, which acts only when the clicked view's id is
            // R.id.clearHistory.
            footView.setOnClickListener(this);
            listView.addHeaderView(headView);
            listView.addFooterView(footView);
        }
        listView.setAdapter(tHistoryPlaceAdapter);
        // The box starts empty, so the button starts disabled until the first text change.
        customActionBar.getConfirmBtn().setEnabled(false);
        hideSoftInput();
    }

    @Override
    public void finish()
    {
        // The keyboard is hidden here so that every exit path, including save, closes it.
        hideSoftInput();
        super.finish();
    }

    @Override
    @Instrumented
    public void onClick(View v)
    {
        VdsAgent.onClick(this, v);
        switch (v.getId())
        {
            case R.id.clearHistory:
                DialogHelper.showConfirmDialog(context, new DialogInterface.OnClickListener()
                {

                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which)
                    {
                        VdsAgent.onClick(this, dialog, which);
                        Map<String, Object> whereMap = new HashMap<String, Object>();
                        whereMap.put("placeType", tHistoryBuyPlace.getPlaceType());
                        // All stored entries of this type are deleted, then the in-memory list is
                        // cleared and the adapter refreshed. The header and footer are removed so
                        // the list shows no empty history section.
                        mTHistoryBuyPlaceDao.deleteByParams(whereMap);
                        tHistoryBuyPlaces.clear();
                        tHistoryPlaceAdapter.notifyDataSetChanged();
                        listView.removeFooterView(footView);
                        listView.removeHeaderView(headView);
                    }
                });


                break;

            default:
                break;
        }

    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Position 0 is the header and does nothing. Other positions map to entry position-1, e.g.
        // position 1 gives entry 0.
        if (position == 0)
        {
        }
        else
        {
            editView.setText(tHistoryBuyPlaces.get(position - 1).getPlaceName());
            // This puts the cursor after the last character of the inserted name.
            editView.setSelection(tHistoryBuyPlaces.get(position - 1).getPlaceName().length());
        }
    }
}
