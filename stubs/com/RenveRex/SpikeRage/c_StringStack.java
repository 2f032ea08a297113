// Stand-in for Monkey X's StringStack: strings pushed in order, then joined.
package com.RenveRex.SpikeRage;

import java.util.ArrayList;

class c_StringStack{
	ArrayList<String> m_items=new ArrayList<String>();
	public final c_StringStack m_StringStack_new2(){
		return this;
	}
	public final int p_Push7(String t_s){
		m_items.add(t_s);
		return 0;
	}
	public final String p_Join(String t_sep){
		return String.join(t_sep,m_items);
	}
}
