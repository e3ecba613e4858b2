package com.elbetec.merchant.helper;

/**
 * Reply of the agent-network stream; resultBoolean is set by SyncHelper, not read from the JSON.
 */
public class ChapAsync {

    public String result;
    public String code;
    public String message;
    public boolean resultBoolean;
}
