/*
 * Wraps a public list of TCategoryStrategy.DataBean entries as one list item; getItemType always
 * returns 0, so every instance uses a single view type.
 */
package com.lorvelia.housekeeper.index.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.api.entity.index.TCategoryStrategy;

import java.io.Serializable;
import java.util.List;

public class TSearchStragetyBean  implements Serializable, MultiItemEntity {
        public  List<TCategoryStrategy.DataBean> data;

        @Override
        public int getItemType() {
                return 0;
        }
}
