// Stand-in for the ad and pay SDK's rewarded video callback.
package com.gugame.othersdk;

public interface VideoADCallBack {
    void ADerror();

    void ADreward();
}
