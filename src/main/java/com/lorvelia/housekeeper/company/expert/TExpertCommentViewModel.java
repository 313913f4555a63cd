/*
 * Backs an expert comment screen. It loads rating label sets from OwnerCommentRepository, files
 * them under three fixed keys and hands out the set that matches a one-to-five score. Submitting a
 * comment joins the chosen labels into one comma-separated string, strips supplementary-plane
 * characters from the free text and sends both with the current user's id. Progress goes through
 * TMutableLiveData, so loading and error events reach only a screen that registered a MyObserver.
 * Until loadLabel succeeds, getLabel gives null for a valid score.
 */
package com.lorvelia.housekeeper.company.expert;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import company.data.OwnerCommentRepository;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.im.repository.entity.TCommentLabel;
import com.lorvelia.im.repository.entity.TCommentLabelResult;
import com.lorvelia.im.repository.provider.TExpertDataProvider;
import com.lorvelia.im.repository.remote.TSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import company.data.ResultCallback;

public class TExpertCommentViewModel extends AndroidViewModel {

    private final TMutableLiveData<TCommentLabelResult> mLabelLiveData;
    private final TMutableLiveData<Void> mCommentLiveData;

    /**
     * Label lists keyed by score band. Only a successful loadLabel with a non-null result fills
     * them, and a missing list is stored as an empty list rather than null.
     */
    private final Map<String, List<TCommentLabel>>labels;
    @Autowired(name = "/expert/data/provider")
    TExpertDataProvider provider;
    public TExpertCommentViewModel(@NonNull Application application) {
        super(application);

        mLabelLiveData = new TMutableLiveData<>();

        mCommentLiveData = new TMutableLiveData<>();

        labels = new HashMap<>();
        // Sets provider through the generated ARouter injector.
        ARouter.getInstance().inject(this);
    }

    public void loadLabel() {
        mLabelLiveData.startLoading();
        OwnerCommentRepository.getInstance().queryCommentLabels(new ResultCallback<TCommentLabelResult>() {
            @Override
            public void onSuccess(TCommentLabelResult result) {
                // Cleared first, so a null result leaves no stale labels from an earlier load.
                labels.clear();
                if(result!=null){
                    labels.put("7!706!70603", result.one==null? new ArrayList<>() :result.one);
                    labels.put("7!706!70604", result.two==null? new ArrayList<>() :result.two);
                    labels.put("7!706!70605", result.three==null? new ArrayList<>() :result.three);
                }
                mLabelLiveData.setValue(result);
            }

            @Override
            public void onFail(String msg) {
                // setErrMsg throws when no MyObserver is registered, so the exception is caught
                // and printed here instead of escaping the callback.
                try {
                    mLabelLiveData.setErrMsg(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public TMutableLiveData<TCommentLabelResult> getLabelLiveData() {
        return mLabelLiveData;
    }

    public TMutableLiveData<Void>
    getCommentLiveData() {
        return mCommentLiveData;
    }

    /**
     * Compares the score exactly as a float. A score of 1 or 2 gives the first set, 3 gives the
     * second, and 4 or 5 give the third. Any other value, such as 2.5f or 0f, returns a fresh
     * empty list. A valid score asked for before the labels load returns null from the map.
     */
    public List<TCommentLabel> getLabel(float slideScore) {
        List<TCommentLabel> tCommentLabels = new ArrayList<>();
        if (slideScore == 1.0f || slideScore == 2.0f) {
            tCommentLabels = labels.get("7!706!70603");
        } else if (slideScore == 3.0f) {
            tCommentLabels = labels.get("7!706!70604");
        } else if (slideScore == 4.0f || slideScore == 5.0f) {
            tCommentLabels = labels.get("7!706!70605");
        }
        return tCommentLabels;
    }

    public void comment(String groupId, List<TCommentLabel>mlabels, String twobuttonCont, String mEditContent, int score) {
        mCommentLiveData.startLoading();
        StringBuilder mCommonlabels = new StringBuilder();
        // Joins propertyName values with commas and no trailing separator. For example, labels A,
        // B and C give "A,B,C", and an empty list gives an empty string.
        for (int i = 0; i < mlabels.size(); i++) {
            TCommentLabel item = mlabels.get(i);
            if (i != mlabels.size() - 1) {
                mCommonlabels.append(item.propertyName);
                mCommonlabels.append(",");
            } else {
                mCommonlabels.append(item.propertyName);
            }
        }
        TUser user = TUserManager.getInstance().getUser();
        // Stays null when nobody is logged in and is passed to the repository as null.
        String uid = null;
        if (user != null) {
            uid = user.getUserId();
        }
        OwnerCommentRepository.getInstance().submitOwnerComment(groupId, filterEmoji(mEditContent, ""), twobuttonCont, mCommonlabels.toString(), uid, String.valueOf(score), new TSubscriber<Integer>() {
            @Override
            public void onFail(String msg) {
                try {
                    mCommentLiveData.setErrMsg(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Integer result) {
                mCommentLiveData.setValue(null);
            }
        });
    }
    /**
     * Replaces every code point from U+10000 to U+10FFFF, and any lone surrogate, with slipStr.
     * Null or empty input is returned unchanged.
     */
    public static String filterEmoji(String source,String slipStr) {
        if(!TextUtils.isEmpty(source)){
            return source.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]",slipStr);
        }else{
            return source;
        }
    }
}
