package com.RenveRex.SpikeRage;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

    int m_FirstLoad_Jingle = 0;
    
    int m_GameMode = 0;                     // Game Mode

    int m_J_Retina = 0;                             // Loading
    float m_J_RetinaD = .0f;

    c_Image[] m_img = new c_Image[100];           // Image
    int[] m_imgd = new int[300];
    int m_J_Loader = 0;                             // Step-by-step loading routine

    int m_Paused = 0;                               // Game Paused?

    int m_n = 0;

    int m_x = 0, m_y = 0;                          // Draw position
    float m_CogSpin = 0.0f;                        // Cog Spin
    int m_o = 0;                                   // Current option row

    int[] m_but = new int[20];                    // Key Pressed
    int[] m_Set = new int[25];                    // Setting

    int m_Orientation = 0;                          // Orientation

    int m_Okdis = 0;                               // Options key disable
    int m_Omdis = 0;                               // Options mouse disable
    int m_kdis = 0;                               // Disable
    int m_mdis = 0;                               // Disable
    int m_OptionsOn = 0;                           // Options Screen
    int m_OptionsSelect = 0;                       // Options Selection
    int m_OptionsIn = 0;                           // Grow Options Screen

    int m_a = 0;                                   // Input result
    int m_s = 0;
    int m_mdAll = 0;                               // Touch Controls
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];

    c_Sound[] m_sfx = new c_Sound[100];          // Sounds

    int m_ToTileNum = 0;                            // Reserved image index

    int m_EndReason = 0;                           // Game Ended Reason
    int m_Ending = 0;       

    public final int p_GameOver() {

        // Game Over!
        if (m_Ending > 0) {

            // Input stays disabled for as long as any part of the overlay shows.
            m_kdis = 1;
            m_mdis = 1;

            // Overlay alpha grows by 1/40 per frame and holds at 0.7 from frame 28.
            float t_floaty = (float) (m_Ending) / 40.0f;

            if (t_floaty > 0.7f) {
                t_floaty = 0.7f;
            }
            p_SetCol(0, 0, 0, t_floaty);
            p_Rect(-1, -1, bb_.g_jscrw + 2, bb_.g_jscrh + 2);

            // The banners slide in 12 px per frame until they reach 45% of the screen height.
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

            // An EndReason of -1 shows "Quit Game" in place of "GAME OVER".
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

            // After 90 frames in mode 10 the game switches to mode 2 and any music stream stops.
            if (m_Ending == 90) {
                m_GameMode = 2;
                // Restarting from 75 rather than 90 shortens the fade-out. The mode is now below
                // 10, so the block below also runs this frame: it drops to 73 and reaches 0 after
                // about 37 more frames.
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

        // The box is drawn here, so callers set the colour first.
        p_Rect(t_fx, t_fy, t_fw, t_fh);

        int t_fo = 0;
        for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
            if (m_td[t_fn] != 0) {
                // A touch counts if it lies strictly inside the box grown by 6 px on the left and
                // top and 12 px on the right and bottom. Only touch slots 0..9 are checked.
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
        // Both inputs stay disabled until the panel has fully slid in (m_OptionsIn at 30), so the
        // press that opened the menu cannot also trigger a row.
        if (m_OptionsIn != 30) {
            m_Okdis = 1;
            m_Omdis = 1;
        }

        // Background
        p_SetCol(150, 75, 0, 0.85f);
        // The panel sits 24 px lower for each step that m_OptionsIn is short of 30.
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

        // Key 99 also acts as the back button.
        if (p_PlayKeyAll(99, 1) != 0) {
            m_a = 1;
        }

        // Back closes only when neither input is disabled, and settings are saved on close.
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
            // At 2.67 px per unit, the 1..96 range spans the 256 px bar (96 × 2.67 ≈ 256). The 8
            // px marker starts 4 px left of its point so it is centred.
            p_Rect((float) bb_.g_jscrw * 0.6f - 132 + (float) (m_Set[14]) * 2.67f, m_y - 8, 8, 16);

            if (p_MouseIn_Centered((float) bb_.g_jscrw * 0.6f, m_y - 8, 256, 16) != 0 && m_mdis == 0) {
                m_mdis = 1;
                p_PlaySFX(98, 1, 1, 0);
                if (bb_.g_overscan > 1) {
                    // A tap on the slider jumps to an end. An overscan of 32 or more goes to 1,
                    // and anything below 32 goes to 96.
                    m_Set[14] = 1;
                }
                if (bb_.g_overscan < 32) {
                    m_Set[14] = 96;
                }
            }

            if ((p_PlayKeyAll(14, 1) != 0) && m_Okdis == 0) {
                // Keys 14 and 15 step the value by 16, once per press. The clamp below keeps it
                // within 1..96.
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
            
            // The value is copied every frame, so a change applies immediately.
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

            // A stored value outside 0..1, such as 3 saved while a music stream existed, resets to
            // Off.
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
                // With a music stream the setting cycles 0 Off, 1 SFX + Music, 2 SFX, 3 Music.
                // Music stops on 0 or 2, and restarts on 1 or 3 only in game modes above 9.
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
                // Without a music stream the setting just toggles between 0 and 1.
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
            if (m_a != 0 && m_Omdis == 0) {
                bb_.g_iCadeControls = 1 - bb_.g_iCadeControls;
                p_iCade(bb_.g_iCadeControls);
                m_Okdis = 1;
                m_Omdis = 1;
                p_PlaySFX(99, 1, 1, 0);
                // Clears every button flag after switching control scheme, so no press read under
                // the old scheme stays latched.
                for (int t_fn = 0; t_fn <= 19; t_fn = t_fn + 1) {
                    m_but[t_fn] = 0;
                }
            }
        }

        // Quit
        if (m_Paused == 0 && bb_.g_isOuya == 1) {
            // The Quit row appears only on Ouya when the game is not paused. When m_Orientation is
            // 0 it sits a further 40 px down.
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
        // Row 0 is the back button. m_o now holds the last row's index and bounds downward
        // movement.
        if ((m_Okdis == 0) && ((p_PlayKeyAll(8, 1) != 0) || p_PlayKeyAll(5, 1) != 0) && m_OptionsSelect < m_o) {
            m_OptionsSelect = m_OptionsSelect + 1;
            m_Okdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }

        if (m_mdAll == 0) {
            // Touch actions re-arm only after all fingers lift.
            m_Omdis = 0;
        }

        if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0)
            if (p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0)
                if (p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
                    // Keys re-arm only once every key the menu reads is released, so a held key
                    // acts once instead of every frame.
                    m_Okdis = 0;
                }

        p_ResetDraw();
        return 0;
    }

    public final int p_LoadSFX(int t_fs) {

        m_sfx[t_fs] = null;
        if (t_fs < 10) {
            // Names are padded to three digits, so 7 loads "sfx/007.wav" and 42 loads
            // "sfx/042.wav". The index must lie in 0..99 to fit m_sfx.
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

        // m_imgd holds three ints per image: width, height and frame count. Image 81 uses entries
        // 243 to 245.
        m_imgd[t_fi * 3] = t_width;
        m_imgd[t_fi * 3 + 1] = t_height;
        m_imgd[t_fi * 3 + 2] = 1;
        m_ToTileNum = t_fi;
        return 0;
    }

    public final int p_Loader() {

        m_J_Retina = 1;
        m_J_RetinaD = 1.0f;

        // Later thresholds override earlier ones. A 1280×720 device gets scale 4 and 0.25, and
        // 800×480 gets 2 and 0.5. With HD images off, scale is always 1.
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

        // Each call performs one step and then advances the counter, so loading must begin with
        // m_J_Loader at 1.
        if ((m_J_Loader == 1)) {
            p_LoadImg(97, "common/icons", 32 , 32, 16, 1);
            // SFX 96 is loaded here because step 4 plays it.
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

            // The jingle plays only the first time step 4 runs.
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
            // A value past 24, or 0, ends loading: the counter resets to 0 and p_BankLoad runs.
            // While the counter stays at 0, every call runs p_BankLoad again.
            m_J_Loader = 0;
            p_BankLoad();

        }

        if (m_J_Loader > 0) {
            m_J_Loader = m_J_Loader + 1;
        }

        p_WaitStart(1);

        return 0;
    }
}
