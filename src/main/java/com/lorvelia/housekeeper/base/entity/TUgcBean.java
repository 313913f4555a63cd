/*
 * Points a slide item at the UGC slide picture page, passing only the base id given at
 * construction.
 */
package com.lorvelia.housekeeper.base.entity;

import com.lorvelia.api.entity.TSlideMultiType;

public class TUgcBean implements TSlideMultiType {
    private final int baseId;

    public TUgcBean(int baseId) {

        this.baseId = baseId;
    }

    @Override
    public String getPageRouter() {
        return "/ugc/pic/slidepicfragment";
    }

    /**
     * For baseId 42 this returns {"base_id":42}; because baseId is final, the string stays the
     * same for an instance.
     */
    @Override
    public String getParamJson() {
        return "{\"base_id\":" + baseId + "}";

    }
}
