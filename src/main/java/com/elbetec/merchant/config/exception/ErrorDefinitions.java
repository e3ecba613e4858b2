package com.elbetec.merchant.config.exception;

/**
 * The definition of an exception thrown within the application.
 * 
 */
public interface ErrorDefinitions {

	/**
	 * The error code denoting the exception.
	 * 
	 */
	public String getCode();

	/**
	 * The default error message describing the exception.
	 * 
	 */
	public String getMessage();
}
