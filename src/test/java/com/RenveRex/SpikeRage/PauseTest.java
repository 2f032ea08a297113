/*
 * Checks pausing: by the on-screen button, by Escape with Enter resuming once the box slides out,
 * quitting from the pause menu, and p_OnSuspend and p_OnResume.
 */
package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class PauseTest{
	@Test
	public void aClickOnThePauseButtonPauses() throws Exception{
		c_MyApp g=Rig.play();
		Rig.click(g,16.0f,16.0f);
		assertEquals(1,g.m_Paused);
	}

	@Test
	public void escapePausesEnterResumesAfterTheSlideOut() throws Exception{
		c_MyApp g=Rig.play();
		Rig.press(g,27);
		assertEquals(1,g.m_Paused);
		// Music state 2 goes with the pause and 1 with play again.
		assertEquals(2,bb_audio.g_musicState);
		Rig.frames(g,10);
		assertTrue(Rig.text(g).contains("PAUSED"));
		// Enter starts the slide out (m_PausedMove -1), but the game stays paused until the 12
		// frames after the release.
		bb_input.g_SetKey(13,1);
		Rig.frame(g);
		assertEquals(-1,g.m_PausedMove);
		assertEquals(1,g.m_Paused);
		bb_input.g_SetKey(13,0);
		Rig.frames(g,12);
		assertEquals(0,g.m_Paused);
		assertEquals(1,bb_audio.g_musicState);
	}

	@Test
	public void thePauseMenuQuitEndsTheGame() throws Exception{
		c_MyApp g=Rig.play();
		Rig.press(g,27);
		// Up moves the pause menu to -1, which Enter takes as quit.
		Rig.press(g,38);
		assertEquals(-1,g.m_PausedMenu);
		Rig.press(g,13);
		assertEquals(1,g.m_EndofGame);
		Rig.frames(g,10);
		assertTrue(Rig.text(g),Rig.text(g).contains("QuitGame"));
	}

	@Test
	public void suspendInAGameSavesAndPausesResumeStaysPaused() throws Exception{
		c_MyApp g=Rig.play();
		// Suspending in a game drops the update rate to 5, pauses and writes the state; resuming
		// brings back 60 and leaves the pause on, while on the menu neither call pauses.
		g.p_OnSuspend();
		assertEquals(5,bb_app.g_updateRate);
		assertEquals(1,g.m_Paused);
		assertTrue(bb_app.g_LoadState().length()>0);
		g.p_OnResume();
		assertEquals(60,bb_app.g_updateRate);
		assertEquals(1,g.m_Paused);
		g=Rig.menu();
		g.p_OnSuspend();
		g.p_OnResume();
		assertEquals(0,g.m_Paused);
	}
}
