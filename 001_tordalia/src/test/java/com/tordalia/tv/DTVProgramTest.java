/*
 * Checks DTVProgram's natural ordering, which differs between DVB and ATSC programs. It also
 * checks how setATSCRating turns stored rating entries into content rating strings.
 */
package com.tordalia.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DTVProgramTest {

    /**
     * Only the times, the ATSC flag, the title and the description go through the constructor;
     * event id, rating and genre are set after construction.
     */
    private static DTVProgram program(String title, long start, long end, int eventId, int rating,
            String genre, String description, int isAtsc) {
        DTVProgram p = new DTVProgram(1, 0, 0, start, end, 1, 0, isAtsc, title, description, "", "");
        p.setEventId(eventId);
        p.setRating(rating);
        p.setCanonicalGenre(genre);
        return p;
    }

    private static String titles(List<DTVProgram> programs) {
        // Sorts the given list in place, then joins each program as "title/description"; a null
        // part prints as "null".
        Collections.sort(programs);
        StringBuilder s = new StringBuilder();
        for (DTVProgram p : programs) {
            s.append(p.getTitleText()).append('/').append(p.getDescription()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void dvbProgramsSortByTimesEventRatingGenreThenTitle() {
        // Trace: z sorts first because it starts at 50. Then a, which ends at 150 before the
        // others at 200. Then b, whose event id 2 beats 3, then c, whose rating 4 beats 5. Among
        // the rest, a null genre comes before "MOVIES", which comes before "NEWS".
        assertEquals("z/null a/null b/null c/null n/null d/null e/null", titles(new ArrayList<>(Arrays.asList(
                program("e", 100, 200, 3, 5, "NEWS", null, 0),
                program("d", 100, 200, 3, 5, "MOVIES", null, 0),
                program("n", 100, 200, 3, 5, null, null, 0),
                program("c", 100, 200, 3, 4, "SPORTS", null, 0),
                program("b", 100, 200, 2, 9, null, null, 0),
                program("a", 100, 150, 5, 0, null, null, 0),
                program("z", 50, 300, 9, 9, null, null, 0)))));
    }

    @Test
    public void atscProgramsSortByTimesThenTitleAndDescription() {
        // All these share the same times, and event ids don't decide: t/y has event id 1 but
        // follows t/x with 2. A null title comes first, and among equal titles a null description
        // comes before "x" and "y".
        assertEquals("null/null t/null t/x t/y u/null", titles(new ArrayList<>(Arrays.asList(
                program("u", 100, 200, 0, 0, null, null, 1),
                program("t", 100, 200, 1, 0, null, "y", 1),
                program("t", 100, 200, 2, 0, null, "x", 1),
                program("t", 100, 200, 3, 0, null, null, 1),
                program(null, 100, 200, 9, 9, "NEWS", null, 1)))));
    }

    @Test
    public void atscRatingsBecomeContentRatings() {
        DTVProgram us = new DTVProgram(1);
        us.setRatingCount(3);
        us.setRatingList(1, 0, 3);
        us.setRatingList(1, 1, 1);
        us.setRatingList(1, 4, 1);
        // Three entries yield two ratings, joined by a comma.
        assertEquals("com.android.tv/US_TV/US_TV_PG/US_TV_D,com.android.tv/US_TV/US_TV_PG/US_TV_V",
                us.setATSCRating());

        DTVProgram region5 = new DTVProgram(1);
        region5.setRatingCount(2);
        region5.setRatingList(5, 1, 10);
        region5.setRatingList(5, 2, 0);
        assertEquals("com.android.tv/Dim1/D1LA", region5.setATSCRating());

        DTVProgram canada = new DTVProgram(1);
        canada.setRatingCount(1);
        canada.setRatingList(2, 1, 3);
        assertEquals("com.android.tv/CA_TV_FR/CA_TV_FR_13", canada.setATSCRating());

        // With no rating entries there is no rating string at all.
        assertNull(new DTVProgram(1).setATSCRating());
    }
}
