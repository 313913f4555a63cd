/*
 * Lets the user type or pick a place name for one place type and returns the combined buy-from
 * text to the caller with result code 257. Past names are kept in a history table and filtered by
 * placeType. The history list is loaded once and shared with the adapter, so clearing it also
 * empties the visible list. The Save button is enabled only while the input has text, through the
 * text watcher and checkData.
 */
package com.lorvelia.housekeeper.base.ui.list;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvelia.api.entity.list.THistoryBuyPlace;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActionBarActivity;
import com.lorvelia.housekeeper.base.adapter.HistoryPlaceAdapter;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;
import com.lorvelia.housekeeper.base.dao.HistoryBuyPlaceDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑购买地.
 */
public class TEditPlaceActivity extends TBaseActionBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Read from the "placeName" extra and used both as the history filter and as the prefix of the
     * result text.
     */
    private String placeType;
    private String placeId;
    private String placeSubId;
    /**
     * Starts as "placeType-", and the saved place name is appended to it when Save is pressed.
     */
    private String buyLine;
    public ActionBarLayout customActionBar;//actionbar
    private TParentFocusEditView editView; // 填写新地点.
    private ListView listView; //历史记录
    private View headView;
    private View footView;
    private List<THistoryBuyPlace> tHistoryBuyPlaces; //历史记录数据
    private HistoryPlaceAdapter tHistoryPlaceAdapter; //历史记录适配器
    /**
     * One entity is reused: its placeType is set once in initData, and its placeName is
     * overwritten on each Save.
     */
    private THistoryBuyPlace tHistoryBuyPlace; //历史记录数据实体
    private HistoryBuyPlaceDao mTHistoryBuyPlaceDao; //历史记录数据库管理

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_edit_select);
        // initData must run first because initView reads customActionBar and tHistoryBuyPlaces,
        // which initData sets.
        initData();
        initView();

    }

    /**
     * Runs on every change, including setText from a history tap, so picking a history entry also
     * enables Save.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkData();
        }

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };


    private void checkData() {
        // Whitespace-only input counts as non-empty here and enables Save.
        if (!TextUtils.isEmpty(editView.getText().toString())) { //当输入框的输入不为空的时候
            customActionBar.getConfirmBtn().setEnabled(true);
        } else {
            customActionBar.getConfirmBtn().setEnabled(false);
        }
    }

    /**
     * 显示虚拟键盘
     */
    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.RESULT_SHOWN);

    }

    @Override
    public void finish() {
        // Hides the keyboard before every exit, including the finish call in the Save handler.
        hideSoftInput();
        super.finish();
    }


    @Override
    public void initData() {
        placeType = getIntent().getStringExtra("placeName");
        placeId = getIntent().getStringExtra("placeId");
        placeSubId = getIntent().getStringExtra("placeSubId");
        // When the extra is missing, placeType is null and string concatenation produces the
        // prefix "null-".
        buyLine = placeType + "-";
        tHistoryBuyPlace = new THistoryBuyPlace();
        tHistoryBuyPlace.setPlaceType(placeType);
        mTHistoryBuyPlaceDao = new HistoryBuyPlaceDao(mActivity);
        // The same list object is handed to the adapter in initView, so changes to it here appear
        // in the list.
        tHistoryBuyPlaces = mTHistoryBuyPlaceDao.queryByField("placeType", placeType);
        //actionbar的相关设置.
        customActionBar = getActionBarView();
        customActionBar.setTitleText("编辑购买地");
        customActionBar.setConfirmBtnText("保存");
        customActionBar.setConfirmOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With input, the name is checked against history by type and name and then
                // appended, so type "Mall" and input "East" return "Mall-East". Empty input
                // returns "".
                String inputing = editView.getText().toString();
                if (!TextUtils.isEmpty(inputing)) {
                    tHistoryBuyPlace.setPlaceName(inputing);
                    Map<String, Object> map1 = new HashMap<String, Object>();
                    map1.put("placeType", tHistoryBuyPlace.getPlaceType());
                    map1.put("placeName", tHistoryBuyPlace.getPlaceName());
                    List<THistoryBuyPlace> places = mTHistoryBuyPlaceDao.queryByMap(map1);
                    // Saves only when no row has the same placeType and placeName, so repeated
                    // Saves add no duplicate rows.
                    if (places.size() == 0) {
                        mTHistoryBuyPlaceDao.save(tHistoryBuyPlace);
                    }
                    buyLine += tHistoryBuyPlace.getPlaceName();
                } else {
                    buyLine = "";
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("buy_from", buyLine);
                // The id and sub id from the extras are passed back unchanged next to the text.
                bundle.putString("buy_from_id", placeId);
                bundle.putString("buy_from_subid", placeSubId);
                intent.putExtras(bundle);
                setResult(257, intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        editView = (TParentFocusEditView) findView(R.id.listEditPlace_edit);
        editView.addTextChangedListener(textWatcher);
        listView = (ListView) findView(R.id.historyList);
        listView.setOnItemClickListener(this);
        // A touch-down on the list hides the keyboard. Returning false lets the list still scroll
        // and receive item clicks.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        hideSoftInput();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        tHistoryPlaceAdapter = new HistoryPlaceAdapter(tHistoryBuyPlaces);
        // The header and footer are added only when history exists, so history rows start at
        // position 1.
        if (tHistoryBuyPlaces != null && tHistoryBuyPlaces.size() > 0) {
            headView = getLayoutInflater().inflate(R.layout.list_history_place_head, null);
            footView = getLayoutInflater().inflate(R.layout.list_history_place_foot, null);
            // onClick acts only on the clearHistory id, so the footer's root view must carry that
            // id for clearing to work.
            footView.setOnClickListener(this);
            listView.addHeaderView(headView);
            listView.addFooterView(footView);
        }
        listView.setAdapter(tHistoryPlaceAdapter);
        // Save starts disabled until the first text change.
        customActionBar.getConfirmBtn().setEnabled(false);

        hideSoftInput();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clearHistory) {
            // After confirmation, this deletes every stored row for this place type, empties the
            // shared list, refreshes the adapter, and removes the header and footer so an empty
            // list shows neither.
            DialogUtils.showConfirmDialog(mActivity, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("placeType", tHistoryBuyPlace.getPlaceType());
                    mTHistoryBuyPlaceDao.deleteByMap(map);
                    tHistoryBuyPlaces.clear();
                    tHistoryPlaceAdapter.notifyDataSetChanged();
                    listView.removeFooterView(footView);
                    listView.removeHeaderView(headView);
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header, so history entry i sits at position i+1.
        if (position == 0) { //是head菜单
            return;
        }
        editView.setText(tHistoryBuyPlaces.get(position - 1).getPlaceName());
        // Puts the cursor after the last character, for example at 4 for "East".
        editView.setSelection(tHistoryBuyPlaces.get(position - 1).getPlaceName().length());
    }


}
