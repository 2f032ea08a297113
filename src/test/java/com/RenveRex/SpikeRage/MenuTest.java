/*
 * Checks the main menu: the grid behind it, the wheel of game types turned by keys, clicks and
 * drags, the side bar with its credits panel, and the sound of a menu move.
 */
package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class MenuTest{
	@Test
	public void horizontalGridLinesSpanTheScreenWidth() throws Exception{
		c_MyApp g=Rig.menu();
		int t_lines=0;
		for(int t_i=0;t_i<g.m_sprtup;t_i+=15){
			// A grid line is a -3715 record starting at x -128; slot 4 holds jscrw+128, which is
			// 768 at the 640 design width, and 17 such lines are expected.
			if(g.m_sprt[t_i]==-3715.0f && g.m_sprt[t_i+1]==-128.0f){
				assertEquals(bb_.g_jscrw+128.0f,g.m_sprt[t_i+4],0.0f);
				t_lines++;
			}
		}
		assertEquals(17,t_lines);
	}

	@Test
	public void upAndDownTurnTheWheelLeftAndRightMoveTheFocus() throws Exception{
		c_MyApp g=Rig.menu();
		// m_High holds ten scores per block: 10 starts the top table of type 2, 20 the top table
		// of type 3, and 50 the last-ten table of type 3 (30 further on).
		g.m_High[10]=4321;
		g.m_High[20]=8765;
		g.m_High[50]=1111;
		// Down moves the selection from 1 to 2 and the game type from 2 to 3, so the type is
		// always the selection plus one here.
		Rig.press(g,40);
		assertEquals(2,g.m_MenuSelect);
		assertEquals(3,g.m_GameType);
		assertTrue(Rig.text(g).contains("Top6")&&Rig.text(g).contains("8765")&&Rig.text(g).contains("Last6")&&Rig.text(g).contains("1111"));
		Rig.press(g,38);
		assertEquals(1,g.m_MenuSelect);
		assertEquals(2,g.m_GameType);
		assertTrue(Rig.text(g).contains("4321"));
		// Left twice stops at cog 0, so the focus does not go below 0; right twice from there
		// reaches 2.
		Rig.press(g,37);
		assertEquals(0,g.m_CogOpt);
		Rig.press(g,37);
		assertEquals(0,g.m_CogOpt);
		Rig.press(g,39);
		Rig.press(g,39);
		assertEquals(2,g.m_CogOpt);
	}

	@Test
	public void aClickSelectsAnItemASecondStartsItAndADragTurnsTheWheel() throws Exception{
		c_MyApp g=Rig.menu();
		// The first click only selects item 2, and the 40 frames let the wheel settle; a second
		// click on the centred item starts type 3 in mode 10 with m_KeyPadMouse 2.
		Rig.click(g,167.0f,273.0f);
		assertEquals(2,g.m_MenuSelect);
		Rig.frames(g,40);
		Rig.click(g,171.0f,176.0f);
		assertEquals(10,g.m_GameMode);
		assertEquals(3,g.m_GameType);
		assertEquals(2,g.m_KeyPadMouse);

		g=Rig.menu();
		float t_aim=g.m_MenuScrollAim;
		// Touch 0 is dragged up from y 250 to 150 in steps of 10 and then released; the aim is
		// expected to move by more than 1 and the selection to leave 1.
		bb_input.g_SetTouch(0,1,150.0f,250.0f);
		for(int t_y=240;t_y>=150;t_y-=10){
			bb_input.g_SetTouch(0,1,150.0f,t_y);
			Rig.frame(g);
		}
		bb_input.g_SetTouch(0,0,150.0f,150.0f);
		Rig.frames(g,40);
		assertNotEquals(t_aim,g.m_MenuScrollAim,1.0f);
		assertNotEquals(1,g.m_MenuSelect);
	}

	@Test
	public void theSideBarOpensTheCreditsPanelAndAKeyOrClickClosesIt() throws Exception{
		c_MyApp g=Rig.menu();
		// Right moves the focus onto the side bar and Enter opens the credits; Rig.text drops
		// spaces, so the credit line is matched with its spaces removed.
		Rig.press(g,39);
		Rig.press(g,13);
		assertEquals(1,g.m_BadgesOn);
		Rig.frames(g,5);
		String t_text=Rig.text(g);
		assertTrue(t_text,t_text.contains("DebugStats")&&t_text.contains(bb_.g_CreditText[1].replace(" ","")));
		Rig.click(g,300.0f,100.0f);
		assertEquals(0,g.m_BadgesOn);
		Rig.press(g,13);
		assertEquals(1,g.m_BadgesOn);
		Rig.press(g,13);
		assertEquals(0,g.m_BadgesOn);
	}

	@Test
	public void aMenuMovePlaysSound99OnTheNextChannelOnlyWithSoundEffectsOn() throws Exception{
		c_MyApp g=Rig.menu();
		// Channels go round 24; a move takes the next channel and plays sfx 99 on it, while with
		// m_Set[5] at 0 or 3 the up and down moves take no channel.
		int t_chan=g.m_LChan;
		Rig.press(g,40);
		assertEquals((t_chan+1)%24,g.m_LChan);
		assertSame(g.m_sfx[99],bb_audio.g_chanSound[g.m_LChan]);
		assertEquals(1,bb_audio.g_chanPlaying[g.m_LChan]);
		for(int t_set : new int[]{0,3}){
			g.m_Set[5]=t_set;
			Rig.press(g,38);
			Rig.press(g,40);
			assertEquals((t_chan+1)%24,g.m_LChan);
		}
	}
}
