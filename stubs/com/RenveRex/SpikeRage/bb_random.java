// Stand-in for Monkey X's random module: a generator driven by g_Seed, which every draw advances
// (a Weyl step mixed by a 32-bit finaliser), so a seed repeats its sequence.
package com.RenveRex.SpikeRage;

class bb_random{
	static int g_Seed=1234;
	static float g_Next(){
		g_Seed+=0x9E3779B9;
		int t_z=g_Seed;
		t_z=(t_z^(t_z>>>16))*0x85EBCA6B;
		t_z=(t_z^(t_z>>>13))*0xC2B2AE35;
		t_z^=t_z>>>16;
		return (float)(t_z>>>8)/16777216.0f;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return t_low+g_Next()*(t_high-t_low);
	}
	public static float g_Rnd3(float t_range){
		return g_Next()*t_range;
	}
}
