/*
 * Drives GameScene through Robolectric as a player would. iniciar stores the tipojuego and
 * character preferences before the activity exists, then draws once so BoardView knows its cell
 * size, and tocar touches a cell's center. Assertions read cell states from BoardView's Tablero
 * and the text of TextTurnPlayer. New game and surrender ask for confirmation, which aceptar
 * accepts before redrawing.
 */
package com.zenrarex.chanchibirdsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {

    private GameScene juego;
    private BoardView tablero;

    private void iniciar(String tipoJuego, String fichasInician) {
        // commit is synchronous, so both values are stored before GameScene reads them on create;
        // by these tests tipojuego "0" plays the machine, "1" is two players, and character "1"
        // lets side -1 start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("tipojuego", tipoJuego).putString("character", fichasInician).commit();
        juego = Robolectric.buildActivity(GameScene.class).setup().get();
        tablero = juego.findViewById(R.id.FrameBoard);
        dibujar();
    }

    // As on a device, the board knows its cell size only once it has drawn.
    private void dibujar() {
        // Pending main-looper work such as layout runs first, since createBitmap rejects a zero
        // width or height.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = juego.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private void tocar(int fila, int columna) {
        // With 60-pixel cells, column 1 gives x = 60 + 30 = 90; only ACTION_DOWN is sent.
        float x = tablero.widthPeerSquare * columna + tablero.widthPeerSquare / 2f;
        float y = tablero.heightPeerSquare * fila + tablero.heightPeerSquare / 2f;
        tablero.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private int estado(int fila, int columna) {
        return tablero.board.board[fila][columna].getEstado();
    }

    private int chanchosEnFila(int fila) {
        int chanchos = 0;
        for (int j = 0; j < 8; j++) if (estado(fila, j) == -1) chanchos++;
        return chanchos;
    }

    private String turno() {
        return ((TextView) juego.findViewById(R.id.TextTurnPlayer)).getText().toString();
    }

    @Test
    public void jugarContraLaMaquina() {
        iniciar("0", "0");
        assertEquals("Contra la máquina//Fácil: Turno de los pájaros", turno());
        // The first touch selects the piece at (7,0) and marks (6,1); the second moves it there.
        tocar(7, 0);
        assertEquals(10, tablero.board.board[6][1].getEstado2());
        tocar(6, 1);
        assertEquals(1, estado(6, 1));
        assertEquals(0, estado(7, 0));
        assertTrue(turno().endsWith(juego.getString(R.string.txtturnoblancob)));
        // In machine mode, once side 1 has moved, a touch on any cell makes the machine move one
        // piece into row 3 and returns the turn to 1.
        tocar(5, 5);
        assertEquals(1, chanchosEnFila(3));
        assertEquals(1, tablero.getTurno());
        assertTrue(turno().endsWith(juego.getString(R.string.txtturnonegro)));
    }

    @Test
    public void jugarDosJugadores() {
        iniciar("1", "0");
        tocar(7, 0);
        tocar(6, 1);
        assertTrue(turno().endsWith(juego.getString(R.string.txtturnoblancoa)));
        tocar(2, 1);
        tocar(3, 0);
        assertEquals(-1, estado(3, 0));
        assertEquals(0, estado(2, 1));
        assertTrue(turno().endsWith(juego.getString(R.string.txtturnonegro)));
    }

    private void aceptar() {
        // Takes the newest dialog, so it must follow the click that opened it; the idle and redraw
        // let the reset board settle before the next tocar.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dibujar();
    }

    private void comprobarNuevoJuego() {
        aceptar();
        // The start layout is back, and side 1 moves first because character is "0".
        assertEquals(1, estado(7, 0));
        assertEquals(0, estado(6, 1));
        assertEquals(1, tablero.getTurno());
        assertTrue(turno().endsWith(juego.getString(R.string.txtturnonegro)));
        assertEquals(View.VISIBLE, tablero.getVisibility());
    }

    @Test
    public void nuevoJuegoPorBotonYPorMenu() {
        iniciar("0", "0");
        tocar(7, 0);
        tocar(6, 1);
        juego.findViewById(R.id.buttonNuevoJuego).performClick();
        comprobarNuevoJuego();
        tocar(7, 0);
        tocar(6, 1);
        shadowOf(juego).clickMenuItem(R.id.action_nuevojuego);
        comprobarNuevoJuego();
    }

    private void comprobarGanador(int texto) {
        assertEquals(juego.getString(texto), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(juego.getString(texto), turno());
        assertEquals(View.GONE, tablero.getVisibility());
        assertEquals(View.GONE, juego.findViewById(R.id.buttonRendirse).getVisibility());
    }

    @Test
    public void rendirsePorBotonYPorMenu() {
        iniciar("1", "0");
        // Surrendering on side 1's turn yields txtwinblanco; after one move it is side -1's turn
        // and surrender yields txtwinnegro, so the side to move loses.
        juego.findViewById(R.id.buttonRendirse).performClick();
        aceptar();
        comprobarGanador(R.string.txtwinblanco);
        shadowOf(juego).clickMenuItem(R.id.action_nuevojuego);
        aceptar();
        tocar(7, 0);
        tocar(6, 1);
        shadowOf(juego).clickMenuItem(R.id.action_rendirse);
        aceptar();
        comprobarGanador(R.string.txtwinnegro);
    }

    @Test
    public void ganaQuienComeElUltimoRey() {
        iniciar("0", "0");
        // Demoting (0,5) leaves (0,3) as side -1's last king, as TableroTest implies; capturing it
        // from (1,4) reaches row 0, which crowns the piece and wins for side 1.
        tablero.board.board[0][5].setEstado(-1);
        tablero.board.board[1][4].setEstado(1);
        tocar(1, 4);
        tocar(0, 3);
        assertEquals(2, estado(0, 3));
        comprobarGanador(R.string.txtwinnegro);
    }

    @Test
    public void losChanchosInicianSiLaConfiguracionLoPide() {
        iniciar("1", "1");
        assertEquals(-1, tablero.getTurno());
        assertTrue(turno().endsWith(juego.getString(R.string.txtturnoblancoa)));
        tocar(2, 1);
        tocar(3, 0);
        assertEquals(1, tablero.getTurno());
        juego.findViewById(R.id.buttonNuevoJuego).performClick();
        aceptar();
        // A new game keeps honouring character "1": side -1 moves first again.
        assertEquals(-1, estado(2, 1));
        assertEquals(-1, tablero.getTurno());
        assertTrue(turno().endsWith(juego.getString(R.string.txtturnoblancoa)));
    }

    @Test
    public void contraLaMaquinaConChanchosElPrimerToqueMueveUnChancho() {
        iniciar("0", "1");
        assertTrue(turno().endsWith(juego.getString(R.string.txtturnoblancob)));
        tocar(5, 5);
        assertEquals(1, chanchosEnFila(3));
        assertEquals(1, tablero.getTurno());
    }

    @Test
    public void elTableroDibujaFichasYCasillasMarcadas() {
        iniciar("0", "0");
        tocar(7, 0);
        Bitmap dibujo = Bitmap.createBitmap(tablero.getWidth(), tablero.getHeight(), Bitmap.Config.ARGB_8888);
        tablero.draw(new Canvas(dibujo));
        // Expected drawables: each side's piece and king in rows 0 and 9, (6,1) as marked by
        // selecting (7,0), and (5,0) with board2.
        int[][] casillas = {{0, 1}, {0, 3}, {9, 0}, {9, 2}, {6, 1}, {5, 0}};
        int[] imagenes = {R.drawable.p1, R.drawable.r1, R.drawable.p2, R.drawable.r2, R.drawable.possible, R.drawable.board2};
        for (int k = 0; k < casillas.length; k++) {
            Bitmap imagen = BitmapFactory.decodeResource(juego.getResources(), imagenes[k]);
            // Only center pixels are compared, using integer division: with 61-pixel cells, column
            // 1 samples x = 61 + 30 = 91.
            assertEquals(imagen.getPixel(imagen.getWidth() / 2, imagen.getHeight() / 2),
                    dibujo.getPixel(tablero.widthPeerSquare * casillas[k][1] + tablero.widthPeerSquare / 2,
                            tablero.heightPeerSquare * casillas[k][0] + tablero.heightPeerSquare / 2));
        }
    }
}
