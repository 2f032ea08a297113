package com.RenveRex.SpikeRage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;

/** Starts the game the way the host does, headless, and steps its frames. */
final class Rig{
	static File g_state;

	/** Fresh engine state, a device of w x h, no saved state (its file is a temporary one), the housecall kept on this machine. */
	static void reset(int w,int h,int ouya) throws IOException{
		bb_app.g_width=w;
		bb_app.g_height=h;
		bb_app.g_updateRate=0;
		Arrays.fill(bb_input.g_keyDown,0);
		Arrays.fill(bb_input.g_touchDown,0);
		for(int t_u=0;t_u<4;t_u++){
			Arrays.fill(bb_input.g_joyDown[t_u],0);
			Arrays.fill(bb_input.g_joyX[t_u],0.0f);
			Arrays.fill(bb_input.g_joyY[t_u],0.0f);
		}
		bb_input.g_ClearHits();
		bb_input.g_accelX=0.0f;
		bb_input.g_accelY=0.0f;
		bb_input.g_DisableKeyboard();
		Arrays.fill(bb_audio.g_chanPlaying,0);
		Arrays.fill(bb_audio.g_chanSound,null);
		bb_audio.g_musicState=0;
		bb_.g_jscrw=640.0f;
		bb_.g_jscrh=360.0f;
		bb_.g_overscan=0.0f;
		bb_.g_isOuya=ouya;
		bb_.g_DebugMode=0;
		bb_.g_iCadeControls=0;
		bb_.g_AccelerometerControls=0;
		bb_.g_J_On_Able=0;
		bb_random.g_Seed=1234;
		bb_asyncevent.g_done.clear();
		try(ServerSocket t_s=new ServerSocket(0)){
			System.setProperty("http.proxyHost","127.0.0.1");
			System.setProperty("http.proxyPort",String.valueOf(t_s.getLocalPort()));
		}
		if(g_state==null){
			g_state=File.createTempFile("spikerage",".state");
			g_state.deleteOnExit();
			System.setProperty("spikerage.state",g_state.getPath());
		}
		g_state.delete();
	}

	/** bbMain and p_OnCreate, as the host runs them. */
	static c_MyApp start(int w,int h) throws IOException{
		return start(w,h,0);
	}

	/** The same on an Ouya build (ouya 1). */
	static c_MyApp start(int w,int h,int ouya) throws IOException{
		reset(w,h,ouya);
		return boot();
	}

	/** bbMain and p_OnCreate on the current device and saved state. */
	static c_MyApp boot(){
		bb_.bbMain();
		c_MyApp t_g=(c_MyApp)bb_app.g_app;
		t_g.p_OnCreate();
		return t_g;
	}

	/** The game started on 640x360, its loader run and the menu slid in. */
	static c_MyApp menu() throws IOException{
		return menu(0);
	}

	static c_MyApp menu(int ouya) throws IOException{
		c_MyApp t_g=start(640,360,ouya);
		while(t_g.m_J_Loader>0 || t_g.m_MenuIn<0){
			frame(t_g);
		}
		return t_g;
	}

	/** One host frame: p_OnUpdate, then p_OnRender into a fresh frame. */
	static BufferedImage frame(c_MyApp t_g){
		t_g.p_OnUpdate();
		bb_input.g_ClearHits();
		return render(t_g);
	}

	/** p_OnRender alone, into a fresh frame of the device's size. */
	static BufferedImage render(c_MyApp t_g){
		BufferedImage t_frame=new BufferedImage(bb_app.g_width,bb_app.g_height,BufferedImage.TYPE_INT_RGB);
		bb_graphics.g_SetTarget(t_frame);
		t_g.p_OnRender();
		return t_frame;
	}

	static void frames(c_MyApp t_g,int n){
		for(int t_i=0;t_i<n;t_i++){
			frame(t_g);
		}
	}

	/** A key held for two frames, then released for one. */
	static void press(c_MyApp t_g,int key){
		bb_input.g_SetKey(key,1);
		frames(t_g,2);
		bb_input.g_SetKey(key,0);
		frame(t_g);
	}

	/** A click at device pixel x,y: down for two frames, then up for one. */
	static void click(c_MyApp t_g,float x,float y){
		bb_input.g_SetTouch(0,1,x,y);
		frames(t_g,2);
		bb_input.g_SetTouch(0,0,x,y);
		frame(t_g);
	}

	/** From the menu: Enter starts the selected game type, Z joins player 1, who then lands. */
	static c_MyApp play() throws IOException{
		c_MyApp t_g=menu();
		press(t_g,13);
		press(t_g,90);
		while(t_g.m_plr[22]<bb_.g_jscrh-32.0f){
			frame(t_g);
		}
		return t_g;
	}

	/** The text queued in the font, spaces left out. */
	static String text(c_MyApp t_g){
		StringBuilder t_s=new StringBuilder();
		for(int t_i=0;t_i<t_g.m_sprtup;t_i+=15){
			if(t_g.m_sprt[t_i]==90.0f){
				t_s.append((char)(t_g.m_sprt[t_i+6]+32.0f));
			}
		}
		return t_s.toString();
	}

	/** How many queued sprite records draw image img (or a shape code). */
	static int queued(c_MyApp t_g,float img){
		int t_n=0;
		for(int t_i=0;t_i<t_g.m_sprtup;t_i+=15){
			if(t_g.m_sprt[t_i]==img){
				t_n++;
			}
		}
		return t_n;
	}
}
