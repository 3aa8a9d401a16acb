/*
 * Shows the FY M.Com years, and row i of YEARS opens the class at the same index, so a tap on 2016
 * starts FYMComYear16.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import android.os.Bundle;

/**
 * Lists the years of FY M.Com and opens the subjects of the one tapped.
 */
public class FYMCom extends ChoiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showChoices("M.Com -> FY M.Com", YEARS, FYMComYear15.class, FYMComYear16.class, FYMComYear17.class);
    }
}
