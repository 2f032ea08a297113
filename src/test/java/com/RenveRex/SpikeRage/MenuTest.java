package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class MenuTest{
	@Test
	public void horizontalGridLinesSpanTheScreenWidth() throws Exception{
		c_MyApp g=Rig.menu();
		int t_lines=0;
		for(int t_i=0;t_i<g.m_sprtup;t_i+=15){
			if(g.m_sprt[t_i]==-3715.0f && g.m_sprt[t_i+1]==-128.0f){
				assertEquals(bb_.g_jscrw+128.0f,g.m_sprt[t_i+4],0.0f);
				t_lines++;
			}
		}
		assertEquals(17,t_lines);
	}
}
