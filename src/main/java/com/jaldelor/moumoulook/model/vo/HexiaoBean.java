/*
 * Adds no fields and simply reuses BaseBean as a distinct response type.
 */
package com.jaldelor.moumoulook.model.vo;

public class HexiaoBean extends BaseBean {
}
