/*
 * Checks that picture, colour-temperature, aspect, sound, subtitle, foreground-app and IR-mouse
 * setters on a freshly started service take effect. The values are read back through the service's
 * getters, the picture engine, Settings.System or a system property. Each test starts on a reset
 * chip, and no test idles a looper, so these setters take effect within the call.
 */
package com.tordalia.server.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemProperties;
import android.provider.Settings;

import com.tordalia.tv.ColorTempInfo;
import com.tordalia.tv.PQ;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picture and sound settings through the chip, subtitles, the foreground app and the IR mouse. */
@RunWith(RobolectricTestRunner.class)
public class TvSettingsTest {
    private TvManagerServicePolicy mService;

    @Before
    public void start() {
        mService = TvServices.startOnNewChip();
    }

    @Test
    public void pictureSettingsReachThePictureQualityEngine() {
        mService.setBrightness(41);
        mService.setContrast(42);
        mService.setSaturation(43);
        mService.setHue(44);
        mService.setSharpness(true, 45);
        mService.setColorTempMode(2);
        mService.setDNR(3);
        mService.setPictureMode(4);
        mService.setLocationMode(1);
        mService.setBacklight(46);

        assertEquals(41, mService.getBrightness());
        assertEquals(42, mService.getContrast());
        assertEquals(43, mService.getSaturation());
        assertEquals(44, mService.getHue());
        assertEquals(45, mService.getSharpness());
        assertEquals(2, mService.getColorTempMode());
        // The colour temperature level reads 2 after mode 2 is set, so the level follows the mode.
        assertEquals(2, mService.getColorTempLevel());
        assertEquals(3, mService.getDNR());
        assertEquals(4, mService.getPictureMode());
        assertEquals(1, mService.getLocationMode());
        assertEquals(46, mService.getBacklight());
    }

    @Test
    public void colourTemperatureSettersChangeOneFieldAndKeepTheOthers() {
        // Each colour-temperature setter changes only its own field. The later G gain of 99
        // replaces 121, while R 120 and B 122 stay, as a new PQ read from the engine shows.
        mService.setColorTempRGain(120);
        mService.setColorTempGGain(121);
        mService.setColorTempBGain(122);
        mService.setColorTempROffset(-3);
        mService.setColorTempGOffset(4);
        mService.setColorTempBOffset(-5);
        mService.setColorTempGGain(99);

        ColorTempInfo chip = new PQ().getColorTempPara();
        assertEquals(120, chip.getrGain());
        assertEquals(99, chip.getgGain());
        assertEquals(122, chip.getbGain());
        assertEquals(-3, mService.getColorTempROffset());
        assertEquals(4, mService.getColorTempGOffset());
        assertEquals(-5, mService.getColorTempBOffset());
    }

    @Test
    public void aspectRatioIsSkippedOnceAfterABypass() {
        mService.setAspectRatio(3);
        assertEquals(3, mService.getAspectRatio(0));

        // The bypass makes the next setAspectRatio do nothing, once. The first 1 leaves 3 in
        // place, and the second 1 applies.
        mService.bypassSetAspectRatio(true);
        mService.setAspectRatio(1);
        assertEquals(3, mService.getAspectRatio(0));
        mService.setAspectRatio(1);
        assertEquals(1, mService.getAspectRatio(0));
    }

    @Test
    public void soundSettingsReachTheAudioEngineAndFocusIsKept() {
        mService.setBalance(12);
        mService.setAudioSpdifOutput(2);
        mService.setAudioMode(3);
        mService.setAutoVolume(true);
        // The TV sound focus is turned off and on again, and isTvSoundFocus reads back each state.
        mService.setTvSoundFocus(false);

        assertEquals(12, mService.getBalance());
        assertEquals(2, mService.getAudioSpdifOutput());
        assertEquals(3, mService.getAudioMode());
        assertTrue(mService.getAutoVolume());
        assertFalse(mService.isTvSoundFocus());
        mService.setTvSoundFocus(true);
        assertTrue(mService.isTvSoundFocus());
    }

    @Test
    public void subtitleSwitchForegroundAppAndIrMouse() throws Exception {
        // The subtitle switch is stored in Settings.System under rtk_tv_subtitle_enable as 1 or 0.
        mService.setSubtitleEnable(true);
        assertEquals(1, Settings.System.getInt(RuntimeEnvironment.getApplication().getContentResolver(),
                "rtk_tv_subtitle_enable"));
        mService.setSubtitleEnable(false);
        assertEquals(0, Settings.System.getInt(RuntimeEnvironment.getApplication().getContentResolver(),
                "rtk_tv_subtitle_enable"));

        // checkCurApk takes the package from an explicit component, from the intent's package when
        // there is no component, or from a plain string.
        mService.checkCurApk(new Intent().setComponent(new ComponentName("com.example.epg", "com.example.epg.Guide")));
        assertEquals("com.example.epg", mService.getCurAPK());
        mService.checkCurApk(new Intent().setPackage("com.example.player"));
        assertEquals("com.example.player", mService.getCurAPK());
        mService.checkCurApk("com.example.settings");
        assertEquals("com.example.settings", mService.getCurAPK());

        // The IR mouse switch writes the system property rtk.set_ir_mouse as the string 1 or 0.
        mService.setRTKIRMouse(true);
        assertEquals("1", SystemProperties.get("rtk.set_ir_mouse"));
        mService.setRTKIRMouse(false);
        assertEquals("0", SystemProperties.get("rtk.set_ir_mouse"));
    }
}
