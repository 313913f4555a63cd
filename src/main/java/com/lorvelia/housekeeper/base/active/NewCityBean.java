/*
 * Carries a paged list of city rows: a total count and the rows of the current result, each row a
 * NewCityBean.RowsDTO. Both levels are plain data holders with one getter and one setter per field
 * and no checks. Nothing ties total to rows.size(), and rows stays null until it is set. Each row
 * holds city and town ids, the town name, text fields such as pinyin and firstChar, an order
 * number, update fields and several int-valued markers.
 */
package com.lorvelia.housekeeper.base.active;

import java.util.List;

public class NewCityBean {

    /**
     * Count set on its own, apart from rows, so it may differ from the number of rows held here.
     */
    private int total;
    /**
     * Null until setRows is called. setRows stores the reference it is given, so later changes to
     * that list show through getRows.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One city entry. Markers such as isAgent, isCity, isFull, isGrounded, checkCity and pyCity
     * are ints rather than booleans, so any int value is stored and returned unchanged. No setter
     * checks its range.
     */
    public static class RowsDTO {

        private int checkCity;
        private int cityId;
        private String firstChar;
        private int isAgent;
        private int isCity;
        private int isFull;
        private int isGrounded;
        private String jianpin;
        private int lftimetype;
        /**
         * Held exactly as given. Nothing in this class sorts or compares rows by it.
         */
        private int orderNum;
        private String pinyin;
        private int pyCity;
        private int townId;
        private String townName;
        /**
         * Kept as a 32-bit int, like updateUser, so it only carries values that fit that range. No
         * conversion is done here.
         */
        private int updateTime;
        private int updateUser;
        private String virtualNumber;
        private String yukong;

        public int getCheckCity() {
            return checkCity;
        }

        public int getCityId() {
            return cityId;
        }

        public String getFirstChar() {
            return firstChar;
        }

        public int getIsAgent() {
            return isAgent;
        }

        public int getIsCity() {
            return isCity;
        }

        public int getIsFull() {
            return isFull;
        }

        public int getIsGrounded() {
            return isGrounded;
        }

        public String getJianpin() {
            return jianpin;
        }

        public int getLftimetype() {
            return lftimetype;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getPinyin() {
            return pinyin;
        }

        public int getPyCity() {
            return pyCity;
        }

        public int getTownId() {
            return townId;
        }

        public String getTownName() {
            return townName;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public String getVirtualNumber() {
            return virtualNumber;
        }

        public String getYukong() {
            return yukong;
        }

        public void setCheckCity(int checkCity) {
            this.checkCity = checkCity;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setFirstChar(String firstChar) {
            this.firstChar = firstChar;
        }

        public void setIsAgent(int isAgent) {
            this.isAgent = isAgent;
        }

        public void setIsCity(int isCity) {
            this.isCity = isCity;
        }

        public void setIsFull(int isFull) {
            this.isFull = isFull;
        }

        public void setIsGrounded(int isGrounded) {
            this.isGrounded = isGrounded;
        }

        public void setJianpin(String jianpin) {
            this.jianpin = jianpin;
        }

        public void setLftimetype(int lftimetype) {
            this.lftimetype = lftimetype;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setPyCity(int pyCity) {
            this.pyCity = pyCity;
        }

        public void setTownId(int townId) {
            this.townId = townId;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }

        public void setVirtualNumber(String virtualNumber) {
            this.virtualNumber = virtualNumber;
        }

        public void setYukong(String yukong) {
            this.yukong = yukong;
        }
    }
}
