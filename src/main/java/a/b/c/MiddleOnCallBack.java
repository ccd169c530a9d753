/*
 * Reports the exit result and each lifecycle step by name, with a success flag.
 */
package a.b.c;

public interface MiddleOnCallBack {
    void ExitGame(boolean ExitGame);

    void FiveOnSet(String OnCome, boolean isReturn);
}
