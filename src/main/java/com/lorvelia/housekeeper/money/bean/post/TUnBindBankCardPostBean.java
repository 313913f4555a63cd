/*
 * Request body for unbinding a bank card. The outer object holds an UnbindBankCardDTO with the
 * account, card id, updater, user id and a fixed user type code. That DTO also holds a nested
 * CertificateVerifyDTO carrying the verification code, the same user id and its own fixed code.
 * The Builder collects flat values, and build assembles both levels in one call, linking the inner
 * object to the DTO and the DTO to the outer object.
 */
package com.lorvelia.housekeeper.money.bean.post;

public class TUnBindBankCardPostBean {//解绑银行卡

    /**
     * Null until setunbindBankCardDTO or Builder.build sets it; getBean returns that same object.
     */
    private UnbindBankCardDTO unbindBankCardDTO;

    public UnbindBankCardDTO getBean() {
        return unbindBankCardDTO;
    }

    public void setunbindBankCardDTO(UnbindBankCardDTO unbindBankCardDTO) {
        this.unbindBankCardDTO = unbindBankCardDTO;
    }

    public static class UnbindBankCardDTO {

        private String bankAccount;//添加的银行账号
        private CertificateVerifyDTO certificateVerifyDTO;
        private String id;//发银行卡的id
        private String updateUser;//更新人
        private String userId;//用户id
        /**
         * Final and set at construction with no setter, so every instance carries the same code
         * and nothing here can change it.
         */
        private final String userTypeCode = "6!610!61004!001";//用户类型编码

        public String getBankAccount() {
            return bankAccount;
        }

        public String getId() {
            return id;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserTypeCode() {
            return userTypeCode;
        }

        public CertificateVerifyDTO getcertificateVerifyDTO() {
            return certificateVerifyDTO;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setcertificateVerifyDTO(CertificateVerifyDTO certificateVerifyDTO) {
            this.certificateVerifyDTO = certificateVerifyDTO;
        }

        public static class CertificateVerifyDTO {

            private String certificate;//验证码
            private String userId;//用户id
            /**
             * Fixed per instance like the outer code, and this class has no getter or setter for
             * it.
             */
            private final String userTypeCode = "6!610!61016!004";//验证码模块自定义编码

            public String getCertificate() {
                return certificate;
            }

            public String getUserId() {
                return userId;
            }

            public void setCertificate(String certificate) {
                this.certificate = certificate;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }

    public static class Builder {
        private String userId;
        private String id;
        private String bankAccount;
        private String updateUser;
        private String certificate;
        private String userTypeCode;

        /**
         * Creates fresh objects on each call, so one builder can produce several independent
         * requests from its current values.
         */
        public TUnBindBankCardPostBean build() {
            TUnBindBankCardPostBean mAddBandCardPostBean = new TUnBindBankCardPostBean();
            final UnbindBankCardDTO mBankCardDT = new UnbindBankCardDTO();
            mBankCardDT.setBankAccount(bankAccount);
            mBankCardDT.setId(id);
            mBankCardDT.setUpdateUser(updateUser);
            mBankCardDT.setUserId(userId);

            UnbindBankCardDTO.CertificateVerifyDTO mCertificateVerifyDTO = new UnbindBankCardDTO.CertificateVerifyDTO();
            mCertificateVerifyDTO.setCertificate(certificate);
            // Reuses the builder's userId that was already given to the DTO, so the two user ids
            // in one request are always equal.
            mCertificateVerifyDTO.setUserId(userId);


            // The inner object is attached before the DTO is placed in the outer object, so the
            // returned request is fully linked.
            mBankCardDT.setcertificateVerifyDTO(mCertificateVerifyDTO);
            mAddBandCardPostBean.setunbindBankCardDTO(mBankCardDT);
            return mAddBandCardPostBean;
        }

        /**
         * Setters return the builder for chaining; any value left unset reaches the DTO as null.
         */
        public Builder setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
            return this;
        }

        public Builder setCertificate(String certificate) {
            this.certificate = certificate;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserTypeCode(String userTypeCode) {
            this.userTypeCode = userTypeCode;
            return this;
        }
    }
}
