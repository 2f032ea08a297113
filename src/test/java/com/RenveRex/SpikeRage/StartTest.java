/*
 * Checks start-up from end to end: the saved state is read at boot, the loader fills images and
 * sounds over 25 frames, the jingle plays on channel 1, and the next frame draws the menu.
 */
package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest{
	@Test
	public void loadsTheSavedStateAndTheAssetsThenShowsTheMenu() throws Exception{
		// A first boot saves changed settings and scores, so the second boot's values can be
		// compared with them.
		c_MyApp t_old=Rig.start(640,360);
		t_old.m_Set[5]=2;
		t_old.m_Set[10]=100;
		t_old.m_High[10]=700;
		t_old.m_High[40]=300;
		t_old.p_Save();

		c_MyApp g=Rig.boot();
		assertEquals(60,bb_app.g_updateRate);
		assertEquals(2,g.m_Set[5]);
		assertEquals(100,g.m_Set[10]);
		assertEquals(700,g.m_High[10]);
		assertEquals(300,g.m_High[40]);
		int t_steps=0;
		while(g.m_J_Loader>0){
			Rig.frame(g);
			t_steps++;
		}
		assertEquals(25,t_steps);
		for(int t_i : new int[]{90,93,94,95,96,97,99,80,85,86,11,12,1,2,3,4,5,6,7,8,9}){
			assertNotNull("image "+t_i,g.m_img[t_i]);
		}
		for(int t_s : new int[]{1,2,3,4,5,6,7,8,9,10,11,95,96,98,99}){
			assertNotNull("sound "+t_s,g.m_sfx[t_s]);
		}
		assertEquals("jingle",g.m_sfx[96],bb_audio.g_chanSound[1]);
		Rig.frame(g);
		assertEquals(1,g.m_GameMode);
		assertTrue("grid lines",Rig.queued(g,-3715.0f)>=30);
		assertTrue("side bar",Rig.queued(g,-3717.0f)>=2);
		assertTrue("wheel",Rig.queued(g,85.0f)>=1);
		assertTrue("menu text",Rig.queued(g,90.0f)>10);
	}
}
