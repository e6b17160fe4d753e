package com.jaldelor.moumoulook.huanxin;

/**
 * Represents a permissions granting request state
 * <p>Interpretations:
 * - GRANTED: permission has already been granted
 * - DENIED: permission has already been denied
 * - NOT_FOUND: requested permission has not been granted nor denied so far
 */
enum Permissions {
    /**
     * Package-private, so only classes in huanxin can use these states.
     */
    GRANTED,
    DENIED,
    NOT_FOUND
}
