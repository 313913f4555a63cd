/*
 * Decides a grid cell's check state when images and videos can both be picked; beyond the count
 * and overall limit, it disables one media type based on the manager's mode or the first selected
 * type.
 */
package app.gallery.select;

import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.gallery.widget.MediaGrid;
import util.SelectionCollection;

public class MixedCheckState extends CheckStatePolicy {



    @Override
    public void updateState(MediaData item, MediaGrid mMediaGrid, SelectionCollection mSelectedCollection) {
        int checkedNum = mSelectedCollection.countSelected(item);
        if(checkedNum > 0){ //状态选中
            applyCheck(mMediaGrid, true, true, checkedNum);
        }else if(mSelectedCollection.isMaxReached()){ //是否达到上限
            applyCheck(mMediaGrid, false, false, Integer.MIN_VALUE);
        }else if(mSelectedCollection.getSelectedType() == 0){ //未选中且未达到上限
            if((item.isImage() && GalleryManager.getInstance().getMode() == 2) || (item.isVideo() && GalleryManager.getInstance().getMode() == 1)) { //图片达到上限或者 视频达到上限
                applyCheck(mMediaGrid, false, false, Integer.MIN_VALUE);
            }else{
                applyCheck(mMediaGrid, false, true, Integer.MIN_VALUE);
            }
        }else if((item.isVideo() && mSelectedCollection.getFirstSelectedType() == 1) || (item.isImage() && mSelectedCollection.getFirstSelectedType() == 2)){ //已经选择一个图片和视频 则另一个图片也不允许再选择
            applyCheck(mMediaGrid, false, false, Integer.MIN_VALUE);
        }else{
            applyCheck(mMediaGrid, false, true, Integer.MIN_VALUE);
        }
    }
}
