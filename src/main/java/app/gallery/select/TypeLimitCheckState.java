/*
 * Decides a grid cell's check state with per-type caps: beyond the count and overall limit, an
 * unselected video or image is disabled once its type's count hits its own limit.
 */
package app.gallery.select;

import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.gallery.widget.MediaGrid;
import util.SelectionCollection;

/**
 * 混合选择，并且达到上限，并限制 视频和图片最大数量
 */
public class TypeLimitCheckState extends CheckStatePolicy {

    @Override
    public void updateState(MediaData item, MediaGrid mMediaGrid, SelectionCollection mSelectedCollection) {
        int checkedNum = mSelectedCollection.countSelected(item);
        if(checkedNum > 0){ //状态选中
            applyCheck(mMediaGrid, true, true, checkedNum);
        }else if(mSelectedCollection.isMaxReached()){ //是否达到上限
            applyCheck(mMediaGrid, false, false, Integer.MIN_VALUE);
        }else if((item.isVideo() && mSelectedCollection.countOfType(2) == GalleryManager.videoLimit) || (item.isImage() && mSelectedCollection.countOfType(1) == GalleryManager.currentModel)){ //类型达到上限 则不允许继续选择

            // Reached when a video meets a type-2 count equal to GalleryManager.videoLimit, or an
            // image meets a type-1 count equal to GalleryManager.currentModel.
            applyCheck(mMediaGrid, false, false, Integer.MIN_VALUE);
        }else{
            applyCheck(mMediaGrid, false, true, Integer.MIN_VALUE);
        }
    }
}
