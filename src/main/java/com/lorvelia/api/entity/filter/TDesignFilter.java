/*
 * Serializable holder of two TBaseDesignFilter lists, space and style, which TFilterCollection
 * exposes as worksHome; either list stays null until set or deserialized.
 */
package com.lorvelia.api.entity.filter;

import java.io.Serializable;
import java.util.List;

public class TDesignFilter implements Serializable {
    private List<TBaseDesignFilter> space;
    private List<TBaseDesignFilter> style;

    public List<TBaseDesignFilter> getSpace() {
        return space;
    }

    public List<TBaseDesignFilter> getStyle() {
        return style;
    }

    public void setSpace(List<TBaseDesignFilter> space) {
        this.space = space;
    }

    public void setStyle(List<TBaseDesignFilter> style) {
        this.style = style;
    }
}
