package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One group member entry.
 */
public class GroupMumberMsg implements Serializable {
}
