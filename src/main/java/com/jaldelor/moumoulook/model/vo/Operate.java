package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The home page's operation activity.
 */
public class Operate implements Serializable {
}
