/*
 * Upload callback: startUpLoad marks the start of an upload, and upProress reports bytes written
 * out of the total size, a progress value and a speed.
 */
package com.jaldelor.moumoulook.core.listener;

public interface FileUpLoad {
    void upProress(long bytesWritten, long totalSize, float progress, long speed);
    void startUpLoad();
}
