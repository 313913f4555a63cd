/*
 * Binds cash-desk page data to the layout's views and sends checkbox changes back to the activity.
 * Setters and observable change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the page-data
 * properties whose bits are set, and writes just the affected views. Pay type decides which of
 * three checkboxes is checked, biz hides alipayGroup, and agree drives mboundView8. Four
 * PositionCheckedListener instances carry ids 1 to 4 into _internalCallbackOnCheckedChanged, which
 * calls the activity only when one is set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

import checkbox.PositionCheckedListener;

/**
 * Implements CheckedCallback because its own PositionCheckedListener instances are built with this
 * as their target.
 */
public class MoneyActivityExpertCashierDeskBindingImpl extends MoneyActivityExpertCashierDeskBinding implements PositionCheckedListener.CheckedCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 9 to 18 of the bindings array; slots 0 to 8 hold the views this
     * class writes to or listens on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gold_bg, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.wallet_group, 11);
        sViewsWithIds.put(R.id.wallet_icon, 12);
        sViewsWithIds.put(R.id.wallet_title, 13);
        sViewsWithIds.put(R.id.wechat_group, 14);
        sViewsWithIds.put(R.id.wechat_icon, 15);
        sViewsWithIds.put(R.id.alipay_icon, 16);
        sViewsWithIds.put(R.id.agree_title, 17);
        sViewsWithIds.put(R.id.tv_charge, 18);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x100. Bits: 0x1
     * order info, 0x2 page data object, 0x4 activity, 0x8 to 0x80 single order or page-data
     * properties, 0x100 full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView mboundView2;
    @NonNull
    private final com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    /**
     * The four listeners are built once in the constructor with ids 1 to 4 and attached to their
     * checkboxes only during a full rebind.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public MoneyActivityExpertCashierDeskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 to 18, every view captured in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MoneyActivityExpertCashierDeskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the order info, slot 1 for the page
        // data.
        super(bindingComponent, root, 2
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView) bindings[1]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        // The binding-time tags are cleared once each view has been captured.
        this.alipayGroup.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.tvMoneyAccount.setTag(null);
        this.walletCb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionCheckedListener(this, 4);
        mCallback2 = new PositionCheckedListener(this, 2);
        mCallback3 = new PositionCheckedListener(this, 3);
        mCallback1 = new PositionCheckedListener(this, 1);
        // Sets 0x100, which is also the only bit that attaches the checkbox listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is in every mask executeBindings tests, so this
                // one bit rebinds every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set since the last executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (32 == variableId) {
            setPageData((com.lorvelia.housekeeper.money.bean.expert.TExpertCashDeskPageData) variable);
        }
        else if (2 == variableId) {
            setActivity((com.lorvelia.housekeeper.money.expert.TMoneyCashDeskActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageData(@Nullable com.lorvelia.housekeeper.money.bean.expert.TExpertCashDeskPageData PageData) {
        // Moves the slot 1 observer to the new object, so later changes on a replaced page data no
        // longer mark this binding dirty.
        updateRegistration(1, PageData);
        this.mPageData = PageData;
        synchronized(this) {
            // 0x2 is in every view mask, so a new page data refreshes all data-bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.lorvelia.housekeeper.money.expert.TMoneyCashDeskActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings tests 0x4; the activity is read only when a checkbox
            // fires, so this rebind writes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever order info the last rebind read from the page data.
                return onChangePageDataOrderInfo((com.lorvelia.housekeeper.money.bean.expert.TExpertOrderInfo) object, fieldId);
            case 1 :
                return onChangePageData((com.lorvelia.housekeeper.money.bean.expert.TExpertCashDeskPageData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageDataOrderInfo(com.lorvelia.housekeeper.money.bean.expert.TExpertOrderInfo PageDataOrderInfo, int fieldId) {
        // Id 0 means every property changed; its bit 0x1 and id 34's bit 0x8 both fall in mask
        // 0x10b, so the pay checkboxes rebind in either case.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageData(com.lorvelia.housekeeper.money.bean.expert.TExpertCashDeskPageData PageData, int fieldId) {
        // Each property id sets its own bit so only views reading it rebind. Id 31 reuses 0x1, so
        // it re-reads the order info and re-registers slot 0. Example: id 3 sets 0x80, which only
        // mask 0x182 contains, so only the agree checkbox updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-bind sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pageDataAgree = false;
        boolean pageDataOrderInfoPayTypeEqualsPARAM3 = false;
        boolean pageDataOrderInfoPayTypeEqualsPARAM2OrPARAM4 = false;
        java.lang.String pageDataWalletMoney = null;
        java.lang.String pageDataMoney = null;
        boolean pageDataOrderInfoPayTypeEqualsPARAM1 = false;
        com.lorvelia.housekeeper.money.bean.expert.TExpertOrderInfo pageDataOrderInfo = null;
        boolean pageDataOrderInfoPayTypeEqualsPARAM2 = false;
        int pageDataOrderInfoPayType = 0;
        java.lang.String pageDataCommodityName = null;
        int biz = 0;
        com.lorvelia.housekeeper.money.bean.expert.TExpertCashDeskPageData pageData = mPageData;
        boolean pageDataBiz = false;

        // 0x1fb is every bit but 0x4, so an activity-only change skips all reads.
        if ((dirtyFlags & 0x1fbL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {

                    if (pageData != null) {
                        // read pageData.agree
                        pageDataAgree = pageData.isAgree();
                    }
            }
            // The read also re-registers slot 0 to the current order info. A null page data or
            // order info gives pay type 0, which leaves all three pay checkboxes unchecked.
            if ((dirtyFlags & 0x10bL) != 0) {


                    // read pageData.orderInfo
                    pageDataOrderInfo = pageData != null ? pageData.getOrderInfo() : null;
                    updateRegistration(0, pageDataOrderInfo);

                    // read pageData.orderInfo.payType
                    pageDataOrderInfoPayType = pageDataOrderInfo != null ? pageDataOrderInfo.getPayType() : 0;

                    // read pageData.orderInfo.payType == 3
                    pageDataOrderInfoPayTypeEqualsPARAM3 = (pageDataOrderInfoPayType) == (3);
                    // read pageData.orderInfo.payType == 1
                    pageDataOrderInfoPayTypeEqualsPARAM1 = (pageDataOrderInfoPayType) == (1);
                    // read pageData.orderInfo.payType == 2
                    pageDataOrderInfoPayTypeEqualsPARAM2 = (pageDataOrderInfoPayType) == (2);

                // 0x400 and 0x200 live only in this local copy and record whether pay type is 2,
                // letting the later step test 0x200 instead of comparing again.
                if((dirtyFlags & 0x10bL) != 0) {
                    if(pageDataOrderInfoPayTypeEqualsPARAM2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {


                    if (pageData != null) {
                        // read pageData.biz
                        pageDataBiz = pageData.isBiz();
                    }

                if((dirtyFlags & 0x142L) != 0) {
                    if(pageDataBiz) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read pageData.biz ? View.GONE : View.VISIBLE
                    biz = ((pageDataBiz) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x112L) != 0) {


                    if (pageData != null) {
                        // read pageData.money
                        pageDataMoney = pageData.getMoney();
                    }
            }
            if ((dirtyFlags & 0x102L) != 0) {


                    if (pageData != null) {
                        // read pageData.commodityName
                        pageDataCommodityName = pageData.getCommodityName();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {


                    if (pageData != null) {
                        // read pageData.walletMoney
                        pageDataWalletMoney = pageData.getWalletMoney();
                    }


                    // read ("余额：￥") + (pageData.walletMoney)
                    pageDataWalletMoney = ("余额：￥") + (pageDataWalletMoney);
            }
        }

        if ((dirtyFlags & 0x10bL) != 0) {

                // read pageData.orderInfo.payType == 2 || pageData.orderInfo.payType == 4
                pageDataOrderInfoPayTypeEqualsPARAM2OrPARAM4 = pageDataOrderInfoPayTypeEqualsPARAM2 || ((dirtyFlags & 0x200L) != 0 && pageDataOrderInfoPayType == 4);
        }

        if ((dirtyFlags & 0x142L) != 0) {

            this.alipayGroup.setVisibility(biz);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pageDataCommodityName);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pageDataWalletMoney);
        }
        // Pay type 1 checks walletCb, 2 or 4 checks mboundView5, 3 checks mboundView7. When a
        // value changes, setChecked also fires that box's listener, so the activity can hear
        // binding-driven changes as well as taps.
        if ((dirtyFlags & 0x10bL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, pageDataOrderInfoPayTypeEqualsPARAM2OrPARAM4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, pageDataOrderInfoPayTypeEqualsPARAM3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.walletCb, pageDataOrderInfoPayTypeEqualsPARAM1);
        }
        // Listeners are attached only when 0x100 is set, so property changes never re-attach them.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, mCallback4, (androidx.databinding.InverseBindingListener)null);
            // walletCb gets id 1 while mboundView5, 7 and 8 get ids 2, 3 and 4, which fixes the
            // positions the activity receives.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.walletCb, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A null page data leaves agree false, so mboundView8 is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, pageDataAgree);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // The money string is shown exactly as the page data returns it, with no formatting
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyAccount, pageDataMoney);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean activityJavaLangObjectNull = false;
        com.lorvelia.housekeeper.money.expert.TMoneyCashDeskActivity activity = mActivity;



        // With no activity set, every checkbox change is dropped while the box itself still
        // toggles on screen.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Ids 1 to 3 pass their position and new state to checkBoxChange; id 4 reports the
            // agree box through onAgreeChange. Example: checking walletCb calls checkBoxChange(1,
            // true).
            switch(sourceId) {
                case 1: {
                    activity.checkBoxChange(1, callbackArg_1);
                    break;
                }
                case 2: {
                    activity.checkBoxChange(2, callbackArg_1);
                    break;
                }
                case 3: {
                    activity.checkBoxChange(3, callbackArg_1);
                    break;
                }
                case 4: {
                    activity.onAgreeChange(callbackArg_1);
                    break;
                }
            }
        }
    }
}
