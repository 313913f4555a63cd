/*
 * Lets the user turn diamonds into game currency at a rate passed in the launching Intent.
 * onCreate reads the type, the rate and both balances from the Intent, then sets up the balance
 * labels and the input view. As the user types, afterTextChanged caps the amount at the diamond
 * balance and shows the converted count next to the input. Tapping the button sends the amount to
 * the server. When the response is OK, the returned balances replace the fields, are saved through
 * UserManager and are shown again. The mDiamonds and mCoins fields are shared by the input check,
 * the request callback and the display.
 */
package com.raltedex.live.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.appview.UserProfitExchangeFooterView;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.App_gameCoinsExchangeActModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.dialogview.DialogView;
import com.sd.lib.dialogview.impl.FDialogProgressView;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.l;
import com.sd.lib.utils.o;
import com.sd.lib.utils.s;
import com.obtenor.tmui.common.util.ToastUtil;
import core.live.room.info.UserManager;

/**
 * Acts as the click listener for the exchange button and as the text watcher of the input view, so
 * both kinds of event arrive here.
 */
public class LiveGameExchangeActivity extends BaseActivity implements
        View.OnClickListener, TextWatcher
{
    /**
     * Values for the KEY_EXCHANGE_TYPE extra. They choose the title text, and only
     * TYPE_COIN_EXCHANGE leads to a request when the button is tapped.
     */
    public static final int TYPE_COIN_EXCHANGE = 1;
    public static final int TYPE_COIN_SEND = 2;
    public static final int TYPE_DIAMOND_SEND = 3;
    /**
     * Intent extra keys that a caller fills when starting this screen. A missing extra falls back
     * to the defaults read in initIntentData.
     */
    public static final String KEY_EXCHANGE_TYPE = "key_exchange_type";
    public static final String KEY_EXCHANGE_RATE = "key_exchange_rate";
    public static final String KEY_USER_DIAMONDS = "key_user_diamonds";
    public static final String KEY_USER_COINS = "key_user_coins";
    /**
     * 自己的钻石
     */
    private TextView mTvGameDiamondsText;
    /**
     * 游戏货币
     */
    private TextView mTvGameCurrency;
    /**
     * 钻石数
     */
    private TextView mTvGameDiamonds;
    /**
     * 输入输出兑换view
     */
    private UserProfitExchangeFooterView mViewExchangeInput;
    /**
     * 兑换
     */
    private Button mBtnExchange;

    /**
     * Current balances. mDiamonds is the upper limit for the typed amount, and both fields are
     * replaced by the server's values after a successful exchange.
     */
    private long mDiamonds;
    private long mCoins;
    /**
     * 兑换类型
     */
    private int mType;
    /**
     * 兑换比例
     */
    private float mRate;

    /**
     * A missing type defaults to TYPE_COIN_EXCHANGE, and a missing rate or balance defaults to
     * zero.
     */
    private void initIntentData()
    {
        Intent intent = getIntent();
        mType = intent.getIntExtra(KEY_EXCHANGE_TYPE, TYPE_COIN_EXCHANGE);
        mRate = intent.getFloatExtra(KEY_EXCHANGE_RATE, 0);

        mDiamonds = intent.getLongExtra(KEY_USER_DIAMONDS, 0);
        mCoins = intent.getLongExtra(KEY_USER_COINS, 0);
    }

    private void initView()
    {
        mTvGameDiamondsText = (TextView) findViewById(R.id.tv_game_diamonds_text);
        mTvGameCurrency = (TextView) findViewById(R.id.tv_game_currency);
        mTvGameDiamonds = (TextView) findViewById(R.id.tv_game_diamonds);
        mViewExchangeInput = (UserProfitExchangeFooterView) findViewById(R.id.view_exchange_input);
        mBtnExchange = (Button) findViewById(R.id.btn_exchange);

        mBtnExchange.setOnClickListener(this);

        // Builds the label from a format string, with the diamond name from LiveRoomLauncher
        // inserted.
        mTvGameDiamondsText.setText(getResources().getString(R.string.live_game_exchange_my_diamonds, LiveRoomLauncher.getDiamondName()));
        // 更新显示钻石
        showUserWealth(mDiamonds, mCoins);
    }

    private void initInputView()
    {
        mViewExchangeInput.setCheckIconEnabled(false);

        // 输入框提示
        String inputHint = getResources().getString(R.string.live_game_exchange_input_hint, LiveRoomLauncher.getGameCurrencyName());
        mViewExchangeInput.setInputHint(inputHint);
        // 输入框左数字描述
        mViewExchangeInput.setFormatStr(getResources().getString(R.string.live_game_exchange_input_count));
        mViewExchangeInput.setCurrencyName(LiveRoomLauncher.getGameCurrencyName());
        mViewExchangeInput.updateCountText();
        // 输入框监听
        mViewExchangeInput.setTextWatcher(this);
        // 输入框失去焦点
        mViewExchangeInput.deselectInput();
        // 比率
        String rate = String.format(getResources().getString(R.string.live_user_profit_exchange_rate), String.valueOf(mRate));
        mViewExchangeInput.setRateText(rate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Intent data must be read before setContentView, which builds the title from mType, and
        // before the views are set up, because both the balance display and the rate text use
        // these fields.
        initIntentData();
        setContentView(R.layout.activity_game_exchange);
        initView();
        initInputView();
    }

    @Override
    protected View onCreateTitleView()
    {
        FTitle title = new FTitle(getActivity());
        title.setBackgroundColor(Color.WHITE);
        title.getItemLeft().a().k(R.drawable.ic_arrow_left_main_color);
        String titleStr = "";
        switch (mType)
        {
            // Grouping default with TYPE_COIN_EXCHANGE makes any unknown type show the coin
            // exchange title.
            default:
            case TYPE_COIN_EXCHANGE:
                titleStr = getResources().getString(R.string.live_game_exchange_title_coin);
                break;
            case TYPE_COIN_SEND:
                titleStr = getResources().getString(R.string.live_game_exchange_title_send);
                break;
            case TYPE_DIAMOND_SEND:
                titleStr = String.format(getResources().getString(R.string.live_game_exchange_title_diamonds_send), LiveRoomLauncher.getDiamondName());
                break;
        }
        title.getItemMiddle().e().a(titleStr);
        title.getItemMiddle().e().m(getResources().getColor(R.color.res_text_gray_l));
        title.getItemMiddle().e().a(TypedValue.COMPLEX_UNIT_SP, 20);
        return title;
    }

    private void onExchangeBtnClick()
    {
        // A zero or negative count is refused with a toast before any request is made, and
        // doExchangeCoins is only called from here.
        long count = mViewExchangeInput.getInputCount();

        if (count <= 0)
        {
            ToastUtil.show("请输入正确的数量");
            return;
        }
        if (mType == TYPE_COIN_EXCHANGE)
        {
            doExchangeCoins(count);
        }
    }

    private void doExchangeCoins(long count)
    {
        // The progress dialog is shown before the request. It is dismissed in onFinish, and also
        // on an OK response.
        final DialogView dialog = new FDialogProgressView(getActivity());
        dialog.getDialoger().show();
        AreaApi.requestGameCoinsExchange(count, new HttpCallback<App_gameCoinsExchangeActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                dialog.getDialoger().dismiss();
            }

            @Override
            public void onSuccess()
            {
                // Only an OK response changes state. The new balances are taken from the response
                // rather than worked out locally, then stored via UserManager and shown, and the
                // input is cleared.
                if (getActModel().isOk())
                {
                    mDiamonds = getActModel().getAccount_diamonds();
                    mCoins = getActModel().getCoin();
                    UserManager.save(UserManager.updateWealth(mDiamonds, mCoins));
                    showUserWealth(mDiamonds, mCoins);
                    dialog.getDialoger().dismiss();
                    mViewExchangeInput.clearInput();
                }
            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Empty text counts as 0; otherwise a helper parses the string. A number above the diamond
        // balance is clamped and written back into the input. For example, with 500 diamonds,
        // typing 800 turns the field into 500.
        Number countNum = !TextUtils.isEmpty(s) ? o.d(s.toString()) : 0;
        if (countNum.longValue() > mDiamonds)
        {
            countNum = mDiamonds;
            mViewExchangeInput.setInputCount(countNum.toString());
        }

        // The clamped count and mRate go through helper calls, the second of which is given 2. The
        // result becomes the count text shown beside the input.
        double tempCount = l.b(countNum.doubleValue(), mRate);

        Double exchangeCoin = l.a(tempCount, 2);
        mViewExchangeInput.setCountText(exchangeCoin);
    }

    @Override
    public void onClick(View v)
    {
        // The ids are compared because this class registers itself only on the exchange button.
        if (v.getId() == mBtnExchange.getId())
        {
            onExchangeBtnClick();
        }
    }

    private void showUserWealth(long diamonds, long coins)
    {
        // Writes both balances as text into their labels, passing "0" as a further argument to the
        // helper.
        s.a(mTvGameCurrency, (CharSequence) String.valueOf(coins), (CharSequence) "0");
        s.a(mTvGameDiamonds, (CharSequence) String.valueOf(diamonds), (CharSequence) "0");
    }
}
