/*
 * Binds a quality-comment form to two variables: an observable TQualityCommentBean item and a
 * CommentFormListener model. The item drives the text, colours and visibility of the views, and
 * edits in the comment box flow back into the item. Setting either variable, or a property change
 * on the item, sets bits in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Bit 0x1 stands for the whole
 * item, 0x2 for the model, 0x4 to 0x100 for single item properties, and 0x200 for a full refresh.
 * Radio and text callbacks reach the model through two small reusable adapter classes.
 */
package com.lorvelia.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorvelia.housekeeper.R;

public class QualityBindingImpl extends QualityBinding  {

    /**
     * Always null here, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array: slots 16 to 27 hold the views looked
        // up by id, while slots 0 to 15 are the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 16);
        sViewsWithIds.put(R.id.quality_icon_img, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.id_comment_label, 19);
        sViewsWithIds.put(R.id.layout_nps_content, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.txt_nps_title, 22);
        sViewsWithIds.put(R.id.star_view, 23);
        sViewsWithIds.put(R.id.txt_tag1, 24);
        sViewsWithIds.put(R.id.layout_nps_content2, 25);
        sViewsWithIds.put(R.id.star_view2, 26);
        sViewsWithIds.put(R.id.txt_tag2, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The radio group whose checked-change listener is replaced in executeBindings whenever the
     * model changes.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView6;
    // listeners
    private OnTextChangedImpl mModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Cached listener adapters, created on the first bind with a non-null model and reused
     * afterwards; later binds only repoint them at the current model.
     */
    private CheckedChangeHandler mModelOnRadioCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentEtandroidTextAttrChanged = new InverseBindingListener() {
        // Inverse half of the two-way comment binding: on each edit of commentEt the current text
        // is copied into the bound item, so the bean holds what the user typed.
        @Override
        public void onChange() {
            // writes the edited text back into item.comment
            java.lang.String commentText = TextViewBindingAdapter.getTextString(commentEt);
            // When no item is bound, the edit is simply not stored.
            com.lorvelia.housekeeper.newhome.bean.TQualityCommentBean item = mItem;
            if (item != null) {
                item.setComment(commentText);
            }
        }
    };

    /**
     * Maps the inflated tree into a 28-slot array (16 bound slots plus the 12 id slots in
     * sViewsWithIds) before the private constructor unpacks it.
     */
    public QualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private QualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the item, registered as field 0 in
        // setItem, is watched.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.mirovo.tmui.widget.round.TMUIRoundButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lorvelia.housekeeper.newhome.CommentLabelView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.lorvelia.housekeeper.newhome.TNpsStar) bindings[23]
            , (com.lorvelia.housekeeper.newhome.TNpsStar) bindings[26]
            , (com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the binding tags on the bound views after mapping.
        this.RadioButton1.setTag(null);
        this.RadioButton2.setTag(null);
        this.RadioButton3.setTag(null);
        this.commentEt.setTag(null);
        this.commentFirstTv.setTag(null);
        this.commentSecondTv.setTag(null);
        this.commentSubmit.setTag(null);
        this.constraint1.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.RadioGroup) bindings[6];
        this.mboundView6.setTag(null);
        this.qualityNameTv.setTag(null);
        this.qualityRemindTv.setTag(null);
        this.qualityRestTv.setTag(null);
        this.qualityTitleTv.setTag(null);
        this.qualityWarnTv.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask that executeBindings tests, so this single bit
                // forces every view update; it replaces any earlier bits rather than adding to
                // them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, between a setter or property change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 28 and 25 select model and item; any other id is rejected by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setModel((com.lorvelia.housekeeper.newhome.comment.quality.TQualityCommentFragment.CommentFormListener) variable);
        }
        else if (25 == variableId) {
            setItem((com.lorvelia.housekeeper.newhome.bean.TQualityCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is not registered for change tracking, so only replacing it (bit 0x2) refreshes
     * the listeners; it never touches view text.
     */
    @Override
    public void setModel(@Nullable com.lorvelia.housekeeper.newhome.comment.quality.TQualityCommentFragment.CommentFormListener Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lorvelia.housekeeper.newhome.bean.TQualityCommentBean Item) {
        // Registers the new item as local field 0, so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Only local field 0, the item, exists; returning true tells the base class that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvelia.housekeeper.newhome.bean.TQualityCommentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Translates the bean's property id into its dirty bit. For example, a score change sets 0x4,
     * which is in masks 0x205 and 0x305, so the radio colours, remind text, submit visibility,
     * background and warn visibility are all recomputed. Unknown property ids return false and
     * cause no rebind.
     */
    private boolean onChangeItem(com.lorvelia.housekeeper.newhome.bean.TQualityCommentBean Item, int fieldId) {
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // score
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // code
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // statusName
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // comment
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // rest
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // commentTag
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that lands while the views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvelia.housekeeper.newhome.bean.TQualityCommentBean item = mItem;
        com.lorvelia.housekeeper.newhome.comment.quality.TQualityCommentFragment.CommentFormListener model = mModel;
        CheckedChangeHandler modelOnScoreChanged = null;
        OnTextChangedImpl modelOnCommentTextChanged = null;

        // Runs when the model changed or on a full refresh; with a null model both listener locals
        // stay null, and the setters below then install no model callbacks.
        if ((dirtyFlags & 0x202L) != 0 && model != null) {
            if (mModelOnRadioCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                mModelOnRadioCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new CheckedChangeHandler();
            }
            // setValue returns the adapter only for a non-null model, after pointing the shared
            // instance at it.
            modelOnScoreChanged = mModelOnRadioCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(model);
            if (mModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                mModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
            }
            modelOnCommentTextChanged = mModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(model);
        }

        java.lang.String itemCode = null;
        java.lang.String itemComment = null;
        java.lang.String restText = null;
        java.lang.String itemStatusName = null;
        java.lang.String titleText = null;
        java.lang.String itemName = null;
        java.lang.String remindText = null;
        int radioButton1Color = 0;
        int radioButton2Color = 0;
        int radioButton3Color = 0;
        int submitVisibility = 0;
        int backgroundColor = 0;
        boolean scoreIsZero = false;

        // 0x3fd is every bit except the model bit 0x2, so a model-only change skips all item
        // reads.
        if ((dirtyFlags & 0x3fdL) != 0) {
            if ((dirtyFlags & 0x211L) != 0 && item != null) {
                itemCode = item.getCode();
            }
            if ((dirtyFlags & 0x241L) != 0 && item != null) {
                itemComment = item.getComment();
            }
            if ((dirtyFlags & 0x281L) != 0) {
                // A missing item counts as 0; for example, rest 120 gives "120" followed by the
                // rest-size suffix string.
                restText = (item != null ? item.getRest() : 0)
                        + qualityRestTv.getResources().getString(R.string.nh_quality_comment_rest_size);
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (item != null) {
                    itemStatusName = item.getStatusName();
                }
                // With no item, the status part becomes the text "null" between the two title
                // strings.
                java.lang.String titlePrefix = qualityTitleTv.getResources().getString(R.string.nh_quality_comment_title_1) + itemStatusName;
                titleText = titlePrefix + qualityTitleTv.getResources().getString(R.string.nh_quality_comment_title_2);
            }
            if ((dirtyFlags & 0x209L) != 0 && item != null) {
                itemName = item.getName();
            }
            // Score work also runs for commentTag changes (0x100) because the warn visibility
            // depends on both values.
            if ((dirtyFlags & 0x305L) != 0) {
                int itemScore = 0;
                if (item != null) {
                    itemScore = item.getScore();
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    boolean scoreIsTwo = itemScore == 2;
                    boolean scoreIsThree = itemScore == 3;
                    boolean scoreIsOne = itemScore == 1;
                    dirtyFlags |= scoreIsTwo ? 0x800000L : 0x400000L;
                    dirtyFlags |= scoreIsThree ? 0x200000L : 0x100000L;
                    dirtyFlags |= scoreIsOne ? 0x80800L : 0x40400L;
                    // Each score value highlights one button in white and greys the others: 3
                    // lights RadioButton1, 2 lights RadioButton2 and 1 lights RadioButton3; any
                    // other score, such as 0 or 4, leaves all three grey.
                    radioButton2Color = scoreIsTwo
                            ? androidx.databinding.ViewDataBinding.getColorFromResource(RadioButton2, R.color.white)
                            : androidx.databinding.ViewDataBinding.getColorFromResource(RadioButton2, R.color.color_878b99);
                    radioButton1Color = scoreIsThree
                            ? androidx.databinding.ViewDataBinding.getColorFromResource(RadioButton1, R.color.white)
                            : androidx.databinding.ViewDataBinding.getColorFromResource(RadioButton1, R.color.color_878b99);
                    // Score 1 shows the first remind text; every other score, including 0, shows
                    // the second.
                    remindText = scoreIsOne
                            ? qualityRemindTv.getResources().getString(R.string.nh_quality_comment_remind_1)
                            : qualityRemindTv.getResources().getString(R.string.nh_quality_comment_remind_2);
                    radioButton3Color = scoreIsOne
                            ? androidx.databinding.ViewDataBinding.getColorFromResource(RadioButton3, R.color.white)
                            : androidx.databinding.ViewDataBinding.getColorFromResource(RadioButton3, R.color.color_878b99);
                }

                // Computed outside the 0x205 block because the warn visibility below also needs it
                // when only commentTag changed.
                scoreIsZero = itemScore == 0;
                if ((dirtyFlags & 0x205L) != 0) {
                    dirtyFlags |= scoreIsZero ? 0xA000L : 0x5000L;
                }
                // 0x10000 marks that item.commentTag has to be read below
                dirtyFlags |= scoreIsZero ? 0x20000L : 0x10000L;
                if ((dirtyFlags & 0x205L) != 0) {
                    // Score 0 hides both commentSubmit and constraint1 and paints the container
                    // main_bg; any non-zero score shows them on a white background.
                    submitVisibility = scoreIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
                    backgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1,
                            scoreIsZero ? R.color.main_bg : R.color.white);
                }
            }
        }

        int commentTagVisibility = 0;
        // Reached only when the score is non-zero; a true commentTag makes the warning INVISIBLE,
        // keeping its space, and false makes it VISIBLE.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean ItemCommentTag = false;
            if (item != null) {
                ItemCommentTag = item.getCommentTag();
            }
            dirtyFlags |= ItemCommentTag ? 0x2000000L : 0x1000000L;
            commentTagVisibility = ItemCommentTag ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        int warnVisibility = 0;
        if ((dirtyFlags & 0x305L) != 0) {
            // Examples: score 0 gives GONE whatever the tag; score 2 with commentTag true gives
            // INVISIBLE; score 2 with commentTag false gives VISIBLE.
            warnVisibility = scoreIsZero ? android.view.View.GONE : commentTagVisibility;
        }

        // Views are written only for the groups whose bits are set, so each group below repeats
        // the mask used when its values were computed.
        if ((dirtyFlags & 0x205L) != 0) {
            RadioButton1.setTextColor(radioButton1Color);
            RadioButton2.setTextColor(radioButton2Color);
            RadioButton3.setTextColor(radioButton3Color);
            this.commentSubmit.setVisibility(submitVisibility);
            this.constraint1.setVisibility(submitVisibility);
            // The colour int is wrapped in a drawable because the background setter takes a
            // drawable.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.qualityRemindTv, remindText);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.commentEt, itemComment);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The model's text callback and the inverse listener share one watcher; the inverse
            // listener is passed on every call, so edits still reach the item when there is no
            // model.
            TextViewBindingAdapter.setTextWatcher(this.commentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modelOnCommentTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentEtandroidTextAttrChanged);
            // No inverse listener is passed, so the checked button is reported only to the model
            // and never written into the item by this binding.
            RadioGroupBindingAdapter.setListeners(this.mboundView6, modelOnScoreChanged, null);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.commentFirstTv, itemCode);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.commentSecondTv, itemStatusName);
            TextViewBindingAdapter.setText(this.qualityTitleTv, titleText);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.qualityNameTv, itemName);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.qualityRestTv, restText);
        }
        // Uses the same 0x305 mask as the warnVisibility computation, so the value written is
        // always the one computed in this pass.
        if ((dirtyFlags & 0x305L) != 0) {
            this.qualityWarnTv.setVisibility(warnVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorvelia.housekeeper.newhome.comment.quality.TQualityCommentFragment.CommentFormListener value;
        /**
         * Points the cached adapter at a model; for a null model it returns null, so the caller
         * passes null to the view setter instead of an adapter with no target.
         */
        public OnTextChangedImpl setValue(com.lorvelia.housekeeper.newhome.comment.quality.TQualityCommentFragment.CommentFormListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence firstName, int size, int emListenerSetEvent, int emAfterTextChangedListener) {
            // Forwards the four text-change arguments unchanged to the model; the adapter is only
            // installed while value is non-null.
            this.value.onCommentTextChanged(firstName, size, emListenerSetEvent, emAfterTextChangedListener);
        }
    }
    /**
     * Forwards radio-group checked changes to the model's onScoreChanged, with the same
     * null-returning setValue contract as OnTextChangedImpl.
     */
    public static class CheckedChangeHandler implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.lorvelia.housekeeper.newhome.comment.quality.TQualityCommentFragment.CommentFormListener value;
        public CheckedChangeHandler setValue(com.lorvelia.housekeeper.newhome.comment.quality.TQualityCommentFragment.CommentFormListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup radioGroup, int i) {
            this.value.onScoreChanged(radioGroup, i);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
