package com.zenrarex.chanchibirdsgame;

public final class R {
    public static final class anim {
        public static final int enter_transition=0x7f040000;
        public static final int exit_transition=0x7f040001;
        public static final int fade_in=0x7f040002;
    }
    public static final class array {
        public static final int character=0x7f060004;
        public static final int characterID=0x7f060005;
        public static final int level=0x7f060002;
        public static final int levelID=0x7f060003;
        public static final int tipojuego=0x7f060000;
        public static final int tipojuegoID=0x7f060001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int background=0x7f070003;
        public static final int buttonfocus=0x7f070004;
        public static final int buttonpressed=0x7f070005;
        public static final int green1=0x7f070000;
        public static final int green2=0x7f070001;
        public static final int stroke=0x7f070002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
        public static final int buttonHeight=0x7f080003;
        public static final int buttonWidth=0x7f080002;
        public static final int marginTopButton=0x7f080004;
    }
    public static final class drawable {
        public static final int acercade=0x7f020000;
        public static final int ayuda=0x7f020001;
        public static final int ayudareglas=0x7f020002;
        public static final int board2=0x7f020003;
        public static final int button=0x7f020004;
        public static final int buttonselector=0x7f020005;
        public static final int fondohorario=0x7f020006;
        public static final int fondohorario12=0x7f020007;
        public static final int fondohorario2=0x7f020008;
        public static final int fondojuego=0x7f020009;
        public static final int ic_launcher=0x7f02000a;
        public static final int objetivo=0x7f02000b;
        public static final int p1=0x7f02000c;
        public static final int p2=0x7f02000d;
        public static final int possible=0x7f02000e;
        public static final int principal=0x7f02000f;
        public static final int r1=0x7f020010;
        public static final int r2=0x7f020011;
        public static final int selected=0x7f020012;
        public static final int splash_2=0x7f020013;
        public static final int tablerojuego=0x7f020014;
    }
    public static final class id {
        public static final int FrameBoard=0x7f0c0002;
        public static final int LinearLayout1=0x7f0c0000;
        public static final int SCROLLER_ID=0x7f0c0008;
        public static final int TextTurnPlayer=0x7f0c0001;
        public static final int action_nuevojuego=0x7f0c0014;
        public static final int action_rendirse=0x7f0c0015;
        public static final int action_settings=0x7f0c0013;
        public static final int btnAboutMe=0x7f0c0010;
        public static final int btnGame=0x7f0c000e;
        public static final int btnSettings=0x7f0c000f;
        public static final int button1=0x7f0c000b;
        public static final int button2=0x7f0c000c;
        public static final int button3=0x7f0c000d;
        public static final int buttonNuevoJuego=0x7f0c0004;
        public static final int buttonRendirse=0x7f0c0005;
        public static final int imageView1=0x7f0c0007;
        public static final int imgSplash=0x7f0c0012;
        public static final int layoutNewGame=0x7f0c0003;
        public static final int splashScreen=0x7f0c0011;
        public static final int textView1=0x7f0c0006;
        public static final int textView2=0x7f0c0009;
        public static final int textView3=0x7f0c000a;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int ayuda__acercade=0x7f030001;
        public static final int ayuda__reglas=0x7f030002;
        public static final int ayuda_objetivo=0x7f030003;
        public static final int scene_about=0x7f030004;
        public static final int scene_menu=0x7f030005;
        public static final int scene_splash=0x7f030006;
    }
    public static final class menu {
        public static final int ayuda__acercade=0x7f0b0000;
        public static final int ayuda__reglas=0x7f0b0001;
        public static final int ayuda_objetivo=0x7f0b0002;
        public static final int main=0x7f0b0003;
    }
    public static final class string {
        public static final int aboutMeText=0x7f09001b;
        public static final int aboutme=0x7f09001a;
        public static final int accept=0x7f090006;
        public static final int action_settings=0x7f090001;
        public static final int app_name=0x7f090000;
        public static final int ayuda_acerca_content=0x7f090031;
        public static final int ayuda_acerca_titulo=0x7f090030;
        public static final int ayuda_acercade=0x7f090028;
        public static final int ayuda_objetivo=0x7f090027;
        public static final int ayuda_objetivo_content=0x7f09002e;
        public static final int ayuda_objetivo_titulo=0x7f09002d;
        public static final int ayuda_reglas=0x7f090026;
        public static final int ayuda_reglas_content=0x7f09002b;
        public static final int ayuda_reglas_titulo=0x7f09002a;
        public static final int character=0x7f090023;
        public static final int difficult=0x7f09001f;
        public static final int easy=0x7f090020;
        public static final int friendGame=0x7f09000b;
        public static final int game=0x7f090018;
        public static final int hard=0x7f090022;
        public static final int hello_world=0x7f090002;
        public static final int newGame=0x7f09000c;
        public static final int normal=0x7f090021;
        public static final int oponentTurn=0x7f090008;
        public static final int oponentWin=0x7f090010;
        public static final int playerChanchos=0x7f090024;
        public static final int playerPajaros=0x7f090025;
        public static final int ramdomGame=0x7f09000a;
        public static final int settings=0x7f090019;
        public static final int signin_failure=0x7f09000d;
        public static final int signin_other_error=0x7f09000e;
        public static final int surrender=0x7f090003;
        public static final int surrenderY=0x7f090009;
        public static final int tipoHH=0x7f09001d;
        public static final int tipoHM=0x7f09001e;
        public static final int tipojuego=0x7f09001c;
        public static final int title_activity_ayuda__acercade=0x7f09002f;
        public static final int title_activity_ayuda__reglas=0x7f090029;
        public static final int title_activity_ayuda_objetivo=0x7f09002c;
        public static final int txtnuevojuego=0x7f090011;
        public static final int txtrendirse=0x7f090012;
        public static final int txtturnoblancoa=0x7f090015;
        public static final int txtturnoblancob=0x7f090016;
        public static final int txtturnonegro=0x7f090017;
        public static final int txtwinblanco=0x7f090013;
        public static final int txtwinnegro=0x7f090014;
        public static final int winner=0x7f090004;
        public static final int winnerTitle=0x7f090005;
        public static final int youWin=0x7f09000f;
        public static final int yourTurnPlayer=0x7f090007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int aboutMe=0x7f0a0005;
        public static final int buttonMenu=0x7f0a0004;
        public static final int dashboard_button=0x7f0a0002;
        public static final int dashboard_button_center=0x7f0a0003;
    }
    public static final class xml {
        public static final int preferences=0x7f050000;
    }
}
