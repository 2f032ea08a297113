// Stand-in for Monkey X's audio module and the audio device: it keeps what each channel and the music
// are doing; nothing is heard.
package com.RenveRex.SpikeRage;

class bb_audio{
	static c_Sound[] g_chanSound=new c_Sound[32];
	static int[] g_chanPlaying=new int[32];
	static float[] g_chanRate=new float[32];
	static float[] g_chanVolume=new float[32];
	static float[] g_chanPan=new float[32];
	static String g_musicPath="";
	// 0 stopped, 1 playing, 2 paused
	static int g_musicState=0;
	public static c_Sound g_LoadSound(String t_path){
		if(bb_audio.class.getResource("/data/"+t_path)==null){
			return null;
		}
		c_Sound t_sound=new c_Sound();
		t_sound.m_path=t_path;
		return t_sound;
	}
	/**
	 * t_flags is ignored here, while Mojo's flag 1 loops the sound; a channel stays marked playing
	 * until g_StopChannel, whatever the flags.
	 */
	public static int g_PlaySound(c_Sound t_sound,int t_chan,int t_flags){
		g_chanSound[t_chan]=t_sound;
		g_chanPlaying[t_chan]=1;
		g_chanRate[t_chan]=1.0f;
		g_chanVolume[t_chan]=1.0f;
		g_chanPan[t_chan]=0.0f;
		return 0;
	}
	public static int g_StopChannel(int t_chan){
		g_chanPlaying[t_chan]=0;
		return 0;
	}
	public static int g_SetChannelRate(int t_chan,float t_rate){
		g_chanRate[t_chan]=t_rate;
		return 0;
	}
	public static int g_SetChannelVolume(int t_chan,float t_volume){
		g_chanVolume[t_chan]=t_volume;
		return 0;
	}
	public static int g_SetChannelPan(int t_chan,float t_pan){
		g_chanPan[t_chan]=t_pan;
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_flags){
		g_musicPath=t_path;
		g_musicState=1;
		return 0;
	}
	public static int g_StopMusic(){
		g_musicState=0;
		return 0;
	}
	public static int g_PauseMusic(){
		if(g_musicState==1){
			g_musicState=2;
		}
		return 0;
	}
	public static int g_ResumeMusic(){
		if(g_musicState==2){
			g_musicState=1;
		}
		return 0;
	}
}
