/*
 * Shows the TY B.Com years, and row i of YEARS opens the class at the same index, so a tap on 2016
 * starts TYBComYear16.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import android.os.Bundle;

/**
 * Lists the years of TY B.Com and opens the subjects of the one tapped.
 */
public class TYBCom extends ChoiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showChoices("B.Com -> TY B.Com", YEARS, TYBComYear15.class, TYBComYear16.class, TYBComYear17.class);
    }
}
