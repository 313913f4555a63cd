/*
 * Keeps the pay-result screen's views in step with one observable TPayResultPageData. setPageData
 * or setVariable stores the object and registers a listener on it. Its property changes come back
 * through onFieldChange to onChangePageData, which turns each known property into a bit in
 * mDirtyFlags. requestRebind then leads to executeBindings, which takes and clears the bits under
 * the lock and rewrites only the views whose mask matches. The success flag drives the icon, the
 * tip text, two text colours and the visibility of nameTime and timeContent together.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lorvelia.housekeeper.R;

public class MoneyExpertPayResultBindingImpl extends MoneyExpertPayResultBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions; each value is the slot in the 12-entry
        // bindings array (9 to 11) that the constructor later reads back for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvelia.housekeeper.R.id.group, 9);
        sViewsWithIds.put(com.lorvelia.housekeeper.R.id.divier, 10);
        sViewsWithIds.put(com.lorvelia.housekeeper.R.id.name_title, 11);
    }
    /**
     * The root and the view in slot 5 have no field in the superclass, so they are held here; slot
     * 5 receives the page data name.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView mboundView5;

    public MoneyExpertPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the view tree: slots 9 to 11 come from
        // sViewsWithIds and the others from the views the layout marks for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MoneyExpertPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch, matching the single local
        // field id 0 used by setPageData; each cast index must line up with the slot mapBindings
        // gave that view.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView) bindings[6]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView) bindings[11]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView) bindings[3]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView) bindings[2]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[7]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The marker tags used to find these views are cleared now that the views are held
        // directly.
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTime.setTag(null);
        this.resultBt.setTag(null);
        this.resultIcon.setTag(null);
        this.resultMoney.setTag(null);
        this.resultTip.setTag(null);
        this.timeContent.setTag(null);
        this.titleYuan.setTag(null);
        setRootTag(root);
        // Forces a first full pass; without it the views keep their layout defaults until the page
        // data changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; bit 0x10 alone
                // matches every mask in executeBindings (0x11, 0x13, 0x15, 0x19), so one pass
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 32 returns false so the caller knows this binding has no such
        // variable; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        // 32: pageData variable id
        if (32 == variableId) {
            setPageData((com.lorvelia.housekeeper.money.bean.expert.TPayResultPageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageData(@Nullable com.lorvelia.housekeeper.money.bean.expert.TPayResultPageData PageData) {
        // Moves the change listener from the old object to this one under local field id 0, the id
        // onFieldChange routes to onChangePageData.
        updateRegistration(0, PageData);
        this.mPageData = PageData;
        synchronized(this) {
            // Bit 0x1 matches every mask in executeBindings, so a new object rebinds every view,
            // as invalidateAll does.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that pageData changed; 32 is the same id setVariable
        // accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePageData((com.lorvelia.housekeeper.money.bean.expert.TPayResultPageData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageData(com.lorvelia.housekeeper.money.bean.expert.TPayResultPageData PageData, int fieldId) {
        // fieldId 0 means the whole object changed and is treated like setting a new object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Property ids not listed return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageDataPayMoney = null;
        java.lang.String pageDataDeadline = null;
        java.lang.String pageDataButtonText = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxPageDataIsSuccessDrawableResultIconAndroidDrawableMoneyExpertPaySuccessDrawableResultIconAndroidDrawableMoneyExpertPayFail = null;
        java.lang.String pageDataName = null;
        int pageDataIsSuccessViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxInPayMoneyViewCOLOR_TEXT_1CDFBFFFViewCOLOR_TEXT_9999B9 = 0;
        boolean pageDataIsSuccess = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPageDataIsSuccessInPaySuccessInPayFail = null;

        // Read once so the whole pass uses the same object even if setPageData runs meanwhile.
        com.lorvelia.housekeeper.money.bean.expert.TPayResultPageData pageData = mPageData;

        // 0x1f covers all five bits; with no bit set every getter is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                // With a null pageData the locals keep their defaults: text views get null text
                // and every success choice takes its false branch.
                if (pageData != null) {
                    pageDataPayMoney = pageData.getPayMoney();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (pageData != null) {
                    pageDataDeadline = pageData.getDeadline();
                }
            }
            // 0x11 is pageData or invalidateAll; isSuccess and the button text have no bit of
            // their own, so they are reread only when the whole object changes.
            if ((dirtyFlags & 0x11L) != 0) {
                if (pageData != null) {
                    pageDataIsSuccess = pageData.isSuccess();
                    pageDataButtonText = pageData.getButtonText();
                }
                if(pageDataIsSuccess) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }

                androidxDatabindingViewDataBindingSafeUnboxPageDataIsSuccessInPaySuccessInPayFail = ((pageDataIsSuccess) ? ("\u652f\u4ed8\u6210\u529f") : ("\u652f\u4ed8\u5931\u8d25"));
                // Only the chosen icon is loaded, through resultIcon's context.
                androidxDatabindingViewDataBindingSafeUnboxPageDataIsSuccessDrawableResultIconAndroidDrawableMoneyExpertPaySuccessDrawableResultIconAndroidDrawableMoneyExpertPayFail = ((pageDataIsSuccess) ? (AppCompatResources.getDrawable(resultIcon.getContext(), R.drawable.money_expert_pay_success)) : (AppCompatResources.getDrawable(resultIcon.getContext(), R.drawable.money_expert_pay_fail)));
                // The same visibility goes to nameTime and timeContent below, so both show only on
                // success.
                pageDataIsSuccessViewVISIBLEViewGONE = ((pageDataIsSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // One of two fixed ARGB ints, used as the text colour of both resultMoney and
                // titleYuan.
                androidxDatabindingViewDataBindingSafeUnboxInPayMoneyViewCOLOR_TEXT_1CDFBFFFViewCOLOR_TEXT_9999B9 = ((pageDataIsSuccess) ? (-14540254) : (-6710887));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (pageData != null) {
                    pageDataName = pageData.getName();
                }
            }
        }
        // Example: a name change sets 0x4; 0x4 & 0x15 is nonzero while 0x4 & 0x11, 0x13 and 0x19
        // are zero, so only mboundView5 is rewritten.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pageDataName);
        }
        // Writes use the same masks that guarded the reads, so a view is set only when its value
        // was computed in this pass.
        if ((dirtyFlags & 0x11L) != 0) {
            this.nameTime.setVisibility(pageDataIsSuccessViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultBt, pageDataButtonText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.resultIcon, androidxDatabindingViewDataBindingSafeUnboxPageDataIsSuccessDrawableResultIconAndroidDrawableMoneyExpertPaySuccessDrawableResultIconAndroidDrawableMoneyExpertPayFail);
            this.resultMoney.setTextColor(androidxDatabindingViewDataBindingSafeUnboxInPayMoneyViewCOLOR_TEXT_1CDFBFFFViewCOLOR_TEXT_9999B9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTip, androidxDatabindingViewDataBindingSafeUnboxPageDataIsSuccessInPaySuccessInPayFail);
            this.timeContent.setVisibility(pageDataIsSuccessViewVISIBLEViewGONE);
            this.titleYuan.setTextColor(androidxDatabindingViewDataBindingSafeUnboxInPayMoneyViewCOLOR_TEXT_1CDFBFFFViewCOLOR_TEXT_9999B9);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultMoney, pageDataPayMoney);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeContent, pageDataDeadline);
        }
    }
    // dirty flags: 0x1 pageData, 0x2 payMoney, 0x4 name, 0x8 deadline, 0x10 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
