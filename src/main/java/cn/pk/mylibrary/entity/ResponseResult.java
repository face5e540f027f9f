package cn.pk.mylibrary.entity;

/**
 * The envelope of every server answer: code 0 is success, msg the server's message, data the
 * payload. The view models build one with code -1 themselves when a call fails.
 */
public class ResponseResult<T> {
    private int code;
    private String msg;
    private boolean success;
    private T data;

    public ResponseResult() {
    }

    public ResponseResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
        this.success = code == 0;
    }

    public ResponseResult(int code, String msg, boolean success) {
        this.code = code;
        this.msg = msg;
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean getSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
