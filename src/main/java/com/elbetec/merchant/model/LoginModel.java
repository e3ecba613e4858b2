/*
 * Holds a single notify_id string, set through the only constructor or through the setter.
 */
package com.elbetec.merchant.model;

public class LoginModel {

    public LoginModel(String notify_id) {
        this.notify_id = notify_id;
    }

    public String notify_id;

    public String getNotify_id() {
        return notify_id;
    }

    public void setNotify_id(String notify_id) {
        this.notify_id = notify_id;
    }
}
