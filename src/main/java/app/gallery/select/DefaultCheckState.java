/*
 * Sets a grid cell's check state from the selection: a selected item shows its count, and
 * unselected items are disabled once the selection limit is reached.
 */
package app.gallery.select;

import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.widget.MediaGrid;
import util.SelectionCollection;

public class DefaultCheckState extends CheckStatePolicy {


    @Override
    public void updateState(MediaData item, MediaGrid mMediaGrid, SelectionCollection mSelectedCollection) {
        int checkedNum = mSelectedCollection.countSelected(item);
        if(checkedNum > 0){ //状态选中
            applyCheck(mMediaGrid, true, true, checkedNum);
        }else if(mSelectedCollection.isMaxReached()){ //是否达到上限
            // Integer.MIN_VALUE is the count passed for every unselected cell.
            applyCheck(mMediaGrid, false, false, Integer.MIN_VALUE);
        }else{
            applyCheck(mMediaGrid, false, true, Integer.MIN_VALUE);
        }
    }
}
