package com.dalvatix.educationalapp.mu_bcommcom;

import static com.dalvatix.educationalapp.mu_bcommcom.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubjectsScreenTest {

    private static final Class<?>[] SUBJECTS_SCREENS = {
            FYBComYear15.class, FYBComYear16.class, FYBComYear17.class,
            SYBComYear15.class, SYBComYear16.class, SYBComYear17.class,
            TYBComYear15.class, TYBComYear16.class, TYBComYear17.class,
            FYMComYear15.class, FYMComYear16.class, FYMComYear17.class,
            SYMComYear15.class, SYMComYear16.class, SYMComYear17.class};

    @Test
    public void upOpensTheScreensOwnCourse() {
        for (Class<?> screen : SUBJECTS_SCREENS) {
            Activity subjects = open(screen.asSubclass(Activity.class), null);
            shadowOf(subjects).clickMenuItem(android.R.id.home);
            Intent up = shadowOf(subjects).getNextStartedActivity();
            String course = screen.getName().substring(0, screen.getName().indexOf("Year"));
            assertEquals(screen.getSimpleName(), course, up.getComponent().getClassName());
        }
    }
}
