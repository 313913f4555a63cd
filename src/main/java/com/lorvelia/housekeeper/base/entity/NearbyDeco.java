/*
 * Four category counts, each paired with a town name.
 */
package com.lorvelia.housekeeper.base.entity;

public class NearbyDeco {

    public VO sceneVO, caseVO, commentVO, companyVO;

    public static class VO {
        public int count;
        public String townName;
    }

}
