/*
 * Request body for setting the pay password, built as three nested levels. The outer object holds
 * args, args holds payPasswordSetDTO, and that holds the verification code, password, phone, user
 * id and user type code. Each level takes its child in its constructor, so a request is built
 * inside out, starting with PayPasswordSetDTOBean. No level has a no-argument constructor, and
 * none checks its values.
 */
package com.lorvelia.housekeeper.money.bean.post;

/**
 * 个人：设置支付密码     请求入参
 *
 */
public class TOwnPswSetPostBean {

    /**
     * Stores the given args as is; null is accepted and later returned by getArgs.
     */
    public TOwnPswSetPostBean(ArgsBean args) {
        this.args = args;
    }

    private ArgsBean args;

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public static class ArgsBean {
        /**
         * Stores the given DTO reference without copying or checking it.
         */
        public ArgsBean(PayPasswordSetDTOBean payPasswordSetDTO) {
            this.payPasswordSetDTO = payPasswordSetDTO;
        }

        private PayPasswordSetDTOBean payPasswordSetDTO;

        public PayPasswordSetDTOBean getPayPasswordSetDTO() {
            return payPasswordSetDTO;
        }

        public void setPayPasswordSetDTO(PayPasswordSetDTOBean payPasswordSetDTO) {
            this.payPasswordSetDTO = payPasswordSetDTO;
        }

        public static class PayPasswordSetDTOBean {
            /**
             * All five arguments are Strings assigned by position. Callers must keep the order
             * certificate, password, phoneId, userId, userTypeCode, because a swapped pair still
             * compiles.
             */
            public PayPasswordSetDTOBean(String certificate, String password, String phoneId, String userId, String userTypeCode) {
                this.certificate = certificate;
                this.password = password;
                this.phoneId = phoneId;
                this.userId = userId;
                this.userTypeCode = userTypeCode;
            }

            private String certificate;//手机验证码
            private String password;//支付密码
            private String phoneId;//绑定手机号
            private String userId;//设计师uid
            private String userTypeCode;//用户编码

            public String getCertificate() {
                return certificate;
            }

            public String getPassword() {
                return password;
            }

            public String getPhoneId() {
                return phoneId;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserTypeCode() {
                return userTypeCode;
            }

            public void setCertificate(String certificate) {
                this.certificate = certificate;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setPhoneId(String phoneId) {
                this.phoneId = phoneId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserTypeCode(String userTypeCode) {
                this.userTypeCode = userTypeCode;
            }
        }
    }
}
