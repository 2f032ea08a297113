package com.RenveRex.SpikeRage;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
    int m_KeyPadMouse = 0;
    int m_GameMode = 0;
    float m_J_RetinaD = 0.0f;
    int[] m_imgd = new int[300];
    int m_GameType = 0;
    int m_MenuIn = 0;
    int m_Paused = 0;
    int m_PausedMove = 0;
    int m_PausedIn = 0;
    int m_n = 0;
    int[] m_Set = new int[25];
    int[] m_High = new int[150];
    int m_r = 0;
    int m_Orientation = 0;
    int m_ScreenshotMode = 0;
    int m_J_MusicPlaying = 0;
    int m_mdAll = 0;
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_kdis = 0;
    int m_OptionsOn = 0;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    int m_x = 0;
    int m_g = 0;
    int m_m = 0;
    int m_y = 0;
    float m_CogSpin = 0.0f;
    float[] m_plr = new float[5120];
    int m_Score = 0;
    float m_scrx = 0.0f;
    float m_aimx = 0.0f;
    float m_scry = 0.0f;
    float m_aimy = 0.0f;
    int m_bgUse = 0;
    int m_MostStars = 100;
    float[] m_Star = new float[5100];
    int m_StartedGame = 0;
    float[] m_grid = new float[5000000];
    int m_MostParticles = 250;
    float[] m_Part = new float[5100];
    int m_HeartOn = 0;
    int m_Spawn = 0;
    int m_Respawn = 0;
    float m_SpawnMax = 0.0f;
    int m_EndofGame = 0;
    int m_b = 0;
    int m_PausedMenu = 0;
    int m_o = 0;
    float m_PauseRot = 0.0f;
    float m_PauseRotB = 0.0f;
    float m_PausePulse = 25.0f;
    float m_PauseRotC = 0.0f;
    float m_PauseWave = 25.0f;
    float[] m_PauseBit = new float[512];
    int m_EndReason = 0;
    String m_LastTune = "";
    float[] m_obj = new float[5100];
    int m_Ending = 0;

    // Draws the image and returns 1 if any touch point lies inside its bounds.
    public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff)
    {
        this.p_DrawImg(t_fi,t_fx,t_fy,t_ff);
        this.m_o = 0;
        for(int t_fn=0;t_fn<=9;t_fn = t_fn + 1){
            // m_imgd holds three ints per image: width at fi*3 and height at fi*3+1. The hit box
            // is centred on (fx, fy) and scaled by retina and screen scale. Edges do not count,
            // and a hit also needs m_mdAll > 0.
            if(this.m_tx[t_fn] > t_fx - (float)(this.m_imgd[t_fi*3]) * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f && this.m_tx[t_fn] < (float)(this.m_imgd[t_fi*3]) * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f + t_fx && this.m_ty[t_fn] > t_fy - (float)(this.m_imgd[t_fi*3+1]) * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f && this.m_ty[t_fn] < (float)(this.m_imgd[t_fi*3+1]) * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f + t_fy){
                if(this.m_mdAll > 0){
                    this.m_o = 1;
                }
            }
        }
        // m_o is a shared field, so each call overwrites the previous result.
        return this.m_o;
    }
    public final int p_PauseMenu()
    {
        float t_fx = 0.0f;
        float t_fy = 0.0f;
        float t_fd = 0.0f;
        this.p_DoBG(-123,-123,-123,-123.0f);
        this.p_ResetDraw();
        // The overlay darkens as the menu slides in. With jscrh = 800 and m_PausedIn = 400, alpha
        // is 400 / 640 = 0.625.
        this.p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(this.m_PausedIn)) / (bb_.g_jscrh * 0.8f));
        this.p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
        if(this.m_PausedMove == 1 && (float)(this.m_PausedIn) < bb_.g_jscrh / 2.0f){
            this.m_PausedIn += 24;
        }
        if(this.m_PausedMove == -1 && (float)(this.m_PausedIn) > -64.0f){
            this.m_PausedIn -= 24;
        }
        // m_Paused is cleared only once the slide-out has passed -32, so the menu keeps drawing
        // while it leaves.
        if(this.m_PausedMove == -1 && (float)(this.m_PausedIn) < -32.0f){
            this.m_Paused = 0;
        }
        this.p_ResetDraw();
        t_fx = bb_.g_jscrw / 2.0f + 96.0f;
        t_fy = bb_.g_jscrh / 2.0f;
        t_fd = bb_.g_jscrh * 0.45f;
        // The orbit radius must fit both height and width minus 96. At 1280x720 this gives
        // min(324, 532.8) = 324.
        if((bb_.g_jscrw - 96.0f) * 0.45f < t_fd){
            t_fd = (bb_.g_jscrw - 96.0f) * 0.45f;
        }
        this.m_PauseRot = (this.m_PauseRot + 1.0f) % 360.0f;
        this.m_PauseRotB = (this.m_PauseRotB + this.m_PausePulse) % 360.0f;
        this.m_PauseRotC = (this.m_PauseRotC + 1.5f) % 360.0f;
        // The dot's position is two circular motions added together: a large orbit of radius t_fd
        // minus m_PauseWave at 1 degree per frame, and a small orbit of radius m_PauseWave at
        // m_PausePulse degrees per frame. Because the wave is clamped to 0..t_fd below, the dot
        // never strays more than t_fd from the centre.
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
        // Slot 101 (indices 202 and 203) is the new head of the trail. The loop draws the segment
        // from each point to the next, then copies the next point into the current one. That makes
        // 102 points trailing the head by one frame per point, using only indices 0..203 of the
        // 512.
        this.m_PauseBit[202] = t_fx;
        this.m_PauseBit[203] = t_fy;
        this.m_n = 0;
        while(this.m_n <= 100){
            // Each segment's colour is its index plus a sine or cosine swing scaled by that index,
            // clamped to 0..255. At n = 100, red swings between 0 and 200, so the tail cycles
            // colour more strongly than the head.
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
            // The same segment is drawn again, shifted half a pixel, to thicken the line.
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
            // The marker moves 2.67 pixels per unit, so 96 puts it about 256 pixels along, the
            // width of the bar drawn above.
            this.p_Rect(bb_.g_jscrw / 2.0f - 132.0f + (float)(this.m_Set[14]) * 2.67f,(float)(this.m_PausedIn - 158),8.0f,16.0f);
            if(this.p_MouseIn_Centered(bb_.g_jscrw / 2.0f,(float)(this.m_PausedIn - 158),256.0f,16.0f) != 0 && this.m_mdis == 0){
                this.m_mdis = 1;
                this.p_PlaySFX(98,1.0f,1.0f,0.0f);
                // Both tests read the overscan value from before the click, so the second wins
                // when both hold. Values from 1 up to 32 jump to 96, 32 and above drop to 1, and 1
                // or less jumps to 96.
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
            // Stepping by 16 from 1 gives 17, 33, ... 97, so this clamp is what keeps the setting
            // within 1..96.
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
        // t_fy is half the height minus m_PausedIn, so the button slides in with the menu and
        // rests at x = 64 once m_PausedIn reaches half the height.
        this.m_x = (int)(64.0f - t_fy);
        this.m_y = 196;
        if(this.p_Button(97,(float)(this.m_x),(float)(this.m_y),3) != 0 && this.m_mdis == 0){
            // Resume only starts the slide-out. The pause ends when m_PausedIn drops below -32.
            this.m_Paused = 1;
            this.m_PausedMove = -1;
            this.m_mdis = 1;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        // m_PausedMenu is the keyboard selection: -1 is quit, 0 is resume and 1 is options. Keys 0
        // and 8 move between them and key 10 confirms.
        if(this.m_PausedMenu == 0){
            this.p_SetSize(2.5f,-3717.0f);
            this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
            this.p_DrawImg(97,(float)(this.m_x),(float)(this.m_y),6.0f);
            // Each handler sets m_kdis or m_mdis, so later handlers in this call that test the
            // same flag do nothing.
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
        // With m_Orientation 0, quit and options sit in a row either side of centre, 96 pixels
        // above the sliding edge.
        if(this.m_Orientation == 0){
            this.m_x = (int)(bb_.g_jscrw / 2.0f - 96.0f);
            this.m_y = this.m_PausedIn - 96;
        }
        if(this.p_Button(97,(float)(this.m_x),(float)(this.m_y),1) != 0 && this.m_mdis == 0){
            // Quitting clears the pause at once and skips the slide-out, unlike resume.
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
        // The cog turns only while options are closed. Its two layers turn in opposite directions
        // at different rates.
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
        // && binds tighter than ||, so key 13 pauses only on Ouya, while key 99 pauses everywhere.
        if((this.p_PlayKeyAll(99,1) != 0 || this.p_PlayKeyAll(13,1) != 0 && bb_.g_isOuya == 1) && this.m_Paused == 0 && this.m_kdis == 0){
            this.m_kdis = 1;
            this.m_Paused = 1;
            this.m_PausedMove = 1;
            this.m_PausedMenu = 0;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(this.m_ScreenshotMode == 0){
            if(this.m_KeyPadMouse != 2){
                // The pause button is dimmed unless m_KeyPadMouse is 2. Alpha is restored right
                // after, so nothing else drawn is dimmed.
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
            // "-1" replays the last tune, and an empty name does nothing. m_LastTune is stored
            // even when music is off, so a later "-1" can start it.
            if(t_fname.compareTo("-1") == 0 && this.m_LastTune.compareTo("") != 0){
                t_fname = this.m_LastTune;
            }
            if(t_fname.compareTo("") != 0){
                this.m_LastTune = t_fname;
                t_fname = "sfx/" + t_fname;
                t_fname = t_fname + ".ogg";
                // Current music is always stopped first. The new tune starts only when m_Set[5] is
                // 1 or 3, so any other value leaves music silent.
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
        // This clears all five million floats on every flush.
        for(int t_fn=0;t_fn<=4999999;t_fn = t_fn + 1){
            this.m_grid[t_fn] = 0.0f;
        }
        return 0;
    }
    public final int p_ResetStars(int t_newfigure)
    {
        this.p_SeedRnd(bb_app.g_Millisecs());
        // Only counts from 1 to 499 replace the current one. The inclusive loop fills m_MostStars
        // + 1 records of 10 floats each, at most index 4996. Slots 4 and 7..9 of each record keep
        // their old values.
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
        // Only the first float of each 10-float particle record is zeroed. The rest keep their
        // previous values.
        for(int t_apart=0;t_apart<=this.m_MostParticles;t_apart = t_apart + 1){
            this.m_Part[t_apart * 10] = 0.0f;
        }
        return 0;
    }
    public final int p_ResetPlayers()
    {
        // Only indices 0..5000 are cleared, so 5001..5119 keep their values.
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
        // The tune is started before the flush, and the flush touches no music state.
        this.p_PlayTune("rage",1);
        this.p_FlushGame();
        this.m_bgUse = this.p_Rand(0.0f,3.0f);
        // Lower game types respawn more slowly: type 1 gives 240 and type 3 gives 140.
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
            // Each game type owns 10 high-score slots starting at (m_GameType - 1) * 10, so
            // m_GameType must be 1..15. The rank is the first slot the score meets or beats, so a
            // tie takes that slot.
            if(this.m_Score >= this.m_High[(this.m_GameType - 1) * 10 + this.m_m] && this.m_n == 0){
                this.m_n = this.m_m + 1;
            }
            this.m_m = this.m_m + 1;
        }
        int rank = this.m_n;
        if(rank == 1){
            t_fout = "1st!";
        }else{
            if(rank == 2){
                t_fout = "2nd";
            }else{
                if(rank == 3){
                    t_fout = "3rd";
                }else{
                    if(rank == 4){
                        t_fout = "4th";
                    }else{
                        if(rank == 5){
                            t_fout = "5th";
                        }else{
                            if(rank == 6){
                                t_fout = "6th";
                            }else{
                                if(rank == 7){
                                    t_fout = "7th";
                                }else{
                                    if(rank == 8){
                                        t_fout = "8th";
                                    }else{
                                        if(rank == 9){
                                            t_fout = "9th";
                                        }else{
                                            // A score that beats no slot returns an empty string.
                                            if(rank == 10){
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
}
