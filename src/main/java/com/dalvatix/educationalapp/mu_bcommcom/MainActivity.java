/*
 * The launcher's five course rows map by position to the five course screens, so FY M.Com, row 3,
 * opens FYMCom. A null subtitle leaves only the title.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import android.os.Bundle;

/**
 * The launcher: lists the courses and opens the years of the one tapped.
 */
public class MainActivity extends ChoiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showChoices(null, new String[]{"FY B.Com", "SY B.Com", "TY B.Com", "FY M.Com", "SY M.Com"},
                FYBCom.class, SYBCom.class, TYBCom.class, FYMCom.class, SYMCom.class);
    }
}
