package com.lorvelia.api.entity.cases;

import java.io.Serializable;

/**
 * One tax or fee line of a worker quote.
 */
public class TWorkerQuotesDataTaxBean implements Serializable {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
