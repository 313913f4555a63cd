/*
 * Payload of a worker quote: a settlement-model string, a list of tax entries and a list of
 * per-room items. Because it implements Serializable, the list elements must also be serializable
 * for an instance to serialize.
 */
package com.lorvelia.api.entity.cases;

import java.io.Serializable;
import java.util.List;

/**
 * 工人报价子集
 */
public class TWorkerQuotesDataBean implements Serializable {

    private String settel_model;
    private List<TWorkerQuotesDataTaxBean> tax;
    private List<TWorkerQuotesDataItemBean> items;

    public String getSettel_model() {
        return settel_model;
    }

    public void setSettel_model(String settel_model) {
        this.settel_model = settel_model;
    }

    public List<TWorkerQuotesDataTaxBean> getTax() {
        return tax;
    }

    public void setTax(List<TWorkerQuotesDataTaxBean> tax) {
        this.tax = tax;
    }

    public List<TWorkerQuotesDataItemBean> getItems() {
        return items;
    }

    public void setItems(List<TWorkerQuotesDataItemBean> items) {
        this.items = items;
    }
}
