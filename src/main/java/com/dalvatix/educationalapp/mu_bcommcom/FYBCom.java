/*
 * Shows the FY B.Com years, and row i of YEARS opens the class at the same index, so a tap on 2015
 * starts FYBComYear15.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import android.os.Bundle;

/**
 * Lists the years of FY B.Com and opens the subjects of the one tapped.
 */
public class FYBCom extends ChoiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showChoices("B.Com -> FY B.Com", YEARS, FYBComYear15.class, FYBComYear16.class, FYBComYear17.class);
    }
}
