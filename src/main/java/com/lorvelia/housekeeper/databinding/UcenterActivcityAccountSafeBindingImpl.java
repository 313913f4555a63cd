/*
 * Implements the account-safety binding: it maps the inflated views into an array, then keeps the
 * phone-number text in step with the assigned user. Dirty bits record what changed. setUser and
 * user change notifications set bits, invalidateAll sets the initial bit, and each of these is
 * followed by a rebind request. executeBindings takes and clears the bits under the lock, then
 * rebuilds the masked phone text from the user and writes it to txtPhoneNumber. Only
 * txtPhoneNumber receives bound data; the other views are only looked up.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

public class UcenterActivcityAccountSafeBindingImpl extends UcenterActivcityAccountSafeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array, so for example R.id.line_one lands
        // in slot 5 and becomes lineOne; slots 0 and 1 are not listed in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_ucenter_account_safe, 2);
        sViewsWithIds.put(R.id.linear_bind_phone, 3);
        sViewsWithIds.put(R.id.txt_bind_phone, 4);
        sViewsWithIds.put(R.id.line_one, 5);
        sViewsWithIds.put(R.id.txt_modify_password, 6);
        sViewsWithIds.put(R.id.line_two, 7);
        sViewsWithIds.put(R.id.tv_unregister, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UcenterActivcityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indexes 0 to 8, which are the indexes the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UcenterActivcityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the user, which setUser
        // registers at index 0.
        super(bindingComponent, root, 1
            , (com.lorvelia.housekeeper.base.view.TBaseActionBar) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[8]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[4]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[6]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout; clearing its tag and txtPhoneNumber's tag removes the
        // values used for mapping, and setRootTag then ties root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPhoneNumber.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings, so the phone text is filled even before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the all-ones starting value is replaced by
                // 0x4, which still falls inside the 0x7 mask checked by executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same id that setUser passes to notifyPropertyChanged; any other id is
        // ignored and reported as not set by returning false.
        if (45 == variableId) {
            setUser((com.lorvelia.api.entity.user.TUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lorvelia.api.entity.user.TUser User) {
        // Registers the new user as observed local field 0, so its property changes arrive in
        // onFieldChange; passing null drops the observation.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user itself as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, matching the count passed to the base
                // constructor.
                return onChangeUser((com.lorvelia.api.entity.user.TUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.lorvelia.api.entity.user.TUser User, int fieldId) {
        // fieldId 0 reports a change to the whole object and sets 0x1; fieldId 35 sets 0x2, the
        // user.phoneNumber bit in the flag mapping; any other id returns false and leaves the bits
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means changes that arrive during the
            // update set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvelia.api.entity.user.TUser user = mUser;
        java.lang.String userPhoneNumber = null;
        java.lang.String boundPhoneText = null;

        // Any of the three bits triggers a full recompute; for example, a user with phone number p
        // gives the info_is_bind string followed by AppUtils.maskPhoneNumber(p), and with no user
        // maskPhoneNumber receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read user.phoneNumber
                    userPhoneNumber = (user != null) ? user.getPhoneNumber() : null;
                    // read AppUtils.maskPhoneNumber(userPhoneNumber)
                    boundPhoneText = com.lorvelia.housekeeper.base.util.AppUtils.maskPhoneNumber(userPhoneNumber);
                    // read super.txtPhoneNumber.getResources().getString(R.string.info_is_bind) + AppUtils.maskPhoneNumber(userPhoneNumber)
                    boundPhoneText = super.txtPhoneNumber.getResources().getString(R.string.info_is_bind) + boundPhoneText;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneNumber, boundPhoneText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.phoneNumber
        flag 2 (0x4L): null
    flag mapping end*/
}
