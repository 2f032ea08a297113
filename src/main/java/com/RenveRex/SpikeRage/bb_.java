package com.RenveRex.SpikeRage;

class bb_{
	// The design size; p_OnRender scales it to the device.
	static float g_rawscrw=640.0f;
	static float g_rawscrh=360.0f;
	// The screen size in design units, rewritten by p_OnRender.
	static float g_jscrw=640.0f;
	static float g_jscrh=360.0f;
	static float g_overscan=0.0f;
	static int g_isOuya=0;
	static int g_UseHDImages=0;
	static int g_DebugMode=0;
	static int g_iCadeControls=0;
	static int g_HasMusicStream=1;
	static int g_OnScreenControls=1;
	static int g_AccelerometerControls=0;
	// The housecall on start is allowed; its reply sets g_J_On_Able.
	static int g_J_On_Allow=1;
	static int g_J_On_Able=0;
	static int g_GameNum=1;
	// Title and description of game types 1 to 3.
	static String[] g_MenuSet=new String[]{"Scrap","Two at a time","Brawl","Four at a time","Rage","No limit, no rest"};
	static String[] g_CreditText=new String[]{"Spike Rage","A beat-'em-up","for up to four players","against waves of enemies","Coded in Monkey X","Thanks for playing!"};
	public static int bbMain(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
}
