/*
 * Base for rules that set a grid cell's check mark from the current selection: subclasses work out
 * checked and enabled state in updateState, then hand it to applyCheck to display.
 */
package app.gallery.select;

import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.gallery.widget.MediaGrid;
import util.SelectionCollection;

public abstract class CheckStatePolicy {



    public abstract void updateState(MediaData item, MediaGrid mediaGrid, SelectionCollection mSelectedCollection);


    public void applyCheck(MediaGrid mediaGrid, boolean isSelected, boolean enable, int num){
        // Mode 1 shows a plain checked flag and ignores num; any other mode shows num and ignores
        // isSelected.
        if(GalleryManager.getInstance().getSelection().getMode() == 1){
            mediaGrid.setChecked(isSelected);
        }else{
            mediaGrid.setCheckedNum(num);
        }
        mediaGrid.setCheckEnabled(enable);
    }
}
