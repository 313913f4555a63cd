/*
 * Declares a POST request whose body is sent as JSON, passing the url, params and response type
 * straight to the superclass.
 */
package com.lorvelia.easylogin.repository;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC2PostRequest;

import java.lang.reflect.Type;
import java.util.Map;

class LoginRepository$1 extends TCommonJavaC2PostRequest {

	LoginRepository$1(LoginRepository repository, String url, Map params, Type clazz) {
		super(url,params,clazz);
	}


	@Override
	public MediaType getPostMediaType() {
		return MediaType.JSON;
	}
}
