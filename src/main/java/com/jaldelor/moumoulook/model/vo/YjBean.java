/*
 * Declares no members, so everything it has comes from BaseBean.
 */
package com.jaldelor.moumoulook.model.vo;

public class YjBean extends BaseBean {
}
