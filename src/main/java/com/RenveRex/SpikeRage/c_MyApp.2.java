package com.RenveRex.SpikeRage;

// Save routine, suspend and resume handlers, key and stick input checks, and the drawing
// state and sprite-queue helpers.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	float m_bgraim=0.0f;
	float m_bggaim=0.0f;
	float m_bgbaim=0.0f;
	float m_bgr=0.0f;
	float m_bgg=0.0f;
	float m_bgb=0.0f;
	float m_J_ClipA=0.0f;
	float m_J_ClipB=0.0f;
	float m_J_ClipC=0.0f;
	float m_J_ClipD=0.0f;
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			// Each setting is weighted by its index, so Set[0] never affects the checksum. For
			// example, Set[1]=2 and Set[3]=5 give 2*1+5*3=17.
			t_sum+=m_Set[t_fn]*t_fn;
		}
		// The saved string is 25 setting values, their checksum, 8 packed badge words, their sum,
		// then 8 high-score groups each ending in a group checksum, all separated by "|".
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Bit 31 is shifted into the sign bit, so a word with badge t_fw*32+31 set is
				// written as a negative number, and the word sum can wrap.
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
				// The two entries of each pair carry different weights. For group 0, slot 0 uses 4
				// and 3, so values 100 and 50 add 550.
				t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+30]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			// The checksum restarts for each group, so every group of 20 values is followed by its
			// own sum.
			t_sum=0;
		}
		String t_result=t_buf.p_Join("");
		t_out=t_out+t_result;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		// Modes above 9 come back paused, with PausedIn at half the screen height. Lower modes
		// have all pause state cleared.
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)((float)(bb_.g_jscrh)/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		// State is saved on every suspend, after the update rate drops to 5.
		p_Save();
		return 0;
	}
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
		// Restores the 60 updates per call rate that was lowered while suspended.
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
	 * A controller of -1 checks only keys and the m_but slot for the same button. A controller of
	 * 0 or more also checks that pad's buttons and, when t_fAllowStick is 1, stick 0 past 0.4.
	 * Unknown button numbers return 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		if(t_fController>-1){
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
														// Button 98 is only recognised here, with a
														// controller and iCadeControls 0. In the other
														// branches it falls through to 0.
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
																		// On this path 99 differs from 98 only by also
																		// accepting pad button 7.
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
																	// Returns the raw m_but[19] value rather than a 0/1
																	// test.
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
	 * Sums controllers 0 to 3, so the result is a count, not a flag. Keys and m_but are checked on
	 * every call, so a held key alone gives 4.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	/**
	 * Colour channels use a 0 to 255 scale and alpha uses 0 to 1. Blend mode 1 is the default.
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
	 * A red value of -3717 or lower keeps the previous clear colour. The clip still resets to full
	 * screen, draw state resets, and the sprite queue is emptied.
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
	 * A component of -123 or lower keeps its current target. Each call moves the colour an eighth
	 * of the way toward its target, so red at 0 with target 80 becomes 10, then 18.75.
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
		// An alpha of -123 means full opacity. Any other alpha is clamped to 0 to 1.
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		float t_clamped;
		if(t_fa>1.0f){
			t_clamped=1.0f;
		}else{
			t_clamped=t_fa;
		}
		float t_alpha=t_clamped;
		p_CLS2D(m_bgr,m_bgg,m_bgb,t_alpha);
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// An alpha of -3717 or lower leaves the current alpha unchanged. The colour is always
		// replaced.
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each queued record takes 15 floats, so the 37500-float buffer holds 2500 records. Once
		// it is full, further draws are dropped without notice.
		if(m_sprtup<37485){
			// The -3715 marker in slot 0 tells lines apart from image records. The width and
			// height go in the scale slots, and slot 6 is zero.
			m_sprt[m_sprtup]=-3715.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			// Slots 8, 9 and 14 are not written, so they keep whatever an earlier record left
			// there.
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
	 * With one argument the scale is uniform. Passing t_fy above -3717 sets the vertical scale
	 * separately.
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
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		if(m_sprtup<37485){
			// Slot 0 holds the image index. It is stored as a float in the same layout as lines.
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
}
