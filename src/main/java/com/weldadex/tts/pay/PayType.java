/*
 * Maps each payment option to the integer code that getType returns, 1 or 2.
 */
package com.weldadex.tts.pay;

/**
 * 支付方式
 */
public enum PayType {
    WeChat(1),
    Ali(2);

    private final int type;

    PayType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
