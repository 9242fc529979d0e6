/*
 * View contract for the signature screen, adding one save call.
 */
package com.rendalix.admin.ui.signature_screen;

import com.rendalix.admin.ui.base.MvpView;

public interface SignatureView extends MvpView<SignaturePresenter> {
    void saveSignature();
}
