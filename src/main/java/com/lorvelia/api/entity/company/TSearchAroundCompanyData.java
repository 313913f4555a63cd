/*
 * Holds one group of around-company search hits: a total kept as a String rather than a number,
 * and the list of TSearchAroundCompanyValue entries.
 */
package com.lorvelia.api.entity.company;

import java.util.List;

public class TSearchAroundCompanyData {

    private String total;
    
    private List<TSearchAroundCompanyValue> value;

    public String getTotal() {
        return total;
    }

    public List<TSearchAroundCompanyValue> getValue() {
        return value;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setValue(List<TSearchAroundCompanyValue> value) {
        this.value = value;
    }

}
