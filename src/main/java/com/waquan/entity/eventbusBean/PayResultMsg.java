/*
 * Pay-result event that carries an int code and a message, both set once in the constructor and
 * only read afterwards.
 */
package com.waquan.entity.eventbusBean;

/**
 * 支付结果：1 成功，-1 取消，0 失败
 */
public class PayResultMsg {
    private int payResult;
    private String msg;

    public PayResultMsg(int payResult, String msg) {
        this.payResult = payResult;
        this.msg = msg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getMsg() {
        return msg;
    }
}
