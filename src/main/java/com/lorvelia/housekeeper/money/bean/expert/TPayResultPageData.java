/*
 * Holds what a pay-result page shows: a deadline, the amount paid, button text, a success flag, a
 * name and a result type. The deadline, name and pay amount getters are Bindable, but only
 * setDeadline notifies observers. The other setters assign silently, so their values reach bound
 * views only when the binding re-reads them.
 */
package com.lorvelia.housekeeper.money.bean.expert;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TPayResultPageData extends BaseObservable {
    private String deadline;
    private String payMoney;
    private String buttonText;
    /**
     * The String fields start as null and resultType as 0; isSuccess is the only field given an
     * explicit default.
     */
    private boolean isSuccess = false;
    private String name;
    private int resultType;

    public String getButtonText() {
        return buttonText;
    }

    @Bindable
    public String getDeadline() {
        return deadline;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getPayMoney() {
        return payMoney;
    }

    public int getResultType() {
        return resultType;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
        notifyPropertyChanged(14);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
