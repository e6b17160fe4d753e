package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * A user's details.
 */
public class InfoEntity implements Serializable {
}
