/*
 * Adds a single int state field to BaseBean; it defaults to 0.
 */
package com.jaldelor.moumoulook.model.vo;

public class CollectionBean extends BaseBean {

    /**
     * state: 状态
     */

    private int state;


}
