/*
 * Holds one group of company search hits: the total as a String and the list of
 * TSearchCompanyValue entries, with plain getters and setters.
 */
package com.lorvelia.api.entity.company;

import java.util.List;

public class TSearchCompanyData {

    private String total;
    private List<TSearchCompanyValue> value;

    public String getTotal() {
        return total;
    }

    public List<TSearchCompanyValue> getValue() {
        return value;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setValue(List<TSearchCompanyValue> value) {
        this.value = value;
    }
}
