/*
 * Flat record combining transaction data (amount, ids, type, receipt, item details), the parties
 * involved (phone numbers, names, agent level), text content (title, text, message, helpful flag)
 * and a nested Payload with request_id and success. Most fields are private and have plain getters
 * and setters. payload, request_id and success are public and have no accessors, so callers read
 * them directly. Primitive fields start at 0, 0.0 or false, so a value that was never set cannot
 * be told apart from an explicit zero or false.
 */
package com.elbetec.merchant.model;

public class MessageModel {
    /**
     * time is an int, so it cannot hold any value above 2147483647, such as a current epoch time
     * counted in milliseconds.
     */
    private int time;
    private String phone_number;
    /**
     * account_type, transaction_type, user_type and c_message_type are free strings; no fixed set
     * of values is checked here.
     */
    private String account_type;
    private double amount;
    private int agent_level;
    private String transaction_id;
    private String transaction_type;
    private String user_type;
    private String c_message_type;
    private String title;
    /**
     * title, text and message are three independent text fields, and setting one leaves the others
     * untouched.
     */
    private String text;
    private String merchant_number;
    /**
     * is_end and helpful are primitive booleans, so a value that was never set reads as false.
     */
    private boolean is_end;
    private boolean helpful;
    public Payload payload;
    public String request_id;
    public boolean success;
    private String itemName;
    /**
     * numberOfItems is a double, so fractional counts such as 2.5 can be stored.
     */
    private double numberOfItems;
    /**
     * receipt and itemNumber are strings, so leading zeros such as 007 are kept as written.
     */
    private String receipt;
    private String itemNumber;
    private String from;
    private String to;
    /**
     * Phone numbers are spread over several separate fields (phone_number, merchant_number, from,
     * to, agent, parent, customer, referring customer), and each setter writes only its own field,
     * so nothing keeps them consistent with one another.
     */
    private String agent_phone_number;
    private String parent_phone_number;
    private String first_name;

    /**
     * id is a String kept separate from transaction_id and request_id, and setting one leaves the
     * others unchanged.
     */
    private String id;

    /**
     * Unlike isHelpful, this getter has exactly the field's name, is_end, with no extra prefix.
     */
    public boolean is_end() {
        return is_end;
    }

    public void setIs_end(boolean is_end) {
        this.is_end = is_end;
    }

    public String getMerchant_number() {
        return merchant_number;
    }

    public void setMerchant_number(String merchant_number) {
        this.merchant_number = merchant_number;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * These five fields are declared after the first accessors but belong to the same flat record;
     * their getters and setters follow below.
     */
    private String referring_customer_phone_number;
    private String message;
    private String service_provider;
    private String last_name;
    private String customer_phone_number;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getService_provider() {
        return service_provider;
    }

    public void setService_provider(String service_provider) {
        this.service_provider = service_provider;
    }

    public String getReferring_customer_phone_number() {
        return referring_customer_phone_number;
    }

    public void setReferring_customer_phone_number(String referring_customer_phone_number) {
        this.referring_customer_phone_number = referring_customer_phone_number;
    }

    public String getC_message_type() {
        return c_message_type;
    }

    public void setC_message_type(String c_message_type) {
        this.c_message_type = c_message_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTime() {
        return time ;
    }

    public void setTime(int time) {
        this.time = time ;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Stores the double as given; no rounding or sign check happens.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getAgent_level() {
        return agent_level;
    }

    public void setAgent_level(int agent_level) {
        this.agent_level = agent_level;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getAgent_phone_number() {
        return agent_phone_number;
    }

    public void setAgent_phone_number(String agent_phone_number) {
        this.agent_phone_number = agent_phone_number;
    }

    public String getParent_phone_number() {
        return parent_phone_number;
    }

    public void setParent_phone_number(String parent_phone_number) {
        this.parent_phone_number = parent_phone_number;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getCustomer_phone_number() {
        return customer_phone_number;
    }

    public void setCustomer_phone_number(String customer_phone_number) {
        this.customer_phone_number = customer_phone_number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isHelpful() {
        return helpful;
    }

    public void setHelpful(boolean helpful) {
        this.helpful = helpful;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public double getNumberOfItems() {
        return numberOfItems;
    }

    public void setNumberOfItems(double numberOfItems) {
        this.numberOfItems = numberOfItems;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    /**
     * Lists all 32 fields in declaration order. Strings are wrapped in single quotes, while
     * numbers, booleans and payload are not, and a null string prints as 'null'. payload goes
     * through Payload's toString, which Payload does not override, so it prints as the class name
     * and a hash code, or as null.
     */
    @Override
    public String toString() {
        return "MessageModel{" +
                "time=" + time +
                ", phone_number='" + phone_number + '\'' +
                ", account_type='" + account_type + '\'' +
                ", amount=" + amount +
                ", agent_level=" + agent_level +
                ", transaction_id='" + transaction_id + '\'' +
                ", transaction_type='" + transaction_type + '\'' +
                ", user_type='" + user_type + '\'' +
                ", c_message_type='" + c_message_type + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", merchant_number='" + merchant_number + '\'' +
                ", is_end=" + is_end +
                ", helpful=" + helpful +
                ", payload=" + payload +
                ", request_id='" + request_id + '\'' +
                ", success=" + success +
                ", itemName='" + itemName + '\'' +
                ", numberOfItems=" + numberOfItems +
                ", receipt='" + receipt + '\'' +
                ", itemNumber='" + itemNumber + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", agent_phone_number='" + agent_phone_number + '\'' +
                ", parent_phone_number='" + parent_phone_number + '\'' +
                ", first_name='" + first_name + '\'' +
                ", id='" + id + '\'' +
                ", referring_customer_phone_number='" + referring_customer_phone_number + '\'' +
                ", message='" + message + '\'' +
                ", service_provider='" + service_provider + '\'' +
                ", last_name='" + last_name + '\'' +
                ", customer_phone_number='" + customer_phone_number + '\'' +
                '}';
    }
}
