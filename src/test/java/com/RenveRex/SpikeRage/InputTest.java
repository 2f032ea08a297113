/*
 * Drives input through bb_input: iCade letter pairs, the on-screen pad, dragging and pinching
 * while paused, tilt, F1 and F2, and the rules p_PlayKey applies to keyboard, pad and iCade.
 */
package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class InputTest{
	@Test
	public void iCadeLettersHoldAndReleaseButtons() throws Exception{
		c_MyApp g=Rig.menu();
		g.p_iCade(1);
		bb_input.g_TypeChar('w');
		Rig.frames(g,3);
		assertEquals(2,g.m_but[0]);
		assertEquals(0,g.m_MenuSelect);
		// The letter 'w' holds button 0 of player 1 without moving the menu selection, and 'e'
		// releases it.
		bb_input.g_TypeChar('e');
		Rig.frame(g);
		assertEquals(0,g.m_but[0]);
	}

	@Test
	public void theOnScreenPadPressesRightAndWhilePausedDragsAndPinches() throws Exception{
		c_MyApp g=Rig.play();
		float t_x=g.m_plr[21];
		Rig.click(g,96.0f,296.0f);
		assertTrue(g.m_plr[21]>t_x);
		// Escape pauses the game, then the pair m_Set[10], m_Set[11] gets a known start of 320,180
		// before touch 0 drags from 330,170 to 350,160.
		Rig.press(g,27);
		g.m_Set[10]=320;
		g.m_Set[11]=180;
		Rig.frame(g);
		bb_input.g_SetTouch(0,1,330.0f,170.0f);
		Rig.frame(g);
		bb_input.g_SetTouch(0,1,350.0f,160.0f);
		Rig.frame(g);
		assertEquals(350,g.m_Set[10]);
		assertEquals(200,g.m_Set[11]);
		// Two touches start 160 apart (400 and 560); moving touch 1 to 592 makes them 192 apart,
		// and m_Set[12] is expected to read 12.
		bb_input.g_SetTouch(0,1,400.0f,100.0f);
		bb_input.g_SetTouch(1,1,560.0f,100.0f);
		Rig.frame(g);
		bb_input.g_SetTouch(1,1,592.0f,100.0f);
		Rig.frame(g);
		assertEquals(12,g.m_Set[12]);
	}

	@Test
	public void tiltMovesTheDotAndItsButtonStoresTheLevel() throws Exception{
		c_MyApp g=Rig.menu();
		bb_.g_AccelerometerControls=1;
		bb_input.g_accelX=0.5f;
		Rig.frames(g,30);
		boolean t_dot=false;
		// Sprite records are 15 floats, and slot 1 is the x; the tilt dot is a -3716 record at x
		// 34.
		for(int t_i=0;t_i<g.m_sprtup;t_i+=15){
			t_dot|=g.m_sprt[t_i]==-3716.0f && g.m_sprt[t_i+1]==34.0f;
		}
		assertTrue(t_dot);
		// A click at 24,336 stores the current tilt, 0.5, as the level, and 30 frames later
		// m_J_AXU is back at 0.
		Rig.click(g,24.0f,336.0f);
		assertEquals(0.5f,g.m_J_AX_Level,0.0f);
		Rig.frames(g,30);
		assertEquals(0.0f,g.m_J_AXU,0.0f);
	}

	@Test
	public void f1TogglesTheDebugLineAndF2HidesTheScore() throws Exception{
		c_MyApp g=Rig.play();
		// F1 (112) turns on the debug line, whose text holds ":1.0,1.0", and a second F1 turns it
		// off; F2 (113) hides the eight-digit score.
		Rig.press(g,112);
		assertTrue(Rig.text(g),Rig.text(g).contains(":1.0,1.0"));
		Rig.press(g,112);
		assertFalse(Rig.text(g).contains(":1.0,1.0"));
		assertTrue(Rig.text(g).contains("00000000"));
		Rig.press(g,113);
		assertFalse(Rig.text(g).contains("00000000"));
	}

	@Test
	public void playKeyRulesForKeyboardPadAndICade() throws Exception{
		c_MyApp g=Rig.menu();
		// With pad 0's button 0 down, code 10 counts when the third argument is 0 but not when it
		// is -1; Z and Escape held then give 10 and 98 for 0, and 98 fails for -1.
		bb_input.g_joyDown[0][0]=1;
		assertEquals(1,g.p_PlayKey(10,0,0));
		assertEquals(0,g.p_PlayKey(10,0,-1));
		bb_input.g_joyDown[0][0]=0;
		bb_input.g_SetKey(90,1);
		bb_input.g_SetKey(27,1);
		assertEquals(1,g.p_PlayKey(10,0,0));
		assertEquals(1,g.p_PlayKey(98,0,0));
		assertEquals(0,g.p_PlayKey(98,0,-1));
		// With iCade on, those keys no longer count, while Space and Left held give codes 10 and 3
		// for -1.
		bb_.g_iCadeControls=1;
		assertEquals(0,g.p_PlayKey(10,0,0));
		assertEquals(0,g.p_PlayKey(98,0,0));
		bb_input.g_SetKey(32,1);
		bb_input.g_SetKey(37,1);
		assertEquals(1,g.p_PlayKey(10,0,-1));
		assertEquals(1,g.p_PlayKey(3,0,-1));
	}
}
