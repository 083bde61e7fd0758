/*
 * Robolectric checks of the help screens. One test clicks each child of the AboutMeScene layout
 * root in turn and reads which activity was started. The other opens each help activity and
 * compares its first view's text with a string resource.
 */
package com.zenrarex.chanchibirdsgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AyudaTest {

    /**
     * android.R.id.content holds the view passed to setContentView, so child 0 is the layout root;
     * the cast requires every screen's root to be a ViewGroup.
     */
    private static ViewGroup contenido(Activity pantalla) {
        return (ViewGroup) ((ViewGroup) pantalla.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void menuDeAyudaAbreCadaPantalla() {
        AboutMeScene ayuda = Robolectric.buildActivity(AboutMeScene.class).setup().get();
        Class<?>[] pantallas = {Ayuda_Reglas.class, Ayuda_objetivo.class, Ayuda_Acercade.class};
        // Child k must open pantallas[k], so reordering the views in the help layout breaks this
        // test.
        for (int k = 0; k < pantallas.length; k++) {
            contenido(ayuda).getChildAt(k).performClick();
            assertEquals(pantallas[k].getName(),
                    shadowOf(ayuda).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void comprobarTexto(Class<? extends Activity> pantalla, int texto) {
        Activity a = Robolectric.buildActivity(pantalla).setup().get();
        assertEquals(a.getString(texto), ((TextView) contenido(a).getChildAt(0)).getText().toString());
    }

    @Test
    public void pantallasDeAyudaMuestranSuTexto() {
        comprobarTexto(Ayuda_Reglas.class, R.string.ayuda_reglas_content);
        comprobarTexto(Ayuda_objetivo.class, R.string.ayuda_objetivo_content);
        comprobarTexto(Ayuda_Acercade.class, R.string.ayuda_acerca_content);
    }
}
