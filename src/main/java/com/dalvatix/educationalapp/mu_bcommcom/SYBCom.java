/*
 * Shows the SY B.Com years, and row i of YEARS opens the class at the same index, so a tap on 2017
 * starts SYBComYear17.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import android.os.Bundle;

/**
 * Lists the years of SY B.Com and opens the subjects of the one tapped.
 */
public class SYBCom extends ChoiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showChoices("B.Com -> SY B.Com", YEARS, SYBComYear15.class, SYBComYear16.class, SYBComYear17.class);
    }
}
