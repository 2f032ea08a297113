package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class PlayTest{
	@Test
	public void padOneStickMovesPlayerOneAndUpRaisesDepth() throws Exception{
		c_MyApp g=Rig.play();
		float t_x=g.m_plr[21];
		float t_depth=g.m_plr[26];
		bb_input.g_joyX[0][0]=1.0f;
		bb_input.g_joyY[0][0]=-1.0f;
		Rig.frames(g,2);
		assertEquals(t_x+6.0f,g.m_plr[21],0.01f);
		assertEquals(t_depth+6.0f,g.m_plr[26],0.01f);
	}

	@Test
	public void aTileOwnedInTheRowAheadBlocksTheMoveUp() throws Exception{
		c_MyApp g=Rig.play();
		float t_depth=g.m_plr[26];
		int t_row=(int)(16.0f-(t_depth-4.0f)/8.0f);
		int t_col=(int)(g.m_plr[21]/16.0f+1.0f);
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
		bb_input.g_joyDown[0][10]=1;
		Rig.frames(g,3);
		assertEquals(t_x1+9.0f,g.m_plr[21],0.0f);
		assertEquals(t_x2,g.m_plr[41],0.0f);
	}
}
