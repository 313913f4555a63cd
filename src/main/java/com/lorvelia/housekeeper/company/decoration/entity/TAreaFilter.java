/*
 * A serializable area filter that passes key and value to TBaseFilter and keeps its own copy of
 * the key in standardKey.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import com.lorvelia.api.entity.filter.TBaseFilter;

import java.io.Serializable;

public class TAreaFilter extends TBaseFilter implements Serializable {
    public String standardKey;

    public TAreaFilter(String key, String value) {
        super(key, value);
        // standardKey is a separate public field set once from the constructor key.
        this.standardKey = key;
    }

}
