/*
 * Declares no members of its own, so every field and method it has comes from ResultBean.
 */
package com.jaldelor.moumoulook.model.vo;

public class UpDataUserInfoBean extends ResultBean{
}
