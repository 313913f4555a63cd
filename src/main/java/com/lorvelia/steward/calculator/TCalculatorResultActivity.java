/*
 * Shows the count result, and the price result when one is present, for one calculator type. The
 * type, results and read-only flag are taken from the launching intent. When the screen is not
 * read-only, it saves a history record during creation and offers a confirm button that returns
 * RESULT_OK. The supplied layout is wrapped under a custom action bar. initData must run before
 * initView, because both the titles and the name lookups depend on calculatorType.
 */
package com.lorvelia.steward.calculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.database.entity.TCalculatorHistory;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.dao.HistoryDao;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.steward.util.DialogUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 装修计算器计算结果
 */
public class TCalculatorResultActivity extends BaseActivity {
    /**
     * Title templates; %s receives the type name from calculatorTypeNames.
     */
    private static final String CALCULATOR_COUNT_RESULT_TITLE = "计算出%s的数量为";
    private static final String CALCULATOR_PRICE_RESULT_TITLE = "计算出%s的价格为";
    private static final String CALCULATOR_RESULT_TITLE = "%s结果";

    private ActionBarLayout actionBarLayout;

    private LinearLayout linearPriceResult;

    private TCalculatorResult calculatorCountResult;
    private TCalculatorResult calculatorPriceResult;
    private int calculatorType;
    private String calculatorTypeNames[];

    /**
     * True when the screen is opened from history: nothing is saved and the confirm button is
     * hidden.
     */
    private boolean isReadOnly = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The platform action bar is hidden because setContentView supplies its own bar.
        actionBar.hide();


        setContentView(R.layout.ucenter_activity_calculator_result);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_8_10011");
    }

    @Override
    public void setContentView(int layoutResID) {
        // The bar layout is the root, and the real content is appended below it, filling the
        // remaining space.
        LinearLayout decorView = (LinearLayout) View.inflate(this, R.layout.steward_calculator_action_bar, null);
        View contentView = View.inflate(this, layoutResID, null);
        decorView.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        super.setContentView(decorView);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // calculatorType indexes this array, so it must lie within its bounds. With no extras it
        // stays 0.
        calculatorTypeNames = DialogUtil.getTypeNames();

        if (extras != null) {
            calculatorCountResult = extras.getParcelable("countResult");
            calculatorPriceResult = extras.getParcelable("priceResult");
            calculatorType = extras.getInt("calculatorType");
            isReadOnly = extras.getBoolean("isReadOnly", false);
        }
        if (!isReadOnly) {
            // Saving here means each non-read-only opening of the screen adds one history record.
            saveCalculatorHistory(calculatorCountResult, calculatorPriceResult);
        }

        setTitle(String.format(CALCULATOR_RESULT_TITLE, calculatorTypeNames[calculatorType]));
    }

    private void saveCalculatorHistory(TCalculatorResult countResult, TCalculatorResult priceResult) {
        TCalculatorHistory calculatorHistory = new TCalculatorHistory();

        calculatorHistory.setCalculatorCount(countResult.getValue());
        // The "#" pattern rounds to a whole number using half-even rounding: 12.5 gives "12" and
        // 13.5 gives "14".
        calculatorHistory.setStrCalculatorCount(new DecimalFormat("#").format(countResult.getValue()));

        if (priceResult != null) {
            calculatorHistory.setCalculatorPrice(priceResult.getValue());
            calculatorHistory.setStrCalculatorPrice(new DecimalFormat("0.00").format(priceResult.getValue()));

        } else {
            // With no price, the value is -1 and the price string stays unset; the history screen
            // uses that null string to send the record to recalculation.
            calculatorHistory.setCalculatorPrice(-1);
        }

        calculatorHistory.setHistoryType(calculatorType);
        calculatorHistory.setHistoryTypeName(calculatorTypeNames[calculatorType]);
        // Keeps only the calendar day of the save, not the time.
        calculatorHistory.setStrCalculatorTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        calculatorHistory.setResultUnit(countResult.getUnit());

        HistoryDao historyDao = new HistoryDao(context);
        // A failed save is only logged, and the screen still shows the result.
        try {
            historyDao.save(calculatorHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initView() {

        actionBarLayout = (ActionBarLayout) findView(R.id.my_action_bar);

        DecimalFormat decimalFormat = new DecimalFormat("#");
        DecimalFormat decimalFormat2 = new DecimalFormat("0.00");
        TextView txtCountResultTitle = (TextView) findView(R.id.txt_count_result_title);
        TextView txtCountResult = (TextView) findView(R.id.txt_count_result);
        txtCountResultTitle.setText(String.format(CALCULATOR_COUNT_RESULT_TITLE, calculatorTypeNames[calculatorType]));
        // The count is shown as a whole number followed by its unit, using the same rounding as
        // the saved string.
        txtCountResult.setText(decimalFormat.format(calculatorCountResult.getValue()) + calculatorCountResult.getUnit());
        // The price block and its divider are made visible only when a price result was passed in.
        if (calculatorPriceResult != null) {
            linearPriceResult = (LinearLayout) findView(R.id.linear_price_result);
            linearPriceResult.setVisibility(LinearLayout.VISIBLE);
            findViewById(R.id.line_one).setVisibility(View.VISIBLE);
            TextView txtPriceResultTitle = (TextView) findView(R.id.txt_price_result_title);
            TextView txtPriceResult = (TextView) findView(R.id.txt_price_result);
            txtPriceResultTitle.setText(String.format(CALCULATOR_PRICE_RESULT_TITLE, calculatorTypeNames[calculatorType]));
            txtPriceResult.setText(decimalFormat2.format(calculatorPriceResult.getValue()) + calculatorPriceResult.getUnit());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses actionBarLayout, so it relies on initView having already run.
        if (!isReadOnly) {
            getMenuInflater().inflate(R.menu.calculator_detail, menu);
            // The menu is inflated only to borrow the submit item's title for the custom bar's
            // button.
            actionBarLayout.setConfirmBtnText(menu.findItem(R.id.action_submit).getTitle().toString());
            actionBarLayout.setConfirmOnclickListener(menuClick);

        } else {
            actionBarLayout.getConfirmBtn().setVisibility(View.GONE);
        }
        // Returning false keeps the options menu from being displayed, leaving the custom bar
        // button as the only control.
        return false;
    }

    private View.OnClickListener menuClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Returns OK with no data, then closes this screen.
            setResult(Activity.RESULT_OK);
            finish();
        }
    };

}
