/*
 * Adapts the IM module's expert provider interface to OwnerCommentRepository: each call reads the
 * logged-in user from TUserManager where it needs ids, then hands them with the caller's arguments
 * to the repository. The result arrives through the given TSubscriber. The @Route path lets the
 * provider be looked up by path rather than by class.
 */
package com.lorvelia.housekeeper.company.data.provider;

import android.content.Context;
import android.util.Log;

import company.data.OwnerCommentRepository;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.im.repository.entity.TOwnerVerifyCity;
import com.lorvelia.im.repository.provider.TExpertDataProvider;
import com.lorvelia.im.repository.remote.TSubscriber;

@Route(path = "/expert/data/provider")
public class TDataProviderExpert implements TExpertDataProvider {

    @Override
    public void init(Context context) {
        // Only logs the process id; nothing is prepared here, so the other methods do not depend
        // on init having run.
        Log.e("im--->", "pid->" + android.os.Process.myPid());
    }

    @Override
    public void inviteComment(String matchUrl, TSubscriber<Integer> subscriber) {
        OwnerCommentRepository.getInstance().inviteComment(matchUrl, subscriber);
    }

    @Override
    public void connectExpert(TSubscriber<TOwnerVerifyCity> subscriber) {
        // With no logged-in user both ids stay null and are still passed on, so the repository
        // receives the call either way.
        String uid = null;
        String accountId = null;
        TUser tUser = TUserManager.getInstance().getUser();
        if (tUser != null) {
            uid = tUser.getUserId();
            accountId = tUser.getAccountId();
        }
        OwnerCommentRepository.getInstance().connectExpert(accountId, uid, subscriber);
    }

    /**
     * 提交业主评价
     *
     * @param matchId         匹配Id
     * @param stageId         房屋所在阶段
     * @param cityId          城市
     * @param starLevel       星级
     * @param commentMultiple 评论标签
     * @param subscriber      订阅
     */
    @Override
    public void comment(String matchId, String stageId, String cityId, String starLevel, String commentMultiple, TSubscriber<Integer> subscriber) {
        TUser tUser = TUserManager.getInstance().getUser();
        String uid = null;
        if (tUser != null) {
            uid = tUser.getUserId();
        }
        OwnerCommentRepository.getInstance().submitOwnerComment(matchId, stageId, cityId, starLevel, uid, commentMultiple, subscriber);
    }


}
