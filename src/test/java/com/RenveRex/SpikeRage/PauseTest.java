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
}
