package com.RenveRex.SpikeRage;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse = 0;
    int m_MenuSelect = 0;
    float m_MenuScrollAim = 0.0f;
    int m_GameMode = 0;
    int[] m_imgd = new int[300];
    int m_J_Font = 0;
    int m_GameType = 0;
    int m_MenuIn = 0;
    int m_n = 0;
    int[] m_High = new int[150];
    int m_fpsra = 0;
    int m_e = 0;
    int m_fpsua = 0;
    int m_mx = 0;
    int m_my = 0;
    int m_mdAll = 0;
    int m_mdis = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    int m_BadgesOn = 0;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    int m_x = 0;
    float m_BadgesIn = 0.0f;
    float m_BarWide = 0.0f;
    int m_MenuTap = 0;
    float m_colddark = 0.0f;
    float m_colddarker = 1.0f;
    float m_dx = 0.0f;
    float m_dy = 0.0f;
    int m_CogOpt = 1;
    int m_g = 0;
    int m_t = 0;
    int m_s = 0;
    int m_l = 0;
    int m_m = 0;
    float m_MenuAccel = 0.0f;
    float m_MenuScroll = 0.0f;
    int m_y = 0;
    float m_CogSpin = 0.0f;
    int m_mcx = 0;
    int m_mcy = 0;
    int m_d = 0;
    int m_u = 0;
    float m_cx = 0.0f;
    float m_cy = 0.0f;
    int m_q = 0;
    float[] m_plr = new float[5120];
    int m_BadgeSel = 0;
    float m_credscrA = 0.0f;
    int m_credscrB = 0;
    /**
     * Draws and updates the main menu for one frame and always returns 0. All state lives in
     * fields, so every value here carries over to the next frame. m_kdis and m_mdis are key and
     * mouse latches: an action sets them to 1, so a held press cannot fire again. A value of -1
     * blocks a confirming tap but still lets the drag and reselect paths run.
     */
    public final int p_Menu()
    {
        p_DoBG(0, 0, 30, -123.0f);
        p_SetCol(0.0f, 40.0f, 120.0f, (float)(-3717));
        this.m_n = -3;
        while (this.m_n <= 13) {
            // The 0..63.9 offset matches the 64-pixel spacing, so the vertical grid loops
            // seamlessly every 640 ms. The horizontal grid loops every 1280 ms.
            this.m_x = (int)((float)(bb_app.g_Millisecs() % 640) / 10.0f);
            p_Line((float)(this.m_x + this.m_n * 64), -128.0f, (float)(this.m_x + this.m_n * 64), bb_.g_jscrh + 128.0f);
            this.m_x = (int)((float)(bb_app.g_Millisecs() % 1280) / 20.0f);
            p_Line(-128.0f, (float)(this.m_x + this.m_n * 64), bb_.g_jscrh + 128.0f, (float)(this.m_x + this.m_n * 64));
            this.m_n += 1;
        }
        // The cast truncates toward zero, so each frame moves a negative m_MenuIn one whole step.
        // For example, -3 + 0.25 is -2.75, which becomes -2.
        if (this.m_MenuIn < 0) {
            this.m_MenuIn = (int)((float)this.m_MenuIn + 0.25f);
        }
        this.m_BarWide = 140.0f + this.m_BadgesIn;
        if (this.m_kdis == 0 && this.m_mdis == 0 && p_PlayKeyAll(99, 1) != 0) {
            if (bb_.g_isOuya == 0) {
                bb_std_lang.error("");
            }
        }
        // Key 98 or Escape (27) opens game mode 4 only when g_isOuya is 1.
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
        p_SetSize(3.0f, (float)(-3717));
        p_SetSize(1.5f, (float)(-3717));
        p_Alpha(0.75f);
        p_SetSize(2.0f, (float)(-3717));
        p_Alpha(0.5f);
        p_SetSize(1.5f, (float)(-3717));
        this.m_colddark += this.m_colddarker;
        if (bb_random.g_Rnd3(60.0f) < 1.0f) {
            this.m_colddarker = bb_random.g_Rnd2(0.4f, 2.0f);
        }
        // Flicker phase is 0..1 over 90 units of m_colddark. Alpha is 1.0 for the first tenth,
        // 0.45 up to 0.4 and 0.75 after that, minus up to 0.1 of noise. The rate is re-picked
        // between 0.4 and 2 whenever g_Rnd3(60.0f) falls under 1.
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
        p_DrawImg(12, (bb_.g_jscrw - this.m_BarWide) * 0.6f - (float)this.m_MenuIn * 12.0f, 96.0f, 0.0f);
        p_Alpha(1.0f);
        p_DrawImg(11, (bb_.g_jscrw - this.m_BarWide) * 0.6f + (float)this.m_MenuIn * 12.0f, 96.0f, 0.0f);
        p_ResetDraw();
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
        // Hovering the side bar moves focus to it. A second press there while focused (below)
        // counts as play and opens the badges panel.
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
        int play = 0;
        p_SetCol(100.0f, 255.0f, 100.0f, 0.5f);
        if (this.m_CogOpt != 1) {
            p_SetCol(100.0f, 255.0f, 100.0f, 0.0f);
        }
        p_SetSize(3.0f, 3.0f);
        p_DrawImg(97, bb_.g_jscrw - this.m_BarWide / 2.0f, bb_.g_jscrh - 48.0f, 3.0f);
        if (p_MouseIn_Centered(bb_.g_jscrw - this.m_BarWide / 2.0f, bb_.g_jscrh - 48.0f, 128.0f, 128.0f) != 0) {
            if (this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                play = 1;
                this.m_CogOpt = 1;
                this.m_mdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
            }
        }
        if (p_MouseIn(this.m_dx, -128.0f, this.m_BarWide + 32.0f, bb_.g_jscrh) != 0) {
            if (this.m_CogOpt == 2) {
                if (this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    this.m_CogOpt = 2;
                    this.m_kdis = 1;
                    this.m_mdis = 1;
                    play = 1;
                }
            }
        }
        if (this.m_GameType > 0) {
            p_SetCol(255.0f, 200.0f, 100.0f, 1.0f);
            p_SetSize(1.5f, (float)(-3717));
            // m_High holds 10 slots per game type. Types 1..3 use 0..29 for best scores, and +30
            // reaches 30..59 for the last scores.
            this.m_g = (this.m_GameType - 1) * 10;
            this.m_t = (int)((float)this.m_imgd[this.m_J_Font * 3 + 1] * this.m_J_Scale_Y);
            this.m_s = (int)((bb_.g_jscrh - 90.0f) - bb_.g_jscrh / 2.0f);
            // Integer division, so partial rows are dropped. With g_jscrh = 480 and a 24-pixel
            // line, s is 150 and 6 rows fit, giving "Top 6". The scaled line height must be at
            // least 1, or the division throws.
            this.m_l = (int)(float)Math.floor((float)(this.m_s / this.m_t));
            if (this.m_l < 1) {
                this.m_l = 1;
            }
            if (this.m_l > 10) {
                this.m_l = 10;
            }
            String scoreText = "Top " + String.valueOf(this.m_l);
            if (this.m_l == 1) {
                scoreText = "Highscore";
            }
            this.m_m = 0;
            while (this.m_m <= this.m_l - 1) {
                // The separator is the two characters backslash and n, not a newline character.
                scoreText = scoreText + "\\n" + p_rstr(this.m_High[this.m_g + this.m_m], 11, " ");
                this.m_m += 1;
            }
            if (this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_MenuSelect < 4) {
                p_Text(20.0f + (bb_.g_jscrw - this.m_BarWide - (float)(this.m_MenuIn * 4)), 60.0f, scoreText, 0.0f, 0.0f, 0);
            }
            p_SetCol(200.0f, 255.0f, 100.0f, 1.0f);
            p_SetSize(1.5f, (float)(-3717));
            this.m_g += 30;
            scoreText = "Last " + String.valueOf(this.m_l);
            if (this.m_l == 1) {
                scoreText = "Last";
            }
            this.m_m = 0;
            while (this.m_m <= this.m_l - 1) {
                scoreText = scoreText + "\\n" + p_rstr(this.m_High[this.m_g + this.m_m], 11, " ");
                this.m_m += 1;
            }
            if (this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_MenuSelect < 4) {
                p_Text(20.0f + (bb_.g_jscrw - this.m_BarWide - (float)(this.m_MenuIn * 4)), 20.0f + bb_.g_jscrh / 2.0f, scoreText, 0.0f, 0.0f, 0);
            }
        }
        p_ResetDraw();
        // The fling decays by a quarter each frame and stops below 1. The scroll then eases an
        // eighth of the remaining gap per frame, so a 32 gap becomes 28, then 24.5, and so on,
        // snapping once under 0.5.
        if (this.m_MenuAccel != 0.0f) {
            this.m_MenuScrollAim += this.m_MenuAccel;
            this.m_MenuAccel *= 0.75f;
            if (bb_math.g_Abs2(this.m_MenuAccel) < 1.0f) {
                this.m_MenuAccel = 0.0f;
            }
        }
        if (this.m_MenuScrollAim != this.m_MenuScroll) {
            this.m_MenuScroll -= (this.m_MenuScroll - this.m_MenuScrollAim) / 8.0f;
            if (bb_math.g_Abs2(this.m_MenuScroll - this.m_MenuScrollAim) < 0.5f) {
                this.m_MenuScroll = this.m_MenuScrollAim;
            }
        }
        this.m_y = (int)(bb_.g_jscrh - 64.0f - (float)this.m_MenuIn * 8.0f);
        this.m_x = this.m_MenuIn * 12 + 38;
        if (this.m_OptionsOn == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            p_SetCol(255.0f, 255.0f, 255.0f, 0.25f);
            if (this.m_CogOpt == 0) {
                p_SetCol(255.0f, 255.0f, 255.0f, 0.8f);
            }
            p_SetRot(0.0f);
            p_SetSize(0.5f, (float)(-3717));
            p_DrawImg(85, (float)this.m_x, (float)this.m_y, 1.0f);
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(1.5f, (float)(-3717));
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
            p_SetSize(1.5625f, (float)(-3717));
            p_SetRot(this.m_MenuScroll);
            p_DrawImg(85, (float)this.m_x, (float)this.m_y, 3.0f);
            // m_mcx = -1 means no drag anchor. It is set on the first pressed frame inside the
            // wheel and cleared when the mouse is up.
            if (this.m_mdAll == 0) {
                this.m_mcx = -1;
            }
            if (p_MouseIn_Centered((float)this.m_x, (float)this.m_y, 500.0f, 500.0f) != 0) {
                // The centre 64x64 cog is excluded so pressing it is not read as a drag.
                if (p_MouseIn_Centered((float)this.m_x, (float)this.m_y, 64.0f, 64.0f) == 0) {
                    if (this.m_mdis < 1) {
                        if (this.m_mcx == -1) {
                            this.m_mcx = this.m_mx;
                            this.m_mcy = this.m_my;
                        }
                        if (this.m_mcx > -1) {
                            // Horizontal and vertical movement are added together at 0.25 per
                            // pixel. For example, a 20-pixel drag adds 5 to the acceleration,
                            // which is clamped to ±40.
                            this.m_dx = (float)(this.m_mcx - this.m_mx + (this.m_mcy - this.m_my)) * 0.25f;
                            this.m_MenuAccel -= this.m_dx;
                            if (this.m_MenuAccel < -40.0f) {
                                this.m_MenuAccel = -40.0f;
                            }
                            if (this.m_MenuAccel > 40.0f) {
                                this.m_MenuAccel = 40.0f;
                            }
                            // A real drag sets both latches to -1 so the release is not also taken
                            // as a confirming tap.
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
            int topMenu = bb_std_lang.length(bb_.g_MenuSet) / 2;
            int menuExit = -1;
            if (bb_.g_isOuya == 1) {
                menuExit = -2;
            }
            this.m_e = this.m_MenuSelect;
            p_ResetDraw();
            // Only slots near the selection are visited. A slot is drawn when it lies above
            // menuExit and below 3, so the items are 0..2 normally and -1..2 when g_isOuya is 1.
            this.m_d = this.m_MenuSelect - 3;
            while (this.m_d <= this.m_MenuSelect + 3) {
                if (this.m_d > menuExit && this.m_d < 3) {
                    // Java's % keeps the sign, so d = -1 gives u = -1. Every g_MenuSet lookup is
                    // guarded by d > -1 or m_MenuSelect > -1 for that reason. g_MenuSet needs at
                    // least two entries, or topMenu is 0 and % throws.
                    this.m_u = this.m_d % topMenu;
                    // Wheel angle in degrees. Once settled, m_MenuScroll is -Select*32, so cx = 48
                    // + (d - Select)*32 and the selected item sits at 48.
                    this.m_cx = (float)this.m_d * 32.0f + 48.0f + this.m_MenuScroll;
                    // Bulge term: cy = 1.5*(45 - |cx - 45|), floored at 0. At cx = 48 it is 63, so
                    // the radius is 116 + 63. Items 45 or more degrees from 45 stay at radius 116.
                    this.m_cy = bb_math.g_Abs2(this.m_cx - 45.0f);
                    if (this.m_cy > 45.0f) {
                        this.m_cy = 45.0f;
                    }
                    this.m_cy = 45.0f - this.m_cy;
                    this.m_cy *= 1.5f;
                    // These checks run only while the wheel is still being flung. The end items
                    // are pushed back with a fixed acceleration of 4 so the wheel cannot coast
                    // past item 0 or item 2.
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
                        // Whatever passes through the 30–60 degree pick zone becomes the
                        // selection. During a tap-started scroll (m_MenuTap) this only happens
                        // when the jump is more than one slot.
                        if (this.m_cx > 30.0f && this.m_cx < 60.0f) {
                            if (this.m_d != this.m_e) {
                                if (this.m_MenuTap == 0 || bb_math.g_Abs(this.m_MenuSelect - this.m_d) > 1) {
                                    this.m_MenuSelect = this.m_d;
                                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                                }
                            }
                        }
                    }
                    this.m_dx = (float)this.m_x + (float)Math.sin(this.m_cx * bb_std_lang.D2R) * ((float)116 + this.m_cy);
                    this.m_dy = (float)this.m_y - (float)Math.cos(this.m_cx * bb_std_lang.D2R) * ((float)116 + this.m_cy);
                    p_SetSize(0.75f, (float)(-3717));
                    p_Alpha(1.0f);
                    if (this.m_MenuSelect == this.m_d) {
                        p_SetSize(1.0f + this.m_cy / 60.0f, (float)(-3717));
                        p_Alpha(1.0f);
                        p_SetSize(1.75f, (float)(-3717));
                    }
                    if (this.m_CogOpt != 1) {
                        p_Alpha(0.3f);
                    }
                    p_SetRot((this.m_cx - 55.0f) / 2.0f);
                    this.m_s = this.m_d % 6;
                    if (this.m_d > -1) {
                        p_DrawImg(95, this.m_dx, this.m_dy, (float)(this.m_s));
                        p_SetSize(this.m_J_Scale_X * 1.5f, (float)(-3717));
                        p_Text(this.m_dx, this.m_dy, bb_.g_MenuSet[this.m_u * 2], 1.0f, 1.0f, 0);
                    }
                    if (this.m_d == -1) {
                        p_SetSize(this.m_J_Scale_X * 2.0f, (float)(-3717));
                        p_SetCol(255.0f, 180.0f, 180.0f, (float)(-3717));
                        p_DrawImg(97, this.m_dx, this.m_dy, 1.0f);
                        p_SetCol(255.0f, 255.0f, 255.0f, (float)(-3717));
                    }
                    if (this.m_d == this.m_MenuSelect) {
                        // m_q indexes the description half of the pair; g_MenuSet stores a title
                        // at u*2 and its text at u*2+1.
                        this.m_q = this.m_u * 2 + 1;
                    }
                    // A tap on the already-selected item (radius 64) confirms it. A tap on any
                    // other item (radius 52, below) only selects it and sets m_MenuTap. Both
                    // require the scroll to be within 2 of its target, so items still turning
                    // cannot be hit.
                    if (p_MouseIn_Radius(this.m_dx, this.m_dy, 64.0f, 64.0f) != 0) {
                        if (this.m_mdis == 0 && this.m_mdAll > 0 && this.m_MenuTap == 0 && this.m_MenuSelect == this.m_d && bb_math.g_Abs2(this.m_MenuScroll - this.m_MenuScrollAim) < 2.0f) {
                            if (this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                                this.m_MenuSelect = this.m_d;
                                this.m_MenuScrollAim = (float)(-(this.m_MenuSelect * 32));
                                this.m_CogOpt = 1;
                                this.m_mdis = 1;
                                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                                play = 1;
                            }
                        }
                    }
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
            if (p_PlayKey(0, 1, 0) == 0 && p_PlayKey(8, 1, 0) == 0) {
                this.m_plr[21] = 0.0f;
                this.m_plr[22] = 30.0f;
            }
            // Key-repeat timer. m_plr[21] counts down each frame the key is held, and the latch
            // reopens when it drops below 0. Each repeat shortens the next delay by 12, down to a
            // floor of 3: 30, 18, 6, 3, 3 frames. Releasing both keys (above) restores 0 and 30.
            if (p_PlayKey(0, 1, 0) != 0 || p_PlayKey(8, 1, 0) != 0) {
                this.m_plr[21] = this.m_plr[21] - 1.0f;
                if (this.m_plr[21] < 0.0f) {
                    this.m_kdis = 0;
                }
            }
            if (this.m_CogOpt == 1) {
                if (bb_.g_jscrw > 600.0f && this.m_MenuSelect > -1) {
                    p_SetSize(1.5f, (float)(-3717));
                    p_Text(240.0f, bb_.g_jscrh - 52.0f - (float)this.m_MenuIn * 3.0f, bb_.g_MenuSet[this.m_q], 0.0f, 0.0f, 0);
                }
                if (p_PlayKey(0, 1, 0) != 0) {
                    if (this.m_kdis == 0 && this.m_mdis == 0 && this.m_MenuSelect > menuExit + 1) {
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
            // Keys 3 and 5 step m_CogOpt across its 0..2 range: options cog, wheel, side bar.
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
            if (p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0) {
                if (this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                    play = 1;
                    p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                    this.m_kdis = 1;
                }
            }
            // The wheel index maps to game type clamped to 1..3, so item -1 still reads type 1
            // scores.
            this.m_GameType = this.m_MenuSelect + 1;
            if (this.m_GameType < 1) {
                this.m_GameType = 1;
            }
            if (this.m_GameType > 3) {
                this.m_GameType = 3;
            }
            if (this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0) {
                // play can come from the play button, the side bar, a wheel tap or keys 10–12.
                // m_CogOpt decides what it opens: 0 options, 1 a game, 2 the badges panel.
                if (play == 1 && this.m_CogOpt == 0) {
                    this.m_OptionsOn = 1;
                    this.m_mdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    this.m_CogOpt = 0;
                    this.m_kdis = 1;
                }
                if (play == 1 && this.m_CogOpt == 1) {
                    // Confirming item -1 calls bb_std_lang.error instead of starting a game.
                    if (this.m_MenuSelect == -1) {
                        bb_std_lang.error("");
                    }
                    // Records how the game was started: 2 by mouse, 1 by keys, or 0 when any of
                    // keys 10–15 is held.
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
                    this.m_GameMode = 11;
                }
                if (play == 1 && this.m_CogOpt == 2) {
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
        p_SetSize(0.25f, (float)(-3717));
        if (this.m_CogOpt == 2) {
            p_SetSize(0.35f, (float)(-3717));
        }
        p_DrawImg(93, bb_.g_jscrw - this.m_BarWide / 2.0f, 32.0f, 0.0f);
        p_ResetDraw();
        if (this.m_BadgesOn == 0) {
            this.m_BadgeSel = 0;
        }
        if (this.m_BadgesOn == 1) {
            // Credits scroll up 0.3 per frame, or 1.8 with key 0 or 8 held. Every 16 pixels the
            // offset wraps and the next line index is used.
            this.m_credscrA -= 0.3f;
            if (p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(0, 1) != 0) {
                this.m_credscrA -= 1.5f;
            }
            if (this.m_credscrA < -16.0f) {
                this.m_credscrA += 16.0f;
                this.m_credscrB += 1;
            }
            // g_CreditText needs at least two entries, or m_t is 0 and the % below throws.
            this.m_t = bb_std_lang.length(bb_.g_CreditText) - 1;
            this.m_n = -3;
            while (this.m_n <= 4) {
                // Lines within 12 pixels of the centre are fully opaque, fading out completely at
                // 52: |offset|/40 - 0.3, clamped to 0..1.
                float fade = bb_math.g_Abs2(((float)(this.m_n * 16) + this.m_credscrA) / 40.0f) - 0.3f;
                if (fade < 0.0f) {
                    fade = 0.0f;
                }
                if (fade > 1.0f) {
                    fade = 1.0f;
                }
                p_Alpha(1.0f - fade);
                // Java's % can go negative for the first rows, so m_t is added back to keep the
                // index in range.
                this.m_m = (this.m_n + this.m_credscrB) % (this.m_t);
                if (this.m_m < 0) {
                    this.m_m = this.m_t + this.m_m;
                }
                p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 160.0f), bb_.g_jscrh / 2.0f + 24.0f - 24.0f * fade + (float)(this.m_n * 16) + this.m_credscrA, bb_.g_CreditText[this.m_m], 0.8f, 0.8f, 0);
                this.m_n += 1;
            }
            p_ResetDraw();
            p_SetSize(1.0f, (float)(-3717));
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
            float ovalX;
            float ovalY;
            while (this.m_n <= 10) {
                p_Ink(this.m_n, 1.0f);
                p_Alpha(0.3f);
                // Eleven ovals sit 24 degrees apart on a 100-pixel circle that turns with the
                // credits scroll.
                ovalX = bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 150.0f) + (float)Math.sin((this.m_credscrB + -this.m_credscrA / 16.0f + this.m_n * 6) * 4.0f * bb_std_lang.D2R) * 100.0f;
                ovalY = bb_.g_jscrh / 2.0f + -(float)Math.cos((this.m_credscrB + -this.m_credscrA / 16.0f + this.m_n * 6) * 4.0f * bb_std_lang.D2R) * 100.0f;
                p_Oval(ovalX, ovalY, 32.0f, 32.0f);
                this.m_n += 1;
            }
            // Any of keys 10–13 or a mouse press closes the panel, but only once both latches are
            // clear.
            if (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || this.m_mdAll > 0) {
                if (this.m_kdis == 0 && this.m_mdis == 0) {
                    this.m_BadgesOn = 0;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    this.m_kdis = 1;
                    this.m_mdis = 1;
                }
            }
            ovalX = bb_.g_jscrw - this.m_BarWide + bb_.g_jscrw * 0.3f;
            ovalY = bb_.g_jscrh - 64.0f;
            p_ResetDraw();
            p_DrawImg(95, ovalX, ovalY, 12.0f);
            p_Text(ovalX + 32.0f, ovalY + 16.0f, "Coded in", 0.0f, 0.0f, 0);
            p_Text(ovalX + 32.0f, ovalY + 28.0f, "Monkey-X.com", 0.0f, 0.0f, 0);
        }
        return 0;
    }
}
