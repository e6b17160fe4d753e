/*
 * Declares an empty class with no fields or methods.
 */
package com.jaldelor.moumoulook.model.vo;

public class LastRelayBagSummaryList {

}
