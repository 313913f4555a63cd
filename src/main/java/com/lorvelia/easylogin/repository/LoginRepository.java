/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvelia.easylogin.repository;

public class LoginRepository {}
