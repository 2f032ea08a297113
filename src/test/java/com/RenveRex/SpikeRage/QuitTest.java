/*
 * Escape on the menu opens the quit box on Ouya, where the screen is cleared, and ends the program
 * elsewhere.
 */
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

	@Test
	public void escapeOnTheMenuEndsTheProgram() throws Exception{
		c_MyApp g=Rig.menu();
		bb_input.g_SetKey(27,1);
		try{
			Rig.frame(g);
			fail("the menu did not quit");
		}catch(RuntimeException t_quit){
			assertEquals("",t_quit.getMessage());
		}
	}
}
