package com.elbetec.merchant.exception;

/**
 * Supplies the code and base message that ElbetecException turns into its message.
 */
public interface ErrorDefinitions {

	String getCode();

	String getMessage();

}
