package com.elbetec.merchant.model.withdraw;

import com.elbetec.merchant.model.Payload;

/**
 * Cash-in and cash-out request (msisdn, amount, and for Airtel the code); the answers of cashin,
 * cashout and get_account_info come back in the same type.
 */
public class WithDrawDepositModel {

    public String msisdn;
    public Integer amount;
    public String code;

    public boolean success;
    public String message;
    public Payload payload;

    public WithDrawDepositModel(String msisdn, int amount) {
        this.msisdn = msisdn;
        this.amount = amount;
    }

    public WithDrawDepositModel(String msisdn, int amount, String code) {
        this(msisdn, amount);
        this.code = code;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Payload getPayload() {
        return payload;
    }
}
