package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm;

/**
 * Delivers the view model with the request type of the reply.
 */
public interface ItaskSignBao {
    void getsignBaoInfo(TaskSignBaoVm data, int requestType);
}
