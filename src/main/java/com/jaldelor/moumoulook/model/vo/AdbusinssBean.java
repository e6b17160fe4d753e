/*
 * Serializable type with no fields or methods of its own.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

public class AdbusinssBean implements Serializable{

}
