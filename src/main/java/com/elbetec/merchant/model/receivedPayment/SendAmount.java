/*
 * Public-field holder for a payment result: success flag, message, request id, phone, amount and
 * payload.
 */
package com.elbetec.merchant.model.receivedPayment;

import com.elbetec.merchant.model.Payload;

public class SendAmount {
    public String message;
    public String request_id;
    public String phone_number;
    public Boolean success;
    public Long amount;
    public Payload payload;

}
