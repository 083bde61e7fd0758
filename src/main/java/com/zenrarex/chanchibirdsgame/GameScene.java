/*
 * Hosts one game. It loads the game type, level and starting side from shared preferences, hands
 * them to the BoardView through its getters, and shows whose turn it is. BoardView calls back into
 * establecerTextoTurnoJugador after each move and into mostrarJugadorGanador on a win. New game
 * and surrender come from both the buttons and the options menu, each behind a confirmation
 * dialog. A win or surrender hides the board until a new game shows it again.
 */
package com.zenrarex.chanchibirdsgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class GameScene extends Activity {

	TextView txtvTurno;
	BoardView boardvTablero;
	private Button btnNuevoJuego;
	private Button btnRendirse;


	int tipoJuego=0;
	int nivelJuego=0;
	int fichasInician=1;

	String msjPreferencias="";

	public SharedPreferences sharedPrefs = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Log.d("MainActivity", "onCreate inicializando datos");

		//Obtener preferencias de usuario(tipo de juego y nivel)
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		cargarPreferencias();

		txtvTurno = (TextView) findViewById(R.id.TextTurnPlayer);
		boardvTablero = (BoardView) findViewById(R.id.FrameBoard);

		btnNuevoJuego = (Button) findViewById(R.id.buttonNuevoJuego);
		btnNuevoJuego.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				opcionNuevoJuego();
			}
		});

		btnRendirse = (Button) findViewById(R.id.buttonRendirse);
		btnRendirse.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				opcionRendirse();
			}
		});

		// Runs init again now that the preferences are loaded; the constructor's init during
		// setContentView read the field defaults 0, 0 and 1.
		boardvTablero.init(this);
		boardvTablero.invalidate();

		//Muestra el juego
		ocultarTablero();
		iniciarJuegoDamas();
	}

	/**
	 * Preferences are stored as strings and parsed, so a missing key falls back to "0" and a
	 * non-numeric value throws NumberFormatException. A character value of 0 makes side 1 start,
	 * and any other value side -1. Unknown type or level numbers leave their text empty, and the
	 * two texts are joined as type//level to prefix the turn label.
	 */
	private void cargarPreferencias(){
		tipoJuego = Integer.parseInt(sharedPrefs.getString("tipojuego", "0"));

		nivelJuego = Integer.parseInt(sharedPrefs.getString("difficulty", "0"));

		fichasInician = Integer.parseInt(sharedPrefs.getString("character", "0"));
		fichasInician=(fichasInician==0)?1:-1 ;

		String txtTipoJuego="";
		switch (tipoJuego){
			case 0:
				txtTipoJuego = getResources().getString(R.string.tipoHM);
				break;
			case 1:
				txtTipoJuego=getResources().getString(R.string.tipoHH);
				break;
		}
		String txtNivelJuego="";
		switch (nivelJuego){
			case 0:
				txtNivelJuego = getResources().getString(R.string.easy);
				break;
			case 1:
				txtNivelJuego = getResources().getString(R.string.normal);
				break;
			case 2:
				txtNivelJuego = getResources().getString(R.string.hard);
				break;
		}

		msjPreferencias = txtTipoJuego+"//"+txtNivelJuego;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Log.d("MainActivity", "onCreateOptionsMenu");
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.d("MainActivity", "onOptionsItemSelected");
		int id = item.getItemId();
		// Both items go through the same confirmation dialogs as the buttons, and the superclass
		// result is still returned.
		if (id == R.id.action_nuevojuego) {
			opcionNuevoJuego();
		}else if (id == R.id.action_rendirse) {
			opcionRendirse();
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		Log.d("MainActivity", "onActivityResult:"+requestCode+"_"+responseCode);
		//TODO Verificar si se necesita
		super.onActivityResult(requestCode, responseCode, intent);
		super.onActivityResult(requestCode, responseCode, intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//TODO Verificar en caso el usuario Salga del juego porque se este saliendo de la mimsa app, en ese caso se necesitaria guardar el estado del tablero y asi luego poder restaurarlo
	}

	public void killProcess(){
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * A value of 1 picks the txtwinblanco message and any other value txtwinnegro. Besides the
	 * dialog, the message replaces the turn label, the board is hidden so it gets no more touches,
	 * and the surrender button is removed; only a new game brings them back.
	 */
	public void mostrarJugadorGanador(int player){
		Log.d("MainActivity", "mostrarJugadorGanador:"+player);
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		String string;
		if(player==1)
			string = getString(R.string.txtwinblanco);
		else
			string = getString(R.string.txtwinnegro);
		dialog.setMessage(string)
				.setTitle(R.string.winnerTitle)
				.setNeutralButton(R.string.accept, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		// Create the AlertDialog
		AlertDialog ad = dialog.create();
		ad.show();
		txtvTurno.setText(string);
		ocultarTablero();
		btnRendirse.setVisibility(View.GONE);
	}

	/**
	 * Cancel has a null listener, so it only closes the dialog; only OK resets the game.
	 */
	public void opcionNuevoJuego() {
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Nuevo Juego")
				.setMessage("¿Confirma que desea iniciar Nuevo Juego?")
				.setNegativeButton(android.R.string.cancel, null)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						opcionNuevoJuegoOk();
					}
				})
				.show();
	}
	/**
	 * Rebuilds the Tablero through init using the settings loaded in onCreate. Preferences are not
	 * reread here, so changes made since then do not apply until the activity is created again.
	 */
	private void opcionNuevoJuegoOk(){
		boardvTablero.init(this);
		boardvTablero.invalidate();

		ocultarTablero();
		iniciarJuegoDamas();
	}
 	public void opcionRendirse() {
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Rendirse")
				.setMessage("¿Confirma que desea Rendirse?")
				.setNegativeButton(android.R.string.cancel, null)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						opcionRendirseOk();
					}
				})
				.show();
	}
	private void opcionRendirseOk(){
		// The side whose turn it is loses, so the other side is announced (1 names side -1).
		mostrarJugadorGanador(((boardvTablero.getTurno()==1)?1:2));
	}

	public void ocultarTablero(){
		Log.d("MainActivity", "ocultarTablero");
		//TODO Mostrar imagen de inicio
		boardvTablero.setVisibility(View.GONE);
	}
	public void iniciarJuegoDamas(){
		Log.d("MainActivity", "iniciarJuegoDamas");
		// Also restores the surrender button that mostrarJugadorGanador hides.
		boardvTablero.setVisibility(View.VISIBLE);
		btnNuevoJuego.setVisibility(View.VISIBLE);
		btnRendirse.setVisibility(View.VISIBLE);
		// Every game opens with the starting side from the settings on turn, and its turn text.
		boardvTablero.begin(fichasInician);
		establecerTextoTurnoJugador((fichasInician==1)?2:1);
	}

	/**
	 * For player 1 the text depends on whether the game is against the machine; any other value
	 * gets txtturnonegro. BoardView passes 2 when turno is 1 and 1 when it is -1.
	 */
	public void establecerTextoTurnoJugador(int player){
		Log.d("MainActivity", "establecerTextoTurnoJugador:"+player);
		String s="";
		if(player==1){
			if(tipoJuego==0){ //Contra la maquina
				s = getString(R.string.txtturnoblancob);
			}else{
				s = getString(R.string.txtturnoblancoa);
			}
		}else{
			s = getString(R.string.txtturnonegro);
		}
		txtvTurno.setText(msjPreferencias+": "+s);
	}

	/**
	 * These getters are read by BoardView.init, so a value changed through a setter reaches the
	 * board only at its next init.
	 */
	public int getTipoJuego() {
		return tipoJuego;
	}

	public void setTipoJuego(int tipoJuego) {
		this.tipoJuego = tipoJuego;
	}

	public int getNivelJuego() {
		return nivelJuego;
	}

	public void setNivelJuego(int nivelJuego) {
		this.nivelJuego = nivelJuego;
	}

	public int getFichasInician() {
		return fichasInician;
	}

	public void setFichasInician(int fichasInician) {
		this.fichasInician = fichasInician;
	}
}
