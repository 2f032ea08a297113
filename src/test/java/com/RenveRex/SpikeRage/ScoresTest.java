package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class ScoresTest{
	@Test
	public void aTieTakesThePlaceTheBannerShows() throws Exception{
		c_MyApp g=Rig.menu();
		g.m_GameType=1;
		g.m_High[0]=500;
		g.m_High[1]=300;
		g.m_High[2]=100;
		g.m_Score=300;
		assertEquals("2nd",g.p_MyNth());
		g.p_LoadMenu();
		assertEquals(1,g.m_u);
	}

	@Test
	public void aScoreBelowTheTableShowsTheTenthPlace() throws Exception{
		c_MyApp g=Rig.play();
		for(int t_i=0;t_i<10;t_i++){
			g.m_High[(g.m_GameType-1)*10+t_i]=1000-t_i*100;
		}
		Rig.frame(g);
		assertTrue(Rig.text(g),Rig.text(g).contains("10th00000100"));
	}
}
