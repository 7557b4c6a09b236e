/*
 * Stand-in for the Bmob client (see Bmob): the error a request answers with.
 */
package cn.bmob.v3.exception;

public class BmobException extends Exception {
    private final int errorCode;

    public BmobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "BmobException[" + errorCode + "]: " + getMessage();
    }
}
