/*
 * Carries one state of a request: a Status plus either the result fields (code, data, message) or
 * the download counters, depending on which constructor built it. The static factories fix the
 * code for each state: "0" for success, "-101" for loading, and "-1" for an error given no code of
 * its own.
 */
package com.evrelin.antpool.net;

public class Resource<Data>{

    private Status status;

    private Data data;

    private String message;

    private String code;

    private int businessCode;

    public Status getStatus() { return status; }

    public Data getData() {
        return data;
    }

    public String getMessage() { return message; }

    public String getCode() { return code; }

    private long contentLength;
    private long currentLength;
    private int progress;

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    public int getProgress() {
        return progress;
    }

    public Resource(Status status, String code, Data data, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    /**
     * Used by progress; code, data and message stay null here.
     */
    public Resource(Status status, long contentLength, long currentLength, int progress) {
        this.status = status;
        this.contentLength = contentLength;
        this.currentLength = currentLength;
        this.progress = progress;
    }

    public static <Data> Resource error(String msg, Data data) {
        return new Resource<Data>(Status.ERROR, "-1", data, msg);
    }

    public static <Data> Resource success(Data data) {
        return new Resource<Data>(Status.SUCCESS, "0" ,data, null);
    }
    public static <Data> Resource error(String code, String msg, Data data) {
        return new Resource<Data>(Status.ERROR, code, data, msg);
    }
    public static <Data> Resource loading(Data data) {
        return new Resource<Data>(Status.LOADING, "-101" , data, null);
    }

    public static <Data> Resource progress(long contentLength, long currentLength, int progress) {
        return new Resource<Data>(Status.PROGRESS, contentLength, currentLength, progress);
    }

    /**
     * No constructor sets businessCode, so it reads 0 until setBusinessCode is called.
     */
    public int getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(int businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * A SUCCESS built with null data still answers false here.
     */
    public boolean isSuccess() {
        return this.getStatus() == Status.SUCCESS && this.getData() != null;
    }
}
