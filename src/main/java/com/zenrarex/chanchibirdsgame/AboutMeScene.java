/*
 * Shows the about screen and opens one of three help activities from its click handlers.
 */
package com.zenrarex.chanchibirdsgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class AboutMeScene extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scene_about);

    }

    /**
     * Each handler takes a View so it can serve as a layout onClick target, and starts its screen
     * on top of this one.
     */
    public void lanzarReglas(View view){
        Intent i = new Intent(this, Ayuda_Reglas.class);
        startActivity(i);
    }
    public void lanzarObjetivo(View view){
        Intent i = new Intent(this,Ayuda_objetivo.class);
        startActivity(i);
    }
    public void lanzarAcerca(View view){
        Intent i = new Intent(this,Ayuda_Acercade.class);
        startActivity(i);
    }
}
