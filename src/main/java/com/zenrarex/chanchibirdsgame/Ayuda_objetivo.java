/*
 * Only sets its help layout as content; nothing else runs in this activity.
 */
package com.zenrarex.chanchibirdsgame;

import android.app.Activity;
import android.os.Bundle;

public class Ayuda_objetivo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ayuda_objetivo);

    }
}
