/*
 * Holds one JSON payload as a flat object that Gson maps field by field, by default using each
 * field's own name as the key. A key missing from the JSON leaves its field at the Java default:
 * null for objects and lists, 0 for numbers and false for primitive booleans. Balances, counts,
 * identity details, fee breakdowns, version info and several lists sit side by side, so a single
 * instance serves many different replies and most fields stay at their defaults in any one of
 * them. Fields are public and most also have a getter and setter, so both routes read and write
 * the same storage. toString renders most fields on one line.
 */
package com.elbetec.merchant.model;

import com.elbetec.merchant.model.dbrealm.AgentsTreeModel;
import com.elbetec.merchant.model.dbrealm.ChargeModel;
import com.elbetec.merchant.model.dbrealm.ChildCountModel;
import com.elbetec.merchant.model.dbrealm.ReferredCustomerModel;
import com.elbetec.merchant.model.posmodel.WSItemDataModel;
import com.elbetec.merchant.model.posmodel.WSItemSalesModel;
import com.google.gson.annotations.Expose;

import io.realm.RealmList;

import java.util.ArrayList;

/**
 * Does not extend RealmObject, so instances are never stored by Realm themselves, even though
 * several of their lists are typed as RealmList.
 */
public class PayloadModel {

    /**
     * Money-style totals here through cashback_bonus are doubles, so a JSON value of 12.5 is kept
     * as 12.5. The int counters further down would instead fail to parse it.
     */
    @Expose
    public double commission;
    @Expose
    public double available_stock;
    @Expose
    public double available_payout;
    @Expose
    public double cashback;
    @Expose
    public double cashback_bonus;
    /**
     * List fields start as null and stay null when the key is absent, so callers must check for
     * null before iterating. An empty JSON array gives an empty list instead.
     */
    @Expose
    public RealmList<TransactionHistoryModel> transaction_summary = null;
    @Expose
    public RealmList<AgentsTreeModel> agents_tree = null;
    @Expose
    public RealmList<AgentsCustomerModel> agents_customers = null;
    @Expose
    public RealmList<ChildCountModel> child_count = null;
    /**
     * A missing key leaves this at 0, which cannot be told apart from a real count of zero.
     */
    @Expose
    public int customer_count;
    /**
     * String fields keep the JSON text as is, with no parsing or checking here. A missing key
     * leaves null.
     */
    @Expose
    public String receipt;
    @Expose
    public String token;
    @Expose
    public String ticket_id;
    @Expose
    public String user_type;
    @Expose
    public String receipt_id;
    /**
     * Filled from a nested JSON object under this key, and null when the key is absent.
     */
    @Expose
    public CustomerModel customer_details = null;
    @Expose
    public UserDetailsModel user_details;
    @Expose
    public String payment_code;
    @Expose
    public String customer_phone_number;
    @Expose
    public String agent_phone_number;
    @Expose
    public String parent_phone_number;
    @Expose
    public String national_id;
    @Expose
    public String first_name;
    @Expose
    public String last_name;
    @Expose
    public String date_of_birth;
    @Expose
    public String next_of_kin_name;
    @Expose
    public String next_of_kin_relation;
    @Expose
    public String next_of_kin_phone_number;
    @Expose
    public String gender;
    @Expose
    public String email;
    @Expose
    public String country;
    /**
     * Primitive booleans default to false, so a missing flag reads the same as an explicit false.
     */
    @Expose
    public boolean activated;
    /**
     * Unlike activated and licensed, this flag is a String. Gson's string handling turns a JSON
     * true into the text "true", and no boolean test is applied here.
     */
    @Expose
    public String blocked;
    @Expose
    public String network;
    @Expose
    public boolean licensed;
    /**
     * Tax and fee figures are strings, so a JSON number such as 1.5 is stored as the text "1.5".
     * Any arithmetic on them needs parsing first.
     */
    @Expose
    public String tax_amount;
    @Expose
    public String tax_percentage;
    @Expose
    public String third_party_charge;
    @Expose
    public String mobile_money_charge;
    @Expose
    public String amount_to_receive;
    /**
     * Unlike cashback and commission above, these totals are ints, so a fractional JSON value such
     * as 2.5 makes parsing fail rather than being rounded.
     */
    @Expose
    public int available_cashback;
    @Expose
    public int available_cashback_deductable;
    @Expose
    public int available_cashback_bonus;
    @Expose
    public int commission_total;

    /**
     * Version codes are text, so comparing them as numbers needs parsing first. String comparison
     * alone would place "10" before "9".
     */
    @Expose
    public String version_code_current;
    @Expose
    public String version_code_min;
    @Expose
    public String update_info;
    @Expose
    public String update_date;

    /**
     * The accessor for this flag has the same name as the field, which Java allows because fields
     * and methods are looked up separately.
     */
    @Expose
    public boolean is_community_member;
    /**
     * Has no getter or setter and is left out of toString, so the public field is the only way to
     * reach it.
     */
    @Expose
    public boolean is_attendant;
    @Expose
    public boolean is_affiliate;
    @Expose
    public String affiliate_username;
    @Expose
    public String affiliate_name;

    @Expose
    public int referred_customer_count;
    @Expose
    public String address;
    @Expose
    public String location;
    @Expose
    public String registration_time;
    @Expose
    public String merchant_number;
    @Expose
    public String merchant_phone_number;
    @Expose
    public RealmList<ReferredCustomerModel> referred_customers = null;
    /**
     * An ArrayList, unlike the RealmList fields above. It still starts as null until set or
     * parsed.
     */
    @Expose
    public ArrayList<ChargeModel> charges_list = null;

    public  Boolean completed_pos_signup;

    @Expose
    public String customer_referrer;

    /**
     * Stays null until set or parsed. Like merchant_items and merchant_item_sales, it does not
     * appear in toString.
     */
    @Expose
    public ArrayList<String> allowed_mm_numbers = null;

    @Expose
    public ArrayList<WSItemDataModel> merchant_items = null;

    /**
     * These accessors come before the field they use. Java resolves fields regardless of
     * declaration order, so moving either part changes nothing.
     */
    public ArrayList<WSItemSalesModel> getMerchant_item_sales() {
        return merchant_item_sales;
    }

    public void setMerchant_item_sales(ArrayList<WSItemSalesModel> merchant_item_sales) {
        this.merchant_item_sales = merchant_item_sales;
    }

    /**
     * Returned and replaced as a reference by the accessors above, so edits made to the list
     * elsewhere show up here.
     */
    @Expose
    public ArrayList<WSItemSalesModel> merchant_item_sales = null;

    private String business_name;
    private String business_category;

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    /**
     * Returns the raw field value, false unless set or present in the JSON.
     */
    public boolean is_affiliate() {
        return is_affiliate;
    }

    public void setIs_affiliate(boolean is_affiliate) {
        this.is_affiliate = is_affiliate;
    }



    public ArrayList<String> getAllowed_mm_numbers() {
        return allowed_mm_numbers;
    }

    public void setAllowed_mm_numbers(ArrayList<String> allowed_mm_numbers) {
        this.allowed_mm_numbers = allowed_mm_numbers;
    }

    public ArrayList<WSItemDataModel> getMerchant_items() {
        return merchant_items;
    }

    public void setMerchant_items(ArrayList<WSItemDataModel> merchant_items) {
        this.merchant_items = merchant_items;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getBusiness_category() {
        return business_category;
    }

    public void setBusiness_category(String business_category) {
        this.business_category = business_category;
    }

    /**
     * Returns null until a value is set, so unboxing the result straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getCompleted_pos_signup() {
        return completed_pos_signup;
    }

    public void setCompleted_pos_signup(Boolean completed_pos_signup) {
        this.completed_pos_signup = completed_pos_signup;
    }

    public String getAffiliate_name() {
        return affiliate_name;
    }

    public void setAffiliate_name(String affiliate_name) {
        this.affiliate_name = affiliate_name;
    }

    public String getAffiliate_username() {
        return affiliate_username;
    }

    public void setAffiliate_username(String affiliate_username) {
        this.affiliate_username = affiliate_username;
    }

    public String getCustomer_referrer() {
        return customer_referrer;
    }

    public void setCustomer_referrer(String customer_referrer) {
        this.customer_referrer = customer_referrer;
    }

    public ArrayList<ChargeModel> getCharges_list() {
        return charges_list;
    }

    public void setCharges_list(ArrayList<ChargeModel> charges_list) {
        this.charges_list = charges_list;
    }

    public int getReferred_customer_count() {
        return referred_customer_count;
    }

    public void setReferred_customer_count(int referred_customer_count) {
        this.referred_customer_count = referred_customer_count;
    }

    /**
     * Hands back the stored list itself, not a copy. Adding to it changes this object, and a null
     * result means the key was absent.
     */
    public RealmList<ReferredCustomerModel> getReferred_customers() {
        return referred_customers;
    }

    public void setReferred_customers(RealmList<ReferredCustomerModel> referred_customers) {
        this.referred_customers = referred_customers;
    }

    public String getVersion_code_current() {
        return version_code_current;
    }

    public void setVersion_code_current(String version_code_current) {
        this.version_code_current = version_code_current;
    }

    public String getVersion_code_min() {
        return version_code_min;
    }

    public void setVersion_code_min(String version_code_min) {
        this.version_code_min = version_code_min;
    }

    public String getUpdate_info() {
        return update_info;
    }

    public void setUpdate_info(String update_info) {
        this.update_info = update_info;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    /**
     * isLicensed() and getLicensed() further down both return the same licensed field, so they
     * always agree.
     */
    public boolean isLicensed() {
        return licensed;
    }

    public int getAvailable_cashback() {
        return available_cashback;
    }

    public void setAvailable_cashback(int available_cashback) {
        this.available_cashback = available_cashback;
    }

    public int getAvailable_cashback_deductable() {
        return available_cashback_deductable;
    }

    public void setAvailable_cashback_deductable(int available_cashback_deductable) {
        this.available_cashback_deductable = available_cashback_deductable;
    }

    public boolean is_community_member() {
        return is_community_member;
    }

    public void setIs_community_member(boolean is_community_member) {
        this.is_community_member = is_community_member;
    }

    public int getAvailable_cashback_bonus() {
        return available_cashback_bonus;
    }

    public void setAvailable_cashback_bonus(int available_cashback_bonus) {
        this.available_cashback_bonus = available_cashback_bonus;
    }

    public int getCommission_total() {
        return commission_total;
    }

    public void setCommission_total(int commission_total) {
        this.commission_total = commission_total;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }

    public String getTax_percentage() {
        return tax_percentage;
    }

    public void setTax_percentage(String tax_percentage) {
        this.tax_percentage = tax_percentage;
    }

    public String getThird_party_charge() {
        return third_party_charge;
    }

    public void setThird_party_charge(String third_party_charge) {
        this.third_party_charge = third_party_charge;
    }

    public String getMobile_money_charge() {
        return mobile_money_charge;
    }

    public void setMobile_money_charge(String mobile_money_charge) {
        this.mobile_money_charge = mobile_money_charge;
    }

    public String getAmount_to_receive() {
        return amount_to_receive;
    }

    public void setAmount_to_receive(String amount_to_receive) {
        this.amount_to_receive = amount_to_receive;
    }

    public double getCashback_bonus() {
        return cashback_bonus;
    }

    public void setCashback_bonus(double cashback_bonus) {
        this.cashback_bonus = cashback_bonus;
    }

    /**
     * The int overload widens its argument to double, so setCashback_bonus(3) stores 3.0 and
     * getCashback_bonus() returns 3.0. A long argument picks the double overload, since long
     * cannot narrow to int.
     */
    public void setCashback_bonus(int cashback_bonus) {
        this.cashback_bonus = cashback_bonus;
    }

    public String getCustomer_phone_number() {
        return customer_phone_number;
    }

    public void setCustomer_phone_number(String customer_phone_number) {
        this.customer_phone_number = customer_phone_number;
    }

    /**
     * Returns the stored reference, so changes to the returned list are changes to this payload.
     */
    public RealmList<TransactionHistoryModel> getTransaction_summary() {
        return transaction_summary;
    }

    public void setTransaction_summary(RealmList<TransactionHistoryModel> transaction_summary) {
        this.transaction_summary = transaction_summary;
    }

    public RealmList<AgentsTreeModel> getAgents_tree() {
        return agents_tree;
    }

    public RealmList<ChildCountModel> getChild_count() {
        return child_count;
    }

    public void setChild_count(RealmList<ChildCountModel> child_count) {
        this.child_count = child_count;
    }

    public int getCustomer_count() {
        return customer_count;
    }

    public void setCustomer_count(int customer_count) {
        this.customer_count = customer_count;
    }

    /**
     * Keeps the caller's list reference, so the caller's later edits to it are visible here, and
     * passing null clears the field.
     */
    public void setAgents_tree(RealmList<AgentsTreeModel> agents_tree) {
        this.agents_tree = agents_tree;
    }

    public RealmList<AgentsCustomerModel> getAgents_customers() {
        return agents_customers;
    }

    public void setAgents_customers(RealmList<AgentsCustomerModel> agents_customers) {
        this.agents_customers = agents_customers;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    /**
     * Picked for int arguments and widened on store: setCommission(5) leaves commission at 5.0,
     * and toString then prints commission=5.0.
     */
    public void setCommission(int commission) {
        this.commission = commission;
    }

    public double getAvailable_stock() {
        return available_stock;
    }

    /**
     * Declared before its double twin, but order plays no part in overload choice. Only the
     * argument's static type decides, and both overloads store the same widened number.
     */
    public void setAvailable_stock(int available_stock) {
        this.available_stock = available_stock;
    }

    public void setAvailable_stock(double available_stock) {
        this.available_stock = available_stock;
    }

    public double getAvailable_payout() {
        return available_payout;
    }

    public void setAvailable_payout(double available_payout) {
        this.available_payout = available_payout;
    }

    /**
     * Same widening as the other int overloads: setAvailable_payout(200) stores 200.0.
     */
    public void setAvailable_payout(int available_payout) {
        this.available_payout = available_payout;
    }

    public double getCashback() {
        return cashback;
    }

    public void setCashback(double cashback) {
        this.cashback = cashback;
    }

    public void setCashback(int cashback) {
        this.cashback = cashback;
    }

    public UserDetailsModel getUser_details() {
        return user_details;
    }

    public void setUser_details(UserDetailsModel user_details) {
        this.user_details = user_details;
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

    public String getNational_id() {
        return national_id;
    }

    public void setNational_id(String national_id) {
        this.national_id = national_id;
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

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getNext_of_kin_name() {
        return next_of_kin_name;
    }

    public void setNext_of_kin_name(String next_of_kin_name) {
        this.next_of_kin_name = next_of_kin_name;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getNext_of_kin_relation() {
        return next_of_kin_relation;
    }

    public void setNext_of_kin_relation(String next_of_kin_relation) {
        this.next_of_kin_relation = next_of_kin_relation;
    }

    public String getNext_of_kin_phone_number() {
        return next_of_kin_phone_number;
    }

    public void setNext_of_kin_phone_number(String next_of_kin_phone_number) {
        this.next_of_kin_phone_number = next_of_kin_phone_number;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public String getBlocked() {
        return blocked;
    }

    public void setBlocked(String blocked) {
        this.blocked = blocked;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public boolean getLicensed() {
        return licensed;
    }

    public void setLicensed(boolean licensed) {
        this.licensed = licensed;
    }

    public String getReceipt_id() {
        return receipt_id;
    }

    public void setReceipt_id(String receipt_id) {
        this.receipt_id = receipt_id;
    }

    /**
     * Null when the JSON carried no customer_details object, so check before reading its fields.
     */
    public CustomerModel getCustomer_details() {
        return customer_details;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCustomer_details(CustomerModel customer_details) {
        this.customer_details = customer_details;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }


    public String getRegistration_time() {
        return registration_time;
    }

    public void setRegistration_time(String registration_time) {
        this.registration_time = registration_time;
    }

    public String getMerchant_number() {
        return merchant_number;
    }

    public void setMerchant_number(String merchant_number) {
        this.merchant_number = merchant_number;
    }

    public String getMerchant_phone_number() {
        return merchant_phone_number;
    }

    public void setMerchant_phone_number(String merchant_phone_number) {
        this.merchant_phone_number = merchant_phone_number;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    /**
     * Builds one line by string concatenation. String fields are wrapped in single quotes, and a
     * null one prints as null, so a missing receipt shows receipt='null'. Nested objects and lists
     * print through their own toString. is_attendant, completed_pos_signup, allowed_mm_numbers,
     * merchant_items, merchant_item_sales, business_name and business_category are not printed.
     * email appears under the label emailText, and activated is quoted, as in activated='false'.
     */
    @Override
    public String toString() {
        return "PayloadModel{" +
                "commission=" + commission +
                ", available_stock=" + available_stock +
                ", available_payout=" + available_payout +
                ", cashback=" + cashback +
                ", cashback_bonus=" + cashback_bonus +
                ", transaction_summary=" + transaction_summary +
                ", agents_tree=" + agents_tree +
                ", agents_customers=" + agents_customers +
                ", child_count=" + child_count +
                ", customer_count=" + customer_count +
                ", receipt='" + receipt + '\'' +
                ", token='" + token + '\'' +
                ", ticket_id='" + ticket_id + '\'' +
                ", user_type='" + user_type + '\'' +
                ", receipt_id='" + receipt_id + '\'' +
                ", customer_details=" + customer_details +
                ", user_details=" + user_details +
                ", payment_code='" + payment_code + '\'' +
                ", customer_phone_number='" + customer_phone_number + '\'' +
                ", agent_phone_number='" + agent_phone_number + '\'' +
                ", parent_phone_number='" + parent_phone_number + '\'' +
                ", national_id='" + national_id + '\'' +
                ", first_name='" + first_name + '\'' +
                ", last_name='" + last_name + '\'' +
                ", date_of_birth='" + date_of_birth + '\'' +
                ", next_of_kin_name='" + next_of_kin_name + '\'' +
                ", next_of_kin_relation='" + next_of_kin_relation + '\'' +
                ", next_of_kin_phone_number='" + next_of_kin_phone_number + '\'' +
                ", gender='" + gender + '\'' +
                ", emailText='" + email + '\'' +
                ", country='" + country + '\'' +
                ", activated='" + activated + '\'' +
                ", blocked='" + blocked + '\'' +
                ", network='" + network + '\'' +
                ", licensed=" + licensed +
                ", tax_amount='" + tax_amount + '\'' +
                ", tax_percentage='" + tax_percentage + '\'' +
                ", third_party_charge='" + third_party_charge + '\'' +
                ", mobile_money_charge='" + mobile_money_charge + '\'' +
                ", amount_to_receive='" + amount_to_receive + '\'' +
                ", available_cashback=" + available_cashback +
                ", available_cashback_deductable=" + available_cashback_deductable +
                ", available_cashback_bonus=" + available_cashback_bonus +
                ", commission_total=" + commission_total +
                ", version_code_current='" + version_code_current + '\'' +
                ", version_code_min='" + version_code_min + '\'' +
                ", update_info='" + update_info + '\'' +
                ", update_date='" + update_date + '\'' +
                ", is_community_member=" + is_community_member +
                ", is_affiliate=" + is_affiliate +
                ", affiliate_username='" + affiliate_username + '\'' +
                ", affiliate_name='" + affiliate_name + '\'' +
                ", referred_customer_count=" + referred_customer_count +
                ", address='" + address + '\'' +
                ", location='" + location + '\'' +
                ", registration_time='" + registration_time + '\'' +
                ", merchant_number='" + merchant_number + '\'' +
                ", merchant_phone_number='" + merchant_phone_number + '\'' +
                ", referred_customers=" + referred_customers +
                ", charges_list=" + charges_list +
                ", customer_referrer='" + customer_referrer + '\'' +
                '}';
    }
}
