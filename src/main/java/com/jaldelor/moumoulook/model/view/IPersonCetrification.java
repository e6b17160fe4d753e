/*
 * Callback interface whose one method receives a CertificationVm value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.viewmodel.CertificationVm;

public interface IPersonCetrification {
    void personCertification(CertificationVm data);
}
