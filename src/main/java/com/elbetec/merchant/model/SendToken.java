package com.elbetec.merchant.model;

/**
 * Asks for the token of a paid transaction to be sent again to a phone. The answer comes back in
 * the same type, with the token in payload.
 */
public class SendToken {

    public String transaction_id;
    public String phone_number;
    public Boolean success;
    public String message;
    public Payload payload;

    public boolean isSuccess() {
        return success != null && success;
    }

    public String getMessage() {
        return message;
    }

    public Payload getPayload() {
        return payload;
    }

}
