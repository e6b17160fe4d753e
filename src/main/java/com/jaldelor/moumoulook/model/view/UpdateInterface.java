/*
 * Upload callbacks: success delivers an ImageBean, and failure delivers an error String.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.ImageBean;

public interface UpdateInterface {

    void uploadSuccess(ImageBean imageBean);

    void uploadError(String error);

}
