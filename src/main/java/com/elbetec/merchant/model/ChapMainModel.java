/*
 * Loose request/response shape made of nullable boxed fields and a Payload list, whose toString
 * renders the whole object as pretty-printed JSON through one shared Gson.
 */
package com.elbetec.merchant.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class ChapMainModel {

    public String theFile;
    public ArrayList<Payload> payload;
    public String message;
    public Boolean success;
    public String request_id;
    public Integer amount;
    public String phoneNumber;
    public Boolean status;
    /**
     * Gson skips static fields by default, so this shared instance never appears in its own
     * output, and fields that are null are left out of the printed JSON.
     */
    static Gson toStringGson = new GsonBuilder().setPrettyPrinting().create();
    public String username;
    public String bill;
    public String billId;
    public String billName;
    public String interval;
    public Boolean active;
    public Integer year;
    public Integer month;

    @Override
    public String toString() {
        return toStringGson.toJson(this);
    }
}
