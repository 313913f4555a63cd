package app.card;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.entity.ComMultiItemEntity;

/**
 * Common base for card item providers whose items are ComMultiItemEntity.
 */
public abstract class CardItemProvider<T extends ComMultiItemEntity> extends BaseItemProvider<T, BaseViewHolder> {
}
