/*
 * Shows the SY M.Com years, and row i of YEARS opens the class at the same index, so a tap on 2015
 * starts SYMComYear15.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import android.os.Bundle;

/**
 * Lists the years of SY M.Com and opens the subjects of the one tapped.
 */
public class SYMCom extends ChoiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showChoices("M.Com -> SY M.Com", YEARS, SYMComYear15.class, SYMComYear16.class, SYMComYear17.class);
    }
}
