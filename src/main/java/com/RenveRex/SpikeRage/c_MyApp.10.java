package com.RenveRex.SpikeRage;

// This file is one piece of a larger class. This piece covers the per-frame update, the badge
// panel, touch, keyboard and accelerometer input, the on-screen pad, and the HTTP completion callback.
// Members used here that are declared elsewhere in the class:
//   public final int p_BankLoad()
//   public final int p_FullscreenFlip()
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_ResetDraw()
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final String p_BadgeName(int t_fn)
//   public final int p_Menu()
//   public final int p_LoadMenu()
//   public final int p_OuyaQuit()
//   public final int p_WaitStart(int t_fn)
//   public final int p_Game()
//   public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff)
//   public final int p_InGame()
//   public final int p_LoadGame()
//   public final int p_GameOver()
//   public final int p_OptionBox()
//   public final int p_Loader()
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{

	//ALL
	int m_KeyPadMouse = 0;
	String m_URLData = "N/A";
	c_HttpRequest m_get_req = null;
	int m_GotURL = 0;
	int m_GameMode = 0;
	float m_J_AX_Level = 0;
	float m_J_AY_Level = 0;
	float m_J_RetinaD = 0;
	
	int[] m_imgd = new int[300];
   
	int m_J_Loader = 0;
	int m_Paused = 0;
	int[] m_BadgeGet = new int[15];
	int[] m_BadgeTick = new int[15];
	int[] m_but = new int[20];
	int[] m_Set = new int[25];
	int m_fpsra = 0;
	float m_scaleX = 0;
	float m_scaleY = 0;
	int m_a = 0;
	int m_BankLoader = 0;
	int m_e = 0;
	int m_ScreenshotMode = 0;
	int m_J_MusicPlaying = 0;
	
	int m_lmsu = 0;
	int m_fpsu = 0;
	int m_fpsua = 0;
	int m_mx = 0;
	int m_mwx = 0;
	int m_my = 0;
	int m_mwy = 0;
	int m_md = 0;
	int m_mdAll = 0;
	int m_mdAll2 = 0;
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis = 0;
	int m_mdel = 0;
	int m_kdis = 0;
	int m_CreditsOn = 0;
	int m_OptionsOn = 0;
	int m_BadgesOn = 0;
	float m_J_Scale_X = 0;
	float m_J_Scale_Y = 0;
	int m_x = 0;
	float m_BadgesIn = 0;
	int m_d = 0;
	int m_f = 0;
	int m_EndofGame = 0;
	int m_b = 0;
	int m_OptionsIn = 0;
	int m_DPadX = 0;
	int m_DPadY = 0;
	float m_DPadZ = 0;
	float m_J_AX = 0;
	float m_J_AY = 0;
	float m_J_AXU = 0;
	float m_J_AYU = 0;
	int m_w = 0;

	//BUTTON ****************************************************************************************
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn = 0;
		p_DrawImg(t_fi, (t_fx), (t_fy), (t_ff));
		// Hit test against the first touch only, using a box of half the image size scaled the
		// same way as the drawing.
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
		// Only slots 0..12 are shown, stacked upward from the bottom edge 34 px apart.
		for(m_b=0;m_b<=12;m_b=m_b+1){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
				// Each badge slides in at 16 px per tick from x = -160 and is flush at tick 10. It
				// holds until tick 230, slides out, and its slot frees after tick 240. Tick 5 and
				// tick 235 both give x = -80.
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
				// An icon is drawn only for badge values below 64.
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
			// BEGIN IF FOR BB_.G_DEBUGMODE = 1 - BB_.G_DEBUGMODE
			bb_.g_DebugMode = 1 - bb_.g_DebugMode;
		}
		if (bb_input.g_KeyHit(113) != 0) {
			// BEGIN IF FOR M_SCREENSHOTMODE = 1 - M_SCREENSHOTMODE
			m_ScreenshotMode = 1 - m_ScreenshotMode;
		}
		if (bb_input.g_KeyHit(122) != 0) {
			// BEGIN IF FOR THIS.P_FULLSCREENFLIP()
			p_FullscreenFlip();
		}
		if (bb_input.g_KeyHit(432) != 0) {
			// BEGIN IF FOR ERROR("")
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if (bb_.g_HasMusicStream == 1) {
			// BEGIN IF FOR M_PAUSED AND M_J_MUSICPLAYING = 1
			if (m_Paused != 0 && m_J_MusicPlaying == 1) {
				bb_audio.g_PauseMusic();
			}
			// BEGIN IF FOR M_PAUSED=0 AND M_J_MUSICPLAYING=1
			if (m_Paused == 0 && m_J_MusicPlaying == 1) {
				bb_audio.g_ResumeMusic();
			}
		}
		// BEGIN IF FOR BB_APP.G_MILLISECS() - M_LMSU > 0
		if (bb_app.g_Millisecs() - m_lmsu > 0) {
			// Skipped when no time has passed, which avoids dividing by zero.
			m_fpsu = (int) (1000.0f / (bb_app.g_Millisecs() - m_lmsu));
		}
		// Running average weighted 9:1 toward the old value. From 60 with a new reading of 50 it
		// becomes 59.
		m_fpsua = (int) ((m_fpsua * 9 + m_fpsu) / 10.0f);
		m_lmsu = bb_app.g_Millisecs();
		// BEGIN TOUCH
		m_mwx = m_mx;
		m_mwy = m_my;
		// Vertical overscan is the horizontal margin scaled by the aspect ratio, so both margins
		// are removed before mapping into game coordinates.
		t_o2 = bb_.g_overscan * ((float) bb_app.g_DeviceHeight() / (float) bb_app.g_DeviceWidth());
		m_mx = (int) ((bb_input.g_MouseX() - bb_.g_overscan) / m_scaleX);
		m_my = (int) ((bb_input.g_MouseY() - t_o2) / m_scaleY);
		// On a fresh press the previous position is set to the current one, so the first drag
		// delta is zero.
		if (m_md == 0 && bb_input.g_MouseDown(0) != 0) {
			// BEGIN IF FOR M_MD = 0 AND BB_INPUT.G_MOUSEDOWN(0) = 1
			m_mwx = m_mx;
			m_mwy = m_my;
		}
		m_mdAll = bb_input.g_MouseDown(0);
		m_mdAll2 = bb_input.g_MouseHit(0);
		for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
			// BEGIN FOR LOOP FN = 0 TO 9
			m_td[t_fn] = 0;
			m_tx[t_fn] = -3717;
			m_ty[t_fn] = -3717;
			if (bb_input.g_TouchDown(t_fn) != 0) {
				// BEGIN IF FOR BB_INPUT.G_TOUCHDOWN(FN) = 1
				m_td[t_fn] = 1;
				m_tx[t_fn] = (int) ((bb_input.g_TouchX(t_fn) - bb_.g_overscan) / m_scaleX);
				m_ty[t_fn] = (int) ((bb_input.g_TouchY(t_fn) - t_o2) / m_scaleY);
				// Any touch counts as the pointer being down.
				m_mdAll = 1;
			}
		}
		m_md = bb_input.g_MouseDown(0);
		if (m_mdAll == 0) {
			// BEGIN IF FOR M_MDALL = 0
			m_mdis = 0;
		}
		if (m_mdel > 0) {
			// BEGIN IF FOR M_MDEL > 0
			m_mdel = m_mdel - 1;
		}
		// BEGIN PAD LISTENER: CLEAR MOUSE STATE AND RUN IN KEY PAD MODE
		m_md = 0;
		m_mdAll = 0;
		m_mdis = 0;
		m_mdel = 0;
		m_KeyPadMouse = 1;
		// Key repeat lock: m_kdis clears only once none of the watched keys are held.
		if (this.p_PlayKeyAll(0, 1) == 0 && this.p_PlayKeyAll(3, 1) == 0 && this.p_PlayKeyAll(5, 1) == 0 && this.p_PlayKeyAll(8, 1) == 0 && this.p_PlayKeyAll(10, 1) == 0 && this.p_PlayKeyAll(11, 1) == 0 && this.p_PlayKeyAll(12, 1) == 0 && this.p_PlayKeyAll(13, 1) == 0 && this.p_PlayKeyAll(14, 1) == 0 && this.p_PlayKeyAll(15, 1) == 0 && this.p_PlayKeyAll(16, 1) == 0 && this.p_PlayKeyAll(17, 1) == 0 && this.p_PlayKeyAll(99, 1) == 0) {
			m_kdis = 0;
		}
		// Key 99 closes credits or badges on the menu and locks input so the same press is not
		// handled again. The options box is not closed here.
		if (m_kdis == 0 && m_mdis == 0 && this.p_PlayKeyAll(99, 1) != 0 && m_GameMode == 1 && ((m_CreditsOn == 1 || m_OptionsOn == 1) || m_BadgesOn == 1)) {
			m_CreditsOn = 0;
			m_BadgesOn = 0;
			m_kdis = 1;
			m_mdis = 1;
		}
		// While options are open, key and mouse input stay locked every frame.
		if (m_OptionsOn == 1) {
			m_kdis = 1;
			m_mdis = 1;
		}
		// BEGIN LOADER **************************************
		if (m_J_Loader == 0) {
			// BEGIN SWITCH ON GAMEMODE
			int t_12 = m_GameMode;
			// Mode 2 loads the menu once, plays a sound and switches to mode 1.
			if (t_12 == 1) {
				// BEGIN MENU
				this.p_Menu();
			} else if (t_12 == 2) {
				// BEGIN LOADING MENU
				this.p_LoadMenu();
				this.p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
				m_GameMode = 1;
			} else if (t_12 == 4) {
				// BEGIN QUIT
				this.p_OuyaQuit();
			} else if (t_12 == 5) {
				// BEGIN WAIT START
				this.p_WaitStart(0);
			} else if (t_12 == 10) {
				// BEGIN DRAW GAME
				if (m_Paused == 0) {
					// BEGIN GAME
					this.p_Game();
				}
				// The in-game overlay is drawn even while paused; only the game step is skipped.
				this.p_InGame();
			} else if (t_12 == 11) {
				// BEGIN LOADING GAME
				this.p_LoadGame();
			}
			// BEGIN GAME OVER
			if (m_GameMode == 10 && m_EndofGame > 0) {
				this.p_GameOver();
			}
			// BEGIN GAME OVER (SYNC)
			if (m_GameMode == 1 || m_GameMode == 2) {
				this.p_GameOver();
			}
			// BEGIN OPTIONS DRAW
			if ((m_OptionsOn == 1) || (m_OptionsIn > 0)) {
				this.p_OptionBox();
			}
			// The options box is drawn while it opens or closes. m_OptionsIn steps by 1 per frame
			// between 0 and 30.
			if (m_OptionsOn == 0 && m_OptionsIn > 0) {
				// BEGIN IF FOR M_OPTIONSON=0 AND M_OPTIONSIN > 0
				m_OptionsIn = m_OptionsIn - 1;
			}
			if (m_OptionsOn == 1 && m_OptionsIn < 30) {
				// BEGIN IF FOR M_OPTIONSON=1 AND M_OPTIONSIN < 30
				m_OptionsIn = m_OptionsIn + 1;
			}
			if (m_BadgesOn == 0 && m_BadgesIn > 0) {
				// BEGIN IF FOR M_BADGESON=0 AND M_BADGESIN > 0
				m_BadgesIn = m_BadgesIn - (m_BadgesIn - 0) / 8.0f;
				if (m_BadgesIn < 8.0f) {
					// BEGIN IF FOR M_BADGESIN < 8
					m_BadgesIn = 0;
				}
			}
			float t_fw = bb_.g_jscrw - 140;
			if (m_BadgesOn == 1 && m_BadgesIn < t_fw) {
				// BEGIN IF FOR M_BADGESON=1 AND M_BADGESIN < JSCRW-140
				m_BadgesIn = m_BadgesIn - (m_BadgesIn - t_fw) / 8.0f;
				// BEGIN IF FOR BB_MATH.G_ABS(M_BADGESIN-JSCRW+140) < 8
				if (bb_math.g_Abs2(m_BadgesIn - t_fw) < 8.0f) {
					m_BadgesIn = t_fw;
				}
			}
		}
		// BEGIN LOAD IN PRELIMS
		if (m_J_Loader > 0) {
			// BEGIN IF FOR M_J_LOADER > 0
			this.p_Loader();
		}
		// BEGIN ICADE CONTROLS
		if (bb_.g_iCadeControls == 1) {
			// READ CHARACTERS UNTIL NONE ARE LEFT
			do {
				// Drain every queued character this frame; g_GetChar returns 0 once the queue is
				// empty.
				m_a = bb_input.g_GetChar();
				// BEGIN IF FOR M_A > 0
				if (m_a > 0) {
					String t_13 = String.valueOf((char) m_a);
					if (t_13.compareTo("W") == 0 || t_13.compareTo("w") == 0) {
						// BEGIN IF FOR "W"
						m_but[0] = 2;
					} else if (t_13.compareTo("E") == 0 || t_13.compareTo("e") == 0) {
						// BEGIN IF FOR "E"
						m_but[0] = 0;
					} else if (t_13.compareTo("X") == 0 || t_13.compareTo("x") == 0) {
						// BEGIN IF FOR "X"
						m_but[8] = 2;
					} else if (t_13.compareTo("Z") == 0 || t_13.compareTo("z") == 0) {
						// BEGIN IF FOR "Z"
						m_but[8] = 0;
					} else if (t_13.compareTo("A") == 0 || t_13.compareTo("a") == 0) {
						// BEGIN IF FOR "A"
						m_but[3] = 2;
					} else if (t_13.compareTo("Q") == 0 || t_13.compareTo("q") == 0) {
						// BEGIN IF FOR "Q"
						m_but[3] = 0;
					} else if (t_13.compareTo("D") == 0 || t_13.compareTo("d") == 0) {
						// BEGIN IF FOR "D"
						m_but[5] = 2;
					} else if (t_13.compareTo("C") == 0 || t_13.compareTo("c") == 0) {
						// BEGIN IF FOR "C"
						m_but[5] = 0;
					} else if (t_13.compareTo("Y") == 0 || t_13.compareTo("y") == 0) {
						// BEGIN IF FOR "Y"
						m_but[13] = 2;
					} else if (t_13.compareTo("T") == 0 || t_13.compareTo("t") == 0) {
						// BEGIN IF FOR "T"
						m_but[13] = 0;
					} else if (t_13.compareTo("U") == 0 || t_13.compareTo("u") == 0) {
						// BEGIN IF FOR "U"
						m_but[14] = 2;
					} else if (t_13.compareTo("F") == 0 || t_13.compareTo("f") == 0) {
						// BEGIN IF FOR "F"
						m_but[14] = 0;
					} else if (t_13.compareTo("I") == 0 || t_13.compareTo("i") == 0) {
						// BEGIN IF FOR "I"
						m_but[15] = 2;
					} else if (t_13.compareTo("M") == 0 || t_13.compareTo("m") == 0) {
						// BEGIN IF FOR "M"
						m_but[15] = 0;
					} else if (t_13.compareTo("O") == 0 || t_13.compareTo("o") == 0) {
						// BEGIN IF FOR "O"
						m_but[16] = 2;
					} else if (t_13.compareTo("G") == 0 || t_13.compareTo("g") == 0) {
						// BEGIN IF FOR "G"
						m_but[16] = 0;
					} else if (t_13.compareTo("H") == 0 || t_13.compareTo("h") == 0) {
						// BEGIN IF FOR "H"
						m_but[10] = 2;
					} else if (t_13.compareTo("R") == 0 || t_13.compareTo("r") == 0) {
						// BEGIN IF FOR "R"
						m_but[10] = 0;
					} else if (t_13.compareTo("J") == 0 || t_13.compareTo("j") == 0) {
						// BEGIN IF FOR "J"
						m_but[11] = 2;
					} else if (t_13.compareTo("N") == 0 || t_13.compareTo("n") == 0) {
						// BEGIN IF FOR "N"
						m_but[11] = 0;
					} else if (t_13.compareTo("K") == 0 || t_13.compareTo("k") == 0) {
						// BEGIN IF FOR "K"
						m_but[12] = 2;
					} else if (t_13.compareTo("P") == 0 || t_13.compareTo("p") == 0) {
						// BEGIN IF FOR "P"
						m_but[12] = 0;
					} else if (t_13.compareTo("L") == 0 || t_13.compareTo("l") == 0) {
						// BEGIN IF FOR "L"
						m_but[17] = 2;
					} else if (t_13.compareTo("V") == 0 || t_13.compareTo("v") == 0) {
						// BEGIN IF FOR "V"
						m_but[17] = 0;
					}
				}
			} while (!(m_a == 0));
		}
		// Pad presses stored as 1 last one frame: they are set below after the game has run, seen
		// by the next frame's game logic, then cleared here. iCade holds stored as 2 stay until
		// their release letter arrives. Index 19 is not cleared because it is rewritten from the
		// hit check each frame.
		for (int t_fen = 0; t_fen <= 18; t_fen = t_fen + 1) {
			if (m_but[t_fen] == 1) {
				m_but[t_fen] = 0;
			}
		}
		// BEGIN CONTROL LOGIC
		if (bb_.g_OnScreenControls == 1 && m_GameMode > 5 && bb_.g_iCadeControls == 0) {
			// BEGIN IF FOR BB_.G_ONSCREENCONTROLS = 1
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
			// Direction arrows sit 32 px times the pad scale from the centre and respond only
			// while unpaused.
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
				// While paused, dragging the single first touch moves the pad. The stored Y counts
				// up from the bottom of the screen.
				if (this.p_Button0(94, (float) m_DPadX, (float) m_DPadY, 0) != 0 && m_td[1] == 0) {
					m_Set[10] = m_tx[0];
					m_Set[11] = (int) ((float) bb_.g_jscrh - (float) m_ty[0]);
				}
				// m_e and m_f reset when the second finger lifts, so the first pinch frame only
				// records a baseline and the size does not jump.
				if (m_td[1] == 0) {
					m_e = 0;
					m_f = 0;
				}
				if (m_td[0] != 0 && m_td[1] != 0) {
					// With two fingers down while paused, the pinch sets the pad size. m_d is
					// minus the finger gap in 16 px steps. Spreading from 160 to 192 px moves m_d
					// from -10 to -12, so m_Set[12] rises by 2.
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
			// The two action buttons mirror the pad across the screen width. With a width of 640,
			// DPadX 80 and scale 1, they sit at x 584 and 536. They work even while paused.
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
			// Tilt is measured against the calibrated level, then eased by a quarter per frame and
			// snapped once within 0.005.
			m_J_AX = -(m_J_AX_Level - bb_input.g_AccelX());
			m_J_AY = -(m_J_AY_Level - bb_input.g_AccelY());
			m_J_AXU = m_J_AXU - (m_J_AXU - m_J_AX) / 4.0f;
			m_J_AYU = m_J_AYU - (m_J_AYU - m_J_AY) / 4.0f;
			// BEGIN IF FOR BB_MATH.G_ABS(M_J_AXU-M_J_AX) < 0.005
			if (bb_math.g_Abs2(m_J_AXU - m_J_AX) < 0.005f) {
				m_J_AXU = m_J_AX;
			}
			if (bb_math.g_Abs2(m_J_AYU - m_J_AY) < 0.005f) {
				m_J_AYU = m_J_AY;
			}
			// BEGIN IF FOR THIS.P_BUTTON(97,24,JSCRH-24,7)
			if (this.p_Button(97, 24.0f, (float) bb_.g_jscrh - 24.0f, 7) != 0) {
				m_J_AX_Level = bb_input.g_AccelX();
				m_J_AY_Level = bb_input.g_AccelY();
			}
			this.p_SetCol(100.0f, 255.0f, 100.0f, 0.6f);
			this.p_SetSize(1.0f, -3717.0f);
			// The dot moves 20 px per unit of smoothed tilt from the button centre.
			this.p_Oval(24.0f + m_J_AXU * 20.0f, (float) bb_.g_jscrh - 24.0f + m_J_AYU * 20.0f, 4.0f, 4.0f);
		}
		if (bb_.g_iCadeControls == 1) {
			// With iCade active, tilt is zeroed so it cannot affect play.
			m_J_AX = 0;
			m_J_AXU = 0;
			m_J_AY = 0;
			m_J_AYU = 0;
		}
		// BEGIN DEBUG MODE
		if (bb_.g_DebugMode == 1 && m_GameMode != 5) {
			// BEGIN IF FOR BB_.G_DEBUGMODE = 1
			this.p_ResetDraw();
			// The readout moves to mid-height when the tilt widget occupies the bottom-left
			// corner.
			if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0) {
				// BEGIN IF FOR BB_.G_ACCELEROMETERCONTROLS = 1
				this.p_Text(16.0f, 0.5f * bb_.g_jscrh, String.valueOf(this.m_fpsra) + (":" + (String.valueOf(this.m_scaleX) + ("," + String.valueOf(this.m_scaleY)))), 0.0f, 0.0f, 0);
			}
			if (bb_.g_AccelerometerControls == 0 || bb_.g_iCadeControls == 1) {
				// BEGIN IF FOR BB_.G_ACCELEROMETERCONTROLS = 0
				this.p_Text(16.0f, bb_.g_jscrh - 16.0f, String.valueOf(this.m_fpsra) + (":" + (String.valueOf(this.m_scaleX) + ("," + String.valueOf(this.m_scaleY)))), 0.0f, 0.0f, 0);
			}
		}
		// BEGIN DRAW BADGES
		this.p_ShowBadges();
		return 0;
	}

	//************************************************************************************************************
	//HTTP HOOK
	//************************************************************************************************************
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		// Only the tracked GET request is handled. m_GotURL is set even for an empty reply, but
		// g_J_On_Able is set only for a non-empty one and is never cleared here.
		if(t_req==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			m_GotURL = 1;
			m_URLData = t_req.p_ResponseText();
			if (m_URLData.compareTo("") != 0) {
				// BEGIN IF FOR M_URLDATA NOT EMPTY
				bb_.g_J_On_Able = 1;
			}
		}
	}

}
