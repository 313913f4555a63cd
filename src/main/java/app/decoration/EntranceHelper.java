/*
 * Sets kingKongList to the entrances of the first entry in the entrance list. If that list, its
 * first entry or that entry's entrances are null or empty, kingKongList is left as it was.
 */
package app.decoration;

import com.lorvelia.housekeeper.company.decoration.entity.TDecorationEntrance;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;

import common.CollectionUtils;

public class EntranceHelper {

    public static void copyKingKongList(TDecorationEntrance entranceInfo) {
        if (CollectionUtils.isNotEmpty(entranceInfo.getEntranceList()) && entranceInfo.getEntranceList().get(0) != null) {
            if (CollectionUtils.isNotEmpty(entranceInfo.getEntranceList().get(0).getEntrances())) {
                entranceInfo.kingKongList = entranceInfo.getEntranceList().get(0).getEntrances();
            }
        }
    }
}
