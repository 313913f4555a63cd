/*
 * Empty abstract base over BaseItemProvider; KingKongProvider extends it and adds nothing shared.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public abstract class BaseEntranceProvider<T, V extends BaseViewHolder>
        extends BaseItemProvider<T, V> {

}
