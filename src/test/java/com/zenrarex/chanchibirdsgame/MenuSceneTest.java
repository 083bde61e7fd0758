/*
 * Checks that the package's launcher entry is MenuScene, that its three buttons start the game,
 * settings and help screens in that order, and that choices made on SettingsScene reach a
 * GameScene created afterwards.
 */
package com.zenrarex.chanchibirdsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.ListPreference;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuSceneTest {

    @Test
    public void elLanzadorAbreCadaPantalla() throws Exception {
        Intent inicio = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zenrarex.chanchibirdsgame");
        assertEquals(MenuScene.class.getName(), inicio.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(MenuScene.class, inicio).setup().get();
        int[] botones = {R.id.btnGame, R.id.btnSettings, R.id.btnAboutMe};
        Class<?>[] pantallas = {GameScene.class, SettingsScene.class, AboutMeScene.class};
        // Button k must start pantallas[k]; getNextStartedActivity consumes each started intent in
        // turn.
        for (int k = 0; k < botones.length; k++) {
            menu.findViewById(botones[k]).performClick();
            assertEquals(pantallas[k].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * findPreference on PreferenceActivity is deprecated, hence the suppression; setValue also
     * persists the choice to the default SharedPreferences.
     */
    @SuppressWarnings("deprecation")
    private static void elegir(SettingsScene configuracion, String clave, String valor) {
        ((ListPreference) configuracion.findPreference(clave)).setValue(valor);
    }

    @Test
    public void laConfiguracionLlegaAlJuego() {
        SettingsScene configuracion = Robolectric.buildActivity(SettingsScene.class).setup().get();
        elegir(configuracion, "tipojuego", "1");
        elegir(configuracion, "difficulty", "2");
        // Created only after both choices, since the values are read on create; tipojuego "1"
        // gives the two-player label and difficulty "2" the Difícil one.
        GameScene juego = Robolectric.buildActivity(GameScene.class).setup().get();
        TextView turno = juego.findViewById(R.id.TextTurnPlayer);
        assertTrue(turno.getText().toString().startsWith("Dos jugadores//Difícil: "));
        assertEquals(1, ((BoardView) juego.findViewById(R.id.FrameBoard)).int_tipoJuego);
    }
}
