/*
 * Lets the user type a custom purchase place name, suggests names saved earlier for the same place
 * type, and returns the combined "type-name" text. onCreate calls initData before initView,
 * because initView uses tHistoryBuyPlaces and mConfirmTv, which initData sets. initData reads the
 * place extras, loads the JSON history stored under the placeType key, and wires the save button.
 * Saving moves the name to the front of the history, stores the list again, and returns result
 * code 257 with buy_from, buy_from_id and buy_from_subid.
 */
package com.lorvelia.tally.list;

import android.content.Context;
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
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tally.R;
import com.lorvelia.tally.TParentFocusEditView;
import com.lorvelia.tally.adapter.PlaceHistoryAdapter;

import common.PreferenceStore;

import app.model2.PlaceHistoryItem;

import java.util.ArrayList;
import java.util.List;

public class TEditPlaceActivity extends TCustomActionBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * The save button in the custom action bar; it is enabled only while the edit field holds
     * text.
     */
    public TextView mConfirmTv;
    public TMUIActionBar customActionBar;
    private TParentFocusEditView editView;
    private ListView listView;
    private View headView, footView;

    private String placeType;
    private String placeId;
    private String placeSubId;
    private String buyLine;
    private PlaceHistoryItem tHistoryBuyPlace;
    private List<PlaceHistoryItem> tHistoryBuyPlaces;

    private PlaceHistoryAdapter tHistoryPlaceAdapter;

    /**
     * Every edit re-runs checkData, so the save button follows the field's text as it changes.
     */
    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            checkData();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };

    private void checkData() {
        if (mConfirmTv != null) {
            mConfirmTv.setEnabled(!TextUtils.isEmpty(editView.getText().toString()));
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard on every exit through finish, including after saving.
        KeyboardUtils.hideKeyboard(this);
        super.finish();
    }

    public void initData() {
        //创建解析json
        Gson gson = new Gson();
        //获取购买地点信息
        placeType = getIntent().getStringExtra("placeName");
        placeId = getIntent().getStringExtra("placeId");
        placeSubId = getIntent().getStringExtra("placeSubId");

        // Starts as the place type plus a hyphen; the typed name is appended on save.
        buyLine = placeType + "-";

        //第一次进入，创建线上商城和线下商城当前的值为空的对象
        tHistoryBuyPlace = new PlaceHistoryItem();
        tHistoryBuyPlace.setPlaceType(placeType);
        tHistoryBuyPlaces = new ArrayList<>();

        //如果已经有了历史记录，则读取到list当中,
        String str = PreferenceStore.getInstance().getString(placeType);
        if (str != null && !str.isEmpty()) {
            tHistoryBuyPlaces = gson.fromJson(str, new TypeToken<List<PlaceHistoryItem>>() {
            }.getType());
        }

        if (customActionBar == null)
            customActionBar = getActionBarView();
        customActionBar.setTitle(getString(R.string.list_edit_buy));
        mConfirmTv = getActionBarConfirm();
        if (mConfirmTv != null) {
            mConfirmTv.setText("保存");
            mConfirmTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String name = editView.getText().toString();

                    //如果不为空，保存购买地点，否则传空值
                    if (!TextUtils.isEmpty(name)) {
                        tHistoryBuyPlace.setName(name);

                        //如果已经保存了相同的名称
                        for (PlaceHistoryItem item : tHistoryBuyPlaces) {
                            if (TextUtils.equals(item.getName(), name)) {
                                tHistoryBuyPlaces.remove(item);
                                break;
                            }
                        }
                        tHistoryBuyPlaces.add(0, tHistoryBuyPlace);

                        // persist to local preference
                        PreferenceStore.getInstance().putString(placeType, gson.toJson(tHistoryBuyPlaces));
                        buyLine += tHistoryBuyPlace.getName();
                    } else {
                        // An empty name returns an empty buy_from instead of the bare "type-"
                        // prefix.
                        buyLine = "";
                    }

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("buy_from", buyLine);
                    bundle.putString("buy_from_id", placeId);
                    bundle.putString("buy_from_subid", placeSubId);
                    intent.putExtras(bundle);
                    // Result code 257 marks a custom place typed here.
                    TEditPlaceActivity.this.setResult(257, intent);
                    TEditPlaceActivity.this.finish();
                }
            });
        }


    }


    //构建页面视图
    public void initView() {
        editView = findViewById(R.id.listEditPlace_edit);
        editView.addTextChangedListener(textWatcher);

        listView = findViewById(R.id.historyList);
        listView.setOnItemClickListener(this);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Hides the keyboard when a touch starts on the list. Returning false lets the
                // list still scroll and handle item clicks.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideKeyboard(TEditPlaceActivity.this);
                }
                return false;
            }
        });

        tHistoryPlaceAdapter = new PlaceHistoryAdapter(this, tHistoryBuyPlaces);

        // The header and footer are added only when history exists. The header takes list position
        // 0, which onItemClick relies on.
        if (tHistoryBuyPlaces != null && tHistoryBuyPlaces.size() > 0) {
            headView = getLayoutInflater().inflate(R.layout.list_history_place_head, null);

            footView = getLayoutInflater().inflate(R.layout.list_history_place_foot, null);
            footView.setOnClickListener(this);

            listView.addHeaderView(headView);
            listView.addFooterView(footView);
        }
        listView.setAdapter(tHistoryPlaceAdapter);

        if (mConfirmTv != null) {
            // Starts disabled until the text watcher sees the first character.
            mConfirmTv.setEnabled(false);
        }

        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void onClick(View view) {

        // The footer's click arrives here and is acted on only for the clearHistory id. Confirming
        // the dialog stores an empty string, which initData reads as no history, then empties the
        // list and removes the header and footer.
        if (view.getId() == R.id.clearHistory) {
            ConfirmDialogs.confirmClearHistory(mActivity, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    PreferenceStore.getInstance().putString(placeType, "");
                    tHistoryBuyPlaces.clear();
                    tHistoryPlaceAdapter.notifyDataSetChanged();
                    listView.removeFooterView(footView);
                    listView.removeHeaderView(headView);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_edit_select);

        //初始化数据
        initData();

        //初始化视图
        initView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header, so list position p maps to history index p - 1; for example,
        // position 1 is the newest saved name.
        if (position == 0)
            return;
        String str = tHistoryBuyPlaces.get(position - 1).getName();
        if (TextUtils.isEmpty(str))
            return;
        // setText fires the text watcher, which enables the save button; the cursor is then moved
        // to the end.
        editView.setText(str);
        editView.setSelection(str.length());
    }

    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard rather than forcing it open, so it shows when hidden and hides when
        // shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
