/*
 * Empty presenter for the signature screen; keeps a class-name tag.
 */
package com.rendalix.admin.ui.signature_screen;

import com.rendalix.admin.ui.base.MvpPresenter;

public class SignaturePresenter extends MvpPresenter<SignatureView> {
    private final String tag = getClass().getSimpleName();
}
