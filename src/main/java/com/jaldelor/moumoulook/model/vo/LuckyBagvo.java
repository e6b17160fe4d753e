/*
 * Extends ResultBean with one private advertId string field.
 */
package com.jaldelor.moumoulook.model.vo;

public class LuckyBagvo extends ResultBean {
     private String advertId;

}
