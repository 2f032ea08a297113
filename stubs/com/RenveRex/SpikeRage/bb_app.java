// Stand-in for Monkey X's app module: the running app, the device size that the host sets, the
// update rate, the clock, and the saved state kept as one string in a file.
package com.RenveRex.SpikeRage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class bb_app{
	static c_App g_app;
	static int g_width=640;
	static int g_height=360;
	static int g_updateRate=0;
	static final long g_start=System.nanoTime();
	public static int g_DeviceWidth(){
		return g_width;
	}
	public static int g_DeviceHeight(){
		return g_height;
	}
	public static int g_SetUpdateRate(int t_hz){
		g_updateRate=t_hz;
		return 0;
	}
	public static int g_Millisecs(){
		return (int)((System.nanoTime()-g_start)/1000000L);
	}
	// The state file: the system property spikerage.state, else .spikerage-state in the home folder.
	static Path g_StatePath(){
		return Paths.get(System.getProperty("spikerage.state",System.getProperty("user.home")+"/.spikerage-state"));
	}
	public static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g_StatePath()),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	public static int g_SaveState(String t_state){
		try{
			Files.write(g_StatePath(),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			bb_std_lang.print("SaveState failed: "+t_e.getMessage());
		}
		return 0;
	}
}
