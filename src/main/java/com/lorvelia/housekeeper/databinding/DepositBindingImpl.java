/*
 * Binds a deposit bean's total, balance and paid amounts into three text views, and shows or hides
 * the recharge view based on its deposit order. The constructor gathers the views into eleven
 * slots, clears their tags and calls invalidateAll, so the first rebind refreshes everything.
 * setDepositItem registers the bean for change events in slot 0 and marks bit 0x1, and
 * onFieldChange turns each later property event into its own dirty bit. executeBindings takes and
 * clears the dirty bits under the instance lock, then calls only the getters and updates only the
 * views whose masks match those bits.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DepositBindingImpl extends DepositBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 10 are views found by id. Slots 0 to 4 are the root and the views that carry
        // binding expressions, and those are located through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvelia.housekeeper.R.id.rl_money_manage, 5);
        sViewsWithIds.put(com.lorvelia.housekeeper.R.id.own_money_1, 6);
        sViewsWithIds.put(com.lorvelia.housekeeper.R.id.own_money_back, 7);
        sViewsWithIds.put(com.lorvelia.housekeeper.R.id.own_money_set_dot, 8);
        sViewsWithIds.put(com.lorvelia.housekeeper.R.id.all_money_title, 9);
        sViewsWithIds.put(com.lorvelia.housekeeper.R.id.tv_refund, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the slot count, one more than the highest index the constructor reads from
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one that setDepositItem registers
        // and onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[8]
                , (com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView) bindings[2]
                , (com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView) bindings[3]
                , (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[4]
                , (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the four bound views had tags only so mapBindings could place them in slots
        // 0 to 4, and those tags are cleared here.
        this.mboundView0.setTag(null);
        this.ownMoneyTotal.setTag(null);
        this.tvMoneyCanUse.setTag(null);
        this.tvMoneyHadUse.setTag(null);
        this.tvRecharge.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with only the full-invalidate bit 0x20, which
        // every refresh mask contains, and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the binding variable value
     *
     * @param variableId the variable id
     * @param variable the variable value
     *
     * @return true if the variable value was set, false otherwise
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id returns false and changes nothing. A
        // non-null value of another type makes the cast throw ClassCastException, while null is
        // stored as a null bean.
        boolean variableSet = true;
        if (1 == variableId) {
            setDepositItem((com.lorvelia.housekeeper.money.bean.refund.TDepositBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered in setDepositItem, so events from any other slot
        // return false and schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDepositItem((com.lorvelia.housekeeper.money.bean.refund.TDepositBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDepositItem(com.lorvelia.housekeeper.money.bean.refund.TDepositBean DepositItem, int fieldId) {
        // Each recognized field id ORs in one bit and returns true so that a rebind follows, and
        // unknown ids return false. _all sets 0x1, which every mask contains, so the whole bean is
        // read again. For example, an event with id 43 sets 0x2, and only the 0x23 mask, the
        // ownMoneyTotal text, picks it up.
        if (fieldId == com.lorvelia.housekeeper.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending bits are replaced; nothing is
                // lost because 0x20 alone matches every mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock the writers use keeps this answer consistent with
            // executeBindings clearing the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String depositItemBalance = null;
        com.lorvelia.housekeeper.money.bean.refund.TDepositBean depositItem = mDepositItem;
        int depositItemDepositOrder = 0;
        java.lang.String depositItemTotalMoney = null;
        boolean depositItemDepositOrderInt1 = false;
        int depositItemDepositOrderInt1BoundViewVISIBLEViewGONE = 0;
        java.lang.String depositItemTotalPay = null;

        // 0x3f covers bits 0x1 through 0x20; when none of them is set, no getter is called and no
        // view below is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is full invalidate (0x20), a replaced bean (0x1) or the balance bit 0x4.
            if (((dirtyFlags & 0x25L) != 0)) {

                    // With a null bean every string stays null, so the bound text views are
                    // emptied, and depositOrder stays 0.
                    if (depositItem != null) {
                        // read depositItem.balance
                        depositItemBalance = depositItem.getBalance();
                    }
            }
            // 0x23 pairs the total-money bit 0x2 with 0x1 and 0x20.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (depositItem != null) {
                        // read depositItem.totalMoney
                        depositItemTotalMoney = depositItem.getTotalMoney();
                    }
            }
            // 0x31 pairs the deposit-order bit 0x10 with 0x1 and 0x20. Only an order of exactly 1
            // makes tvRecharge VISIBLE; an order of 0, as with a null bean, or 2 gives GONE.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (depositItem != null) {
                        // read depositItem.depositOrder
                        depositItemDepositOrder = depositItem.getDepositOrder();
                    }


                    // read depositItem.depositOrder == 1
                    depositItemDepositOrderInt1 = (depositItemDepositOrder) == (1);
                if((dirtyFlags & 0x31L) != 0) {
                    if(depositItemDepositOrderInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read depositItem.depositOrder == 1 ? View.VISIBLE : View.GONE
                    depositItemDepositOrderInt1BoundViewVISIBLEViewGONE = ((depositItemDepositOrderInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x29 pairs the total-pay bit 0x8 with 0x1 and 0x20.
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (depositItem != null) {
                        // read depositItem.totalPay
                        depositItemTotalPay = depositItem.getTotalPay();
                    }
            }
        }
        // Each view update repeats the mask used to read its value, so a view is written only in a
        // pass that read it. For example, a balance-only event (0x4) matches just 0x25 and
        // rewrites only tvMoneyCanUse.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownMoneyTotal, depositItemTotalMoney);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyCanUse, depositItemBalance);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyHadUse, depositItemTotalPay);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvRecharge.setVisibility(depositItemDepositOrderInt1BoundViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): depositItem
        flag 1 (0x2L): depositItem.totalMoney
        flag 2 (0x4L): depositItem.balance
        flag 3 (0x8L): depositItem.totalPay
        flag 4 (0x10L): depositItem.depositOrder
        flag 5 (0x20L): all bindings invalidated
        flag 6 (0x40L): depositItem.depositOrder == 1 is false
        flag 7 (0x80L): depositItem.depositOrder == 1 is true
    flag mapping end*/
    @Override
    public void setDepositItem(@Nullable com.lorvelia.housekeeper.money.bean.refund.TDepositBean DepositItem) {
        // Registering before storing moves change listening from any previous bean to this one in
        // slot 0; a null bean leaves the slot with nothing to listen to.
        updateRegistration(0, DepositItem);
        this.mDepositItem = DepositItem;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Announces variable 1 to this binding's own observers, then schedules executeBindings,
        // which sees bit 0x1 and reads all four values again.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
