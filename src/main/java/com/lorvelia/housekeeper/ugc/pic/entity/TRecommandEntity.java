/*
 * Wraps a list of recommendation entities and stores the given list reference as it is, without
 * copying.
 */
package com.lorvelia.housekeeper.ugc.pic.entity;

import com.lorvelia.housekeeper.base.entity.TRecommandListEntity;

import java.util.List;

public class TRecommandEntity {
    private List<TRecommandListEntity> recommandListEntities;

    public List<TRecommandListEntity> getRecommandListEntities() {
        return recommandListEntities;
    }

    public void setRecommandListEntities(List<TRecommandListEntity> recommandListEntities) {
        this.recommandListEntities = recommandListEntities;
    }


}
