/*
 * Holds the state of one board cell: its position, what occupies it (estado), a marker code
 * (estado2), a flag and two coordinate fields that are only stored and returned here. BoardView
 * reads estado and estado2 to choose the image for the cell.
 */
package com.zenrarex.chanchibirdsgame;

import android.util.Pair;

public class Ficha {
 Pair<Integer, Integer> position; //Posición del peon
 private int estado; //0 vacio, 1/-1 peon, 2/-2 rey
 private int estado2; //10 posible movimiento
    private boolean posible=false;
    private int anteriorI;
    private int anteriorJ;

    /**
     * Starts with no marker and posible false; anteriorI and anteriorJ keep Java's default 0 until
     * they are set.
     */
    Ficha(Pair<Integer,Integer> pos, int tipoJugador){
        this.position = pos;
        this.estado = tipoJugador;
        this.estado2 = 0;
        this.posible = false;
    }

    public Pair<Integer, Integer> getPosition() {
        return position;
    }

    public void setPosition(Pair<Integer, Integer> position) {
        this.position = position;
    }

    boolean checkPosition(){
        return false;
    }

    public boolean getPosible() {
        return posible;
    }

    public void setPosible(boolean posible) {
        this.posible = posible;
    }

    public int getEstado() {
        return estado;
    }

    /**
     * Setting estado to 0 also clears estado2, so a move marker for an empty cell must be set
     * after the cell is emptied, or it is lost.
     */
    public void setEstado(int estado) {
        this.estado = estado;
        if (this.estado==0){ //Ya no hay alguna ficha
            this.estado2 = 0;
        }
    }

    public int getEstado2() {
        return estado2;
    }

    public void setEstado2(int estado2) {
        this.estado2 = estado2;
    }

    public int getAnteriorI() {
        return anteriorI;
    }

    public void setAnteriorI(int anteriorI) {
        this.anteriorI = anteriorI;
    }

    public int getAnteriorJ() {
        return anteriorJ;
    }

    public void setAnteriorJ(int anteriorJ) {
        this.anteriorJ = anteriorJ;
    }
}
