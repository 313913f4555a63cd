/*
 * Lets one item provider wrap another, so a decorator can add views around the wrapped provider's
 * output. Binding, layout id and view type all go to the wrapped delegate when one is set. With
 * none, binding does nothing and the common UI type's layout and style are used.
 */
package app.flow.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;

/**
 * 为 ItemProvider 提供一条委托链路
 */
public abstract class BaseDelegateProvider<T extends FlowItem> extends BaseItemProvider<T, BaseViewHolder> {

    /**
     * Wrapped provider. It may be null, in which case the overrides below skip binding or fall
     * back to defaults.
     */
    protected BaseItemProvider<T, BaseViewHolder> delegate;

    public BaseDelegateProvider(BaseItemProvider<T, BaseViewHolder> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item, int holderIndex) {
        if (delegate != null) {
            delegate.convert(helper, item, holderIndex);
        }
    }

    public BaseItemProvider<T, BaseViewHolder> getDelegate() {
        return this.delegate;
    }

    @Override
    public int layout() {
        if (delegate != null) {
            return delegate.layout();
        }
        return UiTypeEnum.COMMON.layoutId;
    }

    @Override
    public int viewType() {
        if (delegate != null) {
            return delegate.viewType();
        }
        return UiTypeEnum.COMMON.style;
    }
}
