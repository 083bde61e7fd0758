/*
 * Holds the 10x8 grid of cells for a checkers-style game between bird pieces (positive codes) and
 * pig pieces (negative codes) and applies its movement rules. A caller passes a tapped position to
 * jugar, which either marks every cell a selected own piece can reach, storing on each target the
 * origin it came from, or, when the tapped cell is already marked, moves or captures by rewriting
 * cell codes and then negates the turn. establecerPosiblesMaquina gathers every legal move for one
 * side, picks one at random and marks only that target, so a following jugar call on the returned
 * coordinates carries it out. Marks stay on the cells between calls and are wiped by
 * limpiarPosiblesMov before each new selection and after each completed move.
 */
package com.zenrarex.chanchibirdsgame;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Random;

/**
 * All game state lives in the shared board cells. Codes are 0 empty, 1 and 2 bird soldier and
 * king, -1 and -2 pig soldier and king, so the sign of a cell's code tells which side owns it.
 */
public class Tablero {
	//variables
	Ficha[][] board;
	/**
	 * Grid size used by initBoard and the full-board scans. The neighbour checks instead use the
	 * literals 9 and 7, which equal rowPositions-1 and columnPositions-1 and must change along
	 * with these constants.
	 */
	public final static int rowPositions = 10, columnPositions = 8;
	//views
	BoardView bv;
	
	/**
	 * The grid is allocated before initBoard runs, and initBoard fills every cell, so no cell is
	 * null once construction finishes.
	 */
	Tablero(BoardView boardV) {
		//tablero de 10 filas y 8 columnas
		board = new Ficha[rowPositions][columnPositions];				
		bv = boardV;
		//Set everything to default position
		initBoard();
		
	}
	/**
	 * Lays out the opening position. Pieces only sit on cells where row plus column is odd: pigs
	 * fill rows 0 to 2 and birds rows 7 to 9, four per row, so each side has 12 pieces, two of
	 * them kings. For example, (0,3) becomes -2, (1,0) becomes -1, (8,1) becomes 1 and (9,4)
	 * becomes 2, while rows 3 to 6 stay empty.
	 */
	void initBoard() {		
		for(int i = 0; i < rowPositions; i++) {
			for(int j = 0; j < columnPositions; j++) {
				//chancho soldado == -1
				//chancho rey == -2 
				//ave soldado == 1
				//ave rey == 2
				int ocupante = 0;
				//de tratarse de casilla negro y menor que 3 entonces ...
				if(i % 2 == 0 && i < 3 && j % 2 == 1) {
					ocupante = -1;//hay un chancho
					//de tratarse de la parte mas lejana
					if(i == 0 && (j == 3 || j == 5)) {
						// Only row 0 holds pig kings, at columns 3 and 5, overwriting the soldier
						// code just assigned.
						ocupante = -2; //hay un chancho tipo rey
					}										
				} 				
				//de tratarse de casilla blanca y menor que 3 entonces ...
				else if(i % 2 == 1 && i < 3 && j % 2 == 0) {
					ocupante = -1; //hay un chancho
				}
				//de tratarse de casilla blanco y mayor a 6 entonces ...
				else if(i % 2 == 1 && i > 6 && j % 2 == 0) {
					ocupante = 1; //hay un ave
					//de tratarse de la parte mas lejana
					if(i == 9 && (j == 2 || j == 4)) {
						// Bird kings start only on row 9, at columns 2 and 4, overwriting the
						// soldier code just assigned.
						ocupante = 2; //hay un ave tipo rey
					}										
				} 				
				//de tratarse de casilla negro y mayor a 6 entonces ...
				else if(i % 2 == 0 && i > 6 && j % 2 == 1) {
					ocupante = 1; //hay un ave
				}
				//no hay ninguna ficha
				else{
					ocupante = 0;
				}
				// Each cell keeps its own coordinates alongside the occupant code.
				board[i][j]= new Ficha(new Pair<>(i,j),ocupante);				
			}
		}	
	}
	
	/**
	 * Handles one tap for the side given by turno (positive for birds, otherwise pigs) and returns
	 * {turno, ganador}. Tapping a marked cell completes the move and returns the negated turn.
	 * Tapping an occupied unmarked cell only recomputes the marks and returns turno unchanged. An
	 * out-of-bounds tap, or a tap on an empty unmarked cell, changes nothing. ganador is nonzero
	 * only after a capture that leaves one side with no kings.
	 */
	public int[] jugar(Pair<Integer, Integer> pos, int turno){
		int ganador = 0;
		int [] resultado={turno,ganador};
		if(existePosicion(pos)){
			int i=(int) pos.first;
			int j=(int) pos.second;			
			// posible was set on this cell by the previous selection or by
			// establecerPosiblesMaquina, together with the origin of the piece that can reach it.
			if(board[i][j].getPosible()) {//la cuadricula ha sido seleccionada como movimiento posible
				//mover la ficha a una casilla vacia
				if(board[i][j].getEstado()==0){					
					// An empty target means a plain move; mover reads the origin back from this
					// target cell.
					mover(i,j);
				}
				//comer la ficha que ocupa la casilla
				else{										
					//getter estados anteriores
					int anteriorI = board[i][j].getAnteriorI();
					// A marked target that is occupied can only hold an enemy, because marking
					// admits only empty or opposing cells, so landing here replaces that piece.
					int anteriorJ = board[i][j].getAnteriorJ();
					//comer ficha
					comer(anteriorI,anteriorJ,i,j);
					//verificar si se gano
					if(verificarGanador()!=0){
						ganador=1;
						if(turno<=0)
							ganador=-1;						
					}
					
				}
				//reestablecer cuadricula
				limpiarPosiblesMov();
				//cambiar el turno al contrario
				turno*=-1;	
				// The marks were wiped and turno negated just above, so 1 becomes -1 and the next
				// tap belongs to the other side. A turno of 0 would stay 0.
				Log.d("Tablero2","modificar turno:"+turno);
			}
			else if(board[i][j].getEstado()!=0){ //se ha seleccionado una ficha
				//reestablecer cuadricula
				limpiarPosiblesMov();
				// Only pieces of the side to play get marks: with a positive turno just codes 1
				// and 2 are handled, otherwise just -1 and -2. Tapping an enemy piece therefore
				// leaves the board with no marks.
				if(turno>0){				
					// Bird soldiers advance toward row 0, so both targets lie on row i-1. A target
					// is marked if it is empty or holds a pig (-1 or -2).
					if(board[i][j].getEstado()==1){//es peon de ave
						if(i-1>=0){					    
							if(j-1>=0){ //izq
							    if(board[i-1][j-1].getEstado()==0 || board[i-1][j-1].getEstado()==-1 || board[i-1][j-1].getEstado()==-2){
							    	// The origin is stored on the target because the later tap
							    	// supplies only the target coordinates; jugar and mover read
							    	// it back from here.
							    	board[i-1][j-1].setAnteriorI(i);
							    	board[i-1][j-1].setAnteriorJ(j);
							    	board[i-1][j-1].setPosible(true);
							    	// Only empty targets get setEstado2(10). limpiarPosiblesMov
							    	// resets exactly these cells to 0, because it also requires
							    	// posible together with an empty code.
							    	if(board[i-1][j-1].getEstado()==0)
							    		board[i-1][j-1].setEstado2(10);
							    }
							}
							if(j+1<=7){ //der
							    if(board[i-1][j+1].getEstado()==0 || board[i-1][j+1].getEstado()==-1 || board[i-1][j+1].getEstado()==-2){
							    	board[i-1][j+1].setAnteriorI(i);
							    	board[i-1][j+1].setAnteriorJ(j);
							    	board[i-1][j+1].setPosible(true);
							    	if(board[i-1][j+1].getEstado()==0)
							    		board[i-1][j+1].setEstado2(10);
							    }
							}
						}
					}
					else if(board[i][j].getEstado()==2){//es rey de ave
						
						// Kings step one cell along all four diagonals, on rows i+1 and i-1, under
						// the same empty-or-enemy rule as soldiers.
						if (i+1<=9){
						    //atras izquierda
						    if(j+1<=7){
								if(board[i+1][j+1].getEstado()==0 || board[i+1][j+1].getEstado()==-1 || board[i+1][j+1].getEstado()==-2){
									board[i+1][j+1].setAnteriorI(i);
									board[i+1][j+1].setAnteriorJ(j);
									board[i+1][j+1].setPosible(true);
							    	if(board[i+1][j+1].getEstado()==0)
							    		board[i+1][j+1].setEstado2(10);
								}
						    }
						    //atras derecha
						    if(j-1>=0){
						    	if(board[i+1][j-1].getEstado()==0 || board[i+1][j-1].getEstado()==-1 || board[i+1][j-1].getEstado()==-2){
									board[i+1][j-1].setAnteriorI(i);
									board[i+1][j-1].setAnteriorJ(j);
									board[i+1][j-1].setPosible(true);
							    	if(board[i+1][j-1].getEstado()==0)
							    		board[i+1][j-1].setEstado2(10);
						    	}
						    }
						}
						if (i-1>=0){
						    //delante izquierda
							if(j+1<=7){
								if(board[i-1][j+1].getEstado()==0 || board[i-1][j+1].getEstado()==-1 || board[i-1][j+1].getEstado()==-2){
									board[i-1][j+1].setAnteriorI(i);
									board[i-1][j+1].setAnteriorJ(j);
									board[i-1][j+1].setPosible(true);
							    	if(board[i-1][j+1].getEstado()==0)
							    		board[i-1][j+1].setEstado2(10);
								}
						    }
						    //delante derecha
							if(j-1>=0){
								if(board[i-1][j-1].getEstado()==0 || board[i-1][j-1].getEstado()==-1 || board[i-1][j-1].getEstado()==-2){
									board[i-1][j-1].setAnteriorI(i);
									board[i-1][j-1].setAnteriorJ(j);
									board[i-1][j-1].setPosible(true);
							    	if(board[i-1][j-1].getEstado()==0)
							    		board[i-1][j-1].setEstado2(10);
								}
							}
						}
						//salto diagonal (i-2, j-2) sobre casilla vacia
						if((j-2>=0)&&(i-2>=0)){
						    // Kings can also move two cells along a diagonal, but only when the
						    // cell in between is empty. Nothing is removed by this jump; capturing
						    // happens only by landing on an enemy. Example: a king at (5,4)
						    // reaches (3,2) if (4,3) is empty and (3,2) is empty or a pig.
						    if(board[i-1][j-1].getEstado()==0){
						        if(board[i-2][j-2].getEstado()==0 || board[i-2][j-2].getEstado()==-1 || board[i-2][j-2].getEstado()==-2){
						        	board[i-2][j-2].setAnteriorI(i);
						        	board[i-2][j-2].setAnteriorJ(j);
									board[i-2][j-2].setPosible(true);
							    	if(board[i-2][j-2].getEstado()==0)
							    		board[i-2][j-2].setEstado2(10);
						        }
						    }
						}
						//salto diagonal (i+2, j-2) sobre casilla vacia
						if((j-2>=0)&&(i+2<=9)){
						    if(board[i+1][j-1].getEstado()==0){
						        if(board[i+2][j-2].getEstado()==0 || board[i+2][j-2].getEstado()==-1 || board[i+2][j-2].getEstado()==-2){
						        	board[i+2][j-2].setAnteriorI(i);
						        	board[i+2][j-2].setAnteriorJ(j);
									board[i+2][j-2].setPosible(true);
							    	if(board[i+2][j-2].getEstado()==0)
							    		board[i+2][j-2].setEstado2(10);
						        }
						    }
						}
						//salto diagonal (i+2, j+2) sobre casilla vacia
						if((j+2<=7)&&(i+2<=9)){
						    if(board[i+1][j+1].getEstado()==0){
						        if(board[i+2][j+2].getEstado()==0 || board[i+2][j+2].getEstado()==-1 || board[i+2][j+2].getEstado()==-2){
						        	board[i+2][j+2].setAnteriorI(i);
						        	board[i+2][j+2].setAnteriorJ(j);
									board[i+2][j+2].setPosible(true);
							    	if(board[i+2][j+2].getEstado()==0)
							    		board[i+2][j+2].setEstado2(10);
						        }
						    }
						}
						//salto diagonal (i-2, j+2) sobre casilla vacia
						if((j+2<=7)&&(i-2>=0)){
						    if(board[i-1][j+1].getEstado()==0){
						        if(board[i-2][j+2].getEstado()==0 || board[i-2][j+2].getEstado()==-1 || board[i-2][j+2].getEstado()==-2){
						        	board[i-2][j+2].setAnteriorI(i);
						        	board[i-2][j+2].setAnteriorJ(j);
									board[i-2][j+2].setPosible(true);
							    	if(board[i-2][j+2].getEstado()==0)
							    		board[i-2][j+2].setEstado2(10);
						        }
						    }
						}
					}
					//en otro caso no hacer nada				
				}
				else{
					// Pig soldiers advance toward row 9. This mirrors the bird soldier with the
					// row offset reversed and birds (1 or 2) as the capturable codes.
					if (board[i][j].getEstado()==-1){//es peon de chancho
						if(i+1<=9){
							//izq
							if(j-1>=0){ 
								if(board[i+1][j-1].getEstado()==0 || board[i+1][j-1].getEstado()==1 || board[i+1][j-1].getEstado()==2){
									board[i+1][j-1].setAnteriorI(i);
									board[i+1][j-1].setAnteriorJ(j);
									board[i+1][j-1].setPosible(true);
							    	if(board[i+1][j-1].getEstado()==0)
							    		board[i+1][j-1].setEstado2(10);
								}
							}
							//der
							if(j+1<=7){
								if(board[i+1][j+1].getEstado()==0 || board[i+1][j+1].getEstado()==1 || board[i+1][j+1].getEstado()==2){
									board[i+1][j+1].setAnteriorI(i);
									board[i+1][j+1].setAnteriorJ(j);
									board[i+1][j+1].setPosible(true);
							    	if(board[i+1][j+1].getEstado()==0)
							    		board[i+1][j+1].setEstado2(10);
								}
							}
						}
					}
					else if(board[i][j].getEstado()==-2){ //ficha rey chancho
						// The pig king has the same eight candidate targets as the bird king, with
						// 1 and 2 as the enemy codes.
						if (i+1<=9){
						    //atras izquierda
							if(j+1<=7){
								if(board[i+1][j+1].getEstado()==0 || board[i+1][j+1].getEstado()==1 || board[i+1][j+1].getEstado()==2){
									board[i+1][j+1].setAnteriorI(i);
									board[i+1][j+1].setAnteriorJ(j);
									board[i+1][j+1].setPosible(true);
							    	if(board[i+1][j+1].getEstado()==0)
							    		board[i+1][j+1].setEstado2(10);
								}
						    }
							//atras derecha
						    if(j-1>=0){
						    	if(board[i+1][j-1].getEstado()==0 || board[i+1][j-1].getEstado()==1 || board[i+1][j-1].getEstado()==2){
									board[i+1][j-1].setAnteriorI(i);
									board[i+1][j-1].setAnteriorJ(j);
									board[i+1][j-1].setPosible(true);
							    	if(board[i+1][j-1].getEstado()==0)
							    		board[i+1][j-1].setEstado2(10);
								}
						    }
						}
						if (i-1>=0){
						    //delante  izquierda
							if(j+1<=7){
								if(board[i-1][j+1].getEstado()==0 || board[i-1][j+1].getEstado()==1 || board[i-1][j+1].getEstado()==2){
									board[i-1][j+1].setAnteriorI(i);
									board[i-1][j+1].setAnteriorJ(j);
									board[i-1][j+1].setPosible(true);
							    	if(board[i-1][j+1].getEstado()==0)
							    		board[i-1][j+1].setEstado2(10);
								}
						    }
							//delante derecha
							if(j-1>=0){
								if(board[i-1][j-1].getEstado()==0 || board[i-1][j-1].getEstado()==1 || board[i-1][j-1].getEstado()==2){
									board[i-1][j-1].setAnteriorI(i);
									board[i-1][j-1].setAnteriorJ(j);
									board[i-1][j-1].setPosible(true);
							    	if(board[i-1][j-1].getEstado()==0)
							    		board[i-1][j-1].setEstado2(10);
								}
							}
						}
						//salto diagonal (i-2, j-2) sobre casilla vacia
						if((j-2>=0)&&(i-2>=0)){
						    if(board[i-1][j-1].getEstado()==0){
						        if(board[i-2][j-2].getEstado()==0 || board[i-2][j-2].getEstado()==1 || board[i-2][j-2].getEstado()==2){
						        	board[i-2][j-2].setAnteriorI(i);
						        	board[i-2][j-2].setAnteriorJ(j);
									board[i-2][j-2].setPosible(true);
							    	if(board[i-2][j-2].getEstado()==0)
							    		board[i-2][j-2].setEstado2(10);
						        }
						    }
						}
						//salto diagonal (i+2, j-2) sobre casilla vacia
						if((j-2>=0)&&(i+2<=9)){
						    if(board[i+1][j-1].getEstado()==0){
						        if(board[i+2][j-2].getEstado()==0 || board[i+2][j-2].getEstado()==1 || board[i+2][j-2].getEstado()==2){
						        	board[i+2][j-2].setAnteriorI(i);
						        	board[i+2][j-2].setAnteriorJ(j);
									board[i+2][j-2].setPosible(true);
							    	if(board[i+2][j-2].getEstado()==0)
							    		board[i+2][j-2].setEstado2(10);
						        }
						    }
						}
						//salto diagonal (i+2, j+2) sobre casilla vacia
						if((j+2<=7)&&(i+2<=9)){
						    if(board[i+1][j+1].getEstado()==0){
						        if(board[i+2][j+2].getEstado()==0 || board[i+2][j+2].getEstado()==1 || board[i+2][j+2].getEstado()==2){
						        	board[i+2][j+2].setAnteriorI(i);
						        	board[i+2][j+2].setAnteriorJ(j);
									board[i+2][j+2].setPosible(true);
							    	if(board[i+2][j+2].getEstado()==0)
							    		board[i+2][j+2].setEstado2(10);
						        }
						    }
						}
						//salto diagonal (i-2, j+2) sobre casilla vacia
						if((j+2<=7)&&(i-2>=0)){
						    if(board[i-1][j+1].getEstado()==0){
						        if(board[i-2][j+2].getEstado()==0 || board[i-2][j+2].getEstado()==1 || board[i-2][j+2].getEstado()==2){
						        	board[i-2][j+2].setAnteriorI(i);
						        	board[i-2][j+2].setAnteriorJ(j);
									board[i-2][j+2].setPosible(true);
							    	if(board[i-2][j+2].getEstado()==0)
							    		board[i-2][j+2].setEstado2(10);
						        }
						    }
						}
					}
					//en otro caso no hacer nada
				}	
			}
		}
		
		// Both result slots are rewritten here after all branches, so paths that change nothing
		// return the incoming turno with ganador 0.
		Log.d("Tablero2","antes de salir turno:"+turno);
		resultado[0]=turno;
		resultado[1]=ganador;
		return resultado;
	}

	/**
	 * Checks bounds against the grid size. Both values are unboxed, so a Pair holding null throws
	 * a NullPointerException instead of returning false.
	 */
	public boolean existePosicion(Pair<Integer, Integer> p) {
		Log.d("Tablero2","existePosicion first:"+p.first+"_secod:"+p.second);
		return ((p.first>=0) && (p.first<rowPositions) && (p.second>=0) && (p.second<columnPositions));
	}

	/**
	 * Counts kings only: returns -1 when no bird king (2) remains, 1 when no pig king (-2)
	 * remains, and 0 otherwise. Soldiers are ignored, so a side that still has soldiers but no
	 * king counts as beaten. If both counts are zero, the second test runs last and 1 is returned.
	 */
	public int verificarGanador(){
		int contadorAve=0;
		int contadorChancho=0;							
		int ganador=0;							
		for(int i = 0; i < rowPositions; i++) {
			for(int j = 0; j < columnPositions; j++) {
				if(board[i][j].getEstado()==2)
					contadorAve++;
				if(board[i][j].getEstado()==-2)
					contadorChancho++;	
			}
		}
		if(contadorAve==0){
			ganador=-1;
		}
		if(contadorChancho==0){
			ganador=1;
		}
		return ganador;
	}
	/**
	 * Clears every posible flag. For empty cells that were marked, it also resets the setEstado2
	 * value to 0; occupied marked cells keep their code.
	 */
	public void limpiarPosiblesMov(){
		for(int i = 0; i < rowPositions; i++) {
			for(int j = 0; j < columnPositions; j++) {				
				if(board[i][j].getPosible()){
					board[i][j].setPosible(false);
					if(board[i][j].getEstado()==0)
						board[i][j].setEstado2(0);
				}
			}
		}
	}
	
	/**
	 * Moves a bird soldier from (iv,jv) to (id,jd): the origin is emptied first, and the piece is
	 * promoted on reaching row 0. Example: from (1,2) to (0,1) stores 2, while from (5,2) to (4,1)
	 * stores 1. No rule is checked here, so the target must come from the marks.
	 */
	public void moverPajaroSoldado(int iv, int jv, int id, int jd) {
		//vaciar posicion anterior
		board[iv][jv].setEstado(0);
		//determinar si se ha convertido en rey o es soldado
		if(id==0)
			board[id][jd].setEstado(2);
		else
			board[id][jd].setEstado(1);
	}
	
	/**
	 * A bird king stays a king wherever it lands.
	 */
	public void moverPajaroRey(int iv, int jv, int id, int jd) {
		//vaciar posicion anterior
		board[iv][jv].setEstado(0);
		//rey 
		board[id][jd].setEstado(2);
	}
	
	/**
	 * Mirror of moverPajaroSoldado: a pig soldier is promoted to -2 on reaching row 9, the birds'
	 * starting edge.
	 */
	public void moverChanchoSoldado(int iv, int jv, int id, int jd) {
		//vaciar posicion anterior
		board[iv][jv].setEstado(0);
		//determinar si se ha convertido en rey o es soldado
		if(id==9)
			board[id][jd].setEstado(-2);
		else
			board[id][jd].setEstado(-1);
	}
	
	public void moverChanchoRey(int iv, int jv, int id, int jd) {
		//vaciar posicion anterior
		board[iv][jv].setEstado(0);
		//rey 
		board[id][jd].setEstado(-2);
	}
	/**
	 * Completes a plain move to the empty cell (i,j). The origin comes from the anterior fields
	 * stored when the cell was marked, and the piece code at that origin picks the helper. If the
	 * origin holds no piece, the default branch leaves the board unchanged.
	 */
	public void mover(int i, int j) {
		int iv = board[i][j].getAnteriorI();
		int jv = board[i][j].getAnteriorJ();
		
		switch (board[iv][jv].getEstado()) {
		case 1:
			moverPajaroSoldado(iv,jv,i,j);
			break;
		case 2:
			moverPajaroRey(iv,jv,i,j);
			break;
		case -1:
			moverChanchoSoldado(iv,jv,i,j);
			break;
		case -2:
			moverChanchoRey(iv,jv,i,j);
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * A capture makes the same change as a move: the origin is emptied and the target code
	 * overwritten, which removes the enemy that stood there. Promotion on row 0 still applies.
	 */
	public void comerPajaroSoldado(int iv, int jv, int id, int jd) {
		//vaciar posicion anterior
		board[iv][jv].setEstado(0);
		//determinar si se ha convertido en rey o es soldado
		if(id==0)
			board[id][jd].setEstado(2);
		else
			board[id][jd].setEstado(1);
	}
	
	public void comerPajaroRey(int iv, int jv, int id, int jd) {
		//vaciar posicion anterior
		board[iv][jv].setEstado(0);
		//rey 
		board[id][jd].setEstado(2);
	}
	
	/**
	 * Pig soldier capture, with promotion on row 9 just like moverChanchoSoldado.
	 */
	public void comerChanchoSoldado(int iv, int jv, int id, int jd) {
		//vaciar posicion anterior
		board[iv][jv].setEstado(0);
		//determinar si se ha convertido en rey o es soldado
		if(id==9)
			board[id][jd].setEstado(-2);
		else
			board[id][jd].setEstado(-1);
	}
	
	public void comerChanchoRey(int iv, int jv, int id, int jd) {
		//vaciar posicion anterior
		board[iv][jv].setEstado(0);
		//rey 
		board[id][jd].setEstado(-2);
	}
	/**
	 * Dispatches on the capturing piece at (iv,jv), not on the captured one. There is no default
	 * branch, so an empty origin leaves both cells untouched.
	 */
	public void comer(int iv, int jv, int id, int jd) {

		//la posicion final esta ocupada por una ficha que se reemplaza
		switch (board[iv][jv].getEstado()) {
		case 1:
			comerPajaroSoldado(iv,jv,id,jd);
			break;
		case 2:
			comerPajaroRey(iv,jv,id,jd);
			break;
		case -1:
			comerChanchoSoldado(iv,jv,id,jd);
			break;
		case -2:
			comerChanchoRey(iv,jv,id,jd);
			break;	
		}
	}
	
	/**
	 * Returns the cell at p, or null when either index lies outside the grid, since negative and
	 * too-large indices both raise ArrayIndexOutOfBoundsException. The result is the board's own
	 * cell object, so changing it changes the board.
	 */
	Ficha getPositionStatus(Pair<Integer, Integer> p) {
		Ficha res = null;
		try {
			res = board[(int) p.first][(int) p.second];
		} catch(ArrayIndexOutOfBoundsException e) {
			//fuera del tablero: se devuelve null
		}
		return res;
	}
	
	/**
	 * Chooses a move for the side given by turno. It collects every legal target-and-origin pair
	 * under the same rules jugar uses when marking, picks one uniformly at random, marks only that
	 * target and returns its {row, column}. It returns {-1,-1} when pos is out of bounds or no
	 * move exists; pos itself is only bounds-checked. A jugar call with the returned coordinates
	 * and the same turno then finds the cell marked and performs the move.
	 */
	public int[] establecerPosiblesMaquina(Pair<Integer, Integer> pos, int turno) {
		int[] res = {-1,-1};
		if(existePosicion(pos)){
			// The two lists are parallel: index k in each describes one move, so every add to one
			// is matched by an add to the other.
			ArrayList<Pair<Integer, Integer>> listaPosiPosibles = new ArrayList<Pair<Integer, Integer>>();
			ArrayList<Pair<Integer, Integer>> listaPosiOriginales = new ArrayList<Pair<Integer, Integer>>();
			
			// The defaults select pig pieces, and only turno 1 switches to bird codes, so any
			// turno other than 1 or -1 still scans for pig codes.
			int fichaPeon = -1;
			int fichaReina = -2;
			if(turno==-1)
			{	
				fichaPeon =-1;
				fichaReina =-2;
			}
			if(turno==1)
			{
				fichaPeon =1;
				fichaReina =2;
			}
			
			// Every cell is scanned, so a target reachable by two pieces is added once for each
			// origin, making it twice as likely to be drawn.
			for(int i = 0; i < rowPositions; i++) //10 rowPositions
			{
				for(int j = 0; j < columnPositions; j++) //8 columPositions
				{
					//para las fichas del turno de la maquina
					if ((board[i][j].getEstado()== fichaPeon || board[i][j].getEstado()== fichaReina)){
						//turno positivo: somos <<birds>> y no <<chancho>>
						if(turno>0){//<<BIRDS>>
							if(board[i][j].getEstado()==1){//es peon de ave
								if(i-1>=0){					    
									if(j-1>=0){ //izq
										if(board[i-1][j-1].getEstado()==0 || board[i-1][j-1].getEstado()==-1 || board[i-1][j-1].getEstado()==-2){
											Pair<Integer, Integer> posPosible = new Pair<>(i-1,j-1);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);
										}
									}
									if(j+1<=7){ //der
										if(board[i-1][j+1].getEstado()==0 || board[i-1][j+1].getEstado()==-1 || board[i-1][j+1].getEstado()==-2){										
											Pair<Integer, Integer> posPosible = new Pair<>(i-1,j+1);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
										}
									}
								}
							}
							else if(board[i][j].getEstado()==2){//es rey de ave
								
								// Bird king: the same eight candidate targets as in jugar,
								// recorded with (i,j) as origin instead of being marked.
								if (i+1<=9){
								    //atras izquierda
								    if(j+1<=7){
										if(board[i+1][j+1].getEstado()==0 || board[i+1][j+1].getEstado()==-1 || board[i+1][j+1].getEstado()==-2){
											Pair<Integer, Integer> posPosible = new Pair<>(i+1,j+1);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);
										}
								    }
								    //atras derecha
								    if(j-1>=0){
								    	if(board[i+1][j-1].getEstado()==0 || board[i+1][j-1].getEstado()==-1 || board[i+1][j-1].getEstado()==-2){
								    		Pair<Integer, Integer> posPosible = new Pair<>(i+1,j-1);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
								    	}
								    }
								}
								if (i-1>=0){
								    //delante izquierda
									if(j+1<=7){
										if(board[i-1][j+1].getEstado()==0 || board[i-1][j+1].getEstado()==-1 || board[i-1][j+1].getEstado()==-2){
											Pair<Integer, Integer> posPosible = new Pair<>(i-1,j+1);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
										}
								    }
								    //delante derecha
									if(j-1>=0){
										if(board[i-1][j-1].getEstado()==0 || board[i-1][j-1].getEstado()==-1 || board[i-1][j-1].getEstado()==-2){
											Pair<Integer, Integer> posPosible = new Pair<>(i-1,j-1);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
										}
									}
								}
								//salto diagonal (i-2, j-2) sobre casilla vacia
								if((j-2>=0)&&(i-2>=0)){
								    // As in jugar, the two-cell king move needs only the middle
								    // cell to be empty and removes nothing.
								    if(board[i-1][j-1].getEstado()==0){
								        if(board[i-2][j-2].getEstado()==0 || board[i-2][j-2].getEstado()==-1 || board[i-2][j-2].getEstado()==-2){
								        	Pair<Integer, Integer> posPosible = new Pair<>(i-2,j-2);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
								        }
								    }
								}
								//salto diagonal (i+2, j-2) sobre casilla vacia
								if((j-2>=0)&&(i+2<=9)){
								    if(board[i+1][j-1].getEstado()==0){
								        if(board[i+2][j-2].getEstado()==0 || board[i+2][j-2].getEstado()==-1 || board[i+2][j-2].getEstado()==-2){
								        	Pair<Integer, Integer> posPosible = new Pair<>(i+2,j-2);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
								        }
								    }
								}
								//salto diagonal (i+2, j+2) sobre casilla vacia
								if((j+2<=7)&&(i+2<=9)){
								    if(board[i+1][j+1].getEstado()==0){
								        if(board[i+2][j+2].getEstado()==0 || board[i+2][j+2].getEstado()==-1 || board[i+2][j+2].getEstado()==-2){
								        	Pair<Integer, Integer> posPosible = new Pair<>(i+2,j+2);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
								        }
								    }
								}
								//salto diagonal (i-2, j+2) sobre casilla vacia
								if((j+2<=7)&&(i-2>=0)){
								    if(board[i-1][j+1].getEstado()==0){
								        if(board[i-2][j+2].getEstado()==0 || board[i-2][j+2].getEstado()==-1 || board[i-2][j+2].getEstado()==-2){
								        	Pair<Integer, Integer> posPosible = new Pair<>(i-2,j+2);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
								        }
								    }
								}
							}
							//en otro caso no hacer nada				
						}
						else{//<<CHANCHO>>
							// Pig soldiers only add targets on row i+1, matching the marking rule
							// in jugar.
							if (board[i][j].getEstado()==-1){//es peon de chancho
								if(i+1<=9){
									//izq
									if(j-1>=0){ 
										if(board[i+1][j-1].getEstado()==0 || board[i+1][j-1].getEstado()==1 || board[i+1][j-1].getEstado()==2){
											Pair<Integer, Integer> posPosible = new Pair<>(i+1,j-1);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
										}
									}
									//der
									if(j+1<=7){
										if(board[i+1][j+1].getEstado()==0 || board[i+1][j+1].getEstado()==1 || board[i+1][j+1].getEstado()==2){
											Pair<Integer, Integer> posPosible = new Pair<>(i+1,j+1);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
										}
									}
								}
							}
							else if(board[i][j].getEstado()==-2){ //ficha rey chancho
								if (i+1<=9){
								    //atras izquierda
									if(j+1<=7){
										if(board[i+1][j+1].getEstado()==0 || board[i+1][j+1].getEstado()==1 || board[i+1][j+1].getEstado()==2){
											Pair<Integer, Integer> posPosible = new Pair<>(i+1,j+1);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
										}
								    }
									//atras derecha
								    if(j-1>=0){
								    	if(board[i+1][j-1].getEstado()==0 || board[i+1][j-1].getEstado()==1 || board[i+1][j-1].getEstado()==2){
								    		Pair<Integer, Integer> posPosible = new Pair<>(i+1,j-1);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);		
								    	}
								    }
								}
								if (i-1>=0){
								    //delante  izquierda
									if(j+1<=7){
										if(board[i-1][j+1].getEstado()==0 || board[i-1][j+1].getEstado()==1 || board[i-1][j+1].getEstado()==2){
											Pair<Integer, Integer> posPosible = new Pair<>(i-1,j+1);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
										}
								    }
									//delante derecha
									if(j-1>=0){
										if(board[i-1][j-1].getEstado()==0 || board[i-1][j-1].getEstado()==1 || board[i-1][j-1].getEstado()==2){
											Pair<Integer, Integer> posPosible = new Pair<>(i-1,j-1);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);
										}
									}
								}
								//salto diagonal (i-2, j-2) sobre casilla vacia
								if((j-2>=0)&&(i-2>=0)){
								    if(board[i-1][j-1].getEstado()==0){
								        if(board[i-2][j-2].getEstado()==0 || board[i-2][j-2].getEstado()==1 || board[i-2][j-2].getEstado()==2){
								        	Pair<Integer, Integer> posPosible = new Pair<>(i-2,j-2);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
								        }
								    }
								}
								//salto diagonal (i+2, j-2) sobre casilla vacia
								if((j-2>=0)&&(i+2<=9)){
								    if(board[i+1][j-1].getEstado()==0){
								        if(board[i+2][j-2].getEstado()==0 || board[i+2][j-2].getEstado()==1 || board[i+2][j-2].getEstado()==2){
								        	Pair<Integer, Integer> posPosible = new Pair<>(i+2,j-2);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
								        }
								    }
								}
								//salto diagonal (i+2, j+2) sobre casilla vacia
								if((j+2<=7)&&(i+2<=9)){
								    if(board[i+1][j+1].getEstado()==0){
								        if(board[i+2][j+2].getEstado()==0 || board[i+2][j+2].getEstado()==1 || board[i+2][j+2].getEstado()==2){
								        	Pair<Integer, Integer> posPosible = new Pair<>(i+2,j+2);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);	
								        }
								    }
								}
								//salto diagonal (i-2, j+2) sobre casilla vacia
								if((j+2<=7)&&(i-2>=0)){
								    if(board[i-1][j+1].getEstado()==0){
								        if(board[i-2][j+2].getEstado()==0 || board[i-2][j+2].getEstado()==1 || board[i-2][j+2].getEstado()==2){
								        	Pair<Integer, Integer> posPosible = new Pair<>(i-2,j+2);
											listaPosiPosibles.add(posPosible);
											Pair<Integer, Integer> posOriginal = new Pair<>(i,j);
									    	listaPosiOriginales.add(posOriginal);
								        }
								    }
								}
							}
							//en otro caso no hacer nada
						}
					}
				}
			}//final del for todas las fichas del tablero
			
			
			//random establecer los posiblesmovimientos
			Log.d("Tablero2","establecePosiblesMaquinas listaPosiPosibles.size():"+listaPosiPosibles.size());
			//lugares disponibles
			if(listaPosiPosibles.size()>0){
				// nextInt(size) yields 0 to size-1; with 5 candidates, each index from 0 to 4 is
				// equally likely, and the same index is read from both lists.
				Random r = new Random();
				int indiceAleatorio = r.nextInt(listaPosiPosibles.size());
				Log.d("Tablero2","establecePosiblesMaquinas indiceAleatorio:"+indiceAleatorio);
				//limpiar tablero
				limpiarPosiblesMov();
				// Marks from any earlier selection were cleared just before this, so afterwards
				// only the chosen target is marked.
				Pair<Integer, Integer> posPosible = new Pair<>(listaPosiPosibles.get(indiceAleatorio).first, listaPosiPosibles.get(indiceAleatorio).second);					
				Log.d("Tablero2","establecePosiblesMaquinas posPosible:"+posPosible.first+"_"+posPosible.second);
				Pair<Integer, Integer> posOriginal = new Pair<>(listaPosiOriginales.get(indiceAleatorio).first, listaPosiOriginales.get(indiceAleatorio).second);
				Log.d("Tablero2","establecePosiblesMaquinas posOriginal:"+posOriginal.first+"_"+posOriginal.second);
				// Storing the origin on the target is what lets jugar and mover later move the
				// right piece.
				board[(int) posPosible.first][(int) posPosible.second].setAnteriorI((int) posOriginal.first);
				board[(int) posPosible.first][(int) posPosible.second].setAnteriorJ((int) posOriginal.second);
				board[(int) posPosible.first][(int) posPosible.second].setPosible(true);
				//setear el cuadrito de mover
				if(board[(int) posPosible.first][(int) posPosible.second].getEstado()==0){							    	
					board[(int) posPosible.first][(int) posPosible.second].setEstado2(10);
				}
				res[0]=(int) posPosible.first;
				res[1]=(int) posPosible.second;
			}
			// When no candidate exists, control also reaches here with res still {-1,-1}, and the
			// existing marks are left as they were.
			return res;
		}
		// Reached only when pos is out of bounds; the board is not touched.
		return res;
	
	}
}
