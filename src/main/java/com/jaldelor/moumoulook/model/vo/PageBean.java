package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The paging of a list.
 */
public class PageBean implements Serializable {
}
