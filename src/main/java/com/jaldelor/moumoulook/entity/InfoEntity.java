package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 用户信息的实体
 */
public class InfoEntity implements Serializable {
}
