package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One marker entry.
 */
public class MarkerInfo implements Serializable {
}
