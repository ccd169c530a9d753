/*
 * Declares no methods, so implementing it adds only the type.
 */
package a.b.c;

public interface MiddleApplcaitonCallBack {
}
