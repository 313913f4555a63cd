/*
 * Holds two suggestion lists, popular companies and search guesses, each with its own getter and
 * setter and null until set. The two nested beans have identical fields and accessors but are
 * separate types. A list of one therefore cannot be assigned where the other is expected, and a
 * change to one class is not reflected in the other.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import java.util.List;

public class TCompanyGuesssYouWantEntity {

    private List<PopularCompanyBean> popularCompany;
    private List<SearchGuessBean> searchGuess;

    public List<PopularCompanyBean> getPopularCompany() {
        return popularCompany;
    }

    public List<SearchGuessBean> getSearchGuess() {
        return searchGuess;
    }

    public void setPopularCompany(List<PopularCompanyBean> popularCompany) {
        this.popularCompany = popularCompany;
    }

    public void setSearchGuess(List<SearchGuessBean> searchGuess) {
        this.searchGuess = searchGuess;
    }

    /**
     * Search guess entry: infoId and infoName, plus item and showIcon integers and a trackAlready
     * flag. Every field is private behind plain accessors that do no validation.
     */
    public static class SearchGuessBean {
        private int infoId;
        private String infoName;
        private int item;
        private int showIcon;
        private boolean trackAlready;

        public int getInfoId() {
            return infoId;
        }

        public String getInfoName() {
            return infoName;
        }

        public int getItem() {
            return item;
        }

        public int getShowIcon() {
            return showIcon;
        }

        /**
         * trackAlready starts false and changes only through setTrackAlready; nothing in this
         * class resets it.
         */
        public boolean isTrackAlready() {
            return trackAlready;
        }

        public void setInfoId(int infoId) {
            this.infoId = infoId;
        }

        public void setInfoName(String infoName) {
            this.infoName = infoName;
        }

        public void setItem(int item) {
            this.item = item;
        }

        public void setShowIcon(int showIcon) {
            this.showIcon = showIcon;
        }

        public void setTrackAlready(boolean trackAlready) {
            this.trackAlready = trackAlready;
        }
    }

    /**
     * Popular company entry with the same five fields and accessors as SearchGuessBean, kept as a
     * distinct type.
     */
    public static class PopularCompanyBean {
        private int infoId;
        private String infoName;
        private int item;
        private int showIcon;
        private boolean trackAlready;

        public int getInfoId() {
            return infoId;
        }

        public String getInfoName() {
            return infoName;
        }

        public int getItem() {
            return item;
        }

        public int getShowIcon() {
            return showIcon;
        }

        /**
         * Like the search guess flag, this starts false and only setTrackAlready changes it.
         */
        public boolean isTrackAlready() {
            return trackAlready;
        }

        public void setInfoId(int infoId) {
            this.infoId = infoId;
        }

        public void setInfoName(String infoName) {
            this.infoName = infoName;
        }

        public void setItem(int item) {
            this.item = item;
        }

        public void setShowIcon(int showIcon) {
            this.showIcon = showIcon;
        }

        public void setTrackAlready(boolean trackAlready) {
            this.trackAlready = trackAlready;
        }
    }
}
