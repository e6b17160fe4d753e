package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * 商城的Bean
 */

public class ShopBean implements Serializable {
}
