/*
 * Shows a fixed help screen from its layout, with no state or handlers of its own.
 */
package com.zenrarex.chanchibirdsgame;

import android.app.Activity;
import android.os.Bundle;

public class Ayuda_Acercade extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ayuda__acercade);
    }
}
