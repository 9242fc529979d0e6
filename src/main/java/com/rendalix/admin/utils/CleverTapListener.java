/*
 * Overrides two callbacks of its library base class, each only calling the base implementation.
 */
package com.rendalix.admin.utils;

import com.clevertap.android.sdk.i_2;

public class CleverTapListener extends i_2 {
    @Override
    public void a() {
        super.a();
    }

    @Override
    public void b(Throwable throwable) {
        super.b(throwable);
    }
}
