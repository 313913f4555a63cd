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
     * Its fields are not Serializable-marked, so serializing a non-null rank list would fail.
     */
    @Keep
    public static class RankBean {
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
