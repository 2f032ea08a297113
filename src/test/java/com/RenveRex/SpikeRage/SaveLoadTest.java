/*
 * Checks the saved state, a list split on '|': the 25 settings come first, then badge and score
 * fields; a bad checksum resets only its own block, and missing or zero settings fall back to
 * defaults.
 */
package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class SaveLoadTest{
	@Test
	public void aStateOfTwentyFiveFieldsLoadsTheDefaults() throws Exception{
		Rig.reset(640,360,0);
		// Only the 25 setting fields, all 0, give the defaults: Set[5] 1 and Set[10] 64.
		bb_app.g_SaveState("0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0");
		c_MyApp g=Rig.boot();
		assertEquals(1,g.m_Set[5]);
		assertEquals(64,g.m_Set[10]);
	}

	/** A game whose settings, badges (bits 31 included) and three score tables are filled and saved. */
	static c_MyApp saved() throws Exception{
		c_MyApp g=Rig.start(640,360);
		for(int t_i=0;t_i<25;t_i++){
			g.m_Set[t_i]=t_i+70;
		}
		g.m_Set[14]=1;
		for(int t_b=0;t_b<256;t_b++){
			g.m_Badge[t_b]=t_b%3==0 || t_b%32==31;
		}
		for(int t_h=0;t_h<60;t_h++){
			g.m_High[t_h]=t_h*7+1;
		}
		g.p_Save();
		return g;
	}

	@Test
	public void aSavedStateLoadsBackSettingsAllBadgesAndTheScoreTables() throws Exception{
		c_MyApp t_old=saved();
		c_MyApp g=Rig.boot();
		assertArrayEquals(t_old.m_Set,g.m_Set);
		assertArrayEquals(t_old.m_Badge,g.m_Badge);
		assertArrayEquals(t_old.m_High,g.m_High);
	}

	@Test
	public void aWrongChecksumResetsOnlyItsBlock() throws Exception{
		c_MyApp t_old=saved();
		String[] t_bits=bb_std_lang.split(bb_app.g_LoadState(),"|");
		// Bumping field 25 and setting field 76 (35+21+20) resets the settings and type 2's scores
		// (indices 10 to 19 and 40 to 49), while the badges survive.
		t_bits[25]=String.valueOf(Integer.parseInt(t_bits[25])+1);
		t_bits[35+21*1+20]="1";
		bb_app.g_SaveState(String.join("|",t_bits));
		c_MyApp g=Rig.boot();
		assertEquals(1,g.m_Set[5]);
		assertEquals(0,g.m_Set[3]);
		assertArrayEquals(t_old.m_Badge,g.m_Badge);
		for(int t_h=0;t_h<60;t_h++){
			assertEquals(t_h/10%3==1?0:t_old.m_High[t_h],g.m_High[t_h]);
		}
	}

	@Test
	public void withNoStateTheMinimumsApply() throws Exception{
		// Without a state, Set[14] is 1 but g_overscan stays 0 off Ouya.
		c_MyApp g=Rig.start(640,360);
		assertEquals(64,g.m_Set[10]);
		assertEquals(64,g.m_Set[11]);
		assertEquals(10,g.m_Set[12]);
		assertEquals(1,g.m_Set[14]);
		assertEquals(0.0f,bb_.g_overscan,0.0f);
	}
}
