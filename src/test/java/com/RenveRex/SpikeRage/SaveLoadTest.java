package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class SaveLoadTest{
	@Test
	public void aStateOfTwentyFiveFieldsLoadsTheDefaults() throws Exception{
		Rig.reset(640,360,0);
		bb_app.g_SaveState("0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0");
		c_MyApp g=Rig.boot();
		assertEquals(1,g.m_Set[5]);
		assertEquals(64,g.m_Set[10]);
	}
}
