/*
 * Holds only one constant, the action string used for a received private message.
 */
package com.jaldelor.moumoulook.core.listener;

public interface MessageListener {
     String MSG_PRIVATE_ONRECEIVED_ACTION = "private_msg_received";
}
