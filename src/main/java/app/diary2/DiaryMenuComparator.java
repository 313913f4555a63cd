/*
 * Orders diary menus by firstStageId ascending, so 2 comes before 5. If ObjectUtil.isEmpty2 finds
 * either menu empty, the pair compares equal.
 */
package app.diary2;

import com.lorvelia.housekeeper.base.entity.TDiaryMenu;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import java.util.Comparator;

public class DiaryMenuComparator implements Comparator<TDiaryMenu> {
    @Override
    public int compare(TDiaryMenu o1, TDiaryMenu o2) {
        if (ObjectUtil.isEmpty2(o1) || ObjectUtil.isEmpty2(o2)) {
            return 0;
        }
        final int parentTag1 = o1.firstStageId;
        final int parentTag2 = o2.firstStageId;
        return Integer.compare(parentTag1, parentTag2);
    }
}
