/*
 * Models a nested large-payment response: a status plus a response, object and response2 chain,
 * where the innermost Response2DTO holds the receiving account details, a title and two int times.
 * TMoneyInfo walks this chain with null checks to build display rows and a remaining-time value.
 * LargePayItemInfo is the key and value pair those rows use.
 */
package com.lorvelia.housekeeper.money.bean;

public class TMoneyLargePayBean {

    private ResponseDTO response;
    /**
     * Stored as read; no code in this class interprets it.
     */
    private int status;

    public ResponseDTO getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ResponseDTO {

        private ObjectDTO object;

        public ObjectDTO getObject() {
            return object;
        }

        public void setObject(ObjectDTO object) {
            this.object = object;
        }

        public static class ObjectDTO {

            private String payOrderCode;
            /**
             * The field is named response while its accessors say Response2; anything that binds
             * by field name sees response.
             */
            private Response2DTO response;

            public String getPayOrderCode() {
                return payOrderCode;
            }

            public Response2DTO getResponse2() {
                return response;
            }

            public void setPayOrderCode(String payOrderCode) {
                this.payOrderCode = payOrderCode;
            }

            public void setResponse2(Response2DTO response) {
                this.response = response;
            }

            public static class Response2DTO {

                /**
                 * Both times are ints; TMoneyInfo subtracts nowTime from this value and clamps the
                 * result at 0, so the two must share a unit.
                 */
                private int inAccountExpireTime;
                /**
                 * TMoneyInfo lists these six account fields in declaration order, from account
                 * name to branch bank.
                 */
                private String inAccountName;
                private String inBankAccount;
                private String inOpenBank;
                private String inOpenBankAddress;
                private String inOpenBankNo;
                private String inOpenBranchBank;
                /**
                 * Read by TMoneyInfo.getLargePayRemarks as the remarks text.
                 */
                private String title;
                private int nowTime;

                public int getInAccountExpireTime() {
                    return inAccountExpireTime;
                }

                public String getInAccountName() {
                    return inAccountName;
                }

                public String getInBankAccount() {
                    return inBankAccount;
                }

                public String getInOpenBank() {
                    return inOpenBank;
                }

                public String getInOpenBankAddress() {
                    return inOpenBankAddress;
                }

                public String getInOpenBankNo() {
                    return inOpenBankNo;
                }

                public String getInOpenBranchBank() {
                    return inOpenBranchBank;
                }

                public int getNowTime() {
                    return nowTime;
                }

                public String getTitle() {
                    return title;
                }

                public void setInAccountExpireTime(int inAccountExpireTime) {
                    this.inAccountExpireTime = inAccountExpireTime;
                }

                public void setInAccountName(String inAccountName) {
                    this.inAccountName = inAccountName;
                }

                public void setInBankAccount(String inBankAccount) {
                    this.inBankAccount = inBankAccount;
                }

                public void setInOpenBank(String inOpenBank) {
                    this.inOpenBank = inOpenBank;
                }

                public void setInOpenBankAddress(String inOpenBankAddress) {
                    this.inOpenBankAddress = inOpenBankAddress;
                }

                public void setInOpenBankNo(String inOpenBankNo) {
                    this.inOpenBankNo = inOpenBankNo;
                }

                public void setInOpenBranchBank(String inOpenBranchBank) {
                    this.inOpenBranchBank = inOpenBranchBank;
                }

                public void setNowTime(int nowTime) {
                    this.nowTime = nowTime;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }

    /**
     * Public mutable fields with no getters; TMoneyInfo fills key with a fixed label and value
     * with an account detail, which may be null.
     */
    public static class LargePayItemInfo{
        public LargePayItemInfo(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String key;
        public String value;
    }
}
