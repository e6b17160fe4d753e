/*
 * Declares no members of its own and adds nothing to ResultBean.
 */
package com.jaldelor.moumoulook.model.vo;

public class CxBean extends ResultBean{
}
