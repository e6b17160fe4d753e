/*
 * Callback contract for connection-state events, with one method per outcome: removal, login
 * elsewhere, connection, no server, or no network.
 */
package com.jaldelor.hx.listener;

public interface HxConnectionListener {

    void userRemoved();

    void userLoginAnotherDevice();

    void onConnected();

    void noConnectToHx();

    void noNetWork();
}
