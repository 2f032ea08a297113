// Stand-in for Monkey X's language support: printing, the error that ends the program, and the string
// and array helpers that the game calls.
package com.RenveRex.SpikeRage;

import java.util.ArrayList;

class bb_std_lang{
	public static final double D2R=Math.PI/180.0;
	public static void print(String t_s){
		System.out.println(t_s);
	}
	// The host ends the program on this, quietly when the message is "" (the game's Quit).
	public static int error(String t_msg){
		throw new RuntimeException(t_msg);
	}
	// Splits at each literal t_sep, keeping empty fields.
	public static String[] split(String t_s,String t_sep){
		ArrayList<String> t_out=new ArrayList<String>();
		int t_from=0;
		int t_at;
		while((t_at=t_s.indexOf(t_sep,t_from))>=0){
			t_out.add(t_s.substring(t_from,t_at));
			t_from=t_at+t_sep.length();
		}
		t_out.add(t_s.substring(t_from));
		return t_out.toArray(new String[0]);
	}
	public static int length(String[] t_a){
		return t_a.length;
	}
	// A negative t_from counts from the end.
	public static String slice(String t_s,int t_from){
		if(t_from<0){
			t_from+=t_s.length();
		}
		return t_s.substring(Math.max(0,Math.min(t_from,t_s.length())));
	}
}
