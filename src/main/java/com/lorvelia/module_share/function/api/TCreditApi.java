/*
 * Sends a credit-score change request. The caller picks a rule string from RuleCode, and addScores
 * posts it as the single form field ruleCode to the alterScore path on the C2 Java host. The
 * parsed MSScore, or the error, goes to the callback.
 */
package com.lorvelia.module_share.function.api;

import com.lorvelia.module_share.bean.MSScore;
import com.lorvelia.module_share.function.net.MSTCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class TCreditApi {

    private static final String CRE_CREDITS_APP_ALTER_SCORE = "cre/credits/app/alterScore"; //增减积分

    /**
     * Rule identifiers are sent verbatim as ruleCode. The values mix letter case and separators
     * (Share, view_diary, Daily_login), and nothing normalizes them before sending.
     */
    public interface RuleCode {
        String SHARE = "Share";    //分享
        String VIEW_DIARY = "view_diary";   //浏览日记
        String DAILY_LOGIN = "Daily_login";   //每日登录
        String SET_HOME = "Set_home";   //设置我的家
        String MODIFY_HEAD = "Modify_head";   //修改头像
        String MODIFY_NICK = "Modify_nick";   //修改昵称
        String ATTENTION = "Attention";   //关注
        String COLLECTION = "Collection";   //收藏
        String OPEN_MESSAGE = "Open_message";   //开启提醒
        String LIKE = "Like";   //点赞
        String COMMENT = "Comment";   //评论
        String DIARY = "Diary";   //写日记
        String LIST = "List";   //发布清单
        String ANSWER = "Answer";   //回答
        String QUESTION = "Question";   //提问
        String PHOTO = "Photo";   //发布美图
        String VIDEO = "Video";   //发布视频
        String VIEW_VIDEO = "view_video";   //观看视频

    }

    /**
     * Any string is accepted, not only RuleCode values. Unlike the TShareApi calls, this one goes
     * through NetManager.newGroupManager and needs no Context.
     */
    public static void addScores(String mRuleCode, ResponseCallback<MSScore> mResponseCallback) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("ruleCode", mRuleCode);
        NetManager
                .newGroupManager()
                .request(new MSTCommonJavaC2PostRequest(mParams, CRE_CREDITS_APP_ALTER_SCORE, MSScore.class), mResponseCallback)
                .execute();
    }
}
