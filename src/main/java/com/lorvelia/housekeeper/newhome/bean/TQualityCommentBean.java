/*
 * Holds the state of one inspector rating form for data binding. The constructor builds fixed
 * display strings, and the form also keeps a score, a rest count, a warning flag, a comment and
 * six tag switches. Tag label lists come from the shared OwnerCommentRepository, keyed by
 * dictionary code. Each setter stores its value and then calls notifyPropertyChanged with a fixed
 * field id so that bound views refresh.
 */
package com.lorvelia.housekeeper.newhome.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import company.data.OwnerCommentRepository;

import com.lorvelia.housekeeper.newhome.site.entity.TQualityCommentLabel;

import java.util.List;

public class TQualityCommentBean extends BaseObservable {

    private final String[] tagContent1 = new String[]{"迟到时间过久", "未使用验收工具", "验收标准无讲解",
            "验收过程过于敷衍", "有问题未发现", "服务态度恶劣"};
    private final String[] tagContent2 = new String[]{"验收标准讲解清晰", "验收动作细致认真", "处理问题公平公正", "沟通态度好服务棒"};
    private final String mStatusName;
    private final String mCode;
    private final String mName;

    public TQualityCommentBean(String name, String code, String statusName) {
        // The labels are prefixed here, so getName and getCode return the full display text; for
        // example, code "123" gives "工号：123".
        mName = "质检管家：" + name;
        mCode = "工号：" + code;
        mStatusName = statusName;
        notifyPropertyChanged(0);
    }

    // Looks up the label names stored for the given dictionary code
    private String[] getLabels(String dicStr) {
        // Reads the repository map on every call instead of caching it, so labels loaded later are
        // picked up. A missing map, an empty map or no list for the code all give an array of
        // seven null entries.
        if (OwnerCommentRepository.getInstance().labelsByCode != null && OwnerCommentRepository.getInstance().labelsByCode.size() > 0) {
            List<TQualityCommentLabel> lables = OwnerCommentRepository.getInstance().labelsByCode.get(dicStr);
            if (lables != null && lables.size() > 0) {
                String[] labelNames = new String[lables.size()];
                for (int i = 0; i < lables.size(); i++) {
                    labelNames[i] = lables.get(i).propertyName;
                }
                return labelNames;
            }
        }
        return new String[7];

    }

    /**
     * The three label getters differ only in the fixed dictionary code they pass to getLabels.
     */
    public String[] getHighTagContent() {
        return getLabels("7!706!70605");
    }

    public String[] getMiddleContent() {
        return getLabels("7!706!70604");
    }

    public String[] getLowContent() {
        return getLabels("7!706!70603");
    }

    private int mRest;
    private int mScore;
    private String mComment;
    private boolean mWarn;
    private boolean mCommentTag = true;
    private final boolean[] mTags = new boolean[6];


    @Bindable
    public int getRest() {
        return mRest;
    }

    public void setRest(int rest) {
        mRest = rest;
        notifyPropertyChanged(36);
    }

    @Bindable
    public int getScore() {
        return mScore;
    }

    public void setScore(int score) {
        mScore = score;
        notifyPropertyChanged(37);
    }

    @Bindable
    public boolean isWarn() {
        return mWarn;
    }

    public void setWarn(boolean warn) {
        mWarn = warn;
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getName() {
        return mName;
    }

    @Bindable
    public String getCode() {
        return mCode;
    }

    @Bindable
    public String getStatusName() {
        return mStatusName;
    }

    @Bindable
    public boolean[] getTags() {
        return mTags;
    }

    public void setTags(int pos, boolean tag) {
        // Turning any tag on first re-enables the comment-tag flag; turning one off leaves the
        // flag unchanged. pos must be 0 to 5, since mTags has six entries.
        if (tag && !mCommentTag) setCommentTag(true);
        mTags[pos] = tag;
        notifyPropertyChanged(41);
    }

    @Bindable
    public boolean getCommentTag() {
        return mCommentTag;
    }

    public void setCommentTag(boolean tag) {
        mCommentTag = tag;
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
        notifyPropertyChanged(10);
    }

    public void clearTags() {
        // Goes through setTags, so each of the six tags sends its own notification, and the
        // comment-tag flag is not changed.
        for (int i = 0; i < mTags.length; i++) {
            setTags(i, false);
        }
    }
}
