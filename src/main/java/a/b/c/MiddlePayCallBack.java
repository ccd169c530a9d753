/*
 * Passes a payment's outcome as one boolean, true only when paid.
 */
package a.b.c;

public interface MiddlePayCallBack {
    void PayResult(boolean PayResult);
}
