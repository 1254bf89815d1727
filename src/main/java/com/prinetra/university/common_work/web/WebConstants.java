/*
 * Shared constant naming the method that supplies SSO login information.
 */
package com.prinetra.university.common_work.web;

public class WebConstants {
	
	/** 方法名:获取SSO登录信息	 String*/
   public static final String SSO_TOKEN_METHOD = "getSSOToken";
}
