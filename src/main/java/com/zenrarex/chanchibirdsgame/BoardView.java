/*
 * Draws a board of pieces held by a Tablero and turns touches into grid positions that the Tablero
 * plays. GameScene sets it up through init, which rereads the settings and builds a fresh Tablero,
 * and through begin, which sets the starting side. After each play the Tablero returns the next
 * turn and any winner, and these go back to GameScene to update the turn label or announce the
 * winner. Against the machine, side 1 plays from touches and side -1 plays a position the Tablero
 * picks when a later touch arrives.
 */
package com.zenrarex.chanchibirdsgame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

public class BoardView extends View {

    int int_tipoJuego = 0;  //0:PvMaquina 1: PvP
    int int_nivelJuego = 0; //0:Facil 1:Normal 2:Dificil
    int int_fichasInician = 1;
    boolean initiated=false;

    /**
     * turno is the side to move, 1 or -1. width and height are the side of the square drawing
     * area, and the per-square sizes divide it into 8 columns and 10 rows.
     */
    int width, height,  widthPeerSquare,  heightPeerSquare, turno;
    Tablero board;
    Bitmap boardImage, player1, player2, possible,selected,player1Queen,player2Queen;
    Activity activity;
    /**
     * Last handled touch point, compared so that the touch ending the human's turn does not also
     * start the machine's.
     */
    float xOriginal,yOriginal;

    public BoardView(Context context) {
        super(context);
        init(context);
    }

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Called from every constructor and again by GameScene, so the context must be a GameScene. It
     * resets turno to 1 and replaces the Tablero, which gets a reference to this view; the
     * configured starting side only applies once begin is called.
     */
    public void init(Context context) {
        Log.d("BoardView","init");

        this.activity = (Activity) context;

        int_tipoJuego = ((GameScene) this.activity).getTipoJuego();
        int_nivelJuego = ((GameScene) this.activity).getNivelJuego();
        int_fichasInician = ((GameScene) this.activity).getFichasInician();

        Log.d("BoardView","init tipoJuego:"+int_tipoJuego+"_nivelJuego:"+int_nivelJuego+"_fichasInician:"+int_fichasInician);

        turno = 1;
        board = new Tablero(this);

        // Before the first layout the size is 0 and nothing is loaded; onDraw retries while width
        // is still 0.
        readMeasures(); //Se lee los tamaños del tablero
    }

    public void begin(int gamer) {
        Log.d("BoardView","begin:"+gamer);
        turno = gamer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.d("BoardView","onDraw");

        super.onDraw(canvas);

        if(width==0){ //Aun no se leyeron las medidas
            readMeasures();
        }

        // Pieces are drawn at column j times the cell width and row i times the cell height, over
        // the board image placed at the top-left.
        canvas.drawBitmap(boardImage, 0, 0, null);
        for (int i = 0; i < Tablero.rowPositions; i++) {
            for (int j = 0; j < Tablero.columnPositions; j++) {
                Ficha f = board.getPositionStatus(new Pair<>(i, j));
                if (f != null) {
                    if (f.getEstado() == -1) {
                        canvas.drawBitmap(player1, widthPeerSquare * j, heightPeerSquare * i, null);
                    } else if (f.getEstado() == -2) {
                        canvas.drawBitmap(player1Queen, widthPeerSquare * j, heightPeerSquare * i, null);
                    } else if (f.getEstado() == 1) {
                        canvas.drawBitmap(player2, widthPeerSquare * j, heightPeerSquare * i, null);
                    } else if (f.getEstado() == 2) {
                        canvas.drawBitmap(player2Queen, widthPeerSquare * j, heightPeerSquare * i, null);
                    }else if(f.getEstado() == 0){
                        // An empty cell shows the move marker only when estado2 is 10.
                        if(f.getEstado2()== 10){
                            canvas.drawBitmap(possible, widthPeerSquare * j, heightPeerSquare * i, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the smaller view side for both dimensions, so the board stays square: an 800 by 1200
     * view gives an 800 square with 100 by 80 cells. Bitmaps are decoded and scaled only once that
     * size is positive.
     */
    private void readMeasures() {
        Log.d("BoardView","readMeasures");
        width = this.getWidth();
        height = this.getHeight();
        if (width > height) {
            width = height;
        } else {
            height = width;
        }

        widthPeerSquare = width / 8;
        heightPeerSquare = height / 10;

        if (width > 0 || height > 0) {
            Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.board2);
            this.boardImage = Bitmap.createScaledBitmap(mBitmap, width, height, true);

            mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p1);
            this.player1 = Bitmap.createScaledBitmap(mBitmap, widthPeerSquare, heightPeerSquare, true);

            mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p2);
            this.player2 = Bitmap.createScaledBitmap(mBitmap, widthPeerSquare, heightPeerSquare, true);

            mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.possible);
            this.possible = Bitmap.createScaledBitmap(mBitmap, widthPeerSquare, heightPeerSquare, true);

            mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.r1);
            this.player1Queen = Bitmap.createScaledBitmap(mBitmap, widthPeerSquare, heightPeerSquare, true);

            mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.r2);
            this.player2Queen = Bitmap.createScaledBitmap(mBitmap, widthPeerSquare, heightPeerSquare, true);

            mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.selected);
            this.selected = Bitmap.createScaledBitmap(mBitmap, widthPeerSquare, heightPeerSquare, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("BoardView","onTouchEvent");

        if (event.getAction() == MotionEvent.ACTION_DOWN) { //Si se presiona el touch
            float x = event.getX();
            float y = event.getY();

            Pair<Integer, Integer> convertedCoord = convertCoord(x, y);
            if (int_tipoJuego==0){ //Juega Maquina
                if (this.turno==1){ //Turno del jugador humano
                    Log.d("BoardView","iniciarJuegoHombre:"+x+"_"+y);
                    xOriginal=x;
                    yOriginal=y;
                    iniciarJuegoHombre(convertedCoord);
                }
                // This check runs after the human branch on the same touch. If the human's move
                // passed the turn to -1, the stored point equals this one and the machine waits.
                // It plays on the next touch at a different point, and that touch's cell is its
                // input.
                if (this.turno==-1){ //Turno de la maquina, solo con un nuevo toque
                    if(!(xOriginal==x && yOriginal==y)){
                        Log.d("BoardView","iniciarJuegoMaquina:"+x+"_"+y);
                        xOriginal=x;
                        yOriginal=y;
                        iniciarJuegoMaquina(convertedCoord);
                    }
                }
            }else{ //Juega Hombre vs Hombre
                iniciarJuegoHombre(convertedCoord);
            }
        }
        invalidate(); //Invoca a OnDraw
        return super.onTouchEvent(event);
    }

    /**
     * Plays pos for the side in turno and takes whatever turn the Tablero returns; the machine's
     * moves come through here too. Turn 1 is labelled player 2 and turn -1 player 1. A winner of 1
     * is announced as player 2, and any other nonzero winner as player 1.
     */
    private void iniciarJuegoHombre(Pair<Integer, Integer> pos){
        Log.d("BoardView","onTouchEvent antes jugar turno:"+this.turno);
        int[] resultado = board.jugar(pos, this.turno); //indice0:turno, indice1:ganador
        Log.d("BoardView","onTouchEvent despues jugar turno:"+resultado[0]+"_ganador:"+resultado[1]);

        this.turno = resultado[0];

        if(resultado[1]==0){ //No hubo ganador entonces pasa el turno al otro jugador
            ((GameScene) this.activity).establecerTextoTurnoJugador((this.turno==1?2 :1));
        }else {
            ((GameScene) this.activity).mostrarJugadorGanador(((resultado[1] == 1) ? 2 : 1));
        }
    }
    private void iniciarJuegoMaquina(Pair<Integer, Integer> pos){
        Log.d("BoardView","iniciarJuegoMaquina pos:"+pos.first+"_"+pos.second);

        int[] posicionAleatoria=board.establecerPosiblesMaquina(pos,this.turno);
        Log.d("BoardView","iniciarJuegoMaquina posPosible:"+pos.first+"_"+pos.second);

        // A first value above -1 is a position to play; otherwise nothing is played and the turn
        // stays.
        if (posicionAleatoria[0]>-1){
            iniciarJuegoHombre(new Pair<Integer, Integer>(posicionAleatoria[0], posicionAleatoria[1]));
        }
    }

    /**
     * Rounds up and subtracts one, so a cell edge belongs to the lower index: with 80-pixel rows,
     * y 170 gives ceil(2.125) = 3, which is row 2, and y 160 gives row 1. A touch at 0 gives -1
     * and one beyond the square gives indexes past the grid; nothing is clamped here.
     */
    private Pair<Integer, Integer> convertCoord(float x, float y) {
        Log.d("BoardView","convertCoord:"+x+"_"+y);

        //En que posicion aproximada estoy touch
        int rowConverted = (int) Math.ceil(y / heightPeerSquare);
        int columnConverted = (int) Math.ceil(x / widthPeerSquare);

        return new Pair<Integer, Integer>(rowConverted - 1, columnConverted - 1);
    }

    public int getTurno() {
        return turno;
    }

    public void setTurno(int turno) {
        this.turno = turno;
    }
}
