/*
 * Walks down the app's three lists. It checks the launcher's rows and taps FY M.Com, then opens
 * the started intent to check the year list and subtitle. It then taps 2016 and opens FYMComYear16
 * the same way.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import static com.dalvatix.educationalapp.mu_bcommcom.Screens.open;
import static com.dalvatix.educationalapp.mu_bcommcom.Screens.rows;
import static com.dalvatix.educationalapp.mu_bcommcom.Screens.subtitle;
import static com.dalvatix.educationalapp.mu_bcommcom.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensACourseWhoseYearOpensItsSubjects() {
        MainActivity launcher = open(MainActivity.class, null);
        assertEquals(Arrays.asList("FY B.Com", "SY B.Com", "TY B.Com", "FY M.Com", "SY M.Com"), rows(launcher));

        // tap only records the intent, so the test opens the screen with it itself.
        Intent course = tap(launcher, "FY M.Com");
        assertEquals(FYMCom.class.getName(), course.getComponent().getClassName());
        FYMCom years = open(FYMCom.class, course);
        assertEquals("M.Com -> FY M.Com", subtitle(years));
        assertEquals(Arrays.asList("2015", "2016", "2017"), rows(years));

        Intent year = tap(years, "2016");
        // 2016 is row 1, so FYMCom's second class, FYMComYear16, must be the one started.
        assertEquals(FYMComYear16.class.getName(), year.getComponent().getClassName());
        FYMComYear16 subjects = open(FYMComYear16.class, year);
        assertEquals("M.Com -> FY M.Com -> 2016 -> Subjects", subtitle(subjects));
        // Checks one known subject rather than the whole list.
        assertTrue(rows(subjects).contains("Advance Financial Accounting"));
    }
}
