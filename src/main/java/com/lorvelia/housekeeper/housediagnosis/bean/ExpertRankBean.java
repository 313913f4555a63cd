/*
 * Payload for an expert ranking: the rank time, the ranked entries and the current user's own
 * entry, all using RankBean. Both classes are Serializable and marked @Keep so shrinking leaves
 * them intact. Every nested type, including ChatServiceInfoBean, must stay Serializable for the
 * whole ranking to serialize.
 */
package com.lorvelia.housekeeper.housediagnosis.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ExpertRankBean implements Serializable {

    public String rankTime;

    public List<RankBean> rankList;
    public RankBean myRankInfo;

    /**
     * Serializable so that a non-null rank list can be serialized with its parent bean.
     */
    @Keep
    public static class RankBean implements Serializable {
        public String accountId;
        public String headImgUrl;
        public String nickname;
        public String headRouter;
        public int rank;
        public String answerCount;
        public boolean showConsult;
        public ChatServiceInfoBean chatServiceInfo;
        public boolean onTheRank;
    }
}
