/*
 * Stand-in for the TV chip's native library librtk_tvsystem_jni, which these machines lack:
 * the Robolectric shadow of CI's natives.
 */
package com.tordalia.chip;

import com.tordalia.tv.CI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CI.class)
public class ShadowCI extends ChipShadow {

    @Override
    @Implementation
    protected void native_setup(Object ref) {
        super.native_setup(ref);
    }
}
