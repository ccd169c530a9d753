// Stand-in for the ad and pay SDK's payment callback.
package com.gugame.othersdk;

public interface GuGameOtherCallback {
    void paySusses();

    void payFaild(String msgStr);

    void payCancal();
}
