package com.zenrarex.chanchibirdsgame;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen; it writes the default preferences that GameScene reads on create.
 */
public class SettingsScene extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values picked here land in the default shared preferences, where GameScene looks for
        // them.
        addPreferencesFromResource(R.xml.preferences);
    }
}
