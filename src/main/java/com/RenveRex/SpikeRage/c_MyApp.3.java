package com.RenveRex.SpikeRage;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int[] m_Set=new int[25];
	int[] m_chan=new int[33];
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each record takes 15 floats and the guard 37500-15 keeps the last one in bounds. Once
		// the buffer is full, further calls are dropped silently. Slots 8, 9 and 14 keep whatever
		// an earlier record left there.
		if(m_sprtup<37485){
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
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// The bounds are strict, so a touch exactly on an edge misses. All 10 touch slots are
			// checked.
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
				t_fo=1;
			}
		}
		return t_fo;
	}
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		// Sound plays only when m_Set[5] is 1 or 2. t_fs must be 0..99 or the array access throws.
		if((m_Set[5]==1 || m_Set[5]==2) && m_sfx[t_fs]!=null){
			// The channel index rises before use, so starting from 0 the calls go 1..23 and then
			// wrap to 0. Only the first 24 entries of m_chan are used here.
			m_LChan=(m_LChan+1)%24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			// The channel is stopped before reuse, so the sound started 24 calls earlier is cut
			// off.
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
		}
		return 0;
	}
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
	 * Left-pads t_fn with t_ftxt to t_fd characters: (7,3,"0") builds "00007" and keeps "007".
	 * Longer numbers keep their rightmost digits: 1234 gives "234".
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
		String s=" "+t_ftxt;
		int t_fn=0;
		// This pass only measures the width. The leading space stands in for the final character,
		// giving one advance per character.
		for(t_fn=0;t_fn<=s.length()-2;t_fn=t_fn+1){
			t_fv=s.charAt(t_fn)-32;
			float t_fw=0.0f;
			// Here a two-character escape is skipped as one unit, the same as in the drawing pass.
			if(t_fv==140){
				t_fn+=1;
				t_fw=2.0f;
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
		// The start moves back along the text direction by width*t_fc/2, so t_fc=1 moves it back
		// half the width. t_fcy=1 gives no vertical shift.
		t_fx+=(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*((float)t_fwt)*(t_fc/2.0f);
		t_fy-=(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*((float)t_fwt)*(t_fc/2.0f);
		t_fx+=(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		t_fy-=(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		t_fsx=t_fx;
		t_fsy=t_fy;
		for(t_fn=0;t_fn<=s.length()-1;t_fn=t_fn+1){
			t_fv=s.charAt(t_fn)-32;
			float t_fw2=0.0f;
			// For an escape, the next character's raw code (not minus 32) picks the glyph. With
			// m_KeyPadMouse==1 some glyphs swap for 200 ms of every 500 ms. With m_KeyPadMouse==0
			// the glyph index moves up by 16.
			if(t_fv==140){
				t_fn+=1;
				t_fw2=4.0f;
				t_fv=s.charAt(t_fn);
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
			// A backslash followed by 'n' starts a new line from the saved start point. t_fv=-32
			// suppresses both drawing and the advance.
			if(s.charAt(t_fn)==92 && s.charAt(t_fn+1)==110){
				t_fn+=1;
				t_fv=-32;
				t_fl+=1;
				t_fx=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw2)*m_J_Scale_Y*(float)(t_fl))+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw2)*m_J_Scale_X);
				t_fy=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw2)*m_J_Scale_Y*(float)(t_fl));
			}
			// A space (0) is not drawn but still advances the pen.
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
	public final int p_SetRot(float t_fr){
		// The angle is stored negated, and p_Text negates it back.
		m_J_Rot=-t_fr;
		return 0;
	}
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		float t_fda=(t_fw/2.0f)*(t_fw/2.0f)+(t_fh/2.0f)*(t_fh/2.0f);
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// The circle's radius is half the box diagonal: w=6, h=8 gives radius 5, squared 25.
			if(m_td[t_fn]!=0 && (m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fda){
				t_fo=1;
			}
		}
		return t_fo;
	}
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
		// t_fd scales the brightness: index 2 with 0.5 gives 127.5, 63.75 and 12.75, clamped to
		// 0..255. Alpha is left untouched.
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
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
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
	public final String p_BadgeID(int t_fn){
		// Every result holds "name|detail", which p_BadgeDetail's index 1 relies on.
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
}
