package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One entry of the friends' income detail.
 */
public class ImcomDetail implements Serializable {
}
