// Stand-in for Monkey X's input module: the key, mouse and touch state that the host feeds. There is
// no pad or accelerometer here: they read 0 unless their state is set.
package com.RenveRex.SpikeRage;

import java.util.ArrayDeque;

class bb_input{
	static int[] g_keyDown=new int[512];
	static int[] g_keyHits=new int[512];
	static float g_mouseX=0.0f;
	static float g_mouseY=0.0f;
	static int g_mouseHits=0;
	static int[] g_touchDown=new int[10];
	static float[] g_touchX=new float[10];
	static float[] g_touchY=new float[10];
	static int[][] g_joyDown=new int[4][32];
	static int[][] g_joyHits=new int[4][32];
	static float[][] g_joyX=new float[4][2];
	static float[][] g_joyY=new float[4][2];
	static float g_accelX=0.0f;
	static float g_accelY=0.0f;
	static boolean g_keyboardOn=false;
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	// Host side: a key goes down or up; a press counts as a hit.
	static void g_SetKey(int t_key,int t_down){
		if(t_down!=0 && g_keyDown[t_key]==0){
			g_keyHits[t_key]+=1;
		}
		g_keyDown[t_key]=t_down;
	}
	// Host side: a character typed, queued while the keyboard is enabled.
	static void g_TypeChar(int t_chr){
		if(g_keyboardOn){
			g_chars.add(t_chr);
		}
	}
	// Host side: touch t_i down or up at x,y in device pixels; touch 0 is the mouse.
	static void g_SetTouch(int t_i,int t_down,float t_x,float t_y){
		if(t_i==0){
			if(t_down!=0 && g_touchDown[0]==0){
				g_mouseHits+=1;
			}
			g_mouseX=t_x;
			g_mouseY=t_y;
		}
		g_touchDown[t_i]=t_down;
		g_touchX[t_i]=t_x;
		g_touchY[t_i]=t_y;
	}
	// Host side: hits count the presses since the last p_OnUpdate.
	static void g_ClearHits(){
		java.util.Arrays.fill(g_keyHits,0);
		for(int[] t_unit : g_joyHits){
			java.util.Arrays.fill(t_unit,0);
		}
		g_mouseHits=0;
	}
	public static int g_KeyDown(int t_key){
		return g_keyDown[t_key];
	}
	public static int g_KeyHit(int t_key){
		return g_keyHits[t_key];
	}
	public static float g_MouseX(){
		return g_mouseX;
	}
	public static float g_MouseY(){
		return g_mouseY;
	}
	public static int g_MouseDown(int t_button){
		return t_button==0?g_touchDown[0]:0;
	}
	public static int g_MouseHit(int t_button){
		return t_button==0?g_mouseHits:0;
	}
	public static int g_TouchDown(int t_i){
		return g_touchDown[t_i];
	}
	public static float g_TouchX(int t_i){
		return g_touchX[t_i];
	}
	public static float g_TouchY(int t_i){
		return g_touchY[t_i];
	}
	public static int g_GetChar(){
		Integer t_c=g_chars.poll();
		return t_c==null?0:t_c;
	}
	public static int g_EnableKeyboard(){
		g_keyboardOn=true;
		return 0;
	}
	public static int g_DisableKeyboard(){
		g_keyboardOn=false;
		g_chars.clear();
		return 0;
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return g_joyDown[t_unit][t_button];
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return g_joyHits[t_unit][t_button];
	}
	public static float g_JoyX(int t_stick,int t_unit){
		return g_joyX[t_unit][t_stick];
	}
	public static float g_JoyY(int t_stick,int t_unit){
		return g_joyY[t_unit][t_stick];
	}
	public static float g_AccelX(){
		return g_accelX;
	}
	public static float g_AccelY(){
		return g_accelY;
	}
}
