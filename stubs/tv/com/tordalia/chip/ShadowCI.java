/*
 * Stand-in for the TV chip's native library librtk_tvsystem_jni, which these machines lack:
 * the Robolectric shadow of CI's natives.
 */
package com.tordalia.chip;

import com.tordalia.tv.CI;

import org.robolectric.annotation.Implements;

@Implements(CI.class)
public class ShadowCI extends ChipShadow {
}
