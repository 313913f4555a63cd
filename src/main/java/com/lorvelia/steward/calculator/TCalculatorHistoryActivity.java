/*
 * Lists saved calculator results in a sticky-header list, backed by the calculatorHistories list
 * that is shared with the adapter. The list starts empty and is filled from the database on a
 * background task, and every later change to it is followed by notifyDataSetChanged. A tap opens a
 * saved result: records that have a price open the read-only result screen, and the rest open a
 * recalculation screen for a result. A long press asks for confirmation, then deletes the record
 * from both the database and the list. When a recalculation returns a price, onActivityResult
 * writes it into the remembered record and saves it.
 */
package com.lorvelia.steward.calculator;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.database.entity.TCalculatorHistory;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.HistoryAdapter;
import com.lorvelia.steward.dao.HistoryDao;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 装修计算器历史记录
 */
public class TCalculatorHistoryActivity extends BaseActivity {

    /**
     * Request code that marks results coming back from the recalculation screen.
     */
    private static final int RECALCULATION_CODE = 100;

    /**
     * Passed to the adapter by reference, so edits made here show up after notifyDataSetChanged.
     */
    private List<TCalculatorHistory> calculatorHistories;
    private HistoryAdapter calculatorHistoryAdapter;
    /**
     * Position of the record sent for recalculation, or -1 when none is pending.
     */
    private int curShowItem = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucenter_activity_calculator_history);
        initData();
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_8_10012");
    }

    @Override
    public void initData() {

        calculatorHistories = new ArrayList<>();
    }

    @Override
    public void initView() {
        StickyListHeadersListView listView = (StickyListHeadersListView) findViewById(R.id.calculator_history_list);
        calculatorHistoryAdapter = new HistoryAdapter(this, calculatorHistories);
        listView.setAdapter(calculatorHistoryAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setOnItemLongClickListener(onItemLongClickListener);
        // The empty view shows only while calculatorHistories has no entries, including before the
        // load finishes.
        listView.setEmptyView(showEmptyView(R.drawable.empty_calculate, "你还没有使用过装修计算器哦"));

        // Must run after the adapter is created, because the load callback notifies
        // calculatorHistoryAdapter.
        loadAllHistories();
    }

    private void loadAllHistories() {
        // The query runs off the main thread; onPostExecute runs on the main thread, where the
        // shared list and adapter are touched.
        new AsyncTask<Void, Void, List<TCalculatorHistory>>() {

            @Override
            protected List<TCalculatorHistory> doInBackground(Void... params) {
                // Stays null when the query throws SQLException, and addHistories then adds
                // nothing.
                List<TCalculatorHistory> result = null;
                HistoryDao historyDao = new HistoryDao(context);
                try {
                    result = historyDao.queryAll();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                return result;
            }

            @Override
            protected void onPostExecute(List<TCalculatorHistory> result) {
                addHistories(result);
            }

            private void addHistories(List<TCalculatorHistory> result) {
                // Appends rather than replaces, so calling the load again would duplicate entries.
                if (result != null) {
                    calculatorHistories.addAll(result);
                }
                calculatorHistoryAdapter.notifyDataSetChanged();
            }

        }.execute();
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);

            // The click position indexes calculatorHistories directly, so list order and adapter
            // order must match.
            TCalculatorHistory calculatorHistory = calculatorHistories
                    .get(position);
            Intent intent = new Intent();
            TCalculatorResult countResult = new TCalculatorResult(calculatorHistory.getCalculatorCount(), calculatorHistory.getResultUnit());
            intent.putExtra("countResult", countResult);

            intent.putExtra("calculatorType", calculatorHistory.getHistoryType());
            // Read-only tells the result screen not to save another history record for this entry.
            intent.putExtra("isReadOnly", true);

            // A null price string marks a record saved without a price; TCalculatorResultActivity
            // leaves it unset in that case.
            String strCalculatorPrice = calculatorHistory.getStrCalculatorPrice();
            if (strCalculatorPrice != null) {

                // The price unit is fixed to the yuan sign rather than read from the record.
                TCalculatorResult priceResult = new TCalculatorResult(calculatorHistory.getCalculatorPrice(), "元");
                intent.putExtra("priceResult", priceResult);

                intent.setClass(TCalculatorHistoryActivity.this, TCalculatorResultActivity.class);
                startActivity(intent);
            } else {
                // Remembered so onActivityResult knows which record receives the new price.
                curShowItem = position;

                intent.setClass(TCalculatorHistoryActivity.this, TRecalculationActivity.class);
                startActivityForResult(intent, RECALCULATION_CODE);
            }

        }
    };

    private AdapterView.OnItemLongClickListener onItemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view,
                                       final int position, long id) {

            // The delete runs only if the user confirms; the position is the one captured at the
            // long press.
            AppUtils.confirmDelete(TCalculatorHistoryActivity.this, new DialogInterface.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    TCalculatorHistory edHistory = calculatorHistories.get(position);

                    // Removes the row from the database first, then drops it from the list at the
                    // same position.
                    deleteHistory(edHistory);
                    calculatorHistories.remove(position);
                    calculatorHistoryAdapter.notifyDataSetChanged();
                }
            });
            // Returning true consumes the long press, so no item click follows it.
            return true;
        }
    };


    private void deleteHistory(TCalculatorHistory history) {
        HistoryDao historyDao = new HistoryDao(context);
        historyDao.delete(history);
    }

    private void updateCalculatorHistory(TCalculatorHistory calculatorHistory) {
        HistoryDao historyDao = new HistoryDao(context);
        historyDao.update(calculatorHistory);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RECALCULATION_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // An OK result with no data closes this history screen as well.
                if (data == null) {
                    curShowItem = -1;
                    finish();
                } else {
                    if (curShowItem != -1) {

                        TCalculatorHistory calculatorHistory = calculatorHistories.get(curShowItem);
                        // Reads the new price, stores it as a double, and also stores a
                        // two-decimal string. For example, 12.5 is stored as "12.50", which from
                        // now on routes taps to the read-only result screen.
                        TCalculatorResult priceResult = data.getParcelableExtra("priceResult");
                        calculatorHistory.setCalculatorPrice(priceResult.getValue());
                        calculatorHistory.setStrCalculatorPrice(new DecimalFormat("0.00").format(priceResult.getValue()));

                        updateCalculatorHistory(calculatorHistory);
                        calculatorHistoryAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

}
