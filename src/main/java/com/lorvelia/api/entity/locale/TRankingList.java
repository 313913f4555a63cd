package com.lorvelia.api.entity.locale;

import java.util.List;

/** The diary masters' ranking: the ranked users and where the signed-in user stands. */
public class TRankingList {
    private List<Ranking> rankings;
    private UserRanking userRanking;

    public List<Ranking> getRankings() {
        return rankings;
    }

    public UserRanking getUserRanking() {
        return userRanking;
    }
}
