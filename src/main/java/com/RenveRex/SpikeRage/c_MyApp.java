/*
 * Runs a whole game application. The platform calls p_OnCreate once, then p_OnUpdate and
 * p_OnRender every frame, with p_OnSuspend and p_OnResume around interruptions. p_OnUpdate reads
 * mouse, touch, keyboard, joystick and on-screen buttons, then dispatches on m_GameMode to one of
 * these: the step loader, the menu wheel, score storing, the quit check or a side-on fighting
 * game. The game keeps its players, enemies, particles and stars in flat float arrays with fixed
 * strides. Every draw helper only appends a 15-float record to m_sprt in logical screen units, and
 * p_OnRender later replays that queue scaled to the device. For that reason p_CLS2D (reached
 * through p_DoBG) must begin each update's drawing, and it discards anything queued before it.
 * Settings, badge bits and score tables are saved and loaded through p_Save and p_Load as one
 * '|'-separated string, with a weighted checksum after each block.
 */
package com.RenveRex.SpikeRage;

/**
 * All modes share their state through these fields. Several short-named ints such as m_n, m_m,
 * m_d, m_e and m_u are scratch counters reused by many methods, so a method that calls another may
 * find them changed on return. p_OnHttpRequestComplete is the callback p_GetURL registers.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_TotalWords=0;
	int m_wlb=0;
	/**
	 * Sets the input style used for icons and hints. p_Menu sets 2 when a game starts from touch
	 * or mouse, 1 for a pad, and 0 when a keyboard action key is down. p_Text moves icon frames on
	 * by 16 when it is 0 and blinks them when it is 1, and p_InGame shows the pause button at full
	 * alpha only when it is 2.
	 */
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	/**
	 * Selected wheel slot: 0..2, or -1 as well when g_isOuya is 1. Every place that sets it also
	 * aims the wheel at -32 degrees per slot.
	 */
	int m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	/**
	 * Holds "N/A" while a request is pending. p_OnHttpRequestComplete replaces it with the reply
	 * body.
	 */
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	int m_J_WW=0;
	int m_J_WH=0;
	/**
	 * Accelerometer reading stored by the calibration button. Tilt is measured from this level.
	 */
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	/**
	 * Clear colour. p_OnRender fills the device with it before replaying the queue, and p_CLS2D
	 * sets it.
	 */
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	/**
	 * Always 1/m_J_Retina. It turns pixel sizes, which were loaded m_J_Retina times larger, back
	 * into logical units.
	 */
	float m_J_RetinaD=.0f;
	/**
	 * Three ints per image slot: width, height and frame count as loaded, already multiplied by
	 * m_J_Retina. For font slots the first two are instead the glyph advance and line height in
	 * logical units.
	 */
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	/**
	 * Badge notice rows for p_ShowBadges: the badge id and a slide tick per row. A tick of 0 hides
	 * the row.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * 256 earned-badge flags, saved as eight 32-bit words.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * The ten best scores of game type t start at (t-1)*10. The ten most recent start 30 entries
	 * further on.
	 */
	int[] m_High=new int[150];
	/**
	 * Maps the 24 round-robin positions of p_PlaySFX to channel numbers. p_OnCreate sets the
	 * identity map 0..32.
	 */
	int[] m_chan=new int[33];
	/**
	 * Time of the last render and the render rate, with m_fpsra a running average shown in the
	 * debug stats.
	 */
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	/**
	 * Device pixels per logical unit, equal on both axes after p_OnRender. p_OnUpdate divides
	 * pointer positions by them.
	 */
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	/**
	 * Next free index in the draw queue. It is always a multiple of 15 and returns to 0 in
	 * p_CLS2D.
	 */
	int m_sprtup=0;
	/**
	 * Draw queue of up to 2500 records of 15 floats. Slot 0 holds an image slot or a shape code, 1
	 * and 2 the position, 3 the rotation, 4 and 5 the scale or size, 6 the frame, 7 the alpha,
	 * 10..12 the colour and 13 the blend.
	 */
	float[] m_sprt=new float[37500];
	int m_BankLoader=0;
	c_DataBuffer m_BankFile=null;
	int m_BankLoaded=0;
	int m_e=0;
	int[] m_WordBank=new int[5];
	int m_wlbyte=0;
	/**
	 * Toggled by key code 113. Set to 1, it hides the pause button and the score panel.
	 */
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	/**
	 * Pointer position in logical units, with m_mwx and m_mwy the previous update's position and
	 * m_md the raw button state.
	 */
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll2=0;
	/**
	 * Ten touch points in logical units. A point that is not down has m_td 0 and coordinates of
	 * -3717.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdel=0;
	int m_CreditsOn=0;
	int m_BadgesOn=0;
	/**
	 * Target and current background colour. p_DoBG eases the current values toward the targets.
	 */
	float m_bgraim=.0f;
	float m_bggaim=.0f;
	float m_bgbaim=.0f;
	float m_bgr=.0f;
	float m_bgg=.0f;
	float m_bgb=.0f;
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	/**
	 * Extra width of the menu side bar. p_OnUpdate eases it toward jscrw-140 while the badges
	 * panel is open, so m_BarWide = 140 + this reaches the full logical width.
	 */
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	/**
	 * Set when a touch selects a wheel item, so that the same touch cannot also launch it. p_Menu
	 * clears it once m_mdis is back to 0.
	 */
	int m_MenuTap=0;
	/**
	 * Phase and speed of the flicker on the lower logo half.
	 */
	float m_colddark=.0f;
	float m_colddarker=1.0f;
	float m_dx=.0f;
	float m_dy=.0f;
	/**
	 * Which menu area has focus: 0 the options cog, 1 the wheel, 2 the side bar. The left and
	 * right keys step it.
	 */
	int m_CogOpt=1;
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	/**
	 * Fling speed added to the wheel's aim each update, and the angle shown, which eases toward
	 * m_MenuScrollAim.
	 */
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	/**
	 * Drag anchor shared by the wheel and p_AnalogueControl. It is -1 when no touch is down.
	 */
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=.0f;
	float m_cy=.0f;
	int m_q=0;
	int m_BadgeSel=0;
	/**
	 * Credit scroll offset inside one 16-unit line (0 down to -16), and the number of whole lines
	 * scrolled.
	 */
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_Score=0;
	/**
	 * Angle of the loading spinner. It advances 3 degrees per p_WaitStart call.
	 */
	int m_wr=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	/**
	 * Frame 0..3 of background image 99 for this game. Stars are drawn only when it is 1.
	 */
	int m_bgUse=0;
	/**
	 * Highest star index in use, counted inclusively, so 100 means 101 stars.
	 */
	int m_MostStars=100;
	/**
	 * Ten floats per star: [0] frame, [1] x, [2] y, [3] speed (also its alpha), [5] angle and [6]
	 * spin.
	 */
	float[] m_Star=new float[5100];
	/**
	 * Control vector in -1..1 from p_AnalogueControl. The X2 and Y2 values are the ramped key
	 * parts that persist between updates.
	 */
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	/**
	 * Becomes 1 when the first player joins. Joining is allowed only while it is 0, and the
	 * game-over check waits for it.
	 */
	int m_StartedGame=0;
	int m_h=0;
	int m_i=0;
	int m_MostParticles=250;
	int m_p=0;
	int m_f=0;
	int m_c=0;
	/**
	 * Pickup position and timer. A positive timer counts down while the pickup is hidden, at 0 or
	 * below it is shown, and a pickup or a timer below -640 resets it to 1200.
	 */
	int m_HeartX=0;
	int m_HeartY=0;
	int m_HeartOn=0;
	/**
	 * Countdown to the next enemy wave, the wave interval, and the upper bound of enemies per
	 * wave.
	 */
	int m_Spawn=0;
	int m_Respawn=0;
	float m_SpawnMax=.0f;
	/**
	 * m_EndofGame becomes 1 once all players are down. m_ShowScore is the score shown on screen,
	 * eased toward m_Score.
	 */
	int m_EndofGame=0;
	int m_ShowScore=0;
	int m_b=0;
	/**
	 * Keyboard cursor in the pause panel: -1 quit, 0 resume, 1 options.
	 */
	int m_PausedMenu=0;
	float m_PauseRot=.0f;
	/**
	 * m_PausePulse is the speed of the small circle in degrees per update and m_PauseWave its
	 * radius. The player changes both with the arrows.
	 */
	float m_PauseRotB=.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	/**
	 * 102 trail points stored as x,y pairs for the pause animation. Pair 101 is the newest.
	 */
	float[] m_PauseBit=new float[512];
	String m_LastTune="";
	float[] m_obj=new float[5100];
	/**
	 * Game-over animation counter. It rises in the game and falls by 2 per update after returning
	 * to the menu.
	 */
	int m_Ending=0;
	int m_DPadX=0;
	int m_DPadY=0;
	/**
	 * D-pad scale, which is m_Set[12] divided by 10.
	 */
	float m_DPadZ=.0f;
	/**
	 * Smoothed and raw tilt relative to the calibrated level.
	 */
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	int m_w=0;
	/**
	 * Runs the base setup and returns this, so creation can be chained.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Starts an HTTP GET with t_Data as the query string and returns at once: URL U with data
	 * "a=1" requests "U?a=1". The reply goes to p_OnHttpRequestComplete, which accepts it only
	 * while m_get_req is this request, so a newer call replaces the older one.
	 */
	public final int p_GetURL(String t_URL,String t_Data){
		m_URLData="N/A";
		m_get_req=(new c_HttpRequest().m_HttpRequest_new2("GET",t_URL+"?"+t_Data,this));
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	/**
	 * Loads image slot t_fi from t_file plus a suffix for the m_J_Retina level and ".png", asking
	 * for frames m_J_Retina times the given size. Those scaled sizes are recorded in m_imgd. With
	 * m_J_Retina 2, ("plr_1", 36, 36) loads "plr_1-hd.png" as 72x72 frames.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file+="-hd";
		}
		if(m_J_Retina==4){
			t_file+="-hd2";
		}
		t_file+=".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a 128-frame sheet of glyph cells, 16 units square scaled by m_J_Retina, and makes it
	 * the current font. Unlike p_LoadImg it stores t_fw and t_fh unscaled, because p_Text uses
	 * them directly as the advance and line height.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file+="-hd";
		}
		if(m_J_Retina==4){
			t_file+="-hd2";
		}
		t_file+=".png";
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Picks the asset scale from the device size and loads the logo and font the loading screen
	 * needs. It then sets m_J_Loader to 1 so that p_OnUpdate runs the step loader. A width or
	 * height over 630 selects 2 and over 1230 selects 4: a 1280x720 device gets 4 and an 800x480
	 * one gets 2, while g_UseHDImages 0 forces 1. p_Loader repeats this test.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * Restores settings, badge flags and score tables from the string p_Save wrote. The string is
	 * split on '|' and read with a running index t_fc. Each block is used only if enough pieces
	 * remain, and a block whose checksum fails is reset while later blocks are still read. A short
	 * or empty string leaves the defaults that p_OnCreate set just before the call.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		int t_fc=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// Each saved block is followed by a weighted checksum; a mismatch resets that block
		if(bb_std_lang.length(t_bits)>25){
			// Each value is weighted by its index, so Set[0] never counts. Defaults with only
			// Set[5]=1 sum to 5.
			for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
				m_Set[t_fn]=Integer.parseInt(t_bits[t_fn].trim());
				t_sum+=m_Set[t_fn]*t_fn;
			}
			t_fc+=25;
			int t_fv=Integer.parseInt(t_bits[t_fc].trim());
			t_fc+=1;
			if(t_sum==t_fv){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=t_fv){
				bb_std_lang.print("Settings Checksum Invalid");
				for(int t_fn2=0;t_fn2<=24;t_fn2=t_fn2+1){
					m_Set[t_fn2]=0;
				}
				m_Set[5]=1;
			}
		}
		// These clamps run whether or not a settings block was read. The D-pad values 10 and 11
		// become at least 64, a size below 8 becomes 10, and an overscan of 0 becomes 64.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// Only when g_isOuya is 1 does Set[14] become the overscan border in pixels. Otherwise it
		// is pinned to 1 and the border is 0.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(m_Set[14]);
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// t_fc moves on only past blocks that were read, so without a settings block the badge
		// block is sought from the first piece. Bit b of word g is flag g*32+b. A word with bit 31
		// set is negative and the sum can wrap, but p_Save builds both with the same int
		// arithmetic, so they still match.
		if(bb_std_lang.length(t_bits)>t_fc+8){
			t_sum=0;
			for(int t_fg=0;t_fg<=7;t_fg=t_fg+1){
				int t_fv2=Integer.parseInt(t_bits[t_fc+t_fg].trim());
				for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
					m_Badge[t_fg*32+t_fb]=(((t_fv2>>t_fb&1)!=0)?true:false);
				}
				t_sum+=t_fv2;
			}
			t_fc+=8;
			int t_fv3=Integer.parseInt(t_bits[t_fc].trim());
			t_fc+=1;
			if(t_sum==t_fv3){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=t_fv3){
				bb_std_lang.print("Badge Checksum Invalid");
				for(int t_fb2=0;t_fb2<=255;t_fb2=t_fb2+1){
					m_Badge[t_fb2]=false;
				}
			}
		}
		// Three score groups of 21 pieces each: ten interleaved pairs of best and recent score,
		// then a checksum weighting best entry i by i+4 and recent entry i by g+i+3. For group 0
		// with best and recent both [500, 0, ...] the sum is 500*4 + 500*3 = 3500. A mismatch
		// zeroes only that group.
		for(int t_fg2=0;t_fg2<=2;t_fg2=t_fg2+1){
			if(bb_std_lang.length(t_bits)>t_fc+20){
				t_sum=0;
				for(int t_fi=0;t_fi<=9;t_fi=t_fi+1){
					m_High[t_fg2*10+t_fi]=Integer.parseInt(t_bits[t_fi*2+t_fc].trim());
					t_sum+=m_High[t_fg2*10+t_fi]*(t_fi+4);
					m_High[t_fg2*10+t_fi+30]=Integer.parseInt(t_bits[t_fi*2+t_fc+1].trim());
					t_sum+=m_High[t_fg2*10+t_fi+30]*(t_fg2+t_fi+3);
				}
				t_fc+=20;
				int t_fv4=Integer.parseInt(t_bits[t_fc].trim());
				t_fc+=1;
				if(t_sum!=t_fv4){
					for(int t_fi2=0;t_fi2<=9;t_fi2=t_fi2+1){
						m_High[t_fg2*10+t_fi2]=0;
						m_High[t_fg2*10+t_fi2+30]=0;
					}
				}
			}
		}
		bb_std_lang.print("Highscores Loaded");
		return 0;
	}
	/**
	 * Runs once at start. It sets the input mode, optionally calls p_GetURL, fixes 60 updates per
	 * second and loads the loading-screen assets through p_Reload. It then clears badges, buttons,
	 * settings and scores, and only after that calls p_Load so that saved values overwrite those
	 * defaults. The wheel starts aimed at slot 1 and slid out 32 steps.
	 */
	@Override
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=1;
		m_MenuScrollAim=-((float)(m_MenuSelect)*32.0f);
		if(bb_.g_J_On_Allow==1){
			// The game number is reported only when g_J_On_Allow is 1. A non-empty reply later
			// sets g_J_On_Able.
			p_GetURL("http://games.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		for(m_n=0;m_n<=14;m_n=m_n+1){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
		}
		// Only the first 128 flags are cleared here. p_Load rewrites all 256 whenever a badge
		// block is present.
		for(m_n=0;m_n<=127;m_n=m_n+1){
			m_Badge[m_n]=false;
		}
		for(m_n=0;m_n<=18;m_n=m_n+1){
			m_but[m_n]=0;
		}
		for(m_n=0;m_n<=24;m_n=m_n+1){
			m_Set[m_n]=0;
		}
		m_Set[5]=1;
		for(m_n=0;m_n<=30;m_n=m_n+1){
			m_High[m_n]=0;
		}
		p_Load();
		// Identity channel map. p_PlaySFX indexes it with positions 0..23.
		for(m_n=0;m_n<=32;m_n=m_n+1){
			m_chan[m_n]=m_n;
		}
		return 0;
	}
	/**
	 * Paints the frame from the queue built during the last update. It fills the device with the
	 * clear colour, recomputes the scale and the logical screen size, and replays each 15-float
	 * record in m_sprt in order, so later calls appear on top. It also measures the render rate,
	 * and when the device size changes it sets m_J_Loader so that the next update reloads every
	 * asset at the new scale.
	 */
	@Override
	public final int p_OnRender(){
		// The rate comes from the gap since the last render, averaged as nine parts old to one
		// part new: an average of 60 and a reading of 30 give 57. A zero gap is skipped.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsr));
		}
		m_fpsra=(int)((float)(m_fpsra*9+m_fpsr)/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A size change restarts the step loader, which recomputes m_J_Retina and loads every
		// image again.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		// Portrait devices use raw sizes 1.5 times larger, so the logical screen grows on both
		// sides.
		float t_multi=1.0f;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_multi=1.5f;
		}
		// Both scales map logical units to device pixels inside the overscan border. With
		// g_rawscrw 640, g_rawscrh 480, no overscan and a 1280x720 device, m_scaleX is 2 and
		// m_scaleY is 1.5.
		m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/(bb_.g_rawscrw*t_multi);
		m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/(bb_.g_rawscrh*t_multi);
		float t_rscaleX=(float)(bb_app.g_DeviceWidth())/(bb_.g_rawscrw*t_multi);
		float t_rscaleY=(float)(bb_app.g_DeviceHeight())/(bb_.g_rawscrh*t_multi);
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// The larger scale wins and is copied to the other axis, so images are never stretched.
		// One logical side equals the raw size and the other is shorter: in the example both
		// scales become 2 and g_jscrw, g_jscrh are 640x360. The logical size is computed without
		// the overscan border.
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		// Orientation 0 means the logical screen is taller than wide. p_PauseMenu and p_OptionBox
		// lay out differently for it.
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan offset: the horizontal border scaled by the device aspect, so 64 on
		// 1280x720 gives 36. p_OnUpdate subtracts the same value from pointer Y.
		float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		if(m_sprtup>0){
			// Each record's alpha and colour are set before its type is checked, so shapes and
			// images both take them. Shapes ignore the rotation field.
			for(int t_fn=0;t_fn<=m_sprtup-15;t_fn=t_fn+15){
				bb_graphics.g_SetAlpha(m_sprt[t_fn+7]);
				bb_graphics.g_SetColor(m_sprt[t_fn+10],m_sprt[t_fn+11],m_sprt[t_fn+12]);
				// Special codes draw a rectangle, ellipse or line; other values index m_img
				float t_code=m_sprt[t_fn];
				if(t_code==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
				}else if(t_code==-3716.0f){
					bb_graphics.g_DrawEllipse(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
				}else if(t_code==-3715.0f){
					bb_graphics.g_DrawLine(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+5]*m_scaleY+t_o2);
				}else if(m_sprt[t_fn]>-1.0f && m_img[(int)(m_sprt[t_fn])]!=null){
					bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[t_fn])],m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3],m_sprt[t_fn+4]*m_scaleX*m_J_RetinaD,m_sprt[t_fn+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[t_fn+6]));
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * Switches the letter-pair buttons read in p_OnUpdate on (1) or off (0). Turning them on
	 * enables the keyboard and reads characters until GetChar gives 0, so earlier typing is not
	 * taken as presses. Turning them off clears buttons 0..18 so that none stays held.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			for(int t_fr=0;t_fr<=18;t_fr=t_fr+1){
				m_but[t_fr]=0;
			}
		}
		return 0;
	}
	/**
	 * Builds the string p_Load reads: 25 settings and their index-weighted sum, eight badge words
	 * and their sum, then eight score groups of ten best/recent pairs, each group followed by its
	 * weighted sum. Every number ends in '|'. p_Load checks only the first three score groups. The
	 * whole string goes to g_SaveState, replacing the previous save.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			t_sum+=m_Set[t_fn]*t_fn;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Flag b of word w becomes bit b. Flag 31 makes the word negative, and p_Load
				// decodes it with the same shift.
				t_fv+=((m_Badge[t_fw*32+t_fb])?1:0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_fv)+"|";
			t_sum+=t_fv;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		c_StringStack t_buf=(new c_StringStack()).m_StringStack_new2();
		for(int t_fg=0;t_fg<=7;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				// These weights must match p_Load's, or the next load resets the group.
				t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+30]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			t_sum=0;
		}
		t_out=t_out+t_buf.p_Join("");
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	/**
	 * Called on interruption. It turns off the letter-pair buttons and leaves menu modes (below
	 * 10) unpaused, but a running game gets its pause panel fully open. It then drops to 5 updates
	 * a second and saves.
	 */
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			// Half the logical height is where p_PauseMenu stops sliding in, so the panel is
			// already open on return.
			m_PausedIn=(int)((float)(bb_.g_jscrh)/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	/**
	 * Applies the same pause choice as p_OnSuspend and restores 60 updates a second. The
	 * letter-pair buttons stay off until the options screen turns them on.
	 */
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)((float)(bb_.g_jscrh)/2.0f);
		}
		// Restores the rate of 60 updates per second that was lowered while suspended.
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_BankLoad(){
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	/**
	 * Stick axis of controller t_fController, or 0 for -1, the keyboard-only id that p_PlayKey
	 * also uses.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyY(t_fStick,t_fController);
		}
		return 0.0f;
	}
	public final float p_StickX(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyX(t_fStick,t_fController);
		}
		return 0.0f;
	}
	/**
	 * Returns whether logical button t_fn is held, merging keyboard codes, joystick buttons, the
	 * stick and the m_but flags from on-screen and letter-pair input. Ids 0, 3, 5 and 8 are the
	 * directions matching stick Y below -0.4, X below -0.4, X above 0.4 and Y above 0.4. Ids
	 * 10..15 take joystick buttons 0..5, and 98 and 99 collect several back-style inputs. Any
	 * other id, such as 16 or 17, gives 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		if(t_fController>-1){
			// With g_iCadeControls 0 each id accepts two keyboard codes, and a stick direction
			// when t_fAllowStick is 1.
			if(bb_.g_iCadeControls==0){
				int t_key=t_fn;
				if(t_key==0){
					return (bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || (p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[0]!=0)?1:0;
				}else{
					if(t_key==3){
						return (bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || (p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[3]!=0)?1:0;
					}else{
						if(t_key==5){
							return (bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || (p_StickX(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[5]!=0)?1:0;
						}else{
							if(t_key==8){
								return (bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || (p_StickY(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[8]!=0)?1:0;
							}else{
								if(t_key==10){
									return (bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0)?1:0;
								}else{
									if(t_key==11){
										return (bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0)?1:0;
									}else{
										if(t_key==12){
											return (bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0)?1:0;
										}else{
											if(t_key==13){
												return (bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0)?1:0;
											}else{
												if(t_key==14){
													return (bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0)?1:0;
												}else{
													if(t_key==15){
														return (bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0)?1:0;
													}else{
														// Ids 98 and 99 read the same inputs, except that
														// with g_isOuya 1, id 99 also takes joystick button
														// 7.
														if(t_key==98){
															if(bb_.g_isOuya==0){
																return (bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)?1:0;
															}else{
																if(bb_.g_isOuya==1){
																	return (bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0)?1:0;
																}
															}
														}else{
															if(t_key==99){
																if(bb_.g_isOuya==0){
																	return (bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)?1:0;
																}else{
																	if(bb_.g_isOuya==1){
																		return (bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0)?1:0;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// With the letter-pair buttons on, each id has at most one keyboard code and no stick.
			// Id 98 is not handled and returns 0, and 13..15 rely on joystick buttons and m_but
			// alone.
			if(bb_.g_iCadeControls==1){
				int t_key=t_fn;
				if(t_key==0){
					return (bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0)?1:0;
				}else{
					if(t_key==3){
						return (bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0)?1:0;
					}else{
						if(t_key==5){
							return (bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0)?1:0;
						}else{
							if(t_key==8){
								return (bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0)?1:0;
							}else{
								if(t_key==10){
									return (bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0)?1:0;
								}else{
									if(t_key==11){
										return (bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0)?1:0;
									}else{
										if(t_key==12){
											return (bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0)?1:0;
										}else{
											if(t_key==13){
												return (bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0)?1:0;
											}else{
												if(t_key==14){
													return (bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0)?1:0;
												}else{
													if(t_key==15){
														return (bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0)?1:0;
													}else{
														if(t_key==99){
															return (bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)?1:0;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Keyboard and m_but only. Calls for controllers 0..3 read the keyboard too, so one key
		// press is seen by all four.
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				int t_key=t_fn;
				if(t_key==0){
					return (bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0)?1:0;
				}else{
					if(t_key==3){
						return (bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0)?1:0;
					}else{
						if(t_key==5){
							return (bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0)?1:0;
						}else{
							if(t_key==8){
								return (bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0)?1:0;
							}else{
								if(t_key==10){
									return (bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0)?1:0;
								}else{
									if(t_key==11){
										return (bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0)?1:0;
									}else{
										if(t_key==12){
											return (bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0)?1:0;
										}else{
											if(t_key==13){
												return (bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0)?1:0;
											}else{
												if(t_key==14){
													return (bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0)?1:0;
												}else{
													if(t_key==15){
														return (bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0)?1:0;
													}else{
														if(t_key==99){
															if(bb_.g_isOuya==0){
																return (bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)?1:0;
															}else{
																if(bb_.g_isOuya==1){
																	// Some branches return an m_but value directly,
																	// which is 2 while a letter-pair button is held.
																	// Every caller only compares the result with 0.
																	return m_but[19];
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				int t_key=t_fn;
				if(t_key==0){
					return (bb_input.g_KeyDown(38)!=0 || m_but[0]!=0)?1:0;
				}else{
					if(t_key==3){
						return (bb_input.g_KeyDown(37)!=0 || m_but[3]!=0)?1:0;
					}else{
						if(t_key==5){
							return (bb_input.g_KeyDown(39)!=0 || m_but[5]!=0)?1:0;
						}else{
							if(t_key==8){
								return (bb_input.g_KeyDown(40)!=0 || m_but[8]!=0)?1:0;
							}else{
								if(t_key==10){
									return (bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0)?1:0;
								}else{
									if(t_key==11){
										return (bb_input.g_KeyDown(17)!=0 || m_but[11]!=0)?1:0;
									}else{
										if(t_key==12){
											return (bb_input.g_KeyDown(16)!=0 || m_but[12]!=0)?1:0;
										}else{
											if(t_key==13){
												return m_but[13];
											}else{
												if(t_key==14){
													return m_but[14];
												}else{
													if(t_key==15){
														return m_but[15];
													}else{
														if(t_key==99){
															return (bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)?1:0;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Sums p_PlayKey over controllers 0..3, so it is non-zero when any pad or the keyboard has the
	 * button. Keyboard and m_but inputs are counted once per call: one held on-screen button gives
	 * 4.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	/**
	 * Restores the state every queued record copies: scale 1, no rotation, white, opaque, blend 1.
	 * Callers use it between sections so that one section's scale or colour does not leak into the
	 * next.
	 */
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * Starts a frame of drawing. It empties the queue, resets the draw state and the clip, and
	 * sets the clear colour unless t_fr is -3717. Anything queued earlier in the same update is
	 * lost, so it must come before the frame's draw calls.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=(float)(bb_.g_jscrw);
		m_J_ClipD=(float)(bb_.g_jscrh);
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	/**
	 * Moves the clear colour one eighth of the way toward its targets, then starts the frame
	 * through p_CLS2D. A component of -123 keeps its previous target, which is how p_PauseMenu
	 * holds the game's colour. From 0 toward 80 the value runs 10, 18.75, 26.4 and so on. An alpha
	 * of -123 means 1, and other alphas are clamped to 0..1.
	 */
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		if(t_fr>-123){
			m_bgraim=(float)(t_fr);
		}
		if(t_fg>-123){
			m_bggaim=(float)(t_fg);
		}
		if(t_fb>-123){
			m_bgbaim=(float)(t_fb);
		}
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		if(t_fa>1.0f){
			t_fa=1.0f;
		}
		p_CLS2D(m_bgr,m_bgg,m_bgb,t_fa);
		return 0;
	}
	/**
	 * Colour in 0..255 that later draw calls copy. An alpha of -3717 keeps the current alpha.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * Queues a line from (x,y) to (w,h). The end point sits in the size fields, and p_OnRender
	 * reads it as a second position. Once m_sprtup passes 37485 the queue is full and the call is
	 * dropped.
	 */
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<=37485){
			m_sprt[m_sprtup]=-3715.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * One argument scales both axes, and a second argument above -3717 sets Y alone. A negative
	 * value mirrors images, as p_Game does for fighters facing left.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
	/**
	 * Queues frame t_ff of image slot t_fi at (t_fx,t_fy) in logical units, centred as the image
	 * was loaded, with the current scale, rotation, alpha and colour. The slot is checked only at
	 * render.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		if(m_sprtup<=37485){
			m_sprt[m_sprtup]=(float)(t_fi);
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Queues a filled rectangle at (x,y) with width and height in logical units. Its rotation is
	 * stored but not drawn.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<=37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Returns 1 if any touch point is strictly inside the box (x,y,w,h). Only the touch arrays are
	 * tested, not m_mx and m_my.
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Plays a sound on the next of 24 rotating channels, stopping whatever that channel was
	 * playing, so the 25th overlapping effect cuts the oldest. Nothing plays when m_Set[5] is 0 or
	 * 3 or when the slot is empty.
	 */
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		if((m_Set[5]==1 || m_Set[5]==2) && m_sfx[t_fs]!=null){
			m_LChan=(m_LChan+1)%24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
		}
		return 0;
	}
	/**
	 * Box centred on (x,y). For example, (100,50,64,64) accepts touches strictly between 68 and
	 * 132 across and 18 and 82 down.
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-t_fw*0.5f && m_ty[t_fn]>t_fy-t_fh*0.5f && m_tx[t_fn]<t_fw*0.5f+t_fx && m_ty[t_fn]<t_fh*0.5f+t_fy){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Right-aligns t_fn in t_fd characters padded with t_ftxt. The pad is repeated t_fd+1 times,
	 * the number is appended, and the last t_fd characters are kept. (42, 8, "0") gives
	 * "00000042". A longer number keeps only its last t_fd digits, so 123456789 in 8 becomes
	 * "23456789".
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		for(int t_fm=1;t_fm<=t_fd;t_fm=t_fm+1){
			t_fout=t_fout+t_ftxt;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		int t_fv=0;
		float t_fsy=.0f;
		float t_fsx=.0f;
		int t_fwt=0;
		int t_fl=0;
		String t_s=" "+t_ftxt;
		int t_fn=0;
		// A glyph's frame is its character code minus 32. Some glyphs get narrower or wider
		// advances: 'm' (77) gets +2 and 'i' (73) gets -3. The loop stops one short, so it counts
		// the prepended space but not the last character. With advance 7 and scale 1.5, "Hi"
		// measures two steps of 10.5, truncated along the way to 20.
		for(t_fn=0;t_fn<=t_s.length()-2;t_fn=t_fn+1){
			t_fv=t_s.charAt(t_fn)-32;
			float t_fw=0.0f;
			if(t_fv==140){
				t_fn+=1;
				t_fw=4.0f;
				if(t_s.charAt(t_fn)==85 || t_s.charAt(t_fn)==79){
					t_fw=6.0f;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			t_fwt=(int)((float)t_fwt+((float)m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		// Alignment follows the text direction. With no rotation sin(-90°) is -1 and cos is 0, so
		// t_fc 1 moves x left by half the width and leaves y alone.
		t_fx+=(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*((float)t_fwt)*(t_fc/2.0f);
		t_fy-=(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*((float)t_fwt)*(t_fc/2.0f);
		// With no rotation, t_fcy 0 moves y down by half the line height, 2 moves it up by half,
		// and 1 leaves it.
		t_fx+=(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		t_fy-=(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		t_fsx=t_fx;
		t_fsy=t_fy;
		for(t_fn=0;t_fn<=t_s.length()-1;t_fn=t_fn+1){
			t_fv=t_s.charAt(t_fn)-32;
			float t_fw2=0.0f;
			if(t_fv==140){
				t_fn+=1;
				t_fw2=4.0f;
				t_fv=t_s.charAt(t_fn);
				int t_fi2=t_fv;
				if(t_fi2==74){
					t_fv=96;
					if((bb_app.g_Millisecs()%500)<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_fi2==75){
					t_fv=97;
					if((bb_app.g_Millisecs()%500)<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_fi2==76){
					t_fv=98;
					if((bb_app.g_Millisecs()%500)<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_fi2==73){
					t_fv=99;
					if((bb_app.g_Millisecs()%500)<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_fi2==85){
					t_fv=100;
					t_fw2=6.0f;
					if((bb_app.g_Millisecs()%500)<200 && m_KeyPadMouse==1){
						t_fv=110;
					}
				}else if(t_fi2==79){
					t_fv=101;
					t_fw2=6.0f;
					if((bb_app.g_Millisecs()%500)<200 && m_KeyPadMouse==1){
						t_fv=110;
					}
				}else if(t_fi2==81){
					t_fv=102;
				}else if(t_fi2==69){
					t_fv=103;
				}else if(t_fi2==70){
					t_fv=104;
				}else if(t_fi2==87){
					t_fv=105;
					if((bb_app.g_Millisecs()%500)<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}else if(t_fi2==83){
					t_fv=106;
					if((bb_app.g_Millisecs()%500)<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}else if(t_fi2==65){
					t_fv=107;
					if((bb_app.g_Millisecs()%500)<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}else if(t_fi2==68){
					t_fv=108;
					if((bb_app.g_Millisecs()%500)<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}
				if(m_KeyPadMouse==0){
					t_fv+=16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw2=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw2=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw2=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw2=-1.0f;
			}
			// A backslash followed by 'n' (the pair Java writes as "\\n") moves to line t_fl: the
			// start point plus t_fl line heights along the text direction, plus one advance to
			// match the first line, which begins after the prepended space. Setting t_fv to -32
			// then stops the backslash from being drawn or advancing.
			if(t_s.charAt(t_fn)==92 && t_fn<t_s.length()-1 && t_s.charAt(t_fn+1)==110){
				t_fn+=1;
				t_fv=-32;
				t_fl+=1;
				t_fx=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw2)*m_J_Scale_Y*(float)(t_fl))+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw2)*m_J_Scale_X);
				t_fy=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw2)*m_J_Scale_Y*(float)(t_fl))-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw2)*m_J_Scale_X);
			}
			// Only frames 1..127 are drawn. A space (0) is skipped but still advances.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont,t_fx,t_fy,t_fv);
			}
			if(t_fv>-32){
				t_fx+=(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw2)*m_J_Scale_X);
				t_fy-=(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw2)*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Stores the angle negated. Queued records and p_Text's layout all use this stored value.
	 */
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}
	/**
	 * Tests touches within a circle whose radius is half the box diagonal: (64,64) gives a squared
	 * radius of 32²+32² = 2048, about 45.3 units. Points on the circle count.
	 */
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		float t_fda=(t_fw/2.0f)*(t_fw/2.0f)+(t_fh/2.0f)*(t_fh/2.0f);
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && (m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fda){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Sets the draw colour from a palette of nine colours, with any other index giving grey. Each
	 * 0..1 component is scaled by t_fd and 255 and clamped. Ink 2 at t_fd 1 gives 255, 127.5,
	 * 25.5, and at t_fd 2 gives 255, 255, 51. Alpha is left alone.
	 */
	public final int p_Ink(int t_fn,float t_fd){
		float t_fr=0.0f;
		float t_fg=.0f;
		float t_fb=.0f;
		int t_fi=t_fn;
		if(t_fi==1){
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.1f;
		}else if(t_fi==2){
			t_fr=1.0f;
			t_fg=0.5f;
			t_fb=0.1f;
		}else if(t_fi==3){
			t_fr=1.0f;
			t_fg=1.0f;
			t_fb=0.1f;
		}else if(t_fi==4){
			t_fr=0.1f;
			t_fg=1.0f;
			t_fb=0.1f;
		}else if(t_fi==5){
			t_fr=0.1f;
			t_fg=1.0f;
			t_fb=1.0f;
		}else if(t_fi==6){
			t_fr=0.1f;
			t_fg=0.1f;
			t_fb=1.0f;
		}else if(t_fi==7){
			t_fr=0.5f;
			t_fg=0.1f;
			t_fb=1.0f;
		}else if(t_fi==8){
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.5f;
		}else if(t_fi==9){
			t_fr=1.0f;
			t_fg=1.0f;
			t_fb=1.0f;
		}else{
			t_fr=.3f;
			t_fg=.3f;
			t_fb=.3f;
		}
		t_fr=t_fr*t_fd*255.0f;
		t_fg=t_fg*t_fd*255.0f;
		t_fb=t_fb*t_fd*255.0f;
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Queues an ellipse in the box (x,y,w,h). Like other shapes it is drawn unrotated.
	 */
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<=37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Returns "name|detail" for a badge. Only id 0 has its own text; every other id gets the same
	 * default pair. p_BadgeName and p_BadgeDetail split at '|', so both halves must be present.
	 */
	public final String p_BadgeID(int t_fn){
		String t_fout="Odd Badge|This badge hasn't been defined!";
		int t_fi=t_fn;
		if(t_fi==0){
			t_fout="Test Badge|This is a Test Badge which has no purpose.";
		}else{
			t_fout="Odd Badge|This badge hasn't been defined!";
		}
		return t_fout;
	}
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
    /**
     * Draws and runs the title menu for one update: scrolling grid, flickering logo, the side bar
     * with score lists, the item wheel at the bottom left with the options cog at its hub, and the
     * badges panel when open. m_CogOpt decides which area the arrow and action keys work on, and
     * t_play gathers a launch from any source for one dispatch near the end. Handlers set m_mdis
     * and m_kdis after acting, so a held touch or key fires once.
     */
    public final int p_Menu()
    {
        p_DoBG(0, 0, 30, -123.0f);
        p_SetCol(0.0f, 40.0f, 120.0f, -3717.0f);
        this.m_n = -3;
        while (this.m_n <= 13) {
            // The offsets repeat every 640 ms and 1280 ms and move 64 units per cycle, exactly one
            // grid spacing, so the grid scrolls without a jump.
            this.m_x = (int)((float)(bb_app.g_Millisecs() % 640) / 10.0f);
            p_Line((float)(this.m_x + this.m_n * 64), -128.0f, (float)(this.m_x + this.m_n * 64), bb_.g_jscrh + 128.0f);
            this.m_x = (int)((float)(bb_app.g_Millisecs() % 1280) / 20.0f);
            p_Line(-128.0f, (float)(this.m_x + this.m_n * 64), bb_.g_jscrw + 128.0f, (float)(this.m_x + this.m_n * 64));
            this.m_n += 1;
        }
        // m_MenuIn counts from -32 up to 0 by one per update, because the int cast truncates
        // toward zero and turns -32 + 0.25 into -31. Everything that slides in is offset by a
        // multiple of it.
        if (this.m_MenuIn < 0) {
            this.m_MenuIn = (int)((float)this.m_MenuIn + 0.25f);
        }
        this.m_BarWide = 140.0f + this.m_BadgesIn;
        // When g_isOuya is 0, the back button calls bb_std_lang.error.
        if (this.m_kdis == 0 && this.m_mdis == 0 && p_PlayKeyAll(99, 1) != 0) {
            if (bb_.g_isOuya == 0) {
                bb_std_lang.error("");
            }
        }
        // With g_isOuya 1, the other back input or key code 27 switches to mode 4, the p_OuyaQuit
        // screen.
        if (this.m_kdis == 0 && this.m_mdis == 0 && (p_PlayKeyAll(98, 1) != 0 || bb_input.g_KeyDown(27) != 0)) {
            if (bb_.g_isOuya == 1) {
                this.m_GameMode = 4;
                this.m_kdis = 1;
                this.m_mdis = 1;
            }
        }
        if (this.m_mdis == 0) {
            this.m_MenuTap = 0;
        }
        p_ResetDraw();
        p_SetSize(3.0f, -3717.0f);
        p_SetSize(1.5f, -3717.0f);
        p_Alpha(0.75f);
        p_SetSize(2.0f, -3717.0f);
        p_Alpha(0.5f);
        p_SetSize(1.5f, -3717.0f);
        // The flicker phase advances by m_colddarker each update, with a 1 in 60 chance per update
        // of a new speed in 0.4..2. In each 90-unit cycle the alpha is 1.0 for the first tenth,
        // 0.45 until 0.4 and 0.75 after, minus up to 0.1 of noise.
        this.m_colddark += this.m_colddarker;
        if (bb_random.g_Rnd3(60.0f) < 1.0f) {
            this.m_colddarker = bb_random.g_Rnd2(0.4f, 2.0f);
        }
        this.m_dx = this.m_colddark % 90.0f / 90.0f;
        this.m_dy = 0.75f;
        if (this.m_dx < 0.4f) {
            this.m_dy = 0.45f;
        }
        if (this.m_dx < 0.1f) {
            this.m_dy = 1.0f;
        }
        this.m_dy += bb_random.g_Rnd2(-0.1f, 0.0f);
        p_Alpha(this.m_dy);
        // The two logo halves start 384 units apart in opposite directions at m_MenuIn -32 and
        // meet at 0.
        p_DrawImg(12, (bb_.g_jscrw - this.m_BarWide) * 0.6f - (float)this.m_MenuIn * 12.0f, 96.0f, 0.0f);
        p_Alpha(1.0f);
        p_DrawImg(11, (bb_.g_jscrw - this.m_BarWide) * 0.6f + (float)this.m_MenuIn * 12.0f, 96.0f, 0.0f);
        p_ResetDraw();
        // The bar's left edge starts 256 units further right at m_MenuIn -32 and moves left as
        // m_BarWide grows. A 3-unit line marks the edge and is brighter while the bar has focus.
        this.m_dx = bb_.g_jscrw - this.m_BarWide - (float)this.m_MenuIn * 8.0f;
        p_SetCol(255.0f, 255.0f, 255.0f, 0.2f);
        if (this.m_CogOpt == 2) {
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        }
        p_Rect(this.m_dx - 2.0f, -128.0f, 3.0f, bb_.g_jscrh + 128.0f);
        p_SetCol(0.0f, 0.0f, 0.0f, 0.45f);
        if (this.m_CogOpt == 2) {
            p_SetCol(0.0f, 0.0f, 0.0f, 0.75f);
        }
        p_Rect(this.m_dx, -128.0f, this.m_BarWide + 32.0f, bb_.g_jscrh + 128.0f);
        // A touch in the bar first only moves focus there. m_mdis then stops the same touch from
        // doing more.
        if (p_MouseIn(this.m_dx, -128.0f, this.m_BarWide + 32.0f, bb_.g_jscrh) != 0) {
            if (this.m_CogOpt != 2) {
                if (this.m_mdis == 0 && this.m_kdis == 0) {
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    this.m_CogOpt = 2;
                    this.m_kdis = 1;
                    this.m_mdis = 1;
                }
            }
        }
        int t_play = 0;
        p_SetCol(100.0f, 255.0f, 100.0f, 0.5f);
        if (this.m_CogOpt != 1) {
            p_SetCol(100.0f, 255.0f, 100.0f, 0.0f);
        }
        p_SetSize(3.0f, 3.0f);
        // The play button sits 48 units above the bottom in the middle of the bar. A touch within
        // its 128-unit square launches with focus 1, which starts a game.
        p_DrawImg(97, bb_.g_jscrw - this.m_BarWide / 2.0f, bb_.g_jscrh - 48.0f, 3.0f);
        if (p_MouseIn_Centered(bb_.g_jscrw - this.m_BarWide / 2.0f, bb_.g_jscrh - 48.0f, 128.0f, 128.0f) != 0) {
            if (this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                t_play = 1;
                this.m_CogOpt = 1;
                this.m_mdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
            }
        }
        // A touch in the bar while it already has focus launches with focus 2, which opens the
        // badges panel.
        if (p_MouseIn(this.m_dx, -128.0f, this.m_BarWide + 32.0f, bb_.g_jscrh) != 0) {
            if (this.m_CogOpt == 2) {
                if (this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    this.m_CogOpt = 2;
                    this.m_kdis = 1;
                    this.m_mdis = 1;
                    t_play = 1;
                }
            }
        }
        if (this.m_GameType > 0) {
            p_SetCol(255.0f, 200.0f, 100.0f, 1.0f);
            p_SetSize(1.5f, -3717.0f);
            // The lists show as many entries as fit in the half screen below the middle, less 90,
            // clamped to 1..10. With jscrh 360 and a 10-unit line at scale 1.5, m_s is 90 and m_t
            // is 15, so six entries show as "Top 6" and "Last 6".
            this.m_g = (this.m_GameType - 1) * 10;
            this.m_t = (int)((float)this.m_imgd[this.m_J_Font * 3 + 1] * this.m_J_Scale_Y);
            this.m_s = (int)((bb_.g_jscrh - 90.0f) - bb_.g_jscrh / 2.0f);
            this.m_l = (int)(float)Math.floor((float)(this.m_s / this.m_t));
            if (this.m_l < 1) {
                this.m_l = 1;
            }
            if (this.m_l > 10) {
                this.m_l = 10;
            }
            String t_scoreText = "Top " + String.valueOf(this.m_l);
            if (this.m_l == 1) {
                t_scoreText = "Highscore";
            }
            this.m_m = 0;
            while (this.m_m <= this.m_l - 1) {
                // p_Text reads "\\n" as a line break, and p_rstr right-aligns each score in 11
                // spaces.
                t_scoreText = t_scoreText + "\\n" + p_rstr(this.m_High[this.m_g + this.m_m], 11, " ");
                this.m_m += 1;
            }
            if (this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_MenuSelect < 4) {
                p_Text(20.0f + (bb_.g_jscrw - this.m_BarWide - (float)(this.m_MenuIn * 4)), 60.0f, t_scoreText, 0.0f, 0.0f, 0);
            }
            p_SetCol(200.0f, 255.0f, 100.0f, 1.0f);
            p_SetSize(1.5f, -3717.0f);
            this.m_g += 30;
            t_scoreText = "Last " + String.valueOf(this.m_l);
            if (this.m_l == 1) {
                t_scoreText = "Last";
            }
            this.m_m = 0;
            while (this.m_m <= this.m_l - 1) {
                t_scoreText = t_scoreText + "\\n" + p_rstr(this.m_High[this.m_g + this.m_m], 11, " ");
                this.m_m += 1;
            }
            if (this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_MenuSelect < 4) {
                p_Text(20.0f + (bb_.g_jscrw - this.m_BarWide - (float)(this.m_MenuIn * 4)), 20.0f + bb_.g_jscrh / 2.0f, t_scoreText, 0.0f, 0.0f, 0);
            }
        }
        p_ResetDraw();
        // A fling adds its speed to the aim and loses a quarter per update, stopping below 1. A
        // fling of 40 adds 40, 30, 22.5 and so on, about 156 in all, unless the end stops below
        // replace it.
        if (this.m_MenuAccel != 0.0f) {
            this.m_MenuScrollAim += this.m_MenuAccel;
            this.m_MenuAccel *= 0.75f;
            if (bb_math.g_Abs2(this.m_MenuAccel) < 1.0f) {
                this.m_MenuAccel = 0.0f;
            }
        }
        // The shown angle moves an eighth of the way to the aim each update and snaps once within
        // 0.5.
        if (this.m_MenuScrollAim != this.m_MenuScroll) {
            this.m_MenuScroll -= (this.m_MenuScroll - this.m_MenuScrollAim) / 8.0f;
            if (bb_math.g_Abs2(this.m_MenuScroll - this.m_MenuScrollAim) < 0.5f) {
                this.m_MenuScroll = this.m_MenuScrollAim;
            }
        }
        // The hub starts 384 units left of and 256 units below its resting place (38, jscrh-64)
        // and slides there with m_MenuIn.
        this.m_y = (int)(bb_.g_jscrh - 64.0f - (float)this.m_MenuIn * 8.0f);
        this.m_x = this.m_MenuIn * 12 + 38;
        if (this.m_OptionsOn == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            p_SetCol(255.0f, 255.0f, 255.0f, 0.25f);
            if (this.m_CogOpt == 0) {
                p_SetCol(255.0f, 255.0f, 255.0f, 0.8f);
            }
            p_SetRot(0.0f);
            p_SetSize(0.5f, -3717.0f);
            p_DrawImg(85, (float)this.m_x, (float)this.m_y, 1.0f);
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(1.5f, -3717.0f);
            // The cog spins only while it has focus.
            if (this.m_CogOpt == 0) {
                this.m_CogSpin = (this.m_CogSpin + 0.3f) % 360.0f;
            }
            p_SetRot(this.m_CogSpin);
            p_DrawImg(95, (float)this.m_x, (float)this.m_y, 8.0f);
            p_SetRot(-this.m_CogSpin * 2.0f);
            p_DrawImg(95, (float)this.m_x, (float)this.m_y, 9.0f);
            p_SetRot(this.m_CogSpin * 4.0f);
            p_DrawImg(95, (float)this.m_x, (float)this.m_y, 10.0f);
            if (p_MouseIn_Centered((float)this.m_x, (float)this.m_y, 64.0f, 64.0f) != 0) {
                if (this.m_mdis == 0 && this.m_kdis == 0 && this.m_OptionsOn == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
                    this.m_OptionsOn = 1;
                    this.m_mdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    this.m_CogOpt = 0;
                }
            }
            p_SetCol(255.0f, 255.0f, 255.0f, 0.25f);
            if (this.m_CogOpt == 1) {
                p_SetCol(255.0f, 255.0f, 255.0f, 0.8f);
            }
            p_SetSize(1.5625f, -3717.0f);
            p_SetRot(this.m_MenuScroll);
            p_DrawImg(85, (float)this.m_x, (float)this.m_y, 3.0f);
            // m_mcx -1 means no drag yet, so the first touched update only records the anchor.
            if (this.m_mdAll == 0) {
                this.m_mcx = -1;
            }
            // Dragging within 250 units of the hub, away from the cog, turns the wheel. A quarter
            // of the update's x plus y movement is subtracted from the fling, which is clamped to
            // ±40; moving 20 units right adds 5. Movement over 1 sets m_mdis and m_kdis to -1, so
            // the drag cannot also tap an item.
            if (p_MouseIn_Centered((float)this.m_x, (float)this.m_y, 500.0f, 500.0f) != 0) {
                if (p_MouseIn_Centered((float)this.m_x, (float)this.m_y, 64.0f, 64.0f) == 0) {
                    if (this.m_mdis < 1) {
                        if (this.m_mcx == -1) {
                            this.m_mcx = this.m_mx;
                            this.m_mcy = this.m_my;
                        }
                        if (this.m_mcx > -1) {
                            this.m_dx = (float)(this.m_mcx - this.m_mx + (this.m_mcy - this.m_my)) * 0.25f;
                            this.m_MenuAccel -= this.m_dx;
                            if (this.m_MenuAccel < -40.0f) {
                                this.m_MenuAccel = -40.0f;
                            }
                            if (this.m_MenuAccel > 40.0f) {
                                this.m_MenuAccel = 40.0f;
                            }
                            if (bb_math.g_Abs2(this.m_dx) > 1.0f) {
                                this.m_mdis = -1;
                                this.m_kdis = -1;
                            }
                            this.m_CogOpt = 1;
                            this.m_mcx = this.m_mx;
                            this.m_mcy = this.m_my;
                        }
                    }
                }
            }
            // g_MenuSet holds pairs of label and description, so the number of items is half its
            // length.
            int t_menuItems = bb_std_lang.length(bb_.g_MenuSet) / 2;
            int t_menuExit = -1;
            if (bb_.g_isOuya == 1) {
                t_menuExit = -2;
            }
            // m_e keeps the selection from the start of the pass, so the arc check compares
            // against it and not against a change made earlier in the same pass.
            this.m_e = this.m_MenuSelect;
            p_ResetDraw();
            // Only slots near the selection are visited. A slot is drawn when it lies above
            // t_menuExit and below 3, so the items are 0..2 normally and -1..2 when g_isOuya is 1.
            this.m_d = this.m_MenuSelect - 3;
            while (this.m_d <= this.m_MenuSelect + 3) {
                if (this.m_d > t_menuExit && this.m_d < 3) {
                    // Java's % keeps the sign, so d = -1 gives u = -1. Every g_MenuSet lookup is
                    // guarded by d > -1 or m_MenuSelect > -1 for that reason. g_MenuSet needs at
                    // least two entries, or t_menuItems is 0 and % throws.
                    this.m_u = this.m_d % t_menuItems;
                    // An item's angle is 32 degrees per slot plus the scroll. At rest the scroll
                    // is -32 times the selection, so the selected item sits at 48 degrees and its
                    // neighbours at 16 and 80.
                    this.m_cx = (float)this.m_d * 32.0f + 48.0f + this.m_MenuScroll;
                    // Items bulge out near 45 degrees: m_cy is 1.5 times how far inside 45 degrees
                    // of it the item lies. At 48 that is 63, giving radius 116 + 63 = 179; items
                    // 45 or more degrees away stay at 116.
                    this.m_cy = bb_math.g_Abs2(this.m_cx - 45.0f);
                    if (this.m_cy > 45.0f) {
                        this.m_cy = 45.0f;
                    }
                    this.m_cy = 45.0f - this.m_cy;
                    this.m_cy *= 1.5f;
                    // While the wheel moves, items 0 and 2 act as end stops by setting a fling of
                    // -4 or 4 once they pass outside the usable arc. An item crossing 30..60
                    // degrees becomes the selection with a click, unless a tap has just selected
                    // and the step is only one.
                    if (bb_math.g_Abs2(this.m_MenuAccel) > 0.05f) {
                        if (this.m_cx < 30.0f || this.m_cx > 200.0f) {
                            if (this.m_d == 2) {
                                this.m_MenuAccel = 4.0f;
                            }
                        }
                        if (this.m_cx > 60.0f && this.m_cx < 200.0f) {
                            if (this.m_d == 0) {
                                this.m_MenuAccel = -4.0f;
                            }
                        }
                        if (this.m_cx > 30.0f && this.m_cx < 60.0f) {
                            if (this.m_d != this.m_e) {
                                if (this.m_MenuTap == 0 || bb_math.g_Abs(this.m_MenuSelect - this.m_d) > 1) {
                                    this.m_MenuSelect = this.m_d;
                                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                                }
                            }
                        }
                    }
                    // 0 degrees points straight up from the hub and 90 points right, since x adds
                    // the sine and y subtracts the cosine.
                    this.m_dx = (float)this.m_x + (float)Math.sin(this.m_cx * bb_std_lang.D2R) * (116.0f + this.m_cy);
                    this.m_dy = (float)this.m_y - (float)Math.cos(this.m_cx * bb_std_lang.D2R) * (116.0f + this.m_cy);
                    p_SetSize(0.75f, -3717.0f);
                    p_Alpha(1.0f);
                    if (this.m_MenuSelect == this.m_d) {
                        p_SetSize(1.0f + this.m_cy / 60.0f, -3717.0f);
                        p_Alpha(1.0f);
                        p_SetSize(1.75f, -3717.0f);
                    }
                    if (this.m_CogOpt != 1) {
                        p_Alpha(0.3f);
                    }
                    // Items tilt with the arc and use frame d%6 of image 95.
                    p_SetRot((this.m_cx - 55.0f) / 2.0f);
                    this.m_s = this.m_d % 6;
                    // Only slots 0 and up have a label. Slot -1 draws image 97 frame 1 tinted
                    // pink.
                    if (this.m_d > -1) {
                        p_DrawImg(95, this.m_dx, this.m_dy, (float)(this.m_s));
                        p_SetSize(this.m_J_Scale_X * 1.5f, -3717.0f);
                        p_Text(this.m_dx, this.m_dy, bb_.g_MenuSet[this.m_u * 2], 1.0f, 1.0f, 0);
                    }
                    if (this.m_d == -1) {
                        p_SetSize(this.m_J_Scale_X * 2.0f, -3717.0f);
                        p_SetCol(255.0f, 180.0f, 180.0f, -3717.0f);
                        p_DrawImg(97, this.m_dx, this.m_dy, 1.0f);
                        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
                    }
                    // m_q points at the selected item's description, shown along the bottom.
                    if (this.m_d == this.m_MenuSelect) {
                        this.m_q = this.m_u * 2 + 1;
                    }
                    // Tapping the selected item within about 45 units launches it. This needs a
                    // fresh touch (m_mdis 0), no pending tap, and the wheel within 2 degrees of
                    // rest.
                    if (p_MouseIn_Radius(this.m_dx, this.m_dy, 64.0f, 64.0f) != 0) {
                        if (this.m_mdis == 0 && this.m_mdAll > 0 && this.m_MenuTap == 0 && this.m_MenuSelect == this.m_d && bb_math.g_Abs2(this.m_MenuScroll - this.m_MenuScrollAim) < 2.0f) {
                            if (this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                                this.m_MenuSelect = this.m_d;
                                this.m_MenuScrollAim = (float)(-(this.m_MenuSelect * 32));
                                this.m_CogOpt = 1;
                                this.m_mdis = 1;
                                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                                t_play = 1;
                            }
                        }
                    }
                    // Tapping another item within about 37 units selects it and sets m_MenuTap, so
                    // the same touch cannot launch it. It clears once the touch is released.
                    if (p_MouseIn_Radius(this.m_dx, this.m_dy, 52.0f, 52.0f) != 0) {
                        if (this.m_mdis < 1 && this.m_MenuTap == 0 && this.m_mdAll > 0 && this.m_MenuSelect != this.m_d && bb_math.g_Abs2(this.m_MenuScroll - this.m_MenuScrollAim) < 2.0f) {
                            if (this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                                this.m_MenuSelect = this.m_d;
                                this.m_MenuScrollAim = (float)(-(this.m_MenuSelect * 32));
                                this.m_CogOpt = 1;
                                this.m_mdis = -1;
                                this.m_MenuTap = 1;
                                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                            }
                        }
                    }
                }
                this.m_d += 1;
            }
            p_ResetDraw();
            // Held up and down keys repeat, using m_plr[21] as a countdown and m_plr[22] as the
            // next delay; both reset to 0 and 30 while neither key is down. m_kdis is released
            // only when the countdown goes below 0. A held key steps at once, then after 31, 19
            // and 7 updates, then every 4. p_FlushGame clears both values before play.
            if (p_PlayKey(0, 1, 0) == 0 && p_PlayKey(8, 1, 0) == 0) {
                this.m_plr[21] = 0.0f;
                this.m_plr[22] = 30.0f;
            }
            if (p_PlayKey(0, 1, 0) != 0 || p_PlayKey(8, 1, 0) != 0) {
                this.m_plr[21] = this.m_plr[21] - 1.0f;
                if (this.m_plr[21] < 0.0f) {
                    this.m_kdis = 0;
                }
            }
            if (this.m_CogOpt == 1) {
                // The description appears only on screens wider than 600 units.
                if (bb_.g_jscrw > 600.0f && this.m_MenuSelect > -1) {
                    p_SetSize(1.5f, -3717.0f);
                    p_Text(240.0f, bb_.g_jscrh - 52.0f - (float)this.m_MenuIn * 3.0f, bb_.g_MenuSet[this.m_q], 0.0f, 0.0f, 0);
                }
                if (p_PlayKey(0, 1, 0) != 0) {
                    // Up stops at slot 0, or at -1 when g_isOuya is 1, and down stops at 2.
                    if (this.m_kdis == 0 && this.m_mdis == 0 && this.m_MenuSelect > t_menuExit + 1) {
                        if (this.m_plr[21] < 1.0f) {
                            if (this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                                this.m_plr[21] = this.m_plr[22];
                                this.m_plr[22] = this.m_plr[22] - 12.0f;
                                if (this.m_plr[22] < 3.0f) {
                                    this.m_plr[22] = 3.0f;
                                }
                                this.m_kdis = 1;
                                this.m_mdis = 1;
                                this.m_MenuSelect -= 1;
                                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                                this.m_MenuScrollAim = (float)(-(this.m_MenuSelect * 32));
                            }
                        }
                    }
                }
                if (p_PlayKey(8, 1, 0) != 0) {
                    if (this.m_kdis == 0 && this.m_mdis == 0 && this.m_MenuSelect < 2) {
                        if (this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                            this.m_plr[21] = this.m_plr[22];
                            this.m_plr[22] = this.m_plr[22] - 12.0f;
                            if (this.m_plr[22] < 3.0f) {
                                this.m_plr[22] = 3.0f;
                            }
                            this.m_kdis = 1;
                            this.m_mdis = 1;
                            this.m_MenuSelect += 1;
                            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                            this.m_MenuScrollAim = (float)(-(this.m_MenuSelect * 32));
                        }
                    }
                }
            }
            // Left and right move the focus among the cog, the wheel and the bar (0..2) when no
            // panel is open.
            if (p_PlayKey(3, 1, 0) != 0 && this.m_CogOpt > 0) {
                if (this.m_kdis == 0 && this.m_mdis == 0 && this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                    this.m_CogOpt -= 1;
                    this.m_mdis = 1;
                    this.m_kdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                }
            }
            if (p_PlayKey(5, 1, 0) != 0 && this.m_CogOpt < 2) {
                if (this.m_kdis == 0 && this.m_mdis == 0 && this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                    this.m_CogOpt += 1;
                    this.m_mdis = 1;
                    this.m_kdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                }
            }
            // Action keys 10..12 launch without checking m_mdis, so a held touch does not block
            // them.
            if (p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0) {
                if (this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                    t_play = 1;
                    p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                    this.m_kdis = 1;
                }
            }
            // The game type follows the selection, clamped to 1..3, so slot -1 gives 1.
            // p_LoadGame, the score lists and p_LoadMenu read it.
            this.m_GameType = this.m_MenuSelect + 1;
            if (this.m_GameType < 1) {
                this.m_GameType = 1;
            }
            if (this.m_GameType > 3) {
                this.m_GameType = 3;
            }
            if (this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                // t_play can come from the play button, the side bar, a wheel tap or keys 10–12.
                // m_CogOpt decides what it opens: 0 options, 1 a game, 2 the badges panel.
                if (t_play == 1 && this.m_CogOpt == 0) {
                    this.m_OptionsOn = 1;
                    this.m_mdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    this.m_CogOpt = 0;
                    this.m_kdis = 1;
                }
                if (t_play == 1 && this.m_CogOpt == 1) {
                    // Launching slot -1 calls bb_std_lang.error instead of starting a game.
                    if (this.m_MenuSelect == -1) {
                        bb_std_lang.error("");
                    }
                    // Records how the game was started, for m_KeyPadMouse: by touch or mouse, by a
                    // keyboard action key, or otherwise by a pad.
                    if (this.m_mdAll > 0) {
                        this.m_KeyPadMouse = 2;
                    }
                    if (this.m_mdAll == 0) {
                        this.m_KeyPadMouse = 1;
                        if (p_PlayKey(10, 0, -1) != 0 || p_PlayKey(11, 0, -1) != 0 || p_PlayKey(12, 0, -1) != 0 || p_PlayKey(13, 0, -1) != 0 || p_PlayKey(14, 0, -1) != 0 || p_PlayKey(15, 0, -1) != 0) {
                            this.m_KeyPadMouse = 0;
                        }
                    }
                    this.m_MenuScrollAim = (float)(-(this.m_MenuSelect * 32));
                    this.m_mdis = 1;
                    this.m_kdis = 1;
                    // Mode 11 makes the next update run p_LoadGame, which switches to mode 10.
                    this.m_GameMode = 11;
                }
                if (t_play == 1 && this.m_CogOpt == 2) {
                    this.m_mdis = 1;
                    this.m_kdis = 1;
                    this.m_BadgesOn = 1;
                    this.m_mdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    this.m_kdis = 1;
                }
            }
        }
        p_ResetDraw();
        p_SetSize(0.25f, -3717.0f);
        if (this.m_CogOpt == 2) {
            p_SetSize(0.35f, -3717.0f);
        }
        // The logo at the top of the bar is drawn larger while the bar has focus.
        p_DrawImg(93, bb_.g_jscrw - this.m_BarWide / 2.0f, 32.0f, 0.0f);
        p_ResetDraw();
        if (this.m_BadgesOn == 0) {
            this.m_BadgeSel = 0;
        }
        // The credits scroll 0.3 units per update, or 1.8 while up or down is held. Each time the
        // offset passes -16 it wraps and m_credscrB counts one more line.
        if (this.m_BadgesOn == 1) {
            this.m_credscrA -= 0.3f;
            if (p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(0, 1) != 0) {
                this.m_credscrA -= 1.5f;
            }
            if (this.m_credscrA < -16.0f) {
                this.m_credscrA += 16.0f;
                this.m_credscrB += 1;
            }
            this.m_t = bb_std_lang.length(bb_.g_CreditText) - 1;
            this.m_n = -3;
            // Eight lines around the middle are drawn. Alpha falls with distance from the centre:
            // opaque within 12 units and gone at 52.
            while (this.m_n <= 4) {
                float t_fade = bb_math.g_Abs2(((float)(this.m_n * 16) + this.m_credscrA) / 40.0f) - 0.3f;
                if (t_fade < 0.0f) {
                    t_fade = 0.0f;
                }
                if (t_fade > 1.0f) {
                    t_fade = 1.0f;
                }
                p_Alpha(1.0f - t_fade);
                // Indexes wrap over the first length-1 entries, and negative remainders are moved
                // into range: with 20 entries t is 19, so n -3 at m_credscrB 0 becomes 16.
                this.m_m = (this.m_n + this.m_credscrB) % (this.m_t);
                if (this.m_m < 0) {
                    this.m_m = this.m_t + this.m_m;
                }
                // x is jscrw - m_BarWide + (jscrw - 160). Once the bar reaches full width this is
                // jscrw-160; while the bar is narrow the text lies off the right edge, so the
                // panel slides in with the bar.
                p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 160.0f), bb_.g_jscrh / 2.0f + 24.0f - 24.0f * t_fade + (float)(this.m_n * 16) + this.m_credscrA, bb_.g_CreditText[this.m_m], 0.8f, 0.8f, 0);
                this.m_n += 1;
            }
            p_ResetDraw();
            p_SetSize(1.0f, -3717.0f);
            this.m_y = 16;
            p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f), (float)(this.m_y), "Debug Stats", 2.0f, 1.0f, 0);
            this.m_y += 16;
            p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f), (float)(this.m_y), "Engine", 2.0f, 1.0f, 0);
            this.m_y += 12;
            p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f), (float)(this.m_y), String.valueOf((int)(float)Math.floor(bb_.g_jscrw)) + "x" + String.valueOf((int)(float)Math.floor(bb_.g_jscrh)), 2.0f, 1.0f, 0);
            this.m_y += 16;
            p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f), (float)(this.m_y), "Screen", 2.0f, 1.0f, 0);
            this.m_y += 12;
            p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f), (float)(this.m_y), String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())) + "x" + String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())), 2.0f, 1.0f, 0);
            this.m_y += 16;
            p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f), (float)(this.m_y), "FPS", 2.0f, 1.0f, 0);
            this.m_y += 12;
            p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f), (float)(this.m_y), String.valueOf((int)(float)Math.floor((float)this.m_fpsua)) + " : " + String.valueOf((int)(float)Math.floor((float)this.m_fpsra)), 2.0f, 1.0f, 0);
            this.m_y += 12;
            this.m_n = 0;
            float t_fx;
            float t_fy;
            // A ring of eleven circles in inks 0..10 turns with the scroll 100 units around a
            // point near the panel's middle.
            while (this.m_n <= 10) {
                p_Ink(this.m_n, 1.0f);
                p_Alpha(0.3f);
                t_fx = bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 150.0f) + (float)Math.sin((this.m_credscrB + -this.m_credscrA / 16.0f + this.m_n * 6) * 4.0f * bb_std_lang.D2R) * 100.0f;
                t_fy = bb_.g_jscrh / 2.0f + -(float)Math.cos((this.m_credscrB + -this.m_credscrA / 16.0f + this.m_n * 6) * 4.0f * bb_std_lang.D2R) * 100.0f;
                p_Oval(t_fx, t_fy, 32.0f, 32.0f);
                this.m_n += 1;
            }
            // Any action button or touch closes the panel, once both input latches are clear.
            if (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || this.m_mdAll > 0) {
                if (this.m_kdis == 0 && this.m_mdis == 0) {
                    this.m_BadgesOn = 0;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    this.m_kdis = 1;
                    this.m_mdis = 1;
                }
            }
            t_fx = bb_.g_jscrw - this.m_BarWide + bb_.g_jscrw * 0.3f;
            t_fy = bb_.g_jscrh - 64.0f;
            p_ResetDraw();
            p_DrawImg(95, t_fx, t_fy, 12.0f);
            p_Text(t_fx + 32.0f, t_fy + 16.0f, "Coded in", 0.0f, 0.0f, 0);
            p_Text(t_fx + 32.0f, t_fy + 28.0f, "Monkey-X.com", 0.0f, 0.0f, 0);
        }
        return 0;
    }
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	/**
	 * Records the finished score for m_GameType. It inserts the score into the ten best, shifting
	 * lower entries down and dropping the tenth, then pushes it onto the front of the ten recent
	 * scores and saves. With best [500, 300, 300, 100, 0, ...], a 300 goes in at index 1, giving
	 * [500, 300, 300, 300, 100, ...]. A score below all ten leaves the best list unchanged.
	 */
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			// The score takes the first slot it meets or beats, so a tie ranks above the older
			// equal score, as p_MyNth shows it.
			if(m_Score>=m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n+=1;
		}
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+m_n-1];
				m_n+=-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// The block 30 entries further on keeps the most recent scores
		m_g+=30;
		m_n=9;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+m_n-1];
			m_n+=-1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	/**
	 * Confirmation screen for mode 4. Action button 10 on any pad returns to the menu, while 11,
	 * 12 or the back button calls bb_std_lang.error. It waits for clear input latches, so the
	 * press that opened it cannot answer it.
	 */
	public final int p_OuyaQuit(){
		p_CLS2D(220.0f,220.0f,200.0f,1.0f);
		p_SetCol(0.0f,0.0f,128.0f,-3717.0f);
		p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
		p_SetCol(255.0f,0.0f,0.0f,0.4f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,3.0f,3.0f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,2.0f,2.0f);
		p_Oval(bb_.g_jscrw-49.0f,bb_.g_jscrh-17.0f,1.0f,1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=64;
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text(m_x,m_y,"Unexpected Quit",0.0f,1.0f,0);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text(m_x,m_y,"The player is trying to quit",0.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"without using the lovely",0.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"quit button on the Menu.",0.0f,1.0f,0);
		m_y+=28;
		m_y+=18;
		p_Text(m_x,m_y,"What should I do?",0.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		p_Text(m_x,m_y,"Hit \u00acK to Quit",0.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"or \u00acJ to Ignore",0.0f,1.0f,0);
		m_y+=20;
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	/**
	 * Draws the loading screen. With t_fn 1, three trails of eleven dots orbit the logo at 0.45,
	 * 0.4 and 0.35 of the shorter side, 120 degrees apart; each dot is 4 degrees behind the next,
	 * with alpha rising to 1 at the head. With t_fn 0 it also returns to the menu, restarts the
	 * step loader through p_Reload and sets 60 updates a second.
	 */
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		m_u=(int)bb_.g_jscrw;
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)bb_.g_jscrh;
		}
		m_wr+=3;
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(0.0f,125.0f,255.0f,m_n/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+m_n*4)*bb_std_lang.D2R)*m_u*0.45f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+m_n*4)*bb_std_lang.D2R)*m_u*0.45f,16.0f,16.0f);
			}
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		p_ResetDraw();
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(255.0f,125.0f,0.0f,m_n/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+120+m_n*4)*bb_std_lang.D2R)*m_u*0.4f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+120+m_n*4)*bb_std_lang.D2R)*m_u*0.4f,12.0f,12.0f);
			}
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(255.0f,125.0f,0.0f,m_n/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+240+m_n*4)*bb_std_lang.D2R)*m_u*0.35f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+240+m_n*4)*bb_std_lang.D2R)*m_u*0.35f,8.0f,8.0f);
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-32.0f,"Loading...",1.0f,1.0f,0);
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_SeedRnd(int t_fseed){
		bb_random.g_Seed=t_fseed;
		// This special seed value means: seed from the clock
		if(t_fseed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		// The 21 discarded draws move the generator on from the raw seed before it is used.
		for(int t_fn=0;t_fn<=20;t_fn=t_fn+1){
			bb_random.g_Rnd2(0.0f,10.0f);
		}
		return 0;
	}
	/**
	 * Returns an integer from t_fa to t_fb inclusive by flooring a draw below t_fb+0.99. For (0,2)
	 * each value is about equally likely.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,t_fb+0.99f));
	}
	/**
	 * Moves every star by its speed times the offsets and wraps it 16 units past any edge with a
	 * new cross position, speed and frame. With jscrw 640 and no overscan, x -17 becomes 655.
	 * Speed is also the alpha, so slower stars are dimmer, and stars below jscrh-128 are lifted by
	 * 100..200. The shared generator is reseeded from the clock first, so every later random draw
	 * in the update follows that seed.
	 */
	public final int p_DoStars(float t_movex,float t_movey){
		p_SeedRnd(bb_app.g_Millisecs());
		p_ResetDraw();
		int t_astar=0;
		for(t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh-128.0f){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-bb_random.g_Rnd2(100.0f,200.0f);
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			p_Alpha(m_Star[t_astar*10+3]);
			p_SetRot(m_Star[t_astar*10+5]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Builds a -1..1 control vector from three sources, each later one overriding the earlier.
	 * First a touch drag from an anchor, where 36 units right gives 0.5 and the anchor follows a
	 * finger more than 64 away by 4 per update. Then stick 0 of controller 0 beyond 0.2. Last the
	 * direction keys, which ramp by 0.15 per update, reach 1 after 7 updates held, and return by
	 * 0.2 per update when released.
	 */
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				m_ControlX=(m_mx-m_mcx)/72.0f;
				m_ControlY=(m_my-m_mcy)/72.0f;
				// Drags under 0.1 on both axes, about 7 units, count as no input.
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				if(m_mx<m_mcx-64){
					m_mcx=m_mcx-4;
				}
				if(m_mx>m_mcx+64){
					m_mcx=m_mcx+4;
				}
				if(m_my<m_mcy-64){
					m_mcy=m_mcy-4;
				}
				if(m_my>m_mcy+64){
					m_mcy=m_mcy+4;
				}
			}
			// The first touched update only places the anchor, so the vector starts at 0.
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval(m_mcx,m_mcy,12.0f,12.0f);
			p_Oval(m_mx,m_my,8.0f,8.0f);
		}
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		if(p_PlayKey(0,0,0)!=0){
			m_ControlY2-=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2+=0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2+=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2-=0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2-=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2+=0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2+=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2-=0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
			p_SetCol(0.0f,180.0f,250.0f,0.5f);
			p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
			p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Fills slot t_fn of m_plr (20 floats at t_fn*20): health 9 for slots below 10, which p_Game
	 * steers from controllers, and 5 for enemy slots. It also sets the position, zero velocity,
	 * facing right, depth 32 and move speed 1.5. Fields not listed keep their previous values.
	 */
	public final int p_AddPlayer(int t_fn,int t_fx,int t_fy){
		if(t_fn<10){
			m_plr[t_fn*20]=9.0f;
		}
		if(t_fn>9){
			m_plr[t_fn*20]=5.0f;
		}
		m_plr[t_fn*20+1]=(float)t_fx;
		m_plr[t_fn*20+2]=(float)t_fy;
		m_plr[t_fn*20+3]=0.0f;
		m_plr[t_fn*20+4]=0.0f;
		m_plr[t_fn*20+5]=1.0f;
		m_plr[t_fn*20+6]=32.0f;
		m_plr[t_fn*20+11]=1.5f;
		return 0;
	}
	/**
	 * Returns the array offset (index times 10) of the highest-numbered particle whose type is 0,
	 * or -1 when all m_MostParticles+1 slots are in use.
	 */
	public final int p_FreeParticle(){
		int t_fc=-1;
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	/**
	 * Places a particle with an explicit velocity. t_fparam becomes the frame, or the number shown
	 * by type 99; t_fparam2 becomes the ink; t_flife+1 is the starting alpha, which drops 0.01 per
	 * update. When the table is full the particle is dropped.
	 */
	public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife){
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)t_fType;
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=t_fgx;
			m_Part[t_ff+4]=t_fgy;
			m_Part[t_ff+5]=(float)p_Rand(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-7.0f,7.0f);
			m_Part[t_ff+7]=(float)(t_flife+1);
			m_Part[t_ff+8]=(float)t_fparam2;
			m_Part[t_ff+9]=(float)t_fparam;
		}
		return 0;
	}
	/**
	 * Adds to the score and floats the amount up from (x,y) as a yellow type-99 number, moving
	 * 0.25 units per update for about 100 updates, some 25 units in all.
	 */
	public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
		m_Score+=t_fScore;
		p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
		return 0;
	}
	/**
	 * Launches a particle at t_fpower units per update toward t_fdirection degrees, where 0 is up
	 * and 90 is right. It gets a random spin and frame and a starting alpha of 0.7..1.3. Type 3
	 * keeps a floor height near t_fy in its angle field, which p_DoParticles uses to bounce it.
	 */
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		// -3717 stands for "pick a random value"
		if(t_fdirection==-3717){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)t_ftype;
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			if(t_ftype==3){
				m_Part[t_ff+5]=t_fy+bb_random.g_Rnd2(-16.0f,16.0f);
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)t_fink;
			m_Part[t_ff+9]=(float)p_Rand(0.0f,255.0f);
		}
		return 0;
	}
	/**
	 * Returns the first empty enemy slot 10..100 (health 0), or 0 when all are taken. Slot 0 is
	 * never handed out, so callers test for a result above 0.
	 */
	public final int p_FreePlr(){
		for(int t_fn=10;t_fn<=100;t_fn=t_fn+1){
			if(m_plr[t_fn*20]==0.0f){
				return t_fn;
			}
		}
		return 0;
	}
	// Each particle uses 10 consecutive slots: type, x, y, dx, dy, angle, spin, alpha, ink, frame.
	float[] m_Part = new float[5100];
	/**
	 * Moves, styles and queues every live particle, offset by the camera. Types 1..9 draw frame
	 * [9] of image 96, type 16 draws a rectangle snapped to a 16-unit grid, and type 99 draws its
	 * number as text. Type 2 falls with x drag 0.95, and type 3 falls and is kicked up 1..3
	 * whenever it sinks below its floor. Alpha drops 0.01 per update (type 4 only 0.003, type 16
	 * both), and the particle is freed below 0. Values over 1 draw opaque, so alpha 1.3 holds full
	 * for 30 updates.
	 */
	public final int p_DoParticles(float t_scalex){
		p_ResetDraw();
		for(int t_i=0;t_i<=m_MostParticles;t_i=t_i+1){
			if(m_Part[t_i*10+0]>0.0f){
				m_Part[t_i*10+1]=m_Part[t_i*10+1]+m_Part[t_i*10+3];
				m_Part[t_i*10+2]=m_Part[t_i*10+2]+m_Part[t_i*10+4];
				m_Part[t_i*10+5]=m_Part[t_i*10+5]+m_Part[t_i*10+6];
				p_SetRot(m_Part[t_i*10+5]);
				if(m_Part[t_i*10+0]==99.0f){
					p_SetRot(0.0f);
				}
				if(m_Part[t_i*10+0]==2.0f){
					m_Part[t_i*10+3]=m_Part[t_i*10+3]*0.95f;
					m_Part[t_i*10+4]=m_Part[t_i*10+4]+0.2f;
				}
				if(m_Part[t_i*10+0]==3.0f){
					m_Part[t_i*10+3]=m_Part[t_i*10+3]*0.98f;
					m_Part[t_i*10+4]=m_Part[t_i*10+4]+0.2f;
					if(m_Part[t_i*10+2]>m_Part[t_i*10+5]){
						m_Part[t_i*10+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
					}
				}
				p_Alpha(m_Part[t_i*10+7]);
				if(m_Part[t_i*10+7]>1.0f){
					p_Alpha(1.0f);
				}
				p_SetSize(t_scalex,-3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)(m_Part[t_i*10+8]),1.0f);
				if(m_Part[t_i*10+0]>0.0f && m_Part[t_i*10+0]<10.0f){
					p_DrawImg(96,m_Part[t_i*10+1]-m_scrx,m_Part[t_i*10+2]-m_scry,m_Part[t_i*10+9]);
				}
				if(m_Part[t_i*10+0]==16.0f){
					p_Ink((int)(m_Part[t_i*10+8]),1.0f);
					p_Rect((float)Math.floor((m_Part[t_i*10+1]-m_scrx)/16.0f)*16.0f,(float)Math.floor((m_Part[t_i*10+2]-m_scry)/16.0f)*16.0f,16.0f,16.0f);
				}
				if(m_Part[t_i*10+0]==99.0f){
					p_Text(m_Part[t_i*10+1]-m_scrx,m_Part[t_i*10+2]-m_scry,String.valueOf((int)(m_Part[t_i*10+9])),1.0f,1.0f,0);
				}
				if(m_Part[t_i*10+0]!=4.0f){
					m_Part[t_i*10+7]=m_Part[t_i*10+7]-0.01f;
				}
				if(m_Part[t_i*10+0]==4.0f || m_Part[t_i*10+0]==16.0f){
					m_Part[t_i*10+7]=m_Part[t_i*10+7]-0.003f;
				}
				if(m_Part[t_i*10+7]<0.0f){
					m_Part[t_i*10+0]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Clears m_J_MusicPlaying, which p_PlayTune and the music pause handling in p_OnUpdate read.
	 */
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	/**
	 * Returns the ordinal text for 1..30. Any other number gives "".
	 */
	public final String p_Nth(int t_n){
		String t_s="";
		if(t_n==1){
			t_s="1st";
		}else{
			if(t_n==2){
				t_s="2nd";
			}else{
				if(t_n==3){
					t_s="3rd";
				}else{
					if(t_n==4){
						t_s="4th";
					}else{
						if(t_n==5){
							t_s="5th";
						}else{
							if(t_n==6){
								t_s="6th";
							}else{
								if(t_n==7){
									t_s="7th";
								}else{
									if(t_n==8){
										t_s="8th";
									}else{
										if(t_n==9){
											t_s="9th";
										}else{
											if(t_n==10){
												t_s="10th";
											}else{
												if(t_n==11){
													t_s="11th";
												}else{
													if(t_n==12){
														t_s="12th";
													}else{
														if(t_n==13){
															t_s="13th";
														}else{
															if(t_n==14){
																t_s="14th";
															}else{
																if(t_n==15){
																	t_s="15th";
																}else{
																	if(t_n==16){
																		t_s="16th";
																	}else{
																		if(t_n==17){
																			t_s="17th";
																		}else{
																			if(t_n==18){
																				t_s="18th";
																			}else{
																				if(t_n==19){
																					t_s="19th";
																				}else{
																					if(t_n==20){
																						t_s="20th";
																					}else{
																						if(t_n==21){
																							t_s="21st";
																						}else{
																							if(t_n==22){
																								t_s="22nd";
																							}else{
																								if(t_n==23){
																									t_s="23rd";
																								}else{
																									if(t_n==24){
																										t_s="24th";
																									}else{
																										if(t_n==25){
																											t_s="25th";
																										}else{
																											if(t_n==26){
																												t_s="26th";
																											}else{
																												if(t_n==27){
																													t_s="27th";
																												}else{
																													if(t_n==28){
																														t_s="28th";
																													}else{
																														if(t_n==29){
																															t_s="29th";
																														}else{
																															if(t_n==30){
																																t_s="30th";
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_s;
	}
	/**
	 * Draws the score panel. The shown score moves a sixth of the gap toward m_Score in whole
	 * numbers and snaps within 6, since integer division would leave it short: from 0 toward 100
	 * it shows 16, 30, 41 and so on. In screenshot mode only this easing runs.
	 */
	public final int p_ScoreDisplay(){
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode==1){
			return 0;
		}
		p_ResetDraw();
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_SetSize(2.0f,-3717.0f);
		// The score is shown as eight digits with leading zeros.
		p_Text(bb_.g_jscrw/2.0f,28.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f,0);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,100.0f,0.8f);
		m_a=9;
		// Each game type has ten scores from (m_GameType-1)*10. The scan finds the best rank the
		// score beats, counting empty (0) entries as beaten. If none is beaten, it shows 10th
		// against the 10th score.
		m_b=m_High[(m_GameType-1)*10+9];
		for(m_m=9;m_m>=1;m_m=m_m+-1){
			if(m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
				m_a=m_m-1;
				m_b=m_High[(m_GameType-1)*10+(m_m-1)];
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_Text(bb_.g_jscrw/2.0f,10.0f,p_Nth(m_a+1)+" "+p_rstr(m_b,8,"0"),1.0f,1.0f,0);
		p_SetCol(255.0f,255.0f,255.0f,0.8f);
		m_x=(int)(bb_.g_jscrw/2.0f+64.0f);
		p_SetSize(0.75f,-3717.0f);
		// Draws one icon, the frame p_Game uses for the pickup, per whole unit of m_plr[99], 16
		// units apart to the right of centre.
		for(m_n=1;m_n<=m_plr[99];m_n=m_n+1){
			m_x+=16;
			p_DrawImg(97,m_x,24.0f,11.0f);
		}
		m_a=0;
		m_d=0;
		m_m=4;
		// Rows for slots 1..4. A live player gets a bar 22 units wide per health point, so 9 fills
		// 198 of 200; a knocked-down one gets a DEAD banner; an empty slot gets nothing.
		for(m_n=1;m_n<=4;m_n=m_n+1){
			if(m_plr[m_n*20]==0.0f){
				m_m=m_m-1;
			}
			if(m_plr[m_n*20]<0.0f){
				if(m_plr[m_n*20]<-90.0f){
					m_d=m_d+1;
				}
				p_SetCol(80.0f,80.0f,0.0f,0.75f);
				p_Rect(bb_.g_jscrw/2.0f-100.0f,(m_n+2)*16,200.0f,12.0f);
				p_Ink(m_n,1.0f);
				p_Alpha(0.75f);
				p_SetSize(1.5f,-3717.0f);
				p_Text(bb_.g_jscrw/2.0f,(m_n+2)*16+6,"-=-=- DEAD x( -=-=-",1.0f,1.0f,0);
				p_SetSize(1.0f,-3717.0f);
			}
			if(m_plr[m_n*20]>0.0f){
				m_a=m_a+1;
				p_SetCol(80.0f,80.0f,0.0f,0.75f);
				p_Rect(bb_.g_jscrw/2.0f-100.0f,(m_n+2)*16,200.0f,12.0f);
				p_Ink(m_n,1.0f);
				p_Alpha(0.9f);
				p_Rect(bb_.g_jscrw/2.0f-99.0f,(m_n+2)*16+1,m_plr[m_n*20]*22.0f,10.0f);
			}
		}
		p_ResetDraw();
		return 0;
	}
	float[] m_plr=new float[5120];		//20 floats per player, [0] = health
	float[] m_grid=new float[5000000];	//y*100+x = owner of tile, +4000 = tile timer

/**
 * Runs one update of the fight and queues its drawing, in this order: camera and background,
 * joining, tile ownership, per-slot movement, AI and hits, a depth-sorted draw pass, enemy waves,
 * particles, the game-over check, the pickup and the score panel. Slots 1..4 are players on
 * controllers 0..3 and slots 10..100 are enemies, each using the 20-float m_plr layout. A fighter
 * at x, height y and depth [6] is drawn at x - depth/2, y - depth, so deeper lanes appear higher
 * and further left.
 */
public final int p_Game(){

	p_DoBG(0,0,80,-123.0F);
	this.m_dx=(m_scrx-m_aimx)/8.0F; m_dy=(m_scry-m_aimy)/8.0F;		//used here for scrolling BG only
	// p_Game sets both aims to 0 further down, so the camera only eases back toward the origin.
	m_scrx-=this.m_dx; m_scry-=m_dy;

	p_SetSize(3.0F,-3717.0F);
	// The background is frame m_bgUse of image 99 at triple size. Stars drift with the camera plus
	// a steady 0.25 to the left.
	p_DrawImg(99,bb_.g_jscrw/2.0F,bb_.g_jscrh-348.0F,m_bgUse);
	if (m_bgUse==1){p_DoStars(this.m_dx-0.25F,m_dy);}

	p_AnalogueControl();		//read joystick axis
	
	// Players join by pressing 10 or 11 on their controller, dropping in at x n*128 from above.
	// Controllers 0..3 all see keyboard keys, so for n above 1 a keyboard press is excluded and
	// joins only player 1. Joining runs only while m_StartedGame is 0, so everyone must press in
	// the same update as the first player.
	if (m_StartedGame==0){m_n=1;while(m_n<=4){
	if (p_PlayKey(10,0,m_n-1)!=0 || p_PlayKey(11,0,m_n-1)!=0){
	 if(m_plr[m_n*20]==0.0F && ((m_n>1 && p_PlayKey(10,0,-1)==0 && p_PlayKey(11,0,-1)==0) || m_n==1)){
	 p_AddPlayer(m_n,m_n*128,-64);  m_StartedGame=1;}	}
	m_n++;}}

	m_aimx=0.0F;m_aimy=0.0F;
	float t_movex=0.0F;			//amount to move
	float t_movey=0.0F;
	p_SetCol(255.0F,0.0F,0.0F,-3717.0F);

	//count down tile timers, free tiles that run out
	m_x=0;while(m_x<=64){
	m_y=0;while(m_y<=32){
	// Ownership sits at y*100+x and its timer 4000 further on. A claim sets the timer to 3 after
	// this count-down has run, so a tile stays owned for three updates after its owner leaves.
	// Columns 0..64 and rows 0..32 are counted.
	m_grid[m_y*100+m_x+4000]=m_grid[m_y*100+m_x+4000]-1.0F;
	if (m_grid[m_y*100+m_x+4000]<1.0F){m_grid[m_y*100+m_x]=0.0F;}
	m_y++;}
	m_x++;}

	m_h=100;
	m_n=0;while(m_n<=100){m_i=m_n*20;
	t_movex=0.0F;t_movey=0.0F;
	if(m_plr[m_i]<0.0F){

	//knocked down: slide and fall over
	if(m_plr[m_i+1]>32.0F && m_plr[m_i+1]<bb_.g_jscrw-32.0F){m_plr[m_i+1]+=m_plr[m_i+14];
	m_plr[m_i+14]*=bb_random.g_Rnd2(0.93F,0.98F);}	

	// A knocked-down body rises 0.3 per update while sliding faster than 1, then settles 0.5 per
	// update to the ground. It slides only between 32 and jscrw-32 and loses 2..7 percent of its
	// speed per update.
	if (bb_math.g_Abs2(m_plr[m_i+14])>1.0F){m_plr[m_i+2]-=0.3F;}
	if (bb_math.g_Abs2(m_plr[m_i+14])<1.0F && m_plr[m_i+2]<bb_.g_jscrh-32.0F){m_plr[m_i+2]+=0.5F;}
		
	this.m_dx=m_plr[m_i+1]-m_plr[m_i+6]*0.5F;m_dy=m_plr[m_i+2]-m_plr[m_i+6];
	
	// Negative health is a down-time counter from -1 to a floor of -250. Enemies are freed at
	// -181, 180 updates after going down, and players count as dead only below -90.
	m_plr[m_i]-=1.0F;
	if (m_plr[m_i]<-250.0F){m_plr[m_i]=-250.0F;}

	if (m_plr[m_i]<-180.0F && m_n>9){m_plr[m_i]=0.0F;}		//frees the enemy slot

	}
	
	// Live fighters: move, claim tiles, steer or think, and swing.
	if(m_plr[m_i]>0.0F){
		
	m_plr[m_i+1]+=m_plr[m_i+3];				//do x,y movement
	m_plr[m_i+2]+=m_plr[m_i+4];

	// Gravity adds 0.55 per update up to a fall speed of 12. A jump starts at -12, so it peaks
	// after about 22 updates and roughly 137 units up.
	if (m_plr[m_i+4]<12.0F){m_plr[m_i+4]+=0.55F;}

	//decay jumps count
	m_plr[m_i+7]-=1.0F;if (m_plr[m_i+7]<0.0F){m_plr[m_i+7]=0.0F;}

	//landed on the ground
	if (m_plr[m_i+2]>bb_.g_jscrh-32.0F){
	// On the ground the jump count is refilled to 3 after being lowered, so after leaving the
	// ground it reads 2, 1, 0 and a jump is still accepted for two updates.
	m_plr[m_i+2]=bb_.g_jscrh-32.0F;
	m_plr[m_i+4]=0.0F;m_plr[m_i+7]=3.0F;}

	// The column is x in 16-unit steps plus 1, and the row is depth in 8-unit steps, counting down
	// as depth grows: x 100 and depth 32 give column 7, row 12. Depth is held to 16..96, so rows
	// run 4..14.
	m_x=(int)(m_plr[m_i+1]/16.0F+1.0F);
	m_y=(int)(16.0F-(m_plr[m_i+6]-4.0F)/8.0F);
	this.m_dx=m_plr[m_i+1]-m_plr[m_i+6]*0.5F;
	m_dy=m_plr[m_i+2]-m_plr[m_i+6];
	if (m_x<1){m_x=1;}
	if (m_y<1){m_y=1;}
	if (m_y>32){m_y=32;}

	//claim the tile we stand on
	if (m_plr[m_i+2]>bb_.g_jscrh-90.0F && (m_grid[m_y*100+m_x]==0.0F || m_grid[m_y*100+m_x]==m_n)){
	m_grid[m_y*100+m_x]=m_n;
	m_grid[m_y*100+m_x+4000]=3.0F;}

	//can move left/right/down/up unless another player owns the tile
	int t_cl=1;
	int t_cr=1;
	int t_cd=1;
	int t_cu=1;
	// The row falls as depth grows, so t_cu looks at row m_y+1 (less depth) and t_cd at m_y-1,
	// which is why t_cd guards a positive t_movey. A tile owned by another slot blocks that
	// direction.
	if (m_grid[(m_y+1)*100+m_x]!=0.0F && m_grid[(m_y+1)*100+m_x]!=m_n){t_cu=0;}
	if (m_grid[(m_y-1)*100+m_x]!=0.0F && m_grid[(m_y-1)*100+m_x]!=m_n){t_cd=0;}
	if (m_grid[m_y*100+(m_x-1)]!=0.0F && m_grid[m_y*100+(m_x-1)]!=m_n){t_cl=0;}
	if (m_grid[m_y*100+(m_x+1)]!=0.0F && m_grid[m_y*100+(m_x+1)]!=m_n){t_cr=0;}
	// Above jscrh-96 a fighter is airborne and nothing blocks it.
	if (m_plr[m_i+2]<bb_.g_jscrh-96.0F){t_cl=1;t_cr=1;t_cu=1;t_cd=1;}

	// Once started, the swing timer counts up every update. The hit test uses value 2, and frames
	// use values below 16.
	if (m_plr[m_i+9]>0.0F){m_plr[m_i+9]+=1.0F;}

	// Enemy AI.
	if (m_n>9){

	// Every enemy targets slot 1: the target field becomes 1 and m_u its offset 20.
	if (m_plr[m_i+10]==0.0F){m_plr[m_i+10]=1.0F;}

	if (bb_random.g_Rnd2(0.0F,60.0F)<1.0F){m_plr[m_i+12]=bb_random.g_Rnd2(-32.0F,32.0F);}
	if (bb_random.g_Rnd2(0.0F,60.0F)<1.0F){m_plr[m_i+13]=bb_random.g_Rnd2(-64.0F,64.0F);}
	
	m_u=(int)(m_plr[m_i+10]*20.0F);		//AI target player

	m_plr[m_i+15]-=1.0F;
	if (m_plr[m_i+15]>0.0F){t_cl=0;t_cr=0;t_cu=0;t_cd=0;}
	if (m_plr[m_i+15]<-60.0F && bb_random.g_Rnd2(0.0F,60.0F)<1.0F){m_plr[m_i+15]=bb_random.g_Rnd2(32.0F,64.0F);}
	
	if (m_plr[m_i+9]<1.0F || m_plr[m_i+9]>16.0F){

	if (m_plr[m_u+1]+12.0F<m_plr[m_i+1]+m_plr[m_i+13] && t_cl==1){
	m_plr[m_i+1]-=m_plr[m_i+11];m_plr[m_i+5]=-1.0F;}

	if (m_plr[m_u+1]-12.0F>m_plr[m_i+1]+m_plr[m_i+13] && t_cr==1){
	m_plr[m_i+1]+=m_plr[m_i+11];m_plr[m_i+5]=1.0F;}

	if (m_plr[m_u+6]+6.0F<m_plr[m_i+6]+m_plr[m_i+12] && bb_random.g_Rnd2(0.0F,10.0F)<2.0F && t_cu==1){
	m_plr[m_i+6]-=m_plr[m_i+11];}

	if (m_plr[m_u+6]-6.0F>m_plr[m_i+6]+m_plr[m_i+12] && bb_random.g_Rnd2(0.0F,10.0F)<2.0F && t_cd==1){
	m_plr[m_i+6]+=m_plr[m_i+11];}
	}

	//random attack
	if (bb_random.g_Rnd3(100.0F)<1.0F){
	m_plr[m_i+9]=1.0F;m_plr[m_i+16]=p_Rand(1.0F,2.0F);}

	}

	//****************MOVEMENT PLAYERS
	
		if(m_n>0 && m_n<5){	
		if(m_plr[m_i+9]==0.0F || m_plr[m_i+9]>16.0F || m_plr[m_i+7]==0.0F){

		if (bb_math.g_Abs2(p_StickX(0,m_n-1))>0.3F){t_movex=p_StickX(0,m_n-1)*3.0F;}
		if (bb_math.g_Abs2(p_StickY(0,m_n-1))>0.3F){t_movey=-p_StickY(0,m_n-1)*3.0F;}

		if (p_PlayKey(3,0,m_n-1)!=0){t_movex=-3.0F;}
		if (p_PlayKey(5,0,m_n-1)!=0){t_movex=3.0F;}

		if (p_PlayKey(0,0,m_n-1)!=0){t_movey=3.0F;}
		if (p_PlayKey(8,0,m_n-1)!=0){t_movey=-3.0F;}
			
		if (t_movex<0.0F && t_cl==0){t_movex=0.0F;}if (t_movex>0.0F && t_cr==0){t_movex=0.0F;}
		if (t_movey<0.0F && t_cu==0){t_movey=0.0F;}if (t_movey>0.0F && t_cd==0){t_movey=0.0F;}
	
		if (t_movex<0.0F){m_plr[m_i+5]=-1.0F;}if (t_movex>0.0F){m_plr[m_i+5]=1.0F;}
			
		m_plr[m_i+1]+=t_movex;
		m_plr[m_i+6]+=t_movey;
		}

		//jump here
		if (p_PlayKey(10,0,m_n-1)!=0 && m_plr[m_i+7]>0.0F && m_plr[m_i+8]==0.0F){
		m_plr[m_i+4]=-12.0F;m_plr[m_i+8]=1.0F;}
			
		if (p_PlayKey(10,0,m_n-1)==0){m_plr[m_i+8]=0.0F;}
			
		//attack
		if (p_PlayKey(11,0,m_n-1)!=0 && m_plr[m_i+9]==0.0F){m_plr[m_i+9]=1.0F;
		m_plr[m_i+16]=p_Rand(1.0F,2.0F);
		p_PlaySFX(3,bb_random.g_Rnd2(1.2F,1.6F),0.5F,0.0F);}
		if (p_PlayKey(11,0,m_n-1)==0){m_plr[m_i+9]=0.0F;}
		}

	//***************PLAYER MOVEMENT END

	//hit check on the attack frame
	if (m_plr[m_i+9]==2.0F){
		m_e=0;while(m_e<=100){
			
		if (m_plr[m_e*20]>0.0F && m_e!=m_n &&
		((m_e>9 && m_n<10) || (m_e<10 && m_n>9)) &&
		bb_math.g_Abs2(m_plr[m_e*20+1]-(m_plr[m_i+1]+m_plr[m_i+5]*12.0F))<18.0F &&
		bb_math.g_Abs2(m_plr[m_i+2]-m_plr[m_e*20+2])<12.0F
		&& m_plr[m_i+9]==2.0F){
			
		m_plr[m_e*20]-=1.0F;
		if (m_plr[m_e*20]==0.0F){m_plr[m_e*20]=-1.0F;
		m_plr[m_e*20+14]=m_plr[m_i+5]*bb_random.g_Rnd2(2.0F,4.0F);
		if (m_n<9){p_Gimme(100,m_plr[m_e*20+1]-m_plr[m_e*20+6]*0.5F,m_dy-49.0F);
		p_PlaySFX(11,bb_random.g_Rnd2(0.7F,1.3F),1.0F,0.0F);}
		if (m_e<9){p_PlaySFX(10,1.0F,1.0F,0.0F);}
		}

		p_PlaySFX(p_Rand(2.0F,8.0F),bb_random.g_Rnd2(0.7F,1.3F),1.0F,0.0F);
		if (m_e<9){p_PlaySFX(9,bb_random.g_Rnd2(0.8F,1.2F),1.0F,0.0F);}
		m_plr[m_i+9]=3.0F;

		m_p=0;while(m_p<=4){
		p_ThrowParticle(m_plr[m_i+5]*12.0F+m_dx,m_dy-8.0F,p_Rand(1.0F,2.0F),(int)bb_random.g_Rnd2(1.0F,9.0F),bb_random.g_Rnd2(0.0F,360.0F),bb_random.g_Rnd2(2.0F,3.0F));
		m_p++;}
			
		if (m_e<9){
		m_p=0;while(m_p<=9){
		p_ThrowParticle(m_plr[m_i+5]*12.0F+m_dx,m_dy-8.0F,p_Rand(1.0F,2.0F),m_e,bb_random.g_Rnd2(-32.0F,32.0F),bb_random.g_Rnd2(5.0F,8.0F));
		m_p++;}}
		}
		m_e++;}
	}

	//animation timer for all
	m_plr[m_i+19]-=1.0F;
	if (m_plr[m_i+19]<1.0F){m_plr[m_i+19]=12.0F;m_plr[m_i+18]=bb_random.g_Rnd2(-16.0F,16.0F);
	m_plr[m_i+17]=p_Rand(0.0F,3.0F);}
	
	if (bb_math.g_Abs2(t_movex)+bb_math.g_Abs2(t_movey)<1.0F && m_n>0 && m_n<5){m_plr[m_i+18]=0.0F;}

	//keep inside the screen
	if (m_plr[m_i+1]<40.0F){m_plr[m_i+1]=40.0F;}
	if (m_plr[m_i+1]>bb_.g_jscrw+24.0F){m_plr[m_i+1]=bb_.g_jscrw+24.0F;}

	if (m_plr[m_i+6]<16.0F){m_plr[m_i+6]=16.0F;}
	if (m_plr[m_i+6]>96.0F){m_plr[m_i+6]=96.0F;}
	
	//shadow
	p_SetCol(0.0F,0.0F,0.0F,0.35F);
	p_Oval(m_plr[m_i+1]-m_plr[m_i+6]*0.5F,bb_.g_jscrh-m_plr[m_i+6]-16.0F,16.0F,8.0F);

	}
	m_n++;}

	//draw row by row so nearer players are drawn on top
	p_SetCol(255.0F,255.0F,255.0F,1.0F);
	m_f=0;while(m_f<=16){
	m_n=0;while(m_n<=100){m_i=m_n*20;

	//knocked down players
	if(m_plr[m_i]<0.0F){
	m_y=(int)(16.0F-(m_plr[m_i+6]-4.0F)/8.0F);
	if (m_y==m_f){
	this.m_dx=1.0F+(m_plr[m_i]+60.0F)/122.0F;
	if (m_n>9){
	if (this.m_dx<1.0F && this.m_dx>0.0F){p_Alpha(this.m_dx);}if(this.m_dx<0.0F){p_Alpha(0.0F);}}
	this.m_dx=m_plr[m_i+1]-m_plr[m_i+6]*0.5F;
	m_dy=m_plr[m_i+2]-m_plr[m_i+6];

	m_c=m_n;
	if(m_n<1 || m_n>4){m_c=m_n%4+4;}
	p_SetRot(0.0F);p_SetSize(1.0F,0.5F);
	if(m_plr[m_i+5]<0.0F){p_SetSize(-1.0F,0.5F);}

	p_DrawImg(m_c,this.m_dx,m_dy+8.0F,8.0F);
	p_Alpha(1.0F);}}

	//standing players
	if(m_plr[m_i]>0.0F){
	m_y=(int)(16.0F-(m_plr[m_i+6]-4.0F)/8.0F);
	if (m_y==m_f){
	this.m_dx=m_plr[m_i+1]-m_plr[m_i+6]*0.5F;
	m_dy=m_plr[m_i+2]-m_plr[m_i+6];
	p_Alpha(1.0F);

	p_SetRot(m_plr[m_i+18]);
	m_c=m_n;if(m_n<1 || m_n>4){
	m_c=m_n%4+4;}

	p_SetSize(1.0F,1.0F);if (m_plr[m_i+5]<0.0F){p_SetSize(-1.0F,1.0F);}
	m_s=(int)m_plr[m_i+17];

	if(m_plr[m_i+9]>0.0F && m_plr[m_i+9]<16.0F){m_s=(int)(m_plr[m_i+16]+3.0F);}

	//in the air
	if (m_plr[m_i+2]<bb_.g_jscrh-64.0F){m_s=6;p_SetRot(m_plr[m_i+4]*4.0F-8.0F);
	if (m_plr[m_i+5]<0.0F){p_SetRot(8.0F-m_plr[m_i+4]*4.0F);}}

	//pickup heart
	if (m_n<9 && bb_math.g_Abs2(this.m_dx-m_HeartX)<24.0F && bb_math.g_Abs2(m_dy-m_HeartY)<24.0F && m_HeartOn<0){
	m_plr[m_i]+=2.0F;
	if (m_plr[m_i]>9.0F){m_plr[m_i]=9.0F;}
	p_Gimme(50,this.m_dx,m_dy-32.0F);
	p_PlaySFX(1,1.0F,1.0F,0.0F);m_HeartOn=1200;
	m_e=0;while(m_e<=20){p_ThrowParticle(m_HeartX,m_HeartY,2,1,bb_random.g_Rnd2(-70.0F,70.0F),bb_random.g_Rnd2(3.0F,5.0F));m_e++;}}

	p_DrawImg(m_c,this.m_dx,m_dy-5.0F,m_s);}}
	m_n++;}
	m_f++;}

	//respawn timer
	m_Spawn--;
	if (m_Spawn<0){m_Spawn=m_Respawn;
	m_t=p_Rand(1.0F,m_SpawnMax);
	m_m=1;while(m_m<=m_t){
	m_f=p_FreePlr();if (m_f>0){
	p_AddPlayer(m_f,(int)bb_random.g_Rnd2(32.0F,bb_.g_jscrw-32.0F),-64);}m_m++;}
	m_SpawnMax+=m_GameType*0.15F;
	if (m_GameType==1 && m_SpawnMax>2.0F){m_SpawnMax=2.0F;}if (m_GameType==2 && m_SpawnMax>4.0F){m_SpawnMax=4.0F;}}

	p_DoParticles(1.0F);

	//decide if game is over
	m_a=0;								//alive players
	m_d=0;								//dead players
	m_m=4;								//players in the game
	m_n=1;
	while(m_n<=4){
	if (m_plr[m_n*20]==0.0F){m_m--;}
	if (m_plr[m_n*20]<0.0F && m_plr[m_n*20]<-90.0F){m_d++;}
	if (m_plr[m_n*20]>0.0F){m_a++;}
	m_n++;}
	if (m_d>=m_m && m_EndofGame==0 && m_StartedGame==1){m_EndofGame=1;p_StopTune();
	}
	if (m_EndofGame>0){m_HeartOn=100;}

	//heart: hidden while the timer is positive, shown once it runs out
	if (m_HeartOn>0){m_HeartOn-=p_Rand(0.0F,2.0F);
	do{m_HeartX=p_Rand(32.0F,bb_.g_jscrw-32.0F);
	}while(!(bb_math.g_Abs2(m_HeartX-m_plr[21])>64.0F));
	m_HeartY=p_Rand(bb_.g_jscrh-96.0F,bb_.g_jscrh-32.0F);}
	if (m_HeartOn<1){p_Alpha(1.0F);m_HeartOn-=p_Rand(0.0F,2.0F);if (m_HeartOn<-500){
	p_Alpha(0.4F);}if (m_HeartOn<-640){m_HeartOn=1200;}
	 p_DrawImg(97,m_HeartX,m_HeartY,11.0F);}

	p_ScoreDisplay();
	return 0;
	}

    // Draws the image and returns 1 if any touch point lies inside its bounds.
    public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff)
    {
        this.p_DrawImg(t_fi,t_fx,t_fy,t_ff);
        this.m_o = 0;
        for(int t_fn=0;t_fn<=9;t_fn = t_fn + 1){
            if(this.m_tx[t_fn] > t_fx - (float)(this.m_imgd[t_fi*3]) * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f && this.m_tx[t_fn] < (float)(this.m_imgd[t_fi*3]) * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f + t_fx && this.m_ty[t_fn] > t_fy - (float)(this.m_imgd[t_fi*3+1]) * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f && this.m_ty[t_fn] < (float)(this.m_imgd[t_fi*3+1]) * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f + t_fy){
                if(this.m_mdAll > 0){
                    this.m_o = 1;
                }
            }
        }
        return this.m_o;
    }
    public final int p_PauseMenu()
    {
        float t_fx = 0.0f;
        float t_fy = 0.0f;
        float t_fd = 0.0f;
        this.p_DoBG(-123,-123,-123,-123.0f);
        this.p_ResetDraw();
        this.p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(this.m_PausedIn)) / (bb_.g_jscrh * 0.8f));
        this.p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
        if(this.m_PausedMove == 1 && (float)(this.m_PausedIn) < bb_.g_jscrh / 2.0f){
            this.m_PausedIn += 24;
        }
        if(this.m_PausedMove == -1 && (float)(this.m_PausedIn) > -64.0f){
            this.m_PausedIn -= 24;
        }
        if(this.m_PausedMove == -1 && (float)(this.m_PausedIn) < -32.0f){
            this.m_Paused = 0;
        }
        this.p_ResetDraw();
        t_fx = bb_.g_jscrw / 2.0f + 96.0f;
        t_fy = bb_.g_jscrh / 2.0f;
        t_fd = bb_.g_jscrh * 0.45f;
        if((bb_.g_jscrw - 96.0f) * 0.45f < t_fd){
            t_fd = (bb_.g_jscrw - 96.0f) * 0.45f;
        }
        this.m_PauseRot = (this.m_PauseRot + 1.0f) % 360.0f;
        this.m_PauseRotB = (this.m_PauseRotB + this.m_PausePulse) % 360.0f;
        this.m_PauseRotC = (this.m_PauseRotC + 1.5f) % 360.0f;
        t_fx = t_fx + (float)(Math.sin(this.m_PauseRot * bb_std_lang.D2R) * (t_fd - this.m_PauseWave));
        t_fy = t_fy - (float)(Math.cos(this.m_PauseRot * bb_std_lang.D2R) * (t_fd - this.m_PauseWave));
        t_fx = t_fx + (float)(Math.sin(this.m_PauseRotB * bb_std_lang.D2R) * this.m_PauseWave);
        t_fy = t_fy - (float)(Math.cos(this.m_PauseRotB * bb_std_lang.D2R) * this.m_PauseWave);
        if(this.p_PlayKeyAll(0,1) != 0){
            this.m_PauseWave -= 1.0f;
        }
        if(this.p_PlayKeyAll(8,1) != 0){
            this.m_PauseWave += 1.0f;
        }
        if(this.m_PauseWave < 0.0f){
            this.m_PauseWave = 0.0f;
        }
        if(this.m_PauseWave > t_fd){
            this.m_PauseWave = t_fd;
        }
        if(this.p_PlayKeyAll(3,1) != 0){
            this.m_PausePulse -= 0.25f;
        }
        if(this.p_PlayKeyAll(5,1) != 0){
            this.m_PausePulse += 0.25f;
        }
        if(this.m_PausePulse < 0.0f){
            this.m_PausePulse = 0.0f;
        }
        if(this.m_PausePulse > 128.0f){
            this.m_PausePulse = 128.0f;
        }
        this.p_SetCol(100.0f,255.0f,100.0f,0.8f);
        this.p_Text(bb_.g_jscrw - 8.0f,bb_.g_jscrh - 8.0f,String.valueOf((int)(this.m_PauseWave)) + ":" + String.valueOf((int)(this.m_PausePulse)),2.0f,2.0f,0);
        this.m_PauseBit[202] = t_fx;
        this.m_PauseBit[203] = t_fy;
        this.m_n = 0;
        while(this.m_n <= 100){
            this.m_r = (int)(this.m_n + (float)(Math.sin((this.m_PauseRotC + (float)(this.m_n * 2)) * bb_std_lang.D2R) * (float)(this.m_n)));
            if(this.m_r < 0){
                this.m_r = 0;
            }
            if(this.m_r > 255){
                this.m_r = 255;
            }
            this.m_g = (int)(this.m_n + (float)(Math.cos((this.m_PauseRotC + (float)(this.m_n * 2)) * bb_std_lang.D2R) * (float)(this.m_n)));
            if(this.m_g < 0){
                this.m_g = 0;
            }
            if(this.m_g > 255){
                this.m_g = 255;
            }
            this.m_b = (int)(this.m_n - (float)(Math.cos((this.m_PauseRotC + (float)(this.m_n * 2)) * bb_std_lang.D2R) * (float)(this.m_n)));
            if(this.m_b < 0){
                this.m_b = 0;
            }
            if(this.m_b > 255){
                this.m_b = 255;
            }
            this.p_SetCol((float)(this.m_r),(float)(this.m_g),(float)(this.m_b),1.0f);
            this.p_Line(this.m_PauseBit[this.m_n * 2],this.m_PauseBit[this.m_n * 2 + 1],this.m_PauseBit[this.m_n * 2 + 2],this.m_PauseBit[this.m_n * 2 + 3]);
            this.p_Line(this.m_PauseBit[this.m_n * 2] - 0.5f,this.m_PauseBit[this.m_n * 2 + 1] - 0.5f,this.m_PauseBit[this.m_n * 2 + 2] - 0.5f,this.m_PauseBit[this.m_n * 2 + 3] - 0.5f);
            this.m_PauseBit[this.m_n * 2] = this.m_PauseBit[this.m_n * 2 + 2];
            this.m_PauseBit[this.m_n * 2 + 1] = this.m_PauseBit[this.m_n * 2 + 3];
            this.m_n = this.m_n + 1;
        }
        this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
        this.p_SetSize(4.0f,-3717.0f);
        this.p_Text(96.0f + bb_.g_jscrw / 2.0f,bb_.g_jscrh / 2.0f,"PAUSED",1.0f,1.0f,0);
        this.p_ResetDraw();
        if(bb_.g_isOuya == 1){
            this.p_ResetDraw();
            this.p_SetSize(2.0f,-3717.0f);
            this.p_Text(bb_.g_jscrw / 2.0f,(float)(this.m_PausedIn - 150),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
            this.p_SetCol(0.0f,128.0f,255.0f,0.5f);
            this.p_SetSize(1.0f,-3717.0f);
            this.p_Rect(bb_.g_jscrw / 2.0f - 128.0f,(float)(this.m_PausedIn - 154),256.0f,9.0f);
            this.p_SetCol(255.0f,255.0f,0.0f,0.75f);
            this.p_Rect(bb_.g_jscrw / 2.0f - 132.0f + (float)(this.m_Set[14]) * 2.67f,(float)(this.m_PausedIn - 158),8.0f,16.0f);
            if(this.p_MouseIn_Centered(bb_.g_jscrw / 2.0f,(float)(this.m_PausedIn - 158),256.0f,16.0f) != 0 && this.m_mdis == 0){
                this.m_mdis = 1;
                this.p_PlaySFX(98,1.0f,1.0f,0.0f);
                if(bb_.g_overscan > 1.0f){
                    this.m_Set[14] = 1;
                }
                if(bb_.g_overscan < 32.0f){
                    this.m_Set[14] = 96;
                }
            }
            if(this.p_PlayKeyAll(14,1) != 0 && this.m_kdis == 0 && this.m_Set[14] > 0){
                this.m_Set[14] -= 16;
                this.m_kdis = 1;
            }
            if(this.p_PlayKeyAll(15,1) != 0 && this.m_kdis == 0 && this.m_Set[14] < 96){
                this.m_Set[14] += 16;
                this.m_kdis = 1;
            }
            if(this.m_Set[14] < 1){
                this.m_Set[14] = 1;
            }
            if(this.m_Set[14] > 96){
                this.m_Set[14] = 96;
            }
            bb_.g_overscan = (float)(this.m_Set[14]);
        }
        t_fy = bb_.g_jscrh / 2.0f - (float)(this.m_PausedIn);
        this.p_SetSize(2.0f,-3717.0f);
        this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
        this.m_x = (int)(64.0f - t_fy);
        this.m_y = 196;
        if(this.p_Button(97,(float)(this.m_x),(float)(this.m_y),3) != 0 && this.m_mdis == 0){
            this.m_Paused = 1;
            this.m_PausedMove = -1;
            this.m_mdis = 1;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(this.m_PausedMenu == 0){
            this.p_SetSize(2.5f,-3717.0f);
            this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
            this.p_DrawImg(97,(float)(this.m_x),(float)(this.m_y),6.0f);
            if(this.p_PlayKeyAll(10,1) != 0 && this.m_kdis == 0){
                this.m_Paused = 1;
                this.m_PausedMove = -1;
                this.m_kdis = 1;
                this.p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            if(this.p_PlayKeyAll(0,1) != 0 && this.m_kdis == 0){
                this.m_PausedMenu = -1;
                this.m_kdis = 1;
                this.p_PlaySFX(99,0.8f,0.5f,0.0f);
            }
            if(this.p_PlayKeyAll(8,1) != 0 && this.m_kdis == 0){
                this.m_PausedMenu = 1;
                this.m_kdis = 1;
                this.p_PlaySFX(99,1.2f,0.5f,0.0f);
            }
        }
        this.p_SetSize(2.0f,-3717.0f);
        this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
        this.m_x = (int)(64.0f - t_fy);
        this.m_y = 96;
        if(this.m_Orientation == 0){
            this.m_x = (int)(bb_.g_jscrw / 2.0f - 96.0f);
            this.m_y = this.m_PausedIn - 96;
        }
        if(this.p_Button(97,(float)(this.m_x),(float)(this.m_y),1) != 0 && this.m_mdis == 0){
            this.m_Paused = 0;
            this.m_PausedMove = -1;
            this.m_PausedIn = -64;
            this.m_EndofGame = 1;
            this.m_EndReason = -1;
            this.m_mdis = 1;
            this.p_PlaySFX(98,0.5f,0.5f,0.0f);
        }
        if(this.m_PausedMenu == -1){
            this.p_SetSize(2.5f,-3717.0f);
            this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
            this.p_DrawImg(97,(float)(this.m_x),(float)(this.m_y),6.0f);
            if(this.p_PlayKeyAll(10,1) != 0 && this.m_kdis == 0){
                this.m_Paused = 0;
                this.m_PausedMove = -1;
                this.m_PausedIn = -64;
                this.m_EndofGame = 1;
                this.m_EndReason = -1;
                this.m_mdis = 1;
                this.m_kdis = 1;
                this.p_PlaySFX(98,0.5f,0.5f,0.0f);
            }
            if(this.p_PlayKeyAll(8,1) != 0 && this.m_kdis == 0){
                this.m_PausedMenu = 0;
                this.m_kdis = 1;
                this.p_PlaySFX(99,0.8f,0.5f,0.0f);
            }
        }
        this.p_SetSize(1.0f,-3717.0f);
        this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
        this.m_x = (int)(64.0f - t_fy);
        this.m_y = 296;
        if(this.m_Orientation == 0){
            this.m_x = (int)(bb_.g_jscrw / 2.0f + 96.0f);
            this.m_y = this.m_PausedIn - 96;
        }
        if(this.m_OptionsOn == 0){
            this.m_CogSpin += 0.2f;
        }
        this.p_SetRot(0.0f - this.m_CogSpin * 0.66f);
        this.p_DrawImg(95,(float)(this.m_x),(float)(this.m_y),8.0f);
        this.p_SetRot(this.m_CogSpin * 0.33f);
        this.p_DrawImg(95,(float)(this.m_x),(float)(this.m_y),9.0f);
        if(this.p_Button(95,(float)(this.m_x),(float)(this.m_y),10) != 0 && this.m_mdis == 0){
            this.m_OptionsOn = 1;
            this.m_mdis = 1;
            this.p_PlaySFX(99,1.0f,1.0f,0.0f);
        }
        if(this.m_PausedMenu == 1){
            this.p_SetSize(2.5f,-3717.0f);
            this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
            this.p_DrawImg(97,(float)(this.m_x),(float)(this.m_y),6.0f);
            if(this.p_PlayKeyAll(10,1) != 0 && this.m_kdis == 0){
                this.m_OptionsOn = 1;
                this.m_kdis = 1;
                this.p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            if(this.p_PlayKeyAll(0,1) != 0 && this.m_kdis == 0){
                this.m_PausedMenu = 0;
                this.m_kdis = 1;
                this.p_PlaySFX(99,0.8f,0.5f,0.0f);
            }
        }
        if(this.p_PlayKeyAll(99,1) != 0 && this.m_kdis == 0){
            this.m_kdis = 1;
            this.m_Paused = 1;
            this.m_PausedMove = -1;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        return 0;
    }
    public final int p_InGame()
    {
        this.p_ResetDraw();
        this.m_MenuIn = -32;
        if((this.p_PlayKeyAll(99,1) != 0 || this.p_PlayKeyAll(13,1) != 0 && bb_.g_isOuya == 1) && this.m_Paused == 0 && this.m_kdis == 0){
            this.m_kdis = 1;
            this.m_Paused = 1;
            this.m_PausedMove = 1;
            this.m_PausedMenu = 0;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(this.m_ScreenshotMode == 0){
            if(this.m_KeyPadMouse != 2){
                this.p_Alpha(0.2f);
            }
            if(this.p_Button(97,16.0f,16.0f,0) != 0 && this.m_Paused == 0){
                this.m_Paused = 1;
                this.m_PausedMove = 1;
                this.m_mdis = 1;
                this.m_PausedMenu = 0;
                this.p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            this.p_Alpha(1.0f);
        }
        if(this.m_Paused == 1){
            this.p_PauseMenu();
        }
        return 0;
    }
    public final int p_PlayTune(String t_fname,int t_floop)
    {
        if(bb_.g_HasMusicStream != 0){
            if(t_fname.compareTo("-1") == 0 && this.m_LastTune.compareTo("") != 0){
                t_fname = this.m_LastTune;
            }
            if(t_fname.compareTo("") != 0){
                this.m_LastTune = t_fname;
                t_fname = "sfx/" + t_fname;
                t_fname = t_fname + ".ogg";
                if(this.m_J_MusicPlaying != 0){
                    bb_audio.g_StopMusic();
                    this.m_J_MusicPlaying = 0;
                }
                if(this.m_J_MusicPlaying == 0 && (this.m_Set[5] == 1 || this.m_Set[5] == 3)){
                    bb_audio.g_PlayMusic(t_fname,t_floop);
                    this.m_J_MusicPlaying = 1;
                }
            }
        }
        return 0;
    }
    public final int p_ResetObj()
    {
        for(int t_fn=0;t_fn<=5099;t_fn = t_fn + 1){
            this.m_obj[t_fn] = 0.0f;
        }
        return 0;
    }
    public final int p_ResetGrid()
    {
        for(int t_fn=0;t_fn<=4999999;t_fn = t_fn + 1){
            this.m_grid[t_fn] = 0.0f;
        }
        return 0;
    }
    public final int p_ResetStars(int t_newfigure)
    {
        this.p_SeedRnd(bb_app.g_Millisecs());
        if(t_newfigure > 0 && t_newfigure < 500){
            this.m_MostStars = t_newfigure;
        }
        for(int t_astar=0;t_astar<=this.m_MostStars;t_astar = t_astar + 1){
            this.m_Star[t_astar * 10] = this.p_Rand(0.0f,255.0f);
            this.m_Star[t_astar * 10 + 1] = bb_random.g_Rnd2(-8.0f,bb_.g_jscrw + 8.0f);
            this.m_Star[t_astar * 10 + 2] = bb_random.g_Rnd2(-8.0f,bb_.g_jscrh + 8.0f);
            this.m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.2f,0.8f);
            this.m_Star[t_astar * 10 + 5] = bb_random.g_Rnd2(0.0f,360.0f);
            this.m_Star[t_astar * 10 + 6] = bb_random.g_Rnd2(-0.5f,0.5f);
        }
        return 0;
    }
    public final int p_ResetParticles(int t_newfigure)
    {
        if(t_newfigure > 0 && t_newfigure < 500){
            this.m_MostParticles = t_newfigure;
        }
        for(int t_apart=0;t_apart<=this.m_MostParticles;t_apart = t_apart + 1){
            this.m_Part[t_apart * 10] = 0.0f;
        }
        return 0;
    }
    public final int p_ResetPlayers()
    {
        for(int t_fn=0;t_fn<=5000;t_fn = t_fn + 1){
            this.m_plr[t_fn] = 0.0f;
        }
        return 0;
    }
    public final int p_FlushGame()
    {
        this.p_ResetObj();
        this.p_ResetGrid();
        this.p_ResetStars(100);
        this.p_ResetParticles(250);
        this.p_ResetPlayers();
        this.m_Paused = 0;
        this.m_Score = 0;
        this.m_EndofGame = 0;
        this.m_Ending = 0;
        this.m_EndReason = 0;
        this.m_scrx = 0.0f;
        this.m_scry = 0.0f;
        this.m_aimx = 0.0f;
        this.m_aimy = 0.0f;
        return 0;
    }
    public final int p_LoadGame()
    {
        this.m_GameMode = 10;
        this.p_PlayTune("rage",1);
        this.p_FlushGame();
        this.m_bgUse = this.p_Rand(0.0f,3.0f);
        this.m_Respawn = (4 - this.m_GameType) * 50 + 90;
        this.m_Spawn = 240;
        this.m_SpawnMax = 1.0f;
        this.m_HeartOn = 1200;
        this.m_StartedGame = 0;
        return 0;
    }
    public final String p_MyNth()
    {
        String t_fout = "";
        this.m_n = 0;
        this.m_m = 0;
        while(this.m_m <= 9){
            if(this.m_Score >= this.m_High[(this.m_GameType - 1) * 10 + this.m_m] && this.m_n == 0){
                this.m_n = this.m_m + 1;
            }
            this.m_m = this.m_m + 1;
        }
        int t_rank = this.m_n;
        if(t_rank == 1){
            t_fout = "1st!";
        }else{
            if(t_rank == 2){
                t_fout = "2nd";
            }else{
                if(t_rank == 3){
                    t_fout = "3rd";
                }else{
                    if(t_rank == 4){
                        t_fout = "4th";
                    }else{
                        if(t_rank == 5){
                            t_fout = "5th";
                        }else{
                            if(t_rank == 6){
                                t_fout = "6th";
                            }else{
                                if(t_rank == 7){
                                    t_fout = "7th";
                                }else{
                                    if(t_rank == 8){
                                        t_fout = "8th";
                                    }else{
                                        if(t_rank == 9){
                                            t_fout = "9th";
                                        }else{
                                            if(t_rank == 10){
                                                t_fout = "10th";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return t_fout;
    }
    int m_GameMode = 0;                     // Game Mode
    int m_J_Retina = 0;                             // Asset scale: 1, 2 or 4
    c_Image[] m_img = new c_Image[100];           // Image
    int m_J_Loader = 0;                             // Step-by-step loading routine
    int m_Paused = 0;                               // Game Paused?
    int m_x = 0, m_y = 0;                          // Draw position
    float m_CogSpin = 0.0f;                        // Cog Spin
    int m_o = 0;                                   // Current option row
    int[] m_but = new int[20];                    // Key Pressed
    int[] m_Set = new int[25];                    // Setting
    int m_Orientation = 0;                          // Orientation
    int m_Okdis = 0;                               // Options key disable
    int m_Omdis = 0;                               // Options mouse disable
    int m_kdis = 0;                               // Key disable
    int m_mdis = 0;                               // Mouse disable
    int m_OptionsOn = 0;                           // Options Screen
    int m_OptionsSelect = 0;                       // Options Selection
    int m_OptionsIn = 0;                           // Grow Options Screen
    int m_a = 0;                                   // Input result
    int m_mdAll = 0;                               // Mouse or any touch down
    c_Sound[] m_sfx = new c_Sound[100];          // Sounds
    int m_ToTileNum = 0;                            // Reserved image index
    int m_EndReason = 0;                           // Game Ended Reason

    public final int p_GameOver() {

        // Game Over!
        if (m_Ending > 0) {

            m_kdis = 1;
            m_mdis = 1;

            float t_floaty = (float) (m_Ending) / 40.0f;

            if (t_floaty > 0.7f) {
                t_floaty = 0.7f;
            }
            p_SetCol(0, 0, 0, t_floaty);
            p_Rect(-1, -1, bb_.g_jscrw + 2, bb_.g_jscrh + 2);

            m_y = m_Ending * 12;
            if (m_y > (float) (bb_.g_jscrh) * 0.45f) {
                m_y = (int) ((float) (bb_.g_jscrh) * 0.45f);
            }

            p_ResetDraw();

            // 'game over' text background
            p_SetCol(255, 255, 0, 0.5f);
            p_Rect(-1, ((float) (bb_.g_jscrh) * 0.45f - 8), m_y * 2, 16);
            p_SetCol(255, 128, 0, 0.5f);
            p_Rect(bb_.g_jscrw - (m_y * 2), ((float) (bb_.g_jscrh) * 0.55f - 8), m_y * 2 + 1, 16);

            // 'game over' text
            p_ResetDraw();
            p_SetSize(4, -3717);
            p_SetCol(255, 180, 180, 1);

            if (m_EndReason == -1) {
                p_Text((float) bb_.g_jscrw * 0.35f, m_y, "Quit", 1, 1, 0);
                p_Text((float) bb_.g_jscrw * 0.65f, bb_.g_jscrh - m_y, "Game", 1, 1, 0);
            } else {
                p_Text((float) bb_.g_jscrw * 0.35f, m_y, "GAME", 1, 1, 0);
                p_Text((float) bb_.g_jscrw * 0.65f, bb_.g_jscrh - m_y, "OVER", 1, 1, 0);
            }

            p_MyNth();
            
            if (m_n > 0) {

                p_SetSize(1, -3717);
                p_SetCol(0, 125, 255, 0.5f);
                p_Rect((float) bb_.g_jscrw * 0.35f, bb_.g_jscrh - (float) m_y / 1.5f - 16, (float) bb_.g_jscrw * 0.3f, 32);
                p_SetSize(2, -3717);
                p_SetCol(100, 255, 100, 1);
                p_Text((float) bb_.g_jscrw * 0.5f, bb_.g_jscrh - (float) m_y / 1.5f, "New Highscore\\n           " + p_MyNth(), 0.5f, 2, 0);

            }
        }
        
        // Looping game over
        if (m_GameMode == 10) {
            m_Ending++;

            if (m_Ending == 90) {
                m_GameMode = 2;
                m_Ending = 75;
                if (bb_.g_HasMusicStream == 1) {
                    p_StopTune();
                }
            }                            
        }

        if (m_GameMode < 10) {
            m_Ending -= 2;
            if (m_Ending < 0) {
                m_Ending = 0;
            }
        }

        return 0;
    }

    public final int p_Touch(float t_fx, float t_fy, float t_fw, float t_fh) {

        p_Rect(t_fx, t_fy, t_fw, t_fh);

        int t_fo = 0;
        for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
            if (m_td[t_fn] != 0) {
                if ((m_tx[t_fn] > (t_fx - 6)) && (m_ty[t_fn] > (t_fy - 6))) {
                    if ((m_tx[t_fn] < (t_fx + t_fw + 12)) && (m_ty[t_fn] < (t_fy + t_fh + 12))) {
                        t_fo = 1;
                    }
                }
            }
        }

        return t_fo;
    }

    public final int p_OptionBox() {

        p_ResetDraw();
        if (bb_.g_isOuya == 1) {
            // Ouya corners...
            p_Rect(0, 0, 16, 8);
            p_Rect(0, 0, 8, 16);
            p_Rect(0, bb_.g_jscrh - 8, 16, 8);
            p_Rect(0, bb_.g_jscrh - 16, 8, 16);

            p_Rect(bb_.g_jscrw - 16, 0, 16, 8);
            p_Rect(bb_.g_jscrw - 8, 0, 8, 16);
            p_Rect(bb_.g_jscrw - 16, bb_.g_jscrh - 8, 16, 8);
            p_Rect(bb_.g_jscrw - 8, bb_.g_jscrh - 16, 8, 16);
        }

        m_kdis = 1;
        m_mdis = 1;
        if (m_OptionsIn != 30) {
            m_Okdis = 1;
            m_Omdis = 1;
        }

        // Background
        p_SetCol(150, 75, 0, 0.85f);
        p_Rect(50, (30 - m_OptionsIn) * 24 + 0, bb_.g_jscrw - 100, bb_.g_jscrh);

        p_SetCol(255, 255, 255, 1);
        m_CogSpin = m_CogSpin + 0.2f;
        p_SetSize(1.5f, -3717);
        if (m_OptionsSelect == 0) {
            p_SetSize(2, -3717);
        }
        m_x = 100 - (30 - m_OptionsIn) * 12;
        m_y = 60;
        p_SetRot(0 - m_CogSpin * 0.66f);
        p_DrawImg(95, m_x, m_y, 8);
        p_SetRot(m_CogSpin * .33f);
        p_DrawImg(95, m_x, m_y, 9);

        m_s = 10;

        p_SetRot(m_CogSpin);
        m_a = p_Button(95, m_x, m_y, m_s);

        if (p_PlayKeyAll(99, 1) != 0) {
            m_a = 1;
        }

        if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
            m_OptionsOn = 0;
            p_PlaySFX(99, 1, 1, 0);

            p_Save();
            m_kdis = 1;
            m_mdis = 1;
        }
        p_ResetDraw();

        p_SetSize(2, -3717);
        p_Text(m_x + 76, m_y, "<[BACK]", 0, 1, 0);

        //overscan
        if (bb_.g_isOuya == 1) {
            m_y = 92 - ((30 - m_OptionsIn) * 12);

            p_ResetDraw();

            p_SetSize(2, -3717);
            p_Text((float) bb_.g_jscrw * .6f, m_y, "\u00acU <      Overscan      > \u00acO", 1, 1, 0);

            p_SetCol(0, 128, 255, 0.5f);
            p_SetSize(1, -3717);
            p_Rect((float) bb_.g_jscrw * 0.6f - 128, m_y - 5, 256, 9);

            p_SetCol(255, 255, 0, 0.75f);
            p_Rect((float) bb_.g_jscrw * 0.6f - 132 + (float) (m_Set[14]) * 2.67f, m_y - 8, 8, 16);

            if (p_MouseIn_Centered((float) bb_.g_jscrw * 0.6f, m_y - 8, 256, 16) != 0 && m_Omdis == 0) {
                m_Omdis = 1;
                p_PlaySFX(98, 1, 1, 0);
                if (bb_.g_overscan > 1) {
                    m_Set[14] = 1;
                }
                if (bb_.g_overscan < 32) {
                    m_Set[14] = 96;
                }
            }

            if ((p_PlayKeyAll(14, 1) != 0) && m_Okdis == 0) {
                m_Set[14] = m_Set[14] - 16;
                m_Okdis = 1;
            }
            if ((p_PlayKeyAll(15, 1) != 0) && m_Okdis == 0) {
                m_Set[14] = m_Set[14] + 16;
                m_Okdis = 1;
            }
            if (m_Set[14] < 1) {
                m_Set[14] = 1;
            }
            if (m_Set[14] > 96) {
                m_Set[14] = 96;
            }
            
            bb_.g_overscan = m_Set[14];

        }

        // Sound
        m_o = 1;
        m_x = 100;
        m_y = (30 - m_OptionsIn) * 24 + 130;
        p_SetCol(0, 0, 160, 0.5f);
        if (m_OptionsSelect == m_o) {
            p_SetCol(0, 180, 255, 0.5f);
        }
        m_a = p_Touch(m_x - 16, m_y - 2, (float) bb_.g_jscrw - (m_x - 16) * 2, 24);
        if (m_a == 1) {
            m_OptionsSelect = m_o;
        }

        if (m_OptionsSelect == m_o) {
            if ((p_PlayKeyAll(10, 1) != 0) || (p_PlayKeyAll(11, 1) != 0) || (p_PlayKeyAll(12, 1) != 0) || (p_PlayKeyAll(13, 1) != 0) || (p_PlayKeyAll(14, 1) != 0) || (p_PlayKeyAll(15, 1) != 0)) {
                m_a = 1;
            }
        }

        p_SetCol(255, 255, 255, 1);
        p_SetSize(2, -3717);

        if (bb_.g_HasMusicStream == 0) {
            if (m_Set[5] == 0) {
                p_Text(m_x, m_y, "Sound : Off", 0, 0, 0);
            }
            if (m_Set[5] == 1) {
                p_Text(m_x, m_y, "Sound : On", 0, 0, 0);
            }

            if (m_Set[5] < 0 || m_Set[5] > 1) {
                m_Set[5] = 0;
            }
        }

        if (bb_.g_HasMusicStream == 1) {

            if (m_Set[5] == 0) {
                p_Text(m_x, m_y, "Sound : Off", 0, 0, 0);
            }
            if (m_Set[5] == 1) {
                p_Text(m_x, m_y, "Sound : SFX + Music", 0, 0, 0);
            }
            if (m_Set[5] == 2) {
                p_Text(m_x, m_y, "Sound : SFX", 0, 0, 0);
            }
            if (m_Set[5] == 3) {
                p_Text(m_x, m_y, "Sound : Music", 0, 0, 0);
            }

            if (m_Set[5] < 0 || m_Set[5] > 3) {
                m_Set[5] = 0;
            }
        }

        if ((m_a != 0) && m_Okdis == 0 && m_Omdis == 0) {
            if (bb_.g_HasMusicStream == 1) {
                m_Set[5] = ((m_Set[5] + 1) % 4);
                if (m_Set[5] == 2 || m_Set[5] == 0) {
                    p_StopTune();
                }
                if (m_Set[5] == 1 || m_Set[5] == 3) {
                    if (m_GameMode > 9) {
                        p_PlayTune("-1", 1);
                    }
                }
            }

            if (bb_.g_HasMusicStream == 0) {
                m_Set[5] = 1 - m_Set[5];
                if (m_Set[5] < 0 || m_Set[5] > 1) {
                    m_Set[5] = 0;
                }
            }

            m_Okdis = 1;
            m_Omdis = 1;
            p_PlaySFX(99, 1, 1, 0);

        }

        // iCade
        if (bb_.g_isOuya == 0) {

            m_o = m_o + 1;
            m_x = 100;
            m_y = m_y + 40;

            p_SetCol(0, 0, 160, 0.5f);
            if (m_OptionsSelect == m_o) {
                p_SetCol(0, 180, 255, 0.5f);
            }
            m_a = p_Touch(m_x - 16, m_y - 2, (float) bb_.g_jscrw - (m_x - 16) * 2, 24);
            if (m_a == 1) {
                m_OptionsSelect = m_o;
            }

            if (m_OptionsSelect == m_o) {
                if ((p_PlayKeyAll(10, 1) != 0) || (p_PlayKeyAll(11, 1) != 0) || (p_PlayKeyAll(12, 1) != 0) || (p_PlayKeyAll(13, 1) != 0) || (p_PlayKeyAll(14, 1) != 0) || (p_PlayKeyAll(15, 1) != 0)) {
                    m_a = 1;
                }
            }

            p_SetCol(255, 255, 255, 1);
            p_SetSize(2, -3717);
            if (bb_.g_iCadeControls == 0) {
                p_Text(m_x, m_y, "iCade : Off", 0, 0, 0);
            }
            if (bb_.g_iCadeControls == 1) {
                p_Text(m_x, m_y, "iCade : On", 0, 0, 0);
            }
            if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
                bb_.g_iCadeControls = 1 - bb_.g_iCadeControls;
                p_iCade(bb_.g_iCadeControls);
                m_Okdis = 1;
                m_Omdis = 1;
                p_PlaySFX(99, 1, 1, 0);
                for (int t_fn = 0; t_fn <= 19; t_fn = t_fn + 1) {
                    m_but[t_fn] = 0;
                }
            }
        }

        // Quit
        if (m_Paused == 0 && bb_.g_isOuya == 1) {
            m_o = m_o + 1;
            m_x = (int) (bb_.g_jscrw - 264);
            m_y = m_y + 40;
            if (m_Orientation == 0) {
                m_y = m_y + 40;
            }

            p_SetCol(0, 0, 160, 0.5f);
            if (m_OptionsSelect == m_o) {
                p_SetCol(0, 180, 255, 0.5f);
            }
            m_a = p_Touch(m_x - 16, m_y - 2, 180, 24);
            if (m_a == 1) {
                m_OptionsSelect = m_o;
            }

            if (m_OptionsSelect == m_o) {
                if ((p_PlayKeyAll(10, 1) != 0) || (p_PlayKeyAll(11, 1) != 0) || (p_PlayKeyAll(12, 1) != 0) || (p_PlayKeyAll(13, 1) != 0) || (p_PlayKeyAll(14, 1) != 0) || (p_PlayKeyAll(15, 1) != 0)) {
                    m_a = 1;
                }
            }

            p_SetCol(255, 255, 255, 1);
            p_SetSize(2, -3717);
            p_Text(m_x, m_y, "Quit", 0, 0, 0);


            if ((m_a != 0) && m_Okdis == 0 && m_Omdis == 0) {
                bb_std_lang.error("");
            }

        }

        // Leave options from the back button row
        if ((m_Okdis == 0) && ((p_PlayKeyAll(15, 1) != 0) || p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0) && m_OptionsSelect == 0) {
            m_Okdis = 1;
            m_OptionsOn = 0;
            p_PlaySFX(99, 1, 1, 0);
            p_Save();
        }

        // Menu Key Change ++++++++++
        if ((m_Okdis == 0) && ((p_PlayKeyAll(0, 1) != 0) || p_PlayKeyAll(3, 1) != 0) && m_OptionsSelect > 0) {
            m_OptionsSelect = m_OptionsSelect - 1;
            m_Okdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        if ((m_Okdis == 0) && ((p_PlayKeyAll(8, 1) != 0) || p_PlayKeyAll(5, 1) != 0) && m_OptionsSelect < m_o) {
            m_OptionsSelect = m_OptionsSelect + 1;
            m_Okdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }

        if (m_mdAll == 0) {
            m_Omdis = 0;
        }

        if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0)
            if (p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0)
                if (p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
                    m_Okdis = 0;
                }

        p_ResetDraw();
        return 0;
    }

    public final int p_LoadSFX(int t_fs) {

        m_sfx[t_fs] = null;
        if (t_fs < 10) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(t_fs) + ".wav");
        }

        if (t_fs > 9 && t_fs < 100) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(t_fs) + ".wav");
        }

        if (t_fs > 99) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/" + String.valueOf(t_fs) + ".wav");
        }


        return 0;
    }

    public final int p_ReserveImg(int t_fi, int t_width, int t_height) {

        m_img[t_fi] = null;

        m_img[t_fi] = bb_graphics.g_CreateImage(t_width, t_height, 1, 1);

        m_imgd[t_fi * 3] = t_width;
        m_imgd[t_fi * 3 + 1] = t_height;
        m_imgd[t_fi * 3 + 2] = 1;
        m_ToTileNum = t_fi;
        return 0;
    }

    public final int p_Loader() {

        m_J_Retina = 1;
        m_J_RetinaD = 1.0f;

        if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
            m_J_Retina = 2;
            m_J_RetinaD = .5f;
        }

        if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
            m_J_Retina = 4;
            m_J_RetinaD = .25f;
        }

        if (bb_.g_UseHDImages == 0) {
            m_J_Retina = 1;
            m_J_RetinaD = 1.0f;
        }

        if ((m_J_Loader == 1)) {
            p_LoadImg(97, "common/icons", 32 , 32, 16, 1);
            p_LoadSFX(96);
            p_ReserveImg(81, 2048, 2048);

        } else if ((m_J_Loader == 2)) {
            p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
            p_LoadSFX(1);

        } else if ((m_J_Loader == 3)) {
            p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
            p_LoadSFX(98);
        } else if ((m_J_Loader == 4)) {
            p_LoadImg(93, "common/AGAWLogo", 256 , 256, 1, 1);

            if (m_FirstLoad_Jingle == 0) {
                p_PlaySFX(96, 1, 1, 0);
                m_FirstLoad_Jingle = 1;
            }

        } else if ((m_J_Loader == 5)) {
            p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
            p_LoadSFX(99);

        } else if ((m_J_Loader == 6)) {
            p_LoadImg(99, "menu", 256 , 256, 4, 1);
            p_LoadImg(98, "logo", 256 , 128, 1, 1);
            p_LoadSFX(95);

        } else if ((m_J_Loader == 7)) {
            p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
            p_LoadImg(96, "parts", 8 , 8, 256, 1);
            
        } else if ((m_J_Loader == 8)) {
            p_LoadImg(85, "common/circle", 256 , 256, 4, 1);
            p_LoadImg(86, "common/light", 32 , 32, 4, 1);
        } else if ((m_J_Loader == 9)) {
            p_LoadImg(1, "plr_1", 36 , 36, 9, 1);
        } else if ((m_J_Loader == 10)) {
            p_LoadImg(2, "plr_2", 36 , 36, 9, 1);
        } else if ((m_J_Loader == 11)) {
            p_LoadImg(3, "plr_3", 36 , 36, 9, 1);
        } else if ((m_J_Loader == 12)) {
            p_LoadImg(4, "plr_4", 36 , 36, 9, 1);
        } else if ((m_J_Loader == 13)) {
            p_LoadImg(5, "plr_5", 36 , 36, 9, 1);
        } else if ((m_J_Loader == 14)) {
            p_LoadImg(6, "plr_6", 36 , 36, 9, 1);
        } else if ((m_J_Loader == 15)) {
            p_LoadImg(7, "plr_7", 36 , 36, 9, 1);
        } else if ((m_J_Loader == 16)) {
            p_LoadImg(8, "plr_8", 36 , 36, 9, 1);
        } else if ((m_J_Loader == 17)) {
            p_LoadImg(9, "plr_9", 36 , 36, 9, 1);
        } else if ((m_J_Loader == 18)) {
            p_LoadImg(11, "logotop", 256 , 128, 1, 1);
        } else if ((m_J_Loader == 19)) {
            p_LoadImg(12, "logobot", 256 , 128, 1, 1);
        } else if ((m_J_Loader == 20)) {
            p_LoadSFX(2);
            p_LoadSFX(3);
        } else if ((m_J_Loader == 21)) {
            p_LoadSFX(4);
            p_LoadSFX(5);
        } else if ((m_J_Loader == 22)) {
            p_LoadSFX(6);
            p_LoadSFX(7);
        } else if ((m_J_Loader == 23)) {
            p_LoadSFX(8);
            p_LoadSFX(9);
        } else if ((m_J_Loader == 24)) {
            p_LoadSFX(10);
            p_LoadSFX(11);
        } else {
            m_J_Loader = 0;
            p_BankLoad();

        }

        if (m_J_Loader > 0) {
            m_J_Loader = m_J_Loader + 1;
        }

        p_WaitStart(1);

        return 0;
    }

	//BUTTON ****************************************************************************************
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn = 0;
		p_DrawImg(t_fi, (t_fx), (t_fy), (t_ff));
		if (m_tx[t_fn] > t_fx - m_imgd[t_fi * 3] * m_J_RetinaD * m_J_Scale_X * 0.5f && m_tx[t_fn] < m_imgd[t_fi * 3] * m_J_RetinaD * m_J_Scale_X * 0.5f + t_fx && m_ty[t_fn] > t_fy - m_imgd[t_fi * 3 + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5f && m_ty[t_fn] < m_imgd[t_fi * 3 + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5f + t_fy) {
			if (m_mdAll > 0) {
				return 1;
			}
		}
		return 0;
	}	
	//BADGES
	public final int p_ShowBadges(){
		this.p_ResetDraw();
		m_w = 160;
		m_b = 0;
		for(m_b=0;m_b<=12;m_b=m_b+1){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				this.p_SetCol(0.0f,0.0f,80.0f,0.8f);
				this.p_Rect((float)(m_x),(float)(bb_.g_jscrh-(m_b+1)*34),160.0f,32.0f);
				this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
				this.p_Text((float)(m_x+16),(float)(4+(bb_.g_jscrh-(m_b+1)*34)),this.p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
				if(m_BadgeGet[m_b]<64){
					this.p_SetSize(0.5f,-3717.0f);
					this.p_DrawImg(80,(float)(m_x+(m_w-16)),(float)(bb_.g_jscrh-(m_b+1)*34+16),m_BadgeGet[m_b]);
					this.p_SetSize(1.0f,-3717.0f);
				}
			}
		}
		return 0;
	}
	
	//UPDATE *****************************************************************************************
	@Override
	public final int p_OnUpdate(){
		float t_o2 = 0;
		if (m_BankLoader == 1) {
			p_BankLoad();
		}
		if (bb_.g_isOuya == 0) {
			m_but[19] = bb_input.g_KeyHit(416);
		}
		if (bb_.g_isOuya == 1) {
			m_but[19] = bb_input.g_JoyHit(14, 0) > 0 ? 1 : 0;
		}
		if (bb_input.g_KeyHit(112) != 0) {
			bb_.g_DebugMode = 1 - bb_.g_DebugMode;
		}
		if (bb_input.g_KeyHit(113) != 0) {
			m_ScreenshotMode = 1 - m_ScreenshotMode;
		}
		if (bb_input.g_KeyHit(122) != 0) {
			p_FullscreenFlip();
		}
		if (bb_input.g_KeyHit(432) != 0) {
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if (bb_.g_HasMusicStream == 1) {
			if (m_Paused != 0 && m_J_MusicPlaying == 1) {
				bb_audio.g_PauseMusic();
			}
			if (m_Paused == 0 && m_J_MusicPlaying == 1) {
				bb_audio.g_ResumeMusic();
			}
		}
		if (bb_app.g_Millisecs() - m_lmsu > 0) {
			m_fpsu = (int) (1000.0f / (bb_app.g_Millisecs() - m_lmsu));
		}
		m_fpsua = (int) ((m_fpsua * 9 + m_fpsu) / 10.0f);
		m_lmsu = bb_app.g_Millisecs();
		// BEGIN TOUCH
		m_mwx = m_mx;
		m_mwy = m_my;
		t_o2 = bb_.g_overscan * ((float) bb_app.g_DeviceHeight() / (float) bb_app.g_DeviceWidth());
		m_mx = (int) ((bb_input.g_MouseX() - bb_.g_overscan) / m_scaleX);
		m_my = (int) ((bb_input.g_MouseY() - t_o2) / m_scaleY);
		if (m_md == 0 && bb_input.g_MouseDown(0) != 0) {
			m_mwx = m_mx;
			m_mwy = m_my;
		}
		m_mdAll = bb_input.g_MouseDown(0);
		m_mdAll2 = bb_input.g_MouseHit(0);
		for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
			m_td[t_fn] = 0;
			m_tx[t_fn] = -3717;
			m_ty[t_fn] = -3717;
			if (bb_input.g_TouchDown(t_fn) != 0) {
				m_td[t_fn] = 1;
				m_tx[t_fn] = (int) ((bb_input.g_TouchX(t_fn) - bb_.g_overscan) / m_scaleX);
				m_ty[t_fn] = (int) ((bb_input.g_TouchY(t_fn) - t_o2) / m_scaleY);
				m_mdAll = 1;
			}
		}
		m_md = bb_input.g_MouseDown(0);
		if (m_mdAll == 0) {
			m_mdis = 0;
		}
		if (m_mdel > 0) {
			m_mdel = m_mdel - 1;
		}
		// BEGIN PAD LISTENER: ON OUYA ONLY, CLEAR MOUSE STATE AND RUN IN KEY PAD MODE
		if (bb_.g_isOuya == 1) {
			m_md = 0;
			m_mdAll = 0;
			m_mdis = 0;
			m_mdel = 0;
			m_KeyPadMouse = 1;
		}
		if (this.p_PlayKeyAll(0, 1) == 0 && this.p_PlayKeyAll(3, 1) == 0 && this.p_PlayKeyAll(5, 1) == 0 && this.p_PlayKeyAll(8, 1) == 0 && this.p_PlayKeyAll(10, 1) == 0 && this.p_PlayKeyAll(11, 1) == 0 && this.p_PlayKeyAll(12, 1) == 0 && this.p_PlayKeyAll(13, 1) == 0 && this.p_PlayKeyAll(14, 1) == 0 && this.p_PlayKeyAll(15, 1) == 0 && this.p_PlayKeyAll(16, 1) == 0 && this.p_PlayKeyAll(17, 1) == 0 && this.p_PlayKeyAll(99, 1) == 0) {
			m_kdis = 0;
		}
		if (m_kdis == 0 && m_mdis == 0 && this.p_PlayKeyAll(99, 1) != 0 && m_GameMode == 1 && ((m_CreditsOn == 1 || m_OptionsOn == 1) || m_BadgesOn == 1)) {
			m_CreditsOn = 0;
			m_BadgesOn = 0;
			m_kdis = 1;
			m_mdis = 1;
		}
		if (m_OptionsOn == 1) {
			m_kdis = 1;
			m_mdis = 1;
		}
		// BEGIN LOADER **************************************
		if (m_J_Loader == 0) {
			int t_mode = m_GameMode;
			if (t_mode == 1) {
				this.p_Menu();
			} else if (t_mode == 2) {
				this.p_LoadMenu();
				this.p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
				m_GameMode = 1;
			} else if (t_mode == 4) {
				this.p_OuyaQuit();
			} else if (t_mode == 5) {
				this.p_WaitStart(0);
			} else if (t_mode == 10) {
				// BEGIN DRAW GAME
				if (m_Paused == 0) {
					this.p_Game();
				}
				this.p_InGame();
			} else if (t_mode == 11) {
				this.p_LoadGame();
			}
			if (m_GameMode == 10 && m_EndofGame > 0) {
				this.p_GameOver();
			}
			if (m_GameMode == 1 || m_GameMode == 2) {
				this.p_GameOver();
			}
			if ((m_OptionsOn == 1) || (m_OptionsIn > 0)) {
				this.p_OptionBox();
			}
			if (m_OptionsOn == 0 && m_OptionsIn > 0) {
				m_OptionsIn = m_OptionsIn - 1;
			}
			if (m_OptionsOn == 1 && m_OptionsIn < 30) {
				m_OptionsIn = m_OptionsIn + 1;
			}
			if (m_BadgesOn == 0 && m_BadgesIn > 0) {
				m_BadgesIn = m_BadgesIn - (m_BadgesIn - 0) / 8.0f;
				if (m_BadgesIn < 8.0f) {
					m_BadgesIn = 0;
				}
			}
			float t_fw = bb_.g_jscrw - 140;
			if (m_BadgesOn == 1 && m_BadgesIn < t_fw) {
				m_BadgesIn = m_BadgesIn - (m_BadgesIn - t_fw) / 8.0f;
				if (bb_math.g_Abs2(m_BadgesIn - t_fw) < 8.0f) {
					m_BadgesIn = t_fw;
				}
			}
		}
		if (m_J_Loader > 0) {
			this.p_Loader();
		}
		// BEGIN ICADE CONTROLS
		if (bb_.g_iCadeControls == 1) {
			do {
				m_a = bb_input.g_GetChar();
				if (m_a > 0) {
					String t_char = String.valueOf((char) m_a);
					if (t_char.compareTo("W") == 0 || t_char.compareTo("w") == 0) {
						m_but[0] = 2;
					} else if (t_char.compareTo("E") == 0 || t_char.compareTo("e") == 0) {
						m_but[0] = 0;
					} else if (t_char.compareTo("X") == 0 || t_char.compareTo("x") == 0) {
						m_but[8] = 2;
					} else if (t_char.compareTo("Z") == 0 || t_char.compareTo("z") == 0) {
						m_but[8] = 0;
					} else if (t_char.compareTo("A") == 0 || t_char.compareTo("a") == 0) {
						m_but[3] = 2;
					} else if (t_char.compareTo("Q") == 0 || t_char.compareTo("q") == 0) {
						m_but[3] = 0;
					} else if (t_char.compareTo("D") == 0 || t_char.compareTo("d") == 0) {
						m_but[5] = 2;
					} else if (t_char.compareTo("C") == 0 || t_char.compareTo("c") == 0) {
						m_but[5] = 0;
					} else if (t_char.compareTo("Y") == 0 || t_char.compareTo("y") == 0) {
						m_but[13] = 2;
					} else if (t_char.compareTo("T") == 0 || t_char.compareTo("t") == 0) {
						m_but[13] = 0;
					} else if (t_char.compareTo("U") == 0 || t_char.compareTo("u") == 0) {
						m_but[14] = 2;
					} else if (t_char.compareTo("F") == 0 || t_char.compareTo("f") == 0) {
						m_but[14] = 0;
					} else if (t_char.compareTo("I") == 0 || t_char.compareTo("i") == 0) {
						m_but[15] = 2;
					} else if (t_char.compareTo("M") == 0 || t_char.compareTo("m") == 0) {
						m_but[15] = 0;
					} else if (t_char.compareTo("O") == 0 || t_char.compareTo("o") == 0) {
						m_but[16] = 2;
					} else if (t_char.compareTo("G") == 0 || t_char.compareTo("g") == 0) {
						m_but[16] = 0;
					} else if (t_char.compareTo("H") == 0 || t_char.compareTo("h") == 0) {
						m_but[10] = 2;
					} else if (t_char.compareTo("R") == 0 || t_char.compareTo("r") == 0) {
						m_but[10] = 0;
					} else if (t_char.compareTo("J") == 0 || t_char.compareTo("j") == 0) {
						m_but[11] = 2;
					} else if (t_char.compareTo("N") == 0 || t_char.compareTo("n") == 0) {
						m_but[11] = 0;
					} else if (t_char.compareTo("K") == 0 || t_char.compareTo("k") == 0) {
						m_but[12] = 2;
					} else if (t_char.compareTo("P") == 0 || t_char.compareTo("p") == 0) {
						m_but[12] = 0;
					} else if (t_char.compareTo("L") == 0 || t_char.compareTo("l") == 0) {
						m_but[17] = 2;
					} else if (t_char.compareTo("V") == 0 || t_char.compareTo("v") == 0) {
						m_but[17] = 0;
					}
				}
			} while (!(m_a == 0));
		}
		for (int t_fen = 0; t_fen <= 18; t_fen = t_fen + 1) {
			if (m_but[t_fen] == 1) {
				m_but[t_fen] = 0;
			}
		}
		// BEGIN CONTROL LOGIC
		if (bb_.g_OnScreenControls == 1 && m_GameMode > 5 && bb_.g_iCadeControls == 0) {
			if (m_Set[10] < 32) {
				m_Set[10] = 32;
			}
			if (m_Set[10] > (float) bb_.g_jscrw - 32) {
				m_Set[10] = (int) ((float) bb_.g_jscrw - 32);
			}
			if (m_Set[11] < 32) {
				m_Set[11] = 32;
			}
			if (m_Set[11] > (float) bb_.g_jscrh - 32) {
				m_Set[11] = (int) ((float) bb_.g_jscrh - 32);
			}
			if (m_Set[12] < 8) {
				m_Set[12] = 8;
			}
			if (m_Set[12] > 25) {
				m_Set[12] = 25;
			}
			m_DPadX = m_Set[10];
			m_DPadY = (int) ((float) bb_.g_jscrh - m_Set[11]);
			m_DPadZ = m_Set[12] / 10.0f;
			this.p_ResetDraw();
			this.p_SetCol(255.0f, 255.0f, 255.0f, 0.6f);
			this.p_SetSize(m_DPadZ, -3717.0f);
			if (this.p_Button(94, (float) m_DPadX - 32.0f * m_DPadZ, (float) m_DPadY, 4) != 0 && m_Paused == 0) {
				m_but[3] = 1;
			}
			if (this.p_Button(94, (float) m_DPadX, (float) m_DPadY - 32.0f * m_DPadZ, 1) != 0 && m_Paused == 0) {
				m_but[0] = 1;
			}
			if (this.p_Button(94, (float) m_DPadX, (float) m_DPadY + 32.0f * m_DPadZ, 9) != 0 && m_Paused == 0) {
				m_but[8] = 1;
			}
			if (this.p_Button(94, (float) m_DPadX + 32.0f * m_DPadZ, (float) m_DPadY, 6) != 0 && m_Paused == 0) {
				m_but[5] = 1;
			}
			this.p_DrawImg(94, (float) m_DPadX, (float) m_DPadY, 5.0f);
			if (m_Paused > 0) {
				this.p_SetSize(3.0f, -3717.0f);
				if (this.p_Button0(94, (float) m_DPadX, (float) m_DPadY, 0) != 0 && m_td[1] == 0) {
					m_Set[10] = m_tx[0];
					m_Set[11] = (int) ((float) bb_.g_jscrh - (float) m_ty[0]);
				}
				if (m_td[1] == 0) {
					m_e = 0;
					m_f = 0;
				}
				if (m_td[0] != 0 && m_td[1] != 0) {
					m_d = (m_tx[0] - m_tx[1]);
					if (m_tx[1] < m_tx[0]) {
						m_d = (m_tx[1] - m_tx[0]);
					}
					m_d = m_d / 16;
					if (m_e == 1) {
						m_Set[12] = (m_Set[12] - (m_d - m_f));
					}
					m_f = m_d;
					m_e = 1;
				}
			}
			this.p_SetSize(1.5f * m_DPadZ, -3717.0f);
			if (this.p_Button(94, (float) bb_.g_jscrw - ((float) m_DPadX - 24.0f * m_DPadZ), (float) m_DPadY - 24.0f * m_DPadZ, 0) != 0) {
				m_but[10] = 1;
			}
			if (this.p_Button(94, (float) bb_.g_jscrw - ((float) m_DPadX + 24.0f * m_DPadZ), (float) m_DPadY + 24.0f * m_DPadZ, 0) != 0) {
				m_but[11] = 1;
			}
		}
		// BEGIN ACCELEROMETER CONTROLS
		if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0) {
			this.p_ResetDraw();
			this.p_SetSize(1.5f, -3717.0f);
			this.p_SetCol(255.0f, 255.0f, 255.0f, 0.8f);
			m_J_AX = -(m_J_AX_Level - bb_input.g_AccelX());
			m_J_AY = -(m_J_AY_Level - bb_input.g_AccelY());
			m_J_AXU = m_J_AXU - (m_J_AXU - m_J_AX) / 4.0f;
			m_J_AYU = m_J_AYU - (m_J_AYU - m_J_AY) / 4.0f;
			if (bb_math.g_Abs2(m_J_AXU - m_J_AX) < 0.005f) {
				m_J_AXU = m_J_AX;
			}
			if (bb_math.g_Abs2(m_J_AYU - m_J_AY) < 0.005f) {
				m_J_AYU = m_J_AY;
			}
			if (this.p_Button(97, 24.0f, (float) bb_.g_jscrh - 24.0f, 7) != 0) {
				m_J_AX_Level = bb_input.g_AccelX();
				m_J_AY_Level = bb_input.g_AccelY();
			}
			this.p_SetCol(100.0f, 255.0f, 100.0f, 0.6f);
			this.p_SetSize(1.0f, -3717.0f);
			this.p_Oval(24.0f + m_J_AXU * 20.0f, (float) bb_.g_jscrh - 24.0f + m_J_AYU * 20.0f, 4.0f, 4.0f);
		}
		if (bb_.g_iCadeControls == 1) {
			m_J_AX = 0;
			m_J_AXU = 0;
			m_J_AY = 0;
			m_J_AYU = 0;
		}
		// BEGIN DEBUG MODE
		if (bb_.g_DebugMode == 1 && m_GameMode != 5) {
			this.p_ResetDraw();
			if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0) {
				this.p_Text(16.0f, 0.5f * bb_.g_jscrh, String.valueOf(this.m_fpsra) + (":" + (String.valueOf(this.m_scaleX) + ("," + String.valueOf(this.m_scaleY)))), 0.0f, 0.0f, 0);
			}
			if (bb_.g_AccelerometerControls == 0 || bb_.g_iCadeControls == 1) {
				this.p_Text(16.0f, bb_.g_jscrh - 16.0f, String.valueOf(this.m_fpsra) + (":" + (String.valueOf(this.m_scaleX) + ("," + String.valueOf(this.m_scaleY)))), 0.0f, 0.0f, 0);
			}
		}
		this.p_ShowBadges();
		return 0;
	}

	//************************************************************************************************************
	//HTTP HOOK
	//************************************************************************************************************
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(t_req==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			m_GotURL = 1;
			m_URLData = t_req.p_ResponseText();
			if (m_URLData.compareTo("") != 0) {
				bb_.g_J_On_Able = 1;
			}
		}
	}

}
