/*
 * Exercises the Tablero rules directly on its cell array. Cell states are 0 empty, 1 and 2 for
 * side 1's piece and king, and -1 and -2 for side -1's. Each move takes two jugar calls: on an own
 * piece it marks the reachable cells, and on a marked cell it moves there. Its first result is
 * whose turn follows.
 */
package com.zenrarex.chanchibirdsgame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TableroTest {

    private final Tablero tablero = new Tablero(null);

    private void vaciar() {
        for (Ficha[] fila : tablero.board) for (Ficha f : fila) f.setEstado(0);
    }

    private void poner(int i, int j, int estado) {
        tablero.board[i][j].setEstado(estado);
    }

    private int[] jugar(int i, int j, int turno) {
        return tablero.jugar(new Pair<>(i, j), turno);
    }

    private boolean posible(int i, int j) {
        return tablero.board[i][j].getPosible();
    }

    @Test
    public void soldadosAvanzanSoloHaciaAdelante() {
        vaciar();
        poner(5, 2, 1);
        assertArrayEquals(new int[]{1, 0}, jugar(5, 2, 1));
        assertTrue(posible(4, 1) && posible(4, 3));
        // Side 1 moves toward row 0 and side -1 toward row 9.
        assertFalse(posible(6, 1) || posible(6, 3));

        poner(5, 2, -1);
        // Reselecting replaces the earlier marks, so (4,1) and (4,3) are no longer marked.
        jugar(5, 2, -1);
        assertTrue(posible(6, 1) && posible(6, 3));
        assertFalse(posible(4, 1) || posible(4, 3));
    }

    @Test
    public void noSeEligeUnaFichaDelOtroBando() {
        jugar(2, 1, 1);
        for (Ficha[] fila : tablero.board) for (Ficha f : fila) assertFalse(f.getPosible());
    }

    @Test
    public void comerReemplazaAlEnemigoYPasaElTurno() {
        vaciar();
        // vaciar removed every king, and a side without one loses, so each side gets one back.
        poner(0, 1, -2);
        poner(9, 0, 2);
        poner(5, 2, 1);
        poner(4, 3, -1);
        jugar(5, 2, 1);
        // The capture replaces the piece at (4,3) rather than jumping over it, and the turn passes
        // to -1.
        assertArrayEquals(new int[]{-1, 0}, jugar(4, 3, 1));
        assertEquals(1, tablero.board[4][3].getEstado());
        assertEquals(0, tablero.board[5][2].getEstado());
    }

    @Test
    public void soldadoQueLlegaAlFondoEsRey() {
        vaciar();
        poner(1, 2, 1);
        poner(8, 1, -1);
        poner(8, 5, -1);
        poner(9, 6, 1);
        jugar(1, 2, 1);
        jugar(0, 1, 1);
        assertEquals(2, tablero.board[0][1].getEstado());
        jugar(8, 1, -1);
        jugar(9, 0, -1);
        assertEquals(-2, tablero.board[9][0].getEstado());
        jugar(8, 5, -1);
        jugar(9, 6, -1);
        assertEquals(-2, tablero.board[9][6].getEstado());
    }

    @Test
    public void reySaltaSoloSobreCasillaVacia() {
        vaciar();
        poner(5, 2, 2);
        poner(4, 1, 1);
        poner(6, 3, -1);
        jugar(5, 2, 1);
        // A king steps either way and may go two steps over an empty cell, but not onto or past
        // its own piece at (4,1), nor past the enemy at (6,3).
        assertTrue(posible(6, 1) && posible(4, 3) && posible(3, 4) && posible(6, 3));
        assertFalse(posible(4, 1) || posible(3, 0) || posible(7, 4));
        assertEquals(10, tablero.board[3][4].getEstado2());
        jugar(3, 4, 1);
        assertEquals(2, tablero.board[3][4].getEstado());
        assertFalse(posible(6, 1));
    }

    @Test
    public void pierdeQuienSeQuedaSinReyes() {
        assertEquals(0, tablero.verificarGanador());
        poner(0, 3, -1);
        poner(0, 5, -1);
        // By these results the start board holds side -1's kings at (0,3) and (0,5), and side 1's
        // at (9,2) and (9,4).
        assertEquals(1, tablero.verificarGanador());
        poner(0, 3, -2);
        poner(9, 2, 1);
        poner(9, 4, 1);
        assertEquals(-1, tablero.verificarGanador());
    }

    @Test
    public void laMaquinaMarcaUnMovimientoDeSusFichas() {
        // The destination's previous position, read from the Ficha, must hold a -1 piece.
        int[] destino = tablero.establecerPosiblesMaquina(new Pair<>(5, 5), -1);
        assertEquals(3, destino[0]);
        Ficha f = tablero.board[3][destino[1]];
        assertTrue(f.getPosible());
        assertEquals(-1, tablero.board[f.getAnteriorI()][f.getAnteriorJ()].getEstado());
        assertArrayEquals(new int[]{1, 0}, jugar(destino[0], destino[1], -1));
        assertEquals(-1, f.getEstado());

        // {-1, -1} reports no move, both for this row of -1 and when the only piece, at (9,0),
        // cannot advance.
        assertArrayEquals(new int[]{-1, -1}, tablero.establecerPosiblesMaquina(new Pair<>(-1, 0), -1));
        vaciar();
        poner(9, 0, -1);
        assertArrayEquals(new int[]{-1, -1}, tablero.establecerPosiblesMaquina(new Pair<>(5, 5), -1));
    }
}
