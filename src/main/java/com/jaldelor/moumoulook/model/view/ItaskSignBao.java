package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm;

/**
 * Delivers the view model with the position it belongs to.
 */
public interface ItaskSignBao {
    void getsignBaoInfo(TaskSignBaoVm data, int position);
}
