/*
 * Orders diary list items of type 10 by first stage id ascending and, within one stage, by
 * creation time ascending; any pair where either item has another type compares as equal.
 */
package app.diary2;

import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;

import java.util.Comparator;

/**
* 自定义排序比较
*/
public class DiaryStageComparator implements Comparator<TLocaleDetailItem> {


    @Override
    public int compare(TLocaleDetailItem item, TLocaleDetailItem t1) {
        if (item.getItemType() == 10 && t1.getItemType() == 10) {
            int itemFirstStageId = item.diaryDetail.getFirstStageId();
            int t1FirstStageId = t1.diaryDetail.getFirstStageId();
            int compareStage = itemFirstStageId >= t1FirstStageId ? 1 : -1;
            if (itemFirstStageId == t1FirstStageId) {
                compareStage = Long.compare(item.diaryDetail.getCtime(), t1.diaryDetail.getCtime());
            }
            return compareStage;
        }
        return 0;
    }
}
