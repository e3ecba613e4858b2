// Stand-in for the app's servers (not reachable here): the state and the answers of the merchant backend,
// the MNO name lookup, the loans service and the update JSON. It keeps everything in memory, starting
// from the seed file, and computes each answer from the request and that state. BackendServer carries it.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BiConsumer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers HTTP requests for the merchant backend, the phone-name lookup, the loans service and the
 * update JSON, all from in-memory maps built from the seed JSON, with agents and subscribers keyed
 * by normalized phone. handle is synchronized and strips slashes from the path. It serves the
 * unauthenticated paths first and parses the body. Loan paths go to loans, which checks an
 * HMAC-SHA256 signature of auth_key&nonce&timestamp. Signup runs without credentials. Every other
 * path needs Basic credentials matching an agent's password. Balances change through add, which
 * rounds each one to a whole number, and transaction records agent movements and passes each
 * message to notifier through tell. Vouchers and bills take an initiate call that stores a pending
 * entry, then a confirm call by the same agent that checks the float again.
 */
public class Backend {

    static final Gson GSON = new Gson();

    /** One HTTP answer: status and JSON text. */
    public static class Reply {
        public final int status;
        public final String body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body.toString();
        }
    }

    final JsonObject seed;
    final JsonObject rates;
    final Map<String, JsonObject> agents = new LinkedHashMap<>();
    final Map<String, JsonObject> subscribers = new LinkedHashMap<>();
    final Map<String, JsonObject> pending = new LinkedHashMap<>();
    final Map<String, JsonObject> receipts = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, List<String>> sms = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> messages = new LinkedHashMap<>();
    final List<JsonObject> loans = new ArrayList<>();
    final List<JsonObject> loanPayments = new ArrayList<>();
    final Random random = new SecureRandom();
    /** Called with (phone, message) for every message meant for an agent's websocket. */
    BiConsumer<String, JsonObject> notifier = (phone, message) -> { };

    public Backend(String seedJson) {
        seed = JsonParser.parseString(seedJson).getAsJsonObject();
        rates = seed.getAsJsonObject("rates");
        for (JsonElement e : seed.getAsJsonArray("agents")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("phone_number", norm(str(a, "phone_number")));
            for (String list : new String[]{"allowed_mm_numbers", "items", "sales", "transactions"}) {
                if (!a.has(list)) a.add(list, new JsonArray());
            }
            agents.put(str(a, "phone_number"), a);
        }
        for (JsonElement e : seed.getAsJsonArray("subscribers")) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("phone_number", norm(str(s, "phone_number")));
            subscribers.put(str(s, "phone_number"), s);
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Local forms (0772..., 772...) become 256772...; other digits stay as they are. */
    static String norm(String phone) {
        if (phone == null) return "";
        String d = phone.replaceAll("[^0-9]", "");
        if (d.length() == 10 && d.startsWith("0")) return "256" + d.substring(1);
        if (d.length() == 9) return "256" + d;
        return d;
    }

    /** The first of the given keys that the body holds, as text. */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o != null && o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        }
        return null;
    }

    static double num(JsonObject o, String... keys) {
        String s = str(o, keys);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static long whole(double d) {
        return Math.round(d);
    }

    double rate(String key) {
        return rates.get(key).getAsDouble();
    }

    String id(String prefix) {
        return prefix + (100000000 + random.nextInt(900000000));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    JsonObject answer(boolean success, String message, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.addProperty("request_id", id("REQ"));
        if (payload != null) o.add("payload", payload);
        return o;
    }

    Reply ok(String message, JsonElement payload) {
        return new Reply(200, answer(true, message, payload));
    }

    Reply fail(String message) {
        return new Reply(200, answer(false, message, null));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    static double bal(JsonObject a, String account) {
        return a.has(account) ? a.get(account).getAsDouble() : 0;
    }

    static void add(JsonObject o, String key, double amount) {
        o.addProperty(key, whole(bal(o, key) + amount));
    }

    String name(String phone) {
        JsonObject s = subscribers.get(norm(phone));
        if (s != null) return str(s, "name");
        JsonObject a = agents.get(norm(phone));
        return a == null ? null : str(a, "first_name") + " " + str(a, "last_name");
    }

    /** The fee band of the seed for this amount. */
    double fee(double amount) {
        for (JsonElement e : seed.getAsJsonArray("fees")) {
            JsonObject f = e.getAsJsonObject();
            if (amount >= num(f, "min") && amount <= num(f, "max")) return num(f, "amount");
        }
        return 0;
    }

    /** Records a transaction for the agent and tells the app, as the service's push does. */
    JsonObject transaction(JsonObject agent, String type, String account, double amount, String phone, String provider) {
        JsonObject t = obj("time", now(), "phone_number", phone, "account_type", account, "amount", whole(amount),
                "agent_level", "0", "level", "0", "transaction_id", id("TX"), "transaction_type", type,
                "user_type", str(agent, "user_type"), "service_provider", provider);
        agent.getAsJsonArray("transactions").add(t);
        JsonObject m = t.deepCopy();
        m.addProperty("c_message_type", "account_action");
        m.addProperty("title", type);
        m.addProperty("text", type + " of " + whole(amount) + " (" + account + ")");
        tell(agent, m);
        tell(agent, obj("c_message_type", "stock_balance", "amount", whole(bal(agent, "available_stock")),
                "title", "Float balance", "text", "Your float balance is " + whole(bal(agent, "available_stock")),
                "time", now()));
        return t;
    }

    void tell(JsonObject agent, JsonObject message) {
        String phone = str(agent, "phone_number");
        messages.computeIfAbsent(phone, k -> new ArrayList<>()).add(message);
        notifier.accept(phone, message);
    }

    void sendSms(String phone, String text) {
        sms.computeIfAbsent(norm(phone), k -> new ArrayList<>()).add(text);
    }

    JsonObject agentByLogin(String user) {
        JsonObject a = agents.get(norm(user));
        if (a != null) return a;
        for (JsonObject x : agents.values()) {
            if (user != null && user.equals(str(x, "merchant_number"))) return x;
        }
        return null;
    }

    // ---- merchant backend ----------------------------------------------------------------------

    public synchronized Reply handle(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
        String p = path.replaceAll("^/+", "").replaceAll("/+$", "");
        if (p.endsWith("update_app_merchant.json")) return new Reply(200, seed.get("update"));
        if (p.equals("api/thirdparty/verifyphone")) {
            String phone = query.get("phonenumber");
            String name = name(phone);
            return new Reply(200, obj("isValidPhoneNumber", name != null, "fullName", name == null ? "" : name,
                    "phoneNumber", phone));
        }
        JsonObject in;
        try {
            in = body == null || body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return new Reply(400, answer(false, "Bad request body", null));
        }
        if (p.startsWith("chap-Loans/") || p.startsWith("crbservice/")) return loans(p, headers, in);

        if (p.equals("api/android/query/check_if_merchant_referrer/sync/basic")) {
            JsonObject a = agents.get(norm(str(in, "phone_number", "phone", "msisdn")));
            if (a == null) return fail("No merchant is registered with that number");
            return ok("Merchant found", obj("first_name", str(a, "first_name"), "last_name", str(a, "last_name")));
        }
        if (p.equals("api/web/transaction/password_reset/sync/initiate")) {
            JsonObject a = agents.get(norm(str(in, "phoneNumber", "phone_number", "phone")));
            if (a == null) return new Reply(404, answer(false, "No merchant is registered with that number", null));
            String password = String.valueOf(100000 + random.nextInt(900000));
            a.addProperty("password", password);
            sendSms(str(a, "phone_number"), "Your new password is " + password);
            return ok("A new password was sent by SMS", null);
        }
        String[] user = basic(headers.get("authorization"));
        if (p.equals("api/android/merchant_transaction/merchant_signup/sync/initiate_merchant_signup")) {
            return signup(user, in);
        }
        if (user == null) return new Reply(401, answer(false, "Authorization required", null));
        JsonObject a = agentByLogin(user[0]);
        if (a == null) return fail("No account is registered with " + user[0]);
        if (!user[1].equals(str(a, "password"))) return fail("Wrong phone number or password");

        String op = p.replaceFirst("^api/(android_merchant|android_customer|web_merchant)/merchant_(transaction|query)/", "");
        switch (op) {
            case "login/sync": return login(a);
            case "update_notify_id/sync":
                a.addProperty("notify_id", str(in, "notify_id"));
                return ok("Notification id updated", null);
            case "save_location/sync/basic":
                a.addProperty("longitude", str(in, "longitude"));
                a.addProperty("latitude", str(in, "latitude"));
                return ok("Location saved", null);
            case "sms_verify/sync/basic": return verifyNumber(a, in);
            case "add_to_allowed_mm_numbers/sync/basic/sms_verify": return confirmNumber(a, in);
            case "mobile_money/sync/initiate_payment": return buyStock(a, in);
            case "mobile_money/sync/receive_merchant_payment": return receivePayment(a, in);
            case "mobile_money/sync/payout": return payout(a, in);
            case "convert_to_stock/sync/basic": return convert(a, in);
            case "get_convert_to_float_charges/sync/basic": {
                double amount = num(in, "amount");
                if (amount <= 0) return fail("Enter a valid amount");
                return ok("Charges", obj("convert_charge", whole(amount * rate("convert_percent") / 100), "amount", whole(amount)));
            }
            case "get_available_payout_details/sync/basic": return payoutDetails(a, in);
            case "get_payout_amounts/sync/basic":
                return ok("Payout amounts", obj("amount_available", whole(bal(a, "available_payout")),
                        "amount_received", whole(bal(a, "amount_received")), "withdraw_charge", whole(rate("withdraw_charge"))));
            case "get_package_ids/sync/basic": {
                JsonObject packages = seed.getAsJsonObject("packages");
                String bill = str(in, "bill");
                if (bill == null || !packages.has(bill)) return fail("No packages for " + bill);
                return ok("Packages", packages.get(bill));
            }
            case "fees/sync/basic": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("fees")) {
                    JsonObject f = e.getAsJsonObject();
                    list.add(obj("range", whole(num(f, "min")) + " - " + whole(num(f, "max")), "amount", str(f, "amount")));
                }
                return ok("Charges", obj("charges_list", list));
            }
            case "commission_structure/sync": return ok("Commission structure", obj("commission_structure", seed.get("commission_structure")));
            case "get_commission_details/sync/basic": return commissionDetails(a);
            case "get_usage/sync": return usage(a, in);
            case "get_income/sync": return income(a, in);
            case "send_voucher/sync/initiate": return shareInitiate(a, in);
            case "send_voucher/sync/confirm": return shareConfirm(a, in);
            case "pay_bill/sync/initiate_merchant_payment": return billInitiate(a, in);
            case "pay_bill/sync/confirm": return billConfirm(a, in);
            case "get_receipt_details/sync": {
                JsonObject r = receipts.get(str(in, "transaction_id"));
                if (r == null || !str(a, "phone_number").equals(str(r, "agent"))) return fail("No receipt for that transaction");
                return ok("Receipt", r);
            }
            case "send_yaka_token/sync/basic": {
                JsonObject r = receipts.get(str(in, "transaction_id"));
                String phone = str(in, "phone_number");
                if (r == null || str(r, "recharge_pin") == null) return fail("No token for that transaction");
                if (norm(phone).length() < 12) return fail("Enter a valid phone number");
                sendSms(phone, "Yaka token " + str(r, "recharge_pin") + " for meter " + str(r, "account_number"));
                return ok("Token sent to " + phone, obj("token", str(r, "recharge_pin")));
            }
            case "cashout/sync/cashin": return cashin(a, in);
            case "cashout/sync/cashout": return cashout(a, in);
            case "cashout/sync/get_account_info": {
                String msisdn = str(in, "msisdn", "phone_number", "phone");
                JsonObject s = subscribers.get(norm(msisdn));
                if (s == null) return fail("No mobile money account for " + msisdn);
                String[] names = str(s, "name").split(" ", 2);
                return ok("Account found", obj("first_name", names[0], "last_name", names.length > 1 ? names[1] : "",
                        "msidn", str(s, "phone_number"), "account_number", str(s, "phone_number")));
            }
            case "complete_pos_signup/sync/basic": {
                String business = str(in, "business_name");
                if (business == null || business.isBlank()) return fail("Enter the business name");
                a.addProperty("business_name", business);
                a.addProperty("business_category", str(in, "business_category"));
                a.addProperty("completed_pos_signup", true);
                return ok("POS registration complete", null);
            }
            case "get_pos_items/sync": return ok("Items", obj("merchant_items", a.get("items")));
            case "get_pos_item_sales/sync": return ok("Sales", obj("merchant_item_sales", a.get("sales")));
            case "delete_pos_item/sync/basic": {
                JsonArray items = a.getAsJsonArray("items");
                for (int i = 0; i < items.size(); i++) {
                    if (String.valueOf(str(in, "item_number")).equals(str(items.get(i).getAsJsonObject(), "item_number"))) {
                        items.remove(i);
                        return ok("Item deleted", null);
                    }
                }
                return fail("No item with number " + str(in, "item_number"));
            }
            default:
                return new Reply(404, answer(false, "Unknown endpoint " + p, null));
        }
    }

    static String[] basic(String header) {
        if (header == null || !header.startsWith("Basic ")) return null;
        String s = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int i = s.indexOf(':');
        return i < 0 ? null : new String[]{s.substring(0, i), s.substring(i + 1)};
    }

    Reply signup(String[] user, JsonObject in) {
        String phone = norm(str(in, "phone_number", "phone", user == null ? null : user[0]));
        if (phone.isEmpty() && user != null) phone = norm(user[0]);
        String password = str(in, "password");
        if (password == null && user != null) password = user[1];
        if (phone.length() < 12) return fail("Enter a valid phone number");
        if (password == null || password.isEmpty()) return fail("Set a password");
        JsonObject old = agents.get(phone);
        if (old != null && old.get("activated").getAsBoolean()) return fail("An account is already registered with " + phone);
        String sponsor = norm(str(in, "referral", "referal", "parent_phone_number", "referral_code"));
        JsonObject a = obj("phone_number", phone, "password", password, "merchant_number", "M" + (1000 + agents.size() + 1),
                "first_name", str(in, "first_name"), "last_name", str(in, "last_name"), "email", str(in, "email"),
                "national_id", str(in, "national_id", "national_id_number"), "address", str(in, "address"),
                "date_of_birth", str(in, "date_of_birth", "dob"), "gender", str(in, "gender"),
                "country", str(in, "country", "COUNTRY"), "uuid", str(in, "uuid"),
                "parent_phone_number", agents.containsKey(sponsor) ? sponsor : "", "user_type", "agent",
                "activated", false, "licensed", false, "completed_pos_signup", false,
                "available_stock", 0, "available_payout", 0, "commission", 0, "cashback", 0, "cashback_bonus", 0,
                "allowed_mm_numbers", new JsonArray(), "items", new JsonArray(), "sales", new JsonArray(),
                "transactions", new JsonArray());
        String token = Long.toHexString(random.nextLong()).replace("-", "");
        String code = String.valueOf(100000 + random.nextInt(900000));
        a.addProperty("token", token);
        a.addProperty("payment_code", code);
        agents.put(phone, a);
        // The fee is paid by mobile money against the code; here it is settled at once, and the app
        // hears of the activation as the service tells it (websocket and push data).
        a.addProperty("activated", true);
        a.addProperty("licensed", true);
        a.addProperty("registration_time", now());
        tell(a, obj("c_message_type", "activation_confirmation", "title", "Account activated",
                "text", "Your merchant account " + str(a, "merchant_number") + " is active", "merchant_number",
                str(a, "merchant_number"), "phone_number", phone, "time", now()));
        return ok("Pay the registration fee with code " + code, obj("token", token, "payment_code", code));
    }

    Reply login(JsonObject a) {
        JsonObject p = a.deepCopy();
        p.remove("password");
        p.remove("items");
        p.remove("sales");
        p.remove("transactions");
        p.addProperty("merchant_phone_number", str(a, "phone_number"));
        p.addProperty("agent_phone_number", str(a, "phone_number"));
        p.add("transaction_summary", a.get("transactions"));
        JsonArray tree = new JsonArray();
        JsonArray children = new JsonArray();
        for (JsonObject x : agents.values()) {
            if (str(a, "phone_number").equals(str(x, "parent_phone_number"))) {
                tree.add(obj("agent_level", 1, "agent_phone_number", str(x, "phone_number"), "first_name", str(x, "first_name"),
                        "last_name", str(x, "last_name"), "parent_phone_number", str(a, "phone_number")));
            }
        }
        children.add(obj("agent_level", 1, "agent_phone_number", str(a, "phone_number"), "total", tree.size()));
        p.add("agents_tree", tree);
        p.add("child_count", children);
        p.add("agents_customers", new JsonArray());
        p.addProperty("customer_count", 0);
        p.add("referred_customers", new JsonArray());
        p.addProperty("referred_customer_count", 0);
        p.addProperty("available_cashback", whole(bal(a, "cashback")));
        p.addProperty("available_cashback_bonus", whole(bal(a, "cashback_bonus")));
        p.addProperty("available_cashback_deductable", whole(bal(a, "cashback") + bal(a, "cashback_bonus")));
        p.addProperty("commission_total", whole(bal(a, "commission")));
        return ok("Login successful", p);
    }

    Reply verifyNumber(JsonObject a, JsonObject in) {
        String phone = norm(str(in, "phone_number", "phone", "msisdn"));
        JsonObject s = subscribers.get(phone);
        if (s == null) return fail("No mobile money account for " + phone);
        if (!"MTN".equalsIgnoreCase(str(s, "network"))) return fail(phone + " is not an MTN number");
        String code = String.valueOf(10000 + random.nextInt(90000));
        smsCodes.put(str(a, "phone_number") + ":" + phone, code);
        sendSms(phone, "Your verification code is " + code);
        return ok("A verification code was sent to " + phone, null);
    }

    Reply confirmNumber(JsonObject a, JsonObject in) {
        String phone = norm(str(in, "phone_number", "phone", "msisdn"));
        String code = str(in, "code", "sms_code", "verification_code");
        String expected = smsCodes.get(str(a, "phone_number") + ":" + phone);
        if (expected == null) return fail("Request a code for " + phone + " first");
        if (!expected.equals(code)) return fail("Wrong verification code");
        smsCodes.remove(str(a, "phone_number") + ":" + phone);
        JsonArray allowed = a.getAsJsonArray("allowed_mm_numbers");
        if (!allowed.contains(new com.google.gson.JsonPrimitive(phone))) allowed.add(phone);
        return ok(phone + " can now buy float", obj("allowed_mm_numbers", allowed));
    }

    /** Takes money from a mobile-money wallet; null when it went through, else the message. */
    String collect(String phone, double amount) {
        JsonObject s = subscribers.get(norm(phone));
        if (s == null) return "No mobile money account for " + phone;
        if (bal(s, "balance") < amount) return "The mobile money account " + phone + " has insufficient funds";
        add(s, "balance", -amount);
        return null;
    }

    Reply buyStock(JsonObject a, JsonObject in) {
        String phone = norm(str(in, "phone_number", "phone", "msisdn"));
        double amount = num(in, "amount");
        if (amount < rate("min_amount")) return fail("The minimum amount is " + whole(rate("min_amount")));
        JsonObject s = subscribers.get(phone);
        if (s != null && "MTN".equalsIgnoreCase(str(s, "network"))
                && !a.getAsJsonArray("allowed_mm_numbers").contains(new com.google.gson.JsonPrimitive(phone))) {
            return fail(phone + " is not an allowed MTN number; add it first");
        }
        String error = collect(phone, amount);
        if (error != null) return fail(error);
        add(a, "available_stock", amount);
        JsonObject t = transaction(a, "Float purchase", "available_stock", amount, phone, s == null ? "" : str(s, "network"));
        return ok("Float of " + whole(amount) + " bought from " + phone, obj("payment_code", str(t, "transaction_id"),
                "transaction_id", str(t, "transaction_id"), "available_stock", whole(bal(a, "available_stock"))));
    }

    Reply receivePayment(JsonObject a, JsonObject in) {
        String phone = norm(str(in, "phone_number", "phone"));
        double amount = num(in, "amount");
        if (amount <= 0) return fail("Enter a valid amount");
        String error = collect(phone, amount);
        if (error != null) return fail(error);
        add(a, "available_payout", amount);
        add(a, "amount_received", amount);
        JsonObject t = transaction(a, "Payment received", "available_payout", amount, phone, str(subscribers.get(phone), "network"));
        JsonObject o = answer(true, "Payment of " + whole(amount) + " received from " + phone,
                obj("amount", whole(amount), "transaction_id", str(t, "transaction_id"), "receipt", str(in, "request_id"),
                        "phone_number", phone));
        o.addProperty("request_id", str(in, "request_id"));
        o.addProperty("amount", whole(amount));
        o.addProperty("phone_number", phone);
        return new Reply(200, o);
    }

    /** The POS (WithdrawOption, ConvertFloat) sends "commission" for what get_payout_amounts offers: available_payout. */
    static String account(JsonObject in) {
        String t = str(in, "account_type", "accountType");
        return t == null || t.isEmpty() || t.equals("commission") ? "available_payout" : t;
    }

    JsonObject payoutCharges(double amount) {
        long mm = whole(rate("mobile_money_charge"));
        long third = whole(rate("third_party_charge"));
        long tax = whole(amount * rate("tax_percent") / 100);
        return obj("mobile_money_charge", mm, "third_party_charge", third, "tax_amount", tax,
                "tax_percentage", rate("tax_percent"), "amount_to_receive", whole(amount - mm - third - tax));
    }

    Reply payoutDetails(JsonObject a, JsonObject in) {
        double amount = num(in, "amount");
        String account = account(in);
        if (amount <= 0) return fail("Enter a valid amount");
        if (amount > bal(a, account)) return fail("The amount is more than your " + account + " balance of " + whole(bal(a, account)));
        return ok("Payout charges", payoutCharges(amount));
    }

    Reply payout(JsonObject a, JsonObject in) {
        String phone = norm(str(in, "phone_number", "phone", "msisdn"));
        double amount = num(in, "amount");
        String account = account(in);
        JsonObject s = subscribers.get(phone);
        if (s == null) return fail("No mobile money account for " + phone);
        if (amount <= 0) return fail("Enter a valid amount");
        if (amount > bal(a, account)) return fail("Insufficient " + account + " balance (" + whole(bal(a, account)) + ")");
        JsonObject charges = payoutCharges(amount);
        add(a, account, -amount);
        add(s, "balance", num(charges, "amount_to_receive"));
        transaction(a, "Payout", account, -amount, phone, str(s, "network"));
        return ok("Paid out " + str(charges, "amount_to_receive") + " to " + phone, charges);
    }

    Reply convert(JsonObject a, JsonObject in) {
        double amount = num(in, "amount");
        String account = account(in);
        if (amount <= 0) return fail("Enter a valid amount");
        if (account.equals("available_stock")) return fail("Float cannot be converted to float");
        if (amount > bal(a, account)) return fail("Insufficient " + account + " balance (" + whole(bal(a, account)) + ")");
        double charge = whole(amount * rate("convert_percent") / 100);
        add(a, account, -amount);
        add(a, "available_stock", amount - charge);
        transaction(a, "Converted to float", account, amount, str(a, "phone_number"), "");
        return ok("Converted " + whole(amount - charge) + " to float", obj("convert_charge", whole(charge),
                "available_stock", whole(bal(a, "available_stock"))));
    }

    Reply commissionDetails(JsonObject a) {
        LocalDateTime start = LocalDateTime.now().withDayOfMonth(1).withHour(0).withMinute(0);
        long from = start.atZone(ZoneId.systemDefault()).toEpochSecond();
        double month = 0;
        double paidOut = 0;
        for (JsonElement e : a.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "time") >= from && "commission".equals(str(t, "account_type"))) {
                if ("Commission".equals(str(t, "transaction_type"))) month += num(t, "amount");
                else paidOut += num(t, "amount");
            }
        }
        return ok("Commission", obj("month", start.getMonth().toString(), "current_commission", whole(month),
                "total_commission", whole(bal(a, "commission")), "last_payout", whole(paidOut),
                "closing_balance", whole(bal(a, "commission")), "opening_balance", whole(bal(a, "commission") - month + paidOut)));
    }

    Reply usage(JsonObject a, JsonObject in) {
        String interval = String.valueOf(str(in, "interval")).toLowerCase();
        long span = interval.startsWith("d") ? 86400 : interval.startsWith("w") ? 7 * 86400
                : interval.startsWith("m") ? 31 * 86400L : interval.startsWith("y") ? 366 * 86400L : Long.MAX_VALUE / 2;
        Map<String, Double> totals = new LinkedHashMap<>();
        for (JsonElement e : a.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("category") && num(t, "time") >= now() - span) totals.merge(str(t, "category"), Math.abs(num(t, "amount")), Double::sum);
        }
        JsonArray out = new JsonArray();
        totals.forEach((k, v) -> out.add(obj("category", k, "total", whole(v), "time", now())));
        JsonObject o = answer(true, "Usage", out);
        return new Reply(200, o);
    }

    Reply income(JsonObject a, JsonObject in) {
        int month = (int) num(in, "month");
        int year = (int) num(in, "year");
        double total = 0;
        for (JsonElement e : a.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            LocalDateTime d = LocalDateTime.ofEpochSecond((long) num(t, "time"), 0, java.time.ZoneOffset.UTC);
            if (d.getMonthValue() == month && d.getYear() == year && "Commission".equals(str(t, "transaction_type"))) {
                total += num(t, "amount");
            }
        }
        JsonArray out = new JsonArray();
        out.add(obj("total", whole(total), "month", String.valueOf(month)));
        return new Reply(200, answer(true, "Income", out));
    }

    Reply shareInitiate(JsonObject a, JsonObject in) {
        String phone = norm(str(in, "phone_number", "phone", "msisdn"));
        double amount = num(in, "amount");
        JsonObject to = agents.get(phone);
        if (to == null) return fail("No merchant is registered with " + phone);
        if (to == a) return fail("You cannot send float to yourself");
        if (amount <= 0) return fail("Enter a valid amount");
        if (amount > bal(a, "available_stock")) return fail("Insufficient float balance (" + whole(bal(a, "available_stock")) + ")");
        String receipt = id("RC");
        pending.put(receipt, obj("kind", "voucher", "from", str(a, "phone_number"), "to", phone, "amount", whole(amount)));
        return ok("Confirm sending " + whole(amount) + " to " + phone, obj("receipt_id", receipt, "user_details",
                obj("first_name", str(to, "first_name"), "last_name", str(to, "last_name"), "user_type", str(to, "user_type"))));
    }

    Reply shareConfirm(JsonObject a, JsonObject in) {
        JsonObject p = pending.get(str(in, "receipt_id", "receipt"));
        if (p == null || !"voucher".equals(str(p, "kind")) || !str(a, "phone_number").equals(str(p, "from"))) return fail("Unknown receipt");
        double amount = num(p, "amount");
        if (amount > bal(a, "available_stock")) return fail("Insufficient float balance (" + whole(bal(a, "available_stock")) + ")");
        pending.remove(str(in, "receipt_id", "receipt"));
        JsonObject to = agents.get(str(p, "to"));
        add(a, "available_stock", -amount);
        add(to, "available_stock", amount);
        transaction(a, "float sent", "available_stock", -amount, str(to, "phone_number"), "");
        transaction(to, "float received", "available_stock", amount, str(a, "phone_number"), "");
        return ok("Sent " + whole(amount) + " to " + str(to, "first_name") + " " + str(to, "last_name"), null);
    }

    boolean isPhoneBill(String billId) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("packages").entrySet()) {
            for (JsonElement p : e.getValue().getAsJsonArray()) {
                if (billId.equals(str(p.getAsJsonObject(), "bill_id"))) return true;
            }
        }
        return billId.endsWith("_airtime") || billId.endsWith("_data") || billId.startsWith("smile");
    }

    JsonObject packageOf(String billId) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("packages").entrySet()) {
            for (JsonElement p : e.getValue().getAsJsonArray()) {
                if (billId.equals(str(p.getAsJsonObject(), "bill_id"))) return p.getAsJsonObject();
            }
        }
        return null;
    }

    Reply billInitiate(JsonObject a, JsonObject in) {
        String billId = str(in, "bill_id", "bill");
        String account = str(in, "account_number", "account");
        double amount = num(in, "amount");
        if (billId == null || account == null || account.isBlank()) return fail("Enter the account number");
        String customer;
        String item;
        String balance = "0";
        JsonObject pack = packageOf(billId);
        if (pack != null && amount <= 0) amount = num(pack, "amount");
        if (isPhoneBill(billId)) {
            if (norm(account).length() < 12) return fail("Enter a valid phone number");
            customer = name(account) == null ? norm(account) : name(account);
            item = pack == null ? billId.replace('_', ' ') : str(pack, "description");
        } else {
            JsonObject acc = null;
            for (JsonElement e : seed.getAsJsonArray("bill_accounts")) {
                JsonObject b = e.getAsJsonObject();
                if (billId.equals(str(b, "bill_id")) && account.equals(str(b, "account"))) acc = b;
            }
            if (acc == null) return fail("Account " + account + " was not found for " + billId);
            customer = str(acc, "customer_name");
            item = str(acc, "item");
            balance = String.valueOf(whole(bal(acc, "balance")));
            if (amount <= 0 && acc.has("amount")) amount = num(acc, "amount");
        }
        if (amount < rate("min_amount")) return fail("The minimum amount is " + whole(rate("min_amount")));
        double fees = isPhoneBill(billId) ? 0 : fee(amount);
        if (amount + fees > bal(a, "available_stock")) return fail("Insufficient float balance (" + whole(bal(a, "available_stock")) + ")");
        String receipt = id("RC");
        pending.put(receipt, obj("kind", "bill", "from", str(a, "phone_number"), "bill_id", billId, "account", account,
                "amount", whole(amount), "fees", whole(fees), "customer", customer, "item", item,
                "customer_id", str(in, "customer_id", "customerId", "phone_number")));
        return ok("Confirm the payment", obj("receipt_id", receipt, "customer_details", obj("CustomerName", customer,
                "Amount", String.valueOf(whole(amount)), "PaymentItem", item, "Balance", balance, "Fees", String.valueOf(whole(fees)),
                "CustomerId", account, "Biller", billId)));
    }

    Reply billConfirm(JsonObject a, JsonObject in) {
        String receipt = str(in, "receipt_id", "receipt");
        JsonObject p = pending.get(receipt);
        if (p == null || !"bill".equals(str(p, "kind")) || !str(a, "phone_number").equals(str(p, "from"))) return fail("Unknown receipt");
        double amount = num(p, "amount");
        double fees = num(p, "fees");
        if (amount + fees > bal(a, "available_stock")) return fail("Insufficient float balance (" + whole(bal(a, "available_stock")) + ")");
        pending.remove(receipt);
        add(a, "available_stock", -(amount + fees));
        String billId = str(p, "bill_id");
        for (JsonElement e : seed.getAsJsonArray("bill_accounts")) {
            JsonObject b = e.getAsJsonObject();
            if (billId.equals(str(b, "bill_id")) && str(p, "account").equals(str(b, "account"))) add(b, "balance", -amount);
        }
        JsonObject t = transaction(a, billId, "available_stock", -amount, str(p, "account"), billId);
        t.addProperty("category", isPhoneBill(billId) ? "airtime" : billId.matches("(dstv|gotv|azam|zuku|star_times).*") ? "tv" : "service");
        double commission = whole(amount * rate("commission_percent") / 100);
        if (commission > 0) {
            add(a, "commission", commission);
            transaction(a, "Commission", "commission", commission, str(p, "account"), billId);
        }
        String token = billId.equals("prepaid_umeme") ? String.format("%04d-%04d-%04d-%04d-%04d", random.nextInt(10000),
                random.nextInt(10000), random.nextInt(10000), random.nextInt(10000), random.nextInt(10000)) : null;
        JsonObject r = obj("agent", str(a, "phone_number"), "transaction_id", str(t, "transaction_id"), "receipt_id", receipt,
                "account", billId, "account_number", str(p, "account"), "amount", whole(amount), "fees", whole(fees), "time", now(),
                "description", str(p, "item") + " for " + str(p, "account"), "recharge_pin", token, "user_phone", str(p, "customer_id"),
                "first_name", str(p, "customer"));
        // UmemePostReceiptActivity reads the postpaid TOKEN as "<receipt number> <bank reference>".
        if (billId.equals("postpaid_umeme")) r.addProperty("recharge_pin", receipt + " " + id("BR"));
        receipts.put(str(t, "transaction_id"), r);
        return ok(token == null ? "Payment of " + whole(amount) + " done" : "Payment done. Token: " + token, r);
    }

    Reply cashin(JsonObject a, JsonObject in) {
        String msisdn = norm(str(in, "msisdn", "phone_number", "phone"));
        double amount = num(in, "amount");
        JsonObject s = subscribers.get(msisdn);
        if (s == null) return fail("No mobile money account for " + msisdn);
        if (amount < rate("min_amount")) return fail("The minimum amount is " + whole(rate("min_amount")));
        if (amount > bal(a, "available_stock")) return fail("Insufficient float balance (" + whole(bal(a, "available_stock")) + ")");
        add(a, "available_stock", -amount);
        add(s, "balance", amount);
        transaction(a, "deposit", "available_stock", -amount, msisdn, str(s, "network"));
        earn(a, amount, msisdn, str(s, "network"));
        return ok("Deposited " + whole(amount) + " to " + str(s, "name"), obj("amount", whole(amount), "msisdn", msisdn));
    }

    void earn(JsonObject a, double amount, String phone, String network) {
        double commission = whole(amount * rate("commission_percent") / 100);
        if (commission <= 0) return;
        add(a, "commission", commission);
        transaction(a, "Commission", "commission", commission, phone, network);
    }

    Reply cashout(JsonObject a, JsonObject in) {
        String msisdn = norm(str(in, "msisdn", "phone_number", "phone"));
        double amount = num(in, "amount");
        String code = str(in, "code", "secret_code");
        JsonObject s = subscribers.get(msisdn);
        if (s == null) return fail("No mobile money account for " + msisdn);
        if (code != null && !code.isEmpty()) {
            JsonObject w = s.getAsJsonObject("withdrawal");
            if (w == null || !code.equals(str(w, "code"))) return fail("Wrong withdrawal code");
            amount = num(w, "amount");
            s.remove("withdrawal");
        }
        if (amount < rate("min_amount")) return fail("The minimum amount is " + whole(rate("min_amount")));
        String error = collect(msisdn, amount);
        if (error != null) return fail(error);
        add(a, "available_stock", amount);
        transaction(a, "withdraw", "available_stock", amount, msisdn, str(s, "network"));
        earn(a, amount, msisdn, str(s, "network"));
        return ok("Withdrew " + whole(amount) + " from " + str(s, "name"), obj("amount", whole(amount), "msisdn", msisdn));
    }

    // ---- loans service -------------------------------------------------------------------------

    static String hmac(String message, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject loanAnswer(String code, String message) {
        return obj("code", code, "message", message);
    }

    JsonObject loanOf(String customer, boolean open) {
        for (int i = loans.size() - 1; i >= 0; i--) {
            JsonObject l = loans.get(i);
            if (customer.equals(str(l, "customerId")) && (!open || num(l, "balance") > 0)) return l;
        }
        return null;
    }

    double limit(String customer) {
        JsonObject a = agentByLogin(customer);
        double limit = a == null || !a.has("loan_limit") ? 0 : num(a, "loan_limit");
        JsonObject open = loanOf(customer, true);
        return Math.max(0, limit - (open == null ? 0 : num(open, "amount")));
    }

    Reply loans(String p, Map<String, String> headers, JsonObject in) {
        String key = headers.get("auth_key");
        JsonObject client = null;
        for (JsonElement e : seed.getAsJsonArray("loan_clients")) {
            if (String.valueOf(key).equals(str(e.getAsJsonObject(), "auth_key"))) client = e.getAsJsonObject();
        }
        String data = key + "&" + headers.get("nonce") + "&" + headers.get("timestamp");
        if (client == null || headers.get("signature") == null
                || !hmac(data, str(client, "auth_secret")).equalsIgnoreCase(headers.get("signature"))) {
            JsonObject o = loanAnswer("401", "The request signature is not valid");
            o.addProperty("error", "The request signature is not valid");
            return new Reply(200, o);
        }
        switch (p) {
            case "crbservice/getlimit": {
                String msisdn = str(in, "msisdn");
                if (agentByLogin(msisdn) == null) return new Reply(200, loanAnswer("404", "No credit record for " + msisdn));
                JsonObject o = loanAnswer("200", "Limit");
                o.add("data", obj("limit", String.valueOf(whole(limit(msisdn))), "msisdn", msisdn));
                return new Reply(200, o);
            }
            case "chap-Loans/contracts/fetch/active": {
                JsonObject l = loanOf(String.valueOf(str(in, "customerId")), true);
                if (l == null) return new Reply(200, loanAnswer("404", "No active loan"));
                JsonObject o = loanAnswer("200", "Active loan");
                o.add("data", obj("loan", l));
                return new Reply(200, o);
            }
            case "chap-Loans/contracts": {
                String customer = String.valueOf(str(in, "customerId"));
                double amount = num(in, "amount");
                if (agentByLogin(customer) == null) return new Reply(200, loanAnswer("404", "Unknown customer " + customer));
                if (loanOf(customer, true) != null) return new Reply(200, loanAnswer("400", "Repay the running loan first"));
                if (amount <= 0) return new Reply(200, loanAnswer("400", "Enter a valid amount"));
                if (amount > limit(customer)) return new Reply(200, loanAnswer("400", "The amount is above your limit of " + whole(limit(customer))));
                double interest = whole(amount * rate("loan_interest_percent") / 100);
                JsonObject l = obj("id", loans.size() + 1, "customerId", customer, "amount", whole(amount), "interest", whole(interest),
                        "balance", String.valueOf(whole(amount + interest)), "amount_paid", 0, "status", "Active",
                        "reason", str(in, "reason"), "package", str(in, "package"),
                        "due_date", java.time.LocalDate.now().plusDays(30).toString());
                loans.add(l);
                // Disbursed at once to the merchant's float.
                JsonObject a = agentByLogin(customer);
                add(a, "available_stock", amount);
                transaction(a, "Loan", "available_stock", amount, customer, "loans");
                JsonObject o = loanAnswer("200", "Loan disbursed");
                o.add("loan", l);
                return new Reply(200, o);
            }
            case "chap-Loans/contracts/get": {
                int id = (int) num(in, "contractId");
                if (id < 1 || id > loans.size()) return new Reply(200, loanAnswer("404", "No such loan"));
                JsonObject o = loanAnswer("200", "Loan");
                o.add("loan", loans.get(id - 1));
                return new Reply(200, o);
            }
            case "chap-Loans/payments": {
                int id = (int) num(in, "loanId");
                double amount = num(in, "amount");
                if (id < 1 || id > loans.size()) return new Reply(200, loanAnswer("404", "No such loan"));
                JsonObject l = loans.get(id - 1);
                if (amount <= 0) return new Reply(200, loanAnswer("400", "Enter a valid amount"));
                if (amount > num(l, "balance")) return new Reply(200, loanAnswer("400", "The amount is more than the balance of " + str(l, "balance")));
                JsonObject a = agentByLogin(str(l, "customerId"));
                if (amount > bal(a, "available_stock")) return new Reply(200, loanAnswer("400", "Insufficient float to repay"));
                add(a, "available_stock", -amount);
                l.addProperty("balance", String.valueOf(whole(num(l, "balance") - amount)));
                l.addProperty("amount_paid", whole(num(l, "amount_paid") + amount));
                if (num(l, "balance") <= 0) l.addProperty("status", "Paid");
                transaction(a, "loan repayment", "available_stock", -amount, str(l, "customerId"), "loans");
                JsonObject pay = obj("id", loanPayments.size() + 1, "loanId", id, "amount", whole(amount), "status", "Success");
                loanPayments.add(pay);
                JsonObject o = loanAnswer("200", "Payment received");
                o.add("data", obj("payment", pay));
                return new Reply(200, o);
            }
            case "chap-Loans/payments/get": {
                int id = (int) num(in, "paymentId");
                if (id < 1 || id > loanPayments.size()) return new Reply(200, loanAnswer("404", "No such payment"));
                JsonObject o = loanAnswer("200", "Payment");
                o.add("data", obj("payment", loanPayments.get(id - 1)));
                return new Reply(200, o);
            }
            case "chap-Loans/contracts/fetch": {
                String customer = String.valueOf(str(in, "customerId"));
                JsonArray list = new JsonArray();
                for (JsonObject l : loans) {
                    if (customer.equals(str(l, "customerId"))) list.add(l);
                }
                if (list.size() == 0) {
                    JsonObject o = loanAnswer("404", "No loans");
                    o.addProperty("error", "You have no loans yet");
                    return new Reply(200, o);
                }
                JsonObject o = loanAnswer("200", "Loans");
                o.add("loans", list);
                return new Reply(200, o);
            }
            default:
                return new Reply(404, loanAnswer("404", "Unknown endpoint " + p));
        }
    }
}
