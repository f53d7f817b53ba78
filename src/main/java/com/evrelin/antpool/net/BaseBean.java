/*
 * Wraps a reply payload of type T with the status fields a caller checks before using it.
 */
package com.evrelin.antpool.net;

/**
 * The envelope of every pool API reply: code, msg, data and the server's timestamp.
 */
public class BaseBean<T> {

    private String code;

    private String msg;

    private T data;

    /**
     * Boxed, so a reply without a timestamp leaves it null rather than 0.
     */
    private Long timestamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * "000000" is the one success code; any other is an error ("000403": the session expired).
     */
    public boolean isSuccess() {
        // Comparing from the literal side gives false, not an exception, when code is null.
        return "000000".equals(code);
    }
}
