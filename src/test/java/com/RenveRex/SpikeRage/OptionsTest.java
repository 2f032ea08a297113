/*
 * Checks the options box: it opens from the cog, the Ouya overscan slider jumps on a tap, a held
 * key toggles iCade once, and the sound row cycles and is saved when Escape closes the box.
 */
package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class OptionsTest{
	/** Left to the cog, Enter, and the box slides fully in. */
	static void open(c_MyApp g){
		Rig.press(g,37);
		Rig.press(g,13);
		assertEquals(1,g.m_OptionsOn);
		// m_OptionsIn counts to 30 while the box slides in, and one more frame is drawn before any
		// input.
		while(g.m_OptionsIn<30){
			Rig.frame(g);
		}
		Rig.frame(g);
	}

	@Test
	public void aTapOnTheOuyaOverscanSliderJumpsToAnEnd() throws Exception{
		c_MyApp g=Rig.menu(1);
		open(g);
		assertEquals(64,g.m_Set[14]);
		// The tap at 64+0.8*384 = 371.2, 36+0.8*84 = 103.2 moves Set[14] from 64 to 1 and the
		// overscan with it.
		bb_input.g_SetTouch(0,1,64.0f+0.8f*384.0f,36.0f+0.8f*84.0f);
		Rig.frame(g);
		bb_input.g_SetTouch(0,0,0.0f,0.0f);
		assertEquals(1,g.m_Set[14]);
		assertEquals(1.0f,bb_.g_overscan,0.0f);
	}

	@Test
	public void aHeldKeyTogglesICadeOnce() throws Exception{
		c_MyApp g=Rig.menu();
		open(g);
		Rig.press(g,40);
		Rig.press(g,40);
		assertEquals(2,g.m_OptionsSelect);
		// Enter stays down for 4 frames, yet iCade ends at 1 rather than flipping every frame.
		bb_input.g_SetKey(13,1);
		Rig.frames(g,4);
		assertEquals(1,bb_.g_iCadeControls);
	}

	@Test
	public void theCogOpensOptionsTheSoundRowCyclesAndEscapeSaves() throws Exception{
		c_MyApp g=Rig.play();
		Rig.press(g,27);
		Rig.frames(g,10);
		Rig.click(g,64.0f,296.0f);
		assertEquals(1,g.m_OptionsOn);
		while(g.m_OptionsIn<30){
			Rig.frame(g);
		}
		Rig.press(g,40);
		assertEquals(1,g.m_Set[5]);
		// Set[5] goes 1, 2, 3, 0, 1; while paused the music state is 2 at settings 3 and 1 and 0
		// at settings 2 and 0, and field 5 of the saved state holds the value.
		int[] t_cycle={2,3,0,1};
		int[] t_music={0,2,0,2};
		for(int t_i=0;t_i<4;t_i++){
			Rig.press(g,13);
			assertEquals(t_cycle[t_i],g.m_Set[5]);
			assertEquals(t_music[t_i],bb_audio.g_musicState);
		}
		Rig.press(g,13);
		assertEquals(2,g.m_Set[5]);
		Rig.press(g,27);
		assertEquals(0,g.m_OptionsOn);
		assertEquals("2",bb_std_lang.split(bb_app.g_LoadState(),"|")[5]);
	}
}
