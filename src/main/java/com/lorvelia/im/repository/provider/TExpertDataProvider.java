/*
 * Declares expert actions as a routable provider; each reports its result through the given
 * TSubscriber instead of returning it.
 */
package com.lorvelia.im.repository.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvelia.im.repository.entity.TOwnerVerifyCity;
import com.lorvelia.im.repository.remote.TSubscriber;

public interface TExpertDataProvider extends IProvider {

    void inviteComment(String toAccountIds, TSubscriber<Integer> subscriber);

    void connectExpert(TSubscriber<TOwnerVerifyCity> subscriber);

    void comment(String accountId, String cid,String price, String score, String content, TSubscriber<Integer> subscriber);
}
