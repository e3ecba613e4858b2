/*
 * Nested data block used as the payload of MessageModel and, as a list, of ChapMainModel. Numeric
 * fields are boxed, so a value that was never set stays null instead of becoming zero. Most fields
 * are public and read directly; only description and bill_id also have getters and setters.
 */
package com.elbetec.merchant.model;

import com.elbetec.merchant.model.dbrealm.CommissionStructureModel;

import java.util.ArrayList;

public class Payload {

    public String description;
    public Integer amount_available;
    public Integer amount_to_receive;
    public Integer amount_received;
    public String month;
    public Integer total;
    public Integer withdraw_charge;
    public Integer third_party_charge;
    /**
     * commission_structure is null until assigned; no empty list is created here.
     */
    public ArrayList<CommissionStructureModel> commission_structure;
    public Long time;
    public String account;
    public String first_name;
    public String last_name;
    public Double opening_balance;
    public Double total_commission;
    public Long fees;
    /**
     * Money-like values use mixed types (Integer, Long, Double), so code that combines them, for
     * example total_commission plus fees, must unbox and convert, and unboxing one that is null
     * throws NullPointerException.
     */
    public Integer tax_amount;
    public String receipt_id;
    public Double current_commission;
    public String phone_number;
    public Double last_payout;
    public String category;
    public String recharge_pin;
    public String transaction_id;
    public String stat;
    public Long amount;
    public String account_status;
    public Integer convert_charge;
    public String token;
    public String user_phone;
    public String payment_code;
    public Integer mobile_money_charge;
    public Double closing_balance;
    public String account_number;
    public String msidn;
    public String receipt;
    public Integer cashback;
    public String bill_id;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }
}
