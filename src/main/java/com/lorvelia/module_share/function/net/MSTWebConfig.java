package com.lorvelia.module_share.function.net;

/**
 * All three Java hosts currently share one base URL; the PHP host differs. A run or a test points
 * them elsewhere with the system properties share.host.java and share.host.web.
 */
public interface MSTWebConfig {

    String JAVA_HOST_HTTP = System.getProperty("share.host.java", "https://apigw.shareapp.example/cgi/"); //接口地址
    String JAVA_HOST_C1 = System.getProperty("share.host.java", "https://apigw.shareapp.example/cgi/"); //接口地址
    String JAVA_HOST_C2 = System.getProperty("share.host.java", "https://apigw.shareapp.example/cgi/");

    String HOST = System.getProperty("share.host.web", "https://mobileapi.shareapp.example");
}
