package com.RenveRex.SpikeRage;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameType = 0;
	int m_n = 0;
	int[] m_High = new int[150];
	int m_a = 0;
	int m_ScreenshotMode = 0;
	int m_J_MusicPlaying = 0;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	int m_x = 0;
	int m_m = 0;
	int m_d = 0;
	float[] m_plr = new float[5120];
	int m_Score = 0;
	float m_scrx = 0.0f;
	float m_scry = 0.0f;
	int m_MostParticles = 250;
	// Each particle uses 10 consecutive slots: type, x, y, dx, dy, angle, spin, alpha, ink, frame.
	float[] m_Part = new float[5100];
	/**
	 * Advances, draws and fades every live particle once per frame; a slot whose type is 0 is
	 * free.
	 */
	public final int p_DoParticles(float t_scalex){
		p_ResetDraw();
		// Inclusive bound, so 251 particles (slots 0 to 2509) are processed, well inside the
		// 5100-slot array.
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
				// Type 3 bounces: once y passes the value in slot 5, dy is reset to an upward
				// speed between -3 and -1.
				if(m_Part[t_i*10+0]==3.0f){
					m_Part[t_i*10+3]=m_Part[t_i*10+3]*0.98f;
					m_Part[t_i*10+4]=m_Part[t_i*10+4]+0.2f;
					if(m_Part[t_i*10+2]>m_Part[t_i*10+5]){
						m_Part[t_i*10+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
					}
				}
				p_Alpha(m_Part[t_i*10+7]);
				// Only the drawn alpha is capped at 1, so a particle started above 1 stays opaque
				// for longer before it visibly fades.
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
					// Snaps to a 16-pixel screen grid, e.g. x 37 draws at 32.
					p_Rect((float)Math.floor((m_Part[t_i*10+1]-m_scrx)/16.0f)*16.0f,(float)Math.floor((m_Part[t_i*10+2]-m_scry)/16.0f)*16.0f,16.0f,16.0f);
				}
				if(m_Part[t_i*10+0]==99.0f){
					p_Text(m_Part[t_i*10+1]-m_scrx,m_Part[t_i*10+2]-m_scry,String.valueOf((int)(m_Part[t_i*10+9])),1.0f,1.0f,0);
				}
				// Type 4 fades by 0.003 per frame and most types by 0.01. Type 16 takes both
				// (0.013), so from alpha 1 it lasts about 77 frames.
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
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	int m_ShowScore = 0;
	/**
	 * Covers 1 to 30 only; any other value gives an empty string.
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
	int m_b = 0;
	public final int p_ScoreDisplay(){
		// Eases the shown score a sixth of the gap per frame, e.g. 0 toward 600 shows 100 first.
		// Integer division stalls once the gap is under 6, so it snaps then.
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		// The counter still eases in screenshot mode; only drawing is skipped.
		if(m_ScreenshotMode==1){
			return 0;
		}
		p_ResetDraw();
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_SetSize(2.0f,-3717.0f);
		p_Text(bb_.g_jscrw/2.0f,28.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f,0);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,100.0f,0.8f);
		m_a=10;
		// Each game type has ten scores from (m_GameType-1)*10. The scan finds the best rank the
		// score beats, counting empty (0) entries as beaten. If none is beaten, it shows 11th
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
		for(m_n=1;m_n<=m_plr[99];m_n=m_n+1){
			m_x+=16;
			p_DrawImg(97,m_x,24.0f,11.0f);
		}
		m_a=0;
		m_d=0;
		m_m=4;
		for(m_n=1;m_n<=4;m_n=m_n+1){
			// Per player: 0 means absent, negative means dead, positive is health. The bar is
			// health*22 wide, so health 9 fills 198 of the 200-pixel box.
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
}
