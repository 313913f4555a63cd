/*
 * Adapter item that carries a text string and always reports item type 9.
 */
package app.multiitem;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TextItemEntity implements MultiItemEntity {

    public String text;
    public TextItemEntity(String text){
        this.text = text;
    }

    @Override
    public int getItemType() {
        return 9;
    }
}
