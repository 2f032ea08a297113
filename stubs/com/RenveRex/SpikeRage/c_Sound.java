// Stand-in for Monkey X's Sound: a loaded sound, known by its path; nothing is heard.
package com.RenveRex.SpikeRage;

class c_Sound{
	String m_path="";
}
