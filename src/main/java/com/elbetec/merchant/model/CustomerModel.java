/*
 * Gson-mapped record holding a response message, a recharge PIN, balance, fees and a group of
 * transaction and biller fields, all kept as strings. Under Gson's default naming each field name
 * is matched to a JSON key as written, so the capitalization (Balance, Fees, TransactionRef) must
 * match the incoming data exactly. Every field is private and reached only through its plain
 * getter and setter. toString prints the transaction fields plus Balance.
 */
package com.elbetec.merchant.model;

import com.google.gson.annotations.Expose;

public class CustomerModel {

    @Expose
    private String responseMessage;
    @Expose
    private String rechargePIN;
    /**
     * The capital letter is part of the JSON key match; renaming the field without adding a
     * SerializedName would stop Gson from filling it under default naming.
     */
    @Expose
    private String Balance;
    @Expose
    private String Fees;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getRechargePIN() {
        return rechargePIN;
    }

    public void setRechargePIN(String rechargePIN) {
        this.rechargePIN = rechargePIN;
    }

    public String getBalance() {
        return Balance;
    }

    /**
     * The parameter is lowercase and the field is capitalized, so the assignment needs no this
     * qualifier; Java names are case-sensitive.
     */
    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getFees() {
        return Fees;
    }

    public void setFees(String fees) {
        Fees = fees;
    }

    @Expose private String TransactionRef;
    @Expose private String Biller;
    @Expose private String CustomerId;
    @Expose private String CustomerName;
    @Expose private String PaymentItem;
    @Expose private String Narration;
    @Expose private String Amount;
    /**
     * Amounts, flags and codes are all strings, so callers must parse them: IsAmountFixed arrives
     * as text rather than a boolean, and Amount as text such as "1500" rather than a number.
     */
    @Expose private String IsAmountFixed;
    @Expose private String CollectionsAccountNumber;
    @Expose private String CollectionsAccountType;
    @Expose private String Surcharge;
    @Expose private String ResponseCode;
    @Expose private String ShortTransactionRef;


    /**
     * Fills the thirteen transaction fields and Balance; responseMessage, rechargePIN and Fees are
     * not parameters, so they stay null after this constructor. Because this is the only
     * constructor, the class has no no-argument constructor; Gson then allocates instances without
     * calling any constructor, so none of this code runs during deserialization.
     */
    public CustomerModel(String transactionRef, String biller, String customerId, String customerName, String paymentItem, String narration, String amount, String isAmountFixed, String collectionsAccountNumber, String collectionsAccountType, String surcharge, String responseCode, String shortTransactionRef, String balance) {
        TransactionRef = transactionRef;
        Biller = biller;
        CustomerId = customerId;
        CustomerName = customerName;
        PaymentItem = paymentItem;
        Narration = narration;
        Amount = amount;
        IsAmountFixed = isAmountFixed;
        CollectionsAccountNumber = collectionsAccountNumber;
        CollectionsAccountType = collectionsAccountType;
        Surcharge = surcharge;
        ResponseCode = responseCode;
        ShortTransactionRef = shortTransactionRef;
        // Balance is the last parameter even though it is declared among the first group of
        // fields.
        Balance = balance;
    }

    public String getShortTransactionRef() {
        return ShortTransactionRef;
    }

    public void setShortTransactionRef(String shortTransactionRef) {
        ShortTransactionRef = shortTransactionRef;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public String getSurcharge() {
        return Surcharge;
    }

    public void setSurcharge(String surcharge) {
        Surcharge = surcharge;
    }

    public String getCollectionsAccountType() {
        return CollectionsAccountType;
    }

    public void setCollectionsAccountType(String collectionsAccountType) {
        CollectionsAccountType = collectionsAccountType;
    }

    public String getCollectionsAccountNumber() {
        return CollectionsAccountNumber;
    }

    public void setCollectionsAccountNumber(String collectionsAccountNumber) {
        CollectionsAccountNumber = collectionsAccountNumber;
    }

    public String getIsAmountFixed() {
        return IsAmountFixed;
    }

    public void setIsAmountFixed(String isAmountFixed) {
        IsAmountFixed = isAmountFixed;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getNarration() {
        return Narration;
    }

    public void setNarration(String narration) {
        Narration = narration;
    }

    public String getPaymentItem() {
        return PaymentItem;
    }

    public void setPaymentItem(String paymentItem) {
        PaymentItem = paymentItem;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public String getBiller() {
        return Biller;
    }

    public void setBiller(String biller) {
        Biller = biller;
    }

    public String getTransactionRef() {
        return TransactionRef;
    }

    public void setTransactionRef(String transactionRef) {
        TransactionRef = transactionRef;
    }

    /**
     * Leaves out responseMessage, rechargePIN and Fees, so those three never appear in this
     * string; fields that are null print as the text null.
     */
    @Override
    public String toString() {
        return "CustomerModel{" +
                "TransactionRef='" + TransactionRef + '\'' +
                ", Biller='" + Biller + '\'' +
                ", CustomerId='" + CustomerId + '\'' +
                ", CustomerName='" + CustomerName + '\'' +
                ", PaymentItem='" + PaymentItem + '\'' +
                ", Narration='" + Narration + '\'' +
                ", Amount='" + Amount + '\'' +
                ", IsAmountFixed='" + IsAmountFixed + '\'' +
                ", CollectionsAccountNumber='" + CollectionsAccountNumber + '\'' +
                ", CollectionsAccountType='" + CollectionsAccountType + '\'' +
                ", Surcharge='" + Surcharge + '\'' +
                ", ResponseCode='" + ResponseCode + '\'' +
                ", ShortTransactionRef='" + ShortTransactionRef + '\'' +
                ", Balance='" + Balance + '\'' +
                '}';
    }
}
