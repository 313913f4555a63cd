/*
 * Data holder for a video tag's name, code, a weight kept as text and the ids of tagged videos,
 * plus a nested wrapper holding a list of tags.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

import com.lorvelia.api.entity.base.TBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class TVideoTagBean extends TBaseEntity {

    public String name;
    public String code;

    public String weight;//权重
    public ArrayList<Integer> videoIds;

    public TVideoTagBean() {
    }

    public TVideoTagBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public static class PackTagBean extends TBaseEntity {
        /**
         * There is no setter, so only same-package code or reflection can fill this list.
         */
        List<TVideoTagBean> data;

        public List<TVideoTagBean> getData() {
            return data;
        }
    }
}
