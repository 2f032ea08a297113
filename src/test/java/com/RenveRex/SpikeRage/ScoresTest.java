/*
 * Checks the score tables, ten top scores and ten last scores per game type in m_High: the place
 * p_MyNth gives, insertion by p_LoadMenu, and the ranking and saving at game over.
 */
package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class ScoresTest{
	@Test
	public void aTieTakesThePlaceTheBannerShows() throws Exception{
		c_MyApp g=Rig.menu();
		// A tie with 300 reads 2nd, and p_LoadMenu stores that place in m_u as 1, counting from 0.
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
			// The table runs from 1000 down to 100, and a score under it shows "10th" beside
			// 00000100.
			g.m_High[(g.m_GameType-1)*10+t_i]=1000-t_i*100;
		}
		Rig.frame(g);
		assertTrue(Rig.text(g),Rig.text(g).contains("10th00000100"));
	}

	@Test
	public void whenEveryPlayerIsDownGameOverShowsAndTheScoreIsRankedAndSaved() throws Exception{
		c_MyApp g=Rig.play();
		g.m_Score=1234;
		g.m_plr[20]=-1.0f;
		// With player 1 at health -1, game over has not come after 89 frames and has come after
		// 94; up to 70 more frames bring back menu mode 1.
		Rig.frames(g,89);
		assertEquals(0,g.m_EndofGame);
		Rig.frames(g,5);
		assertEquals(1,g.m_EndofGame);
		Rig.frames(g,30);
		assertTrue(Rig.text(g),Rig.text(g).contains("GAMEOVER"));
		for(int t_i=0;t_i<70 && g.m_GameMode!=1;t_i++){
			Rig.frame(g);
		}
		assertEquals(1,g.m_GameMode);
		int t_top=(g.m_GameType-1)*10;
		assertEquals(1234,g.m_High[t_top]);
		assertEquals(1234,g.m_High[t_top+30]);
		String[] t_saved=bb_std_lang.split(bb_app.g_LoadState(),"|");
		// Type t's block starts at field 35+(t-1)*21, and its first two fields both hold 1234
		// here.
		assertEquals("1234",t_saved[35+(g.m_GameType-1)*21]);
		assertEquals("1234",t_saved[36+(g.m_GameType-1)*21]);
	}

	@Test
	public void aScoreIsInsertedWhereItMeetsOrBeatsAndAlwaysEntersTheLastTen() throws Exception{
		c_MyApp g=Rig.menu();
		g.m_GameType=1;
		for(int t_i=0;t_i<10;t_i++){
			g.m_High[t_i]=1000-t_i*100;
			g.m_High[30+t_i]=t_i+1;
		}
		// 850 goes third and pushes 100 out, and it heads the last ten as 10 drops off; 5 takes no
		// top place but still heads the last ten.
		g.m_Score=850;
		g.p_LoadMenu();
		assertArrayEquals(new int[]{1000,900,850,800,700,600,500,400,300,200},java.util.Arrays.copyOfRange(g.m_High,0,10));
		assertArrayEquals(new int[]{850,1,2,3,4,5,6,7,8,9},java.util.Arrays.copyOfRange(g.m_High,30,40));
		g.m_Score=5;
		g.p_LoadMenu();
		assertEquals(200,g.m_High[9]);
		assertArrayEquals(new int[]{5,850,1,2,3,4,5,6,7,8},java.util.Arrays.copyOfRange(g.m_High,30,40));
	}
}
