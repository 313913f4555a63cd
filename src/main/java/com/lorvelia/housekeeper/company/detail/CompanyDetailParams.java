/*
 * Keeps company-detail values in a stack of key/value scopes behind one shared instance, with
 * every read and write going to the top scope. pushScope opens a fresh scope, popScope drops the
 * top one and falls back to the one beneath, and put creates a bottom scope on demand when none is
 * open. The typed getters cast whatever getValue returns and swallow any cast or unboxing failure,
 * so callers get a default rather than an exception.
 */
package com.lorvelia.housekeeper.company.detail;

import java.util.HashMap;
import java.util.Stack;

/**
 * @类的介绍：公司详情参数传递类
 */
public class CompanyDetailParams {
	/**
	 * While the stack is non-empty, its top is the same map as currentScope, because pushScope,
	 * put and popScope each update both.
	 */
	private final Stack<HashMap<String, Object>> scopeStack = new Stack<>();
	private HashMap<String, Object> currentScope;
	private static CompanyDetailParams instance;

	/**
	 * The instance is created lazily on first call and shared by every caller.
	 */
	public static CompanyDetailParams getInstance() {
		if (instance == null) {
			instance = new CompanyDetailParams();
		}
		return instance;
	}


	/**
	 * With no open scope, getValue returns a plain Object, the String cast throws and "" is
	 * returned. With a scope open but no "cityName" key, the cast of null succeeds and null is
	 * returned, not "".
	 */
	public String getCityName() {
		String value = "";
		try {
			value = (String) getValue("cityName");
		} catch (Exception e) {

		}
		return value;
	}

	/**
	 * A missing key yields null, and unboxing it throws, so -1 is returned. With no scope, the
	 * cast throws and -1 is returned too.
	 */
	public int getCompanyId() {
		int value = -1;
		try {
			value = (int) getValue("companyId");
		} catch (Exception e) {

		}
		return value;
	}

	public String getCompanyName() {
		String value = "";
		try {
			value = (String) getValue("companyName");
		} catch (Exception e) {

		}
		return value;
	}
	public String getAdKey() {
		String value = "";
		try {
			value = (String) getValue("adKey");
		} catch (Exception e) {

		}
		return value;
	}
	public int getPhoneStaffId() {
		int value = -1;
		try {
			value = (int) getValue("phoneStaffId");
		} catch (Exception e) {

		}
		return value;
	}

	public CompanyDetailParams pushScope() {
		if (scopeStack != null) {
			currentScope = new HashMap<>();
			scopeStack.push(currentScope);
		}
		return this;
	}

	/**
	 * With no current scope this returns a new plain Object rather than null, so the typed getters
	 * see a failed cast and fall back to their defaults.
	 */
	public Object getValue(String key) {
		Object value = new Object();
		if (scopeStack != null && currentScope != null) {
			value = currentScope.get(key);
		}
		return value;
	}

	public void popScope() {
		// currentScope is cleared when the stack becomes empty, so later reads fall back to
		// defaults.
		if (scopeStack != null && !scopeStack.empty()) {
			scopeStack.pop();
		}
		if (scopeStack != null && !scopeStack.empty()) {
			currentScope = scopeStack.peek();
		} else {
			currentScope = null;
		}
	}

	/**
	 * A put before any pushScope lands in an implicitly pushed bottom scope. The shared instance
	 * is returned so that setters can be chained.
	 */
	public CompanyDetailParams put(String key, Object value) {
		if (scopeStack != null) {
			if (currentScope == null) {
				currentScope = new HashMap<>();
				scopeStack.push(currentScope);
			}
			currentScope.put(key, value);

		}
		return instance;
	}

	public CompanyDetailParams setAdType(String adType) {
		return put("adType", adType);
	}

	public CompanyDetailParams setCityName(String cityName) {
		return put("cityName", cityName);
	}

	public CompanyDetailParams setCompanyId(int companyId) {
		return put("companyId", companyId);
	}

	public CompanyDetailParams setCompanyName(String companyName) {
		return put("companyName", companyName);
	}
	public CompanyDetailParams setAdKey(String adKey) {
		return put("adKey", adKey);
	}
	public CompanyDetailParams setPhoneStaffId(int phoneStaffId) {
		return put("phoneStaffId", phoneStaffId);

	}

}
