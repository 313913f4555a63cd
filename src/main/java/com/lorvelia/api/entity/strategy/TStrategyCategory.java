package com.lorvelia.api.entity.strategy;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the strategy (guide) page, with its children; report marks it as already reported.
 */
public class TStrategyCategory implements Serializable {
    private String id;
    private String categoryName;
    private List<TStrategyCategory> children;
    private boolean report;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<TStrategyCategory> getChildren() {
        return children;
    }

    public void setChildren(List<TStrategyCategory> children) {
        this.children = children;
    }

    public boolean isReport() {
        return report;
    }

    public void setReport(boolean report) {
        this.report = report;
    }
}
