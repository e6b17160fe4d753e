/*
 * Declares a ResultBean subtype that adds no fields or methods of its own.
 */
package com.jaldelor.moumoulook.model.vo;

public class JjBean extends ResultBean {

}
