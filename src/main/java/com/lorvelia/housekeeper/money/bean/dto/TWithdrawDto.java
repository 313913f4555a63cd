/*
 * Builds a withdrawal request whose body is one WithdrawCreateDTOBean containing a nested
 * CertificateVerifyDTOBean. Builder gathers flat account, bank, user and creator values plus a
 * certificate. build() copies them into the outer bean and fills the nested bean from the
 * certificate and the same userId and userTypeCode. The result is read back through
 * getWithdrawCreateDTO. Private constructors on TWithdrawDto and WithdrawCreateDTOBean leave
 * build() as the only way to create them.
 */
package com.lorvelia.housekeeper.money.bean.dto;

public class TWithdrawDto {
    /**
     * Set once in build(); there is no setter, so it is not replaced afterwards.
     */
    private WithdrawCreateDTOBean withdrawCreateDTO;
    private TWithdrawDto(){}

    public WithdrawCreateDTOBean getWithdrawCreateDTO() { return withdrawCreateDTO; }

    public static class Builder {
        private String accountTypeName;
        private double amount;
        private String bankAccount;
        private String bankCode;
        private String bizCode;
        private String businessTypeCode;
        private String createBy;
        private String createName;
        private String createUser;
        private String openingAccountName;
        private String payObjectId;
        private String userId;
        private String userName;
        private String userTypeCode;

        /**
         * Only the certificate is kept solely for the nested verification bean; it does not appear
         * on the outer bean.
         */
        private String certificate;

        /**
         * Setter order is irrelevant because every value is copied here. Unset strings arrive as
         * null, and amount is 0.0 when setAmount was never called.
         */
        public TWithdrawDto build() {
            TWithdrawDto withdrawDto = new TWithdrawDto();
            WithdrawCreateDTOBean withdrawCreateDTOBean = new WithdrawCreateDTOBean();
            withdrawCreateDTOBean.accountTypeName = this.accountTypeName;
            withdrawCreateDTOBean.amount = this.amount;
            withdrawCreateDTOBean.bankAccount = this.bankAccount;
            withdrawCreateDTOBean.bankCode = this.bankCode;
            withdrawCreateDTOBean.bizCode = this.bizCode;
            withdrawCreateDTOBean.businessTypeCode = this.businessTypeCode;
            withdrawCreateDTOBean.createBy = this.createBy;
            withdrawCreateDTOBean.createName = this.createName;
            withdrawCreateDTOBean.createUser = this.createUser;
            withdrawCreateDTOBean.openingAccountName = this.openingAccountName;
            withdrawCreateDTOBean.payObjectId = this.payObjectId;
            withdrawCreateDTOBean.userId = this.userId;
            withdrawCreateDTOBean.userName = this.userName;
            withdrawCreateDTOBean.userTypeCode = this.userTypeCode;

            // The nested bean reads userId and userTypeCode from the same builder fields as the
            // outer bean, so the two copies always match within one built object.
            WithdrawCreateDTOBean.CertificateVerifyDTOBean certificateVerifyDTOBean = new WithdrawCreateDTOBean.CertificateVerifyDTOBean();
            certificateVerifyDTOBean.certificate = this.certificate;
            certificateVerifyDTOBean.userId = this.userId;
            certificateVerifyDTOBean.userTypeCode = this.userTypeCode;
            // A new nested bean is attached on every build, even when certificate is null, so
            // certificateVerifyDTO is never null in a built object.
            withdrawCreateDTOBean.certificateVerifyDTO = certificateVerifyDTOBean;
            withdrawDto.withdrawCreateDTO = withdrawCreateDTOBean;

            return withdrawDto;
        }

        public Builder setAccountTypeName(String accountTypeName) {
            this.accountTypeName = accountTypeName;
            return this;
        }

        public Builder setAmount(double amount) {
            this.amount = amount;
            return this;
        }

        public Builder setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
            return this;
        }

        public Builder setBankCode(String bankCode) {
            this.bankCode = bankCode;
            return this;
        }

        public Builder setBizCode(String bizCode) {
            this.bizCode = bizCode;
            return this;
        }

        public Builder setBusinessTypeCode(String businessTypeCode) {
            this.businessTypeCode = businessTypeCode;
            return this;
        }

        public Builder setCertificate(String certificate) {
            this.certificate = certificate;
            return this;
        }

        public Builder setCreateBy(String createBy) {
            this.createBy = createBy;
            return this;
        }

        public Builder setCreateName(String createName) {
            this.createName = createName;
            return this;
        }

        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        public Builder setOpeningAccountName(String openingAccountName) {
            this.openingAccountName = openingAccountName;
            return this;
        }

        public Builder setPayObjectId(String payObjectId) {
            this.payObjectId = payObjectId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setUserTypeCode(String userTypeCode) {
            this.userTypeCode = userTypeCode;
            return this;
        }
    }

    /**
     * Outer withdrawal payload. Its fields have no accessors and are written only by
     * Builder.build().
     */
    public static class WithdrawCreateDTOBean {

        private String accountTypeName;
        private double amount;
        private String bankAccount;
        private String bankCode;
        private String bizCode;
        private String businessTypeCode;
        private String createBy;
        private String createName;
        private String createUser;
        private String openingAccountName;
        private String payObjectId;
        private String userId;
        private String userName;
        private String userTypeCode;


        private CertificateVerifyDTOBean certificateVerifyDTO;

        private WithdrawCreateDTOBean() { }

        /**
         * Certificate check payload. Its userId and userTypeCode duplicate the outer bean's values
         * by construction.
         */
        public static class CertificateVerifyDTOBean {
            private String certificate;
            private String userId;
            private String userTypeCode;
        }
    }
}
