/*
 * Immutable TSlideMultiType holding a parameter JSON string and a page route. It is built from
 * both values, from JSON alone with "/prettypic/immersion/fragment", or from an id and a page
 * type.
 */
package com.lorvelia.api.entity;

public class TSlideMultiTypeImpl implements TSlideMultiType{

    private final String mParamJson;
    private final String mPageRouter;

    /**
     * @param pageRouter sted页面跳转路由
     * @param paramJson sted页面跳转的参数
     */
    public TSlideMultiTypeImpl(String paramJson, String pageRouter) {
        // Arguments arrive as paramJson first and pageRouter second, the reverse of the Javadoc's
        // order.
        mParamJson = paramJson;
        mPageRouter = pageRouter;
    }

    /**
     * @param baseId 单个页面的baseId
     * @param base 页面类型，1 用 pid 参数和 /prettypic/immersion/fragment，其他用 base_id 参数和 /ugc/pic/slidepicfragment
     */
    public TSlideMultiTypeImpl(String baseId, int base) {
        // The id is inserted unquoted, so baseId "42" with base 1 gives {"pid":42}, and any other
        // base gives {"base_id":42}.
        mParamJson = (base == 1 ? "{\"pid\":" : "{\"base_id\":") + baseId + "}";
        mPageRouter = base == 1 ?"/prettypic/immersion/fragment":"/ugc/pic/slidepicfragment";
    }
    public TSlideMultiTypeImpl(String paramJson) {
        mParamJson = paramJson;
        mPageRouter = "/prettypic/immersion/fragment";
    }

    @Override
    public String getPageRouter() {
        return mPageRouter;
    }

    @Override
    public String getParamJson() {
        return mParamJson;
    }
}
