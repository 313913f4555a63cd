/*
 * Lets a search result tab refresh all its content from data of type T.
 */
package com.lorvelia.housekeeper.search;

/**
 * <p>des：搜索结果：各个tab的数据接口 </p>
 */
public interface TSearchTabInterface<T> {

    /**
     * 刷新全部
     */
    void refreshAllData(T data);

    default String getTabTile(){
        return "";
    }
}
