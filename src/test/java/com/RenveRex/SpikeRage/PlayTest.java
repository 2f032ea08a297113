/*
 * Checks play: movement by pad and keys, a tile that blocks depth, joining, knocking an enemy down
 * with a score popup, enemy spawns, heart pickups and a full particle table.
 */
package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class PlayTest{
	@Test
	public void padOneStickMovesPlayerOneAndUpRaisesDepth() throws Exception{
		c_MyApp g=Rig.play();
		// Each player has 20 floats from n*20; for player 1, 20 is health, 21 x, 22 y and 26
		// depth.
		float t_x=g.m_plr[21];
		float t_depth=g.m_plr[26];
		bb_input.g_joyX[0][0]=1.0f;
		bb_input.g_joyY[0][0]=-1.0f;
		Rig.frames(g,2);
		// Full right and full up held for two frames each add 6, 3 a frame.
		assertEquals(t_x+6.0f,g.m_plr[21],0.01f);
		assertEquals(t_depth+6.0f,g.m_plr[26],0.01f);
	}

	@Test
	public void aTileOwnedInTheRowAheadBlocksTheMoveUp() throws Exception{
		c_MyApp g=Rig.play();
		float t_depth=g.m_plr[26];
		// Depth 4 gives row 16 and depth 20 row 14; x 48 gives column 4; rows are 100 wide and a
		// second layer lies 4000 further on.
		int t_row=(int)(16.0f-(t_depth-4.0f)/8.0f);
		int t_col=(int)(g.m_plr[21]/16.0f+1.0f);
		// The tile one row ahead gets 50 and 1000 in the second layer, which stops the move up,
		// while Down still moves 9 in 3 frames.
		g.m_grid[(t_row-1)*100+t_col]=50.0f;
		g.m_grid[(t_row-1)*100+t_col+4000]=1000.0f;
		bb_input.g_SetKey(38,1);
		Rig.frames(g,3);
		assertEquals(t_depth,g.m_plr[26],0.0f);
		bb_input.g_SetKey(38,0);
		bb_input.g_SetKey(40,1);
		Rig.frames(g,3);
		assertEquals(t_depth-9.0f,g.m_plr[26],0.0f);
	}

	@Test
	public void aPlayerWithoutInputStandsStill() throws Exception{
		c_MyApp g=Rig.menu();
		// Enter starts the game and both pads press button 0 for one frame, so players 1 and 2
		// join; the 60 frames let them land.
		Rig.press(g,13);
		bb_input.g_joyDown[0][0]=1;
		bb_input.g_joyDown[1][0]=1;
		Rig.frame(g);
		bb_input.g_joyDown[0][0]=0;
		bb_input.g_joyDown[1][0]=0;
		assertTrue(g.m_plr[40]>0.0f);
		Rig.frames(g,60);
		float t_x1=g.m_plr[21];
		float t_x2=g.m_plr[41];
		// Only pad 0 holds button 10, so player 1 moves 9 in 3 frames and player 2 must not move.
		bb_input.g_joyDown[0][10]=1;
		Rig.frames(g,3);
		assertEquals(t_x1+9.0f,g.m_plr[21],0.0f);
		assertEquals(t_x2,g.m_plr[41],0.0f);
	}

	@Test
	public void enterStartsZJoinsArrowsMoveXKnocksDownAndEnemiesSpawn() throws Exception{
		c_MyApp g=Rig.menu();
		// Held Enter gives mode 11 for one frame, then mode 10 with the rage music.
		bb_input.g_SetKey(13,1);
		Rig.frame(g);
		assertEquals(11,g.m_GameMode);
		Rig.frame(g);
		assertEquals(10,g.m_GameMode);
		bb_input.g_SetKey(13,0);
		assertEquals(1,bb_audio.g_musicState);
		assertEquals("sfx/rage.ogg",bb_audio.g_musicPath);
		Rig.press(g,90);
		assertEquals(9.0f,g.m_plr[20],0.0f);
		Rig.frames(g,60);
		float t_x=g.m_plr[21];
		bb_input.g_SetKey(39,1);
		Rig.frames(g,3);
		bb_input.g_SetKey(39,0);
		assertEquals(t_x+9.0f,g.m_plr[21],0.0f);
		// Player 10 is put 12 to the right of player 1 with health 1, and one press of X takes it
		// below 0 and scores 100.
		g.p_AddPlayer(10,(int)g.m_plr[21]+12,(int)g.m_plr[22]);
		g.m_plr[200]=1.0f;
		Rig.press(g,88);
		assertTrue(g.m_plr[200]<0.0f);
		assertEquals(100,g.m_Score);
		boolean t_popup=false;
		// Particles are 10 floats each; the popup has type 99 and the points, 100, in slot 9.
		for(int t_p=0;t_p<=g.m_MostParticles;t_p++){
			t_popup|=g.m_Part[t_p*10]==99.0f && g.m_Part[t_p*10+9]==100.0f;
		}
		assertTrue(t_popup);
		// After 240 frames, four seconds at 60, at least one enemy is expected in slots 11 to 100.
		Rig.frames(g,240);
		int t_enemies=0;
		for(int t_n=11;t_n<=100;t_n++){
			t_enemies+=g.m_plr[t_n*20]!=0.0f?1:0;
		}
		assertTrue(t_enemies>0);
	}

	@Test
	public void aShownHeartUnderAPlayerHealsTwoUpToNineAndScoresFifty() throws Exception{
		c_MyApp g=Rig.play();
		for(float t_health : new float[]{5.0f,8.0f}){
			g.m_plr[20]=t_health;
			// The heart is set at x minus half the depth and y minus the depth, under the player,
			// and m_HeartOn -1 shows it.
			g.m_HeartX=(int)(g.m_plr[21]-g.m_plr[26]*0.5f);
			g.m_HeartY=(int)(g.m_plr[22]-g.m_plr[26]);
			g.m_HeartOn=-1;
			Rig.frame(g);
			// Health 5 heals to 7 and 8 to the cap of 9; each pickup sets m_HeartOn near 1200 and
			// scores 50, 100 in all.
			assertEquals(Math.min(9.0f,t_health+2.0f),g.m_plr[20],0.0f);
			assertEquals(1200,g.m_HeartOn,2);
		}
		assertEquals(100,g.m_Score);
	}

	@Test
	public void aFullParticleTableDropsNewParticlesAndFadedOnesFreeTheirSlot() throws Exception{
		c_MyApp g=Rig.start(640,360);
		// Every slot gets type 1 and slot 7 at 1.0, so none is free and a new particle changes
		// nothing.
		for(int t_p=0;t_p<=g.m_MostParticles;t_p++){
			g.m_Part[t_p*10]=1.0f;
			g.m_Part[t_p*10+7]=1.0f;
		}
		float[] t_before=g.m_Part.clone();
		g.p_AddParticle(2,5.0f,5.0f,0.0f,0.0f,0,0,9);
		assertArrayEquals(t_before,g.m_Part,0.0f);
		// Slot 7 of particle 70 at 0.005 runs out in one step of 1.0, clearing index 700 but not
		// particle 69, and the next add reuses slot 70.
		g.m_Part[70*10+7]=0.005f;
		g.p_DoParticles(1.0f);
		assertEquals(0.0f,g.m_Part[700],0.0f);
		assertEquals(1.0f,g.m_Part[690],0.0f);
		g.p_AddParticle(2,5.0f,5.0f,0.0f,0.0f,0,0,9);
		assertEquals(2.0f,g.m_Part[700],0.0f);
	}
}
