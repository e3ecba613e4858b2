package com.elbetec.merchant.config.exception;

/**
 * The known errors, each with its code and base message, for ElbetecException.
 */
public enum ElbetecErrorDefinitions implements ErrorDefinitions {

    TRANSACTION_NOT_FOUND("ELB-001", "Transaction not found");

    private final String code;
    private final String message;

    ElbetecErrorDefinitions(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
