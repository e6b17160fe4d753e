package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The home page's turntable activity.
 */
public class Turntable implements Serializable {
}
