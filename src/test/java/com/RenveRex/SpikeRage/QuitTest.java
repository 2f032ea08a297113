package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import org.junit.Test;

public class QuitTest{
	@Test
	public void theOuyaQuitBoxClearsTheScreen() throws Exception{
		c_MyApp g=Rig.menu(1);
		Rig.press(g,27);
		assertEquals(4,g.m_GameMode);
		assertEquals(0xDCDCC8,Rig.frame(g).getRGB(1,1)&0xFFFFFF);
	}
}
