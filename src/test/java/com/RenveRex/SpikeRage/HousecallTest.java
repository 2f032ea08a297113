/*
 * Checks the housecall made at start. Rig.reset points the HTTP proxy at a port it has already
 * closed, so by default nothing answers; the first test points the proxy at a local
 * HousecallServer before boot.
 */
package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

public class HousecallTest{
	/**
	 * Runs up to 1000 frames, 10 ms apart, until m_GotURL turns 1.
	 */
	static void awaitReply(c_MyApp g) throws InterruptedException{
		for(int t_i=0;t_i<1000 && g.m_GotURL==0;t_i++){
			Rig.frame(g);
			Thread.sleep(10);
		}
		assertEquals(1,g.m_GotURL);
	}

	@Test
	public void theStandInAnswersTheHousecallThroughTheProxySetting() throws Exception{
		HttpServer t_server=HousecallServer.g_Start(0);
		try{
			Rig.reset(640,360,0);
			System.setProperty("http.proxyPort",String.valueOf(t_server.getAddress().getPort()));
			c_MyApp g=Rig.boot();
			awaitReply(g);
			assertTrue(g.m_URLData,g.m_URLData.contains("gameID=1"));
			assertEquals(1,bb_.g_J_On_Able);
		}finally{
			t_server.stop(0);
		}
	}

	@Test
	public void noAnswerLeavesTheReplyEmptyAndTheFlagDown() throws Exception{
		c_MyApp g=Rig.start(640,360);
		awaitReply(g);
		assertEquals("",g.m_URLData);
		assertEquals(0,bb_.g_J_On_Able);
	}
}
