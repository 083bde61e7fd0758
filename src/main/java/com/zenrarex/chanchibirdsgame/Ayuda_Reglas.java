/*
 * Displays a single help layout; it keeps no state and handles no input.
 */
package com.zenrarex.chanchibirdsgame;

import android.app.Activity;
import android.os.Bundle;

public class Ayuda_Reglas extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ayuda__reglas);
    }
}
