/*
 * Search page section holding the guess-you-want entries from the search config response, with
 * item type 0.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import java.util.List;

public class SearchGuessYouWantItemWrapper extends SearchCompanyBaseEntity {
    private List<TCompanyGuesssYouWantEntity.SearchGuessBean> searchGuess;

    public List<TCompanyGuesssYouWantEntity.SearchGuessBean> getSearchGuess() {
        return searchGuess;
    }

    public void setSearchGuess(List<TCompanyGuesssYouWantEntity.SearchGuessBean> searchGuess) {
        this.searchGuess = searchGuess;
    }

    @Override
    public int getItemType() {
        // Returns 0, the same value the hot-company and history wrappers return, so a multi-type
        // adapter cannot tell these sections apart by type.
        return 0;
    }
}
