package com.lorvelia.housekeeper.money.surplus.withdraw;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.money.api.TMoneyApi;
import com.lorvelia.housekeeper.money.bank.BankCardLoader;
import com.lorvelia.housekeeper.money.bean.TBankCardInfo;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.bean.dto.TWithdrawDto;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.ToastUtils;
import netcallback.ResponseCallback;

/**
 * The withdraw page's bank cards (loaded through BankCardLoader; a card is named by its bank, else
 * its branch) and the withdrawal to one of them.
 */
public class WithdrawBankCardPresenter {

    static final String NEW_CARD = "提现到新卡";

    private final WithdrawCashView view;
    private List<TBankCardInfo> bankCards = new ArrayList<>();

    public WithdrawBankCardPresenter(WithdrawCashView view) {
        this.view = view;
    }

    public void setBankCards(List<TBankCardInfo> cards) {
        bankCards = cards != null ? cards : new ArrayList<>();
    }

    static String nameOf(TBankCardInfo card) {
        return card.getBankName() != null ? card.getBankName() : card.getBankBranchName();
    }

    /** Loads the bound cards; with isChoice the page lets one be picked, "new card" last. */
    public void queryBindCars(Activity activity, TUser user, boolean isChoice) {
        view.showLoading();
        new BankCardLoader().loadBankCards(activity, user.getUserId(), new BankCardLoader.BankCardLoadCallback() {
            @Override
            public void onBankCardsLoaded(List<TBankCardInfo> cards) {
                setBankCards(cards);
                int size = bankCards.size() + (isChoice ? 1 : 0);
                String[] names = new String[size];
                int[] ids = new int[size];
                for (int i = 0; i < bankCards.size(); i++) {
                    names[i] = nameOf(bankCards.get(i));
                    ids[i] = bankCards.get(i).getId();
                }
                if (isChoice) {
                    names[size - 1] = NEW_CARD;
                    ids[size - 1] = -1;
                }
                view.onQueryBindCars(names, ids, isChoice);
            }

            @Override
            public void onLoadError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onLoadFinished() {
                view.hideLoading();
            }
        });
    }

    public TBankCardInfo findBankCard(String name, int id) {
        for (TBankCardInfo card : bankCards) {
            if (card.getId() == id && TextUtils.equals(name, nameOf(card))) {
                return card;
            }
        }
        return null;
    }

    /** Withdraws the amount to the card, the password going with the request. */
    public void withdrawCash2(Activity activity, TUser user, TBankCardInfo card, double amount, String pwd) {
        TWithdrawDto dto = new TWithdrawDto.Builder()
                .setCertificate("")
                .setUserId(user.getUserId())
                .setUserName(user.getUsername())
                .setAccountTypeName(TMoneyInfo.getInstance().getMoneyData().isReturnMoneyMode() ? "返现余额" : "钱包余额")
                .setAmount(amount)
                .setBankAccount(card.getBankAccount())
                .setBankCode(card.getBankCode())
                .setBusinessTypeCode("C01")
                .setCreateBy(user.getUsername())
                .setCreateName(user.getUsername())
                .setCreateUser(user.getUserId())
                .setOpeningAccountName(card.getOpeningAccountName())
                .setPayObjectId(user.getUserId())
                .setUserTypeCode(TMoneyApi.userTypeCode)
                .build();
        new TMoneyApi().withdrawCash2in1(activity, pwd, dto, new ResponseCallback<Integer>() {
            @Override
            public void onError(ApiError error) {
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    ToastUtils.show(error.getMessage());
                }
                view.withdrawFail();
            }

            @Override
            public void onSuccess(Integer result) {
                view.withdrawSuccess(card, amount);
            }
        });
    }
}
