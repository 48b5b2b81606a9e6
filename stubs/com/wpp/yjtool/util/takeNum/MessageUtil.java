// Stand-in for the ad and payment SDK's id source: the billing and free ids as decimal text, 0 until
// a test sets them.
package com.wpp.yjtool.util.takeNum;

public class MessageUtil {
    private static final MessageUtil instance = new MessageUtil();
    private int umNumber;
    private int free;

    public static MessageUtil getInstance() {
        return instance;
    }

    public String getUm_Number() {
        return String.valueOf(umNumber);
    }

    public String getFree() {
        return String.valueOf(free);
    }

    /** For tests only. */
    public void setIds(int umNumber, int free) {
        this.umNumber = umNumber;
        this.free = free;
    }
}
