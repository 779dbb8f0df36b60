package com.tordalia.server.legacy;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TvServiceStartTest {

    @Test
    public void startedServiceSwitchesSourceOnItsHandler() {
        TvManagerServicePolicy service = TvServices.startOnNewChip();
        assertEquals("TV", service.getSystemType());

        service.setSource(2);
        TvServices.idle();

        assertEquals(2, service.getCurLiveSource());
        assertEquals(2, TvServices.start().getCurLiveSource());
    }
}
