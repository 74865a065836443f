package com.weldadex.tts.pay;

import m9.a_2;
import m9.b_2;

/**
 * 支付方式
 */
public enum PayType {
    /**
     * getType returns each constant's int code, so the codes must stay distinct.
     */
    WeChat(1),
    Ali(2);

    private static final a_2 lookupTable = b_2.a(values());

    private final int type;

    PayType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
