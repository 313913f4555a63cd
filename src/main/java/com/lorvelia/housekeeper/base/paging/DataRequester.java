package com.lorvelia.housekeeper.base.paging;

/**
 * 数据请求
 */
public interface DataRequester {

    /**
     * @param pageNo 页码
     */
    void request(int pageNo, int pageSize);

}
