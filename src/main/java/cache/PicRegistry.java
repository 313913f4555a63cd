/*
 * Two static mutable lists, of picture and of locale picture entities, shared process-wide and
 * starting empty.
 */
package cache;

import com.lorvelia.api.entity.locale.TLocalePic;
import com.lorvelia.api.entity.locale.TPic;

import java.util.ArrayList;
import java.util.List;

public class PicRegistry {
    public static List<TPic> pics = new ArrayList<>();
    public static List<TLocalePic> localePics=new ArrayList<>();
}
