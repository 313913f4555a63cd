/*
 * Supplies the three levels of picker lists, each narrowed by earlier positions.
 */
package picker.data;

import java.util.List;

public interface PickerDataSource {
    List<?> getList();

    List<?> getSubList(int firtsPosition);

    List<?> getSecondSubList(int firtsPosition,int secondPosition);
}
