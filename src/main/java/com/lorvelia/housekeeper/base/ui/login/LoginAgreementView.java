package com.lorvelia.housekeeper.base.ui.login;

/**
 * The sign-in screen's agreement row. The start's screens read only the service notice page's address (the value is
 * written after the privacy page's address in {@code TPrivacyPolicyDialog}: no file names it).
 */
public class LoginAgreementView {
    public static final String SERVICE_NOTICE_URL = "https://mapp.example/about/artical/service?fromapp=app&appostype=2";
}
