/*
 * Shows the start menu and opens the game, settings or help screen; each handler starts one screen
 * with an explicit Intent and leaves the menu running beneath it.
 */
package com.zenrarex.chanchibirdsgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Start screen; each lanzar method is an onClick target from the layout.
 */
public class MenuScene extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scene_menu);
    }

    /**
     * Must stay public and void with a single View parameter, because the layout's onClick
     * attribute finds the handler by reflection when tapped.
     */
    public void lanzarJuego(View view){
        Intent i = new Intent(this, GameScene.class);
        startActivity(i);
    }
    public void lanzarConfiguracion(View view){
        Intent i = new Intent(this, SettingsScene.class);
        startActivity(i);
    }
    public void lanzarAyuda(View view){
        Intent i = new Intent(this, AboutMeScene.class);
        startActivity(i);
    }
}
