/*
 * Checks the drawing queue on a 1280x720 device, twice the 640x360 design size: shapes, lines and
 * images are scaled, overscan shifts them, and text makes one font record per character.
 */
package com.RenveRex.SpikeRage;

import static org.junit.Assert.*;

import java.awt.Graphics2D;
import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class RenderTest{
	@Test
	public void queuedShapesAndImagesAreScaledToTheDeviceAndShiftedByOverscan() throws Exception{
		c_MyApp g=Rig.start(1280,720);
		Graphics2D t_paint=g.m_img[93].m_frames[0].createGraphics();
		t_paint.setColor(Color.GREEN);
		t_paint.fillRect(0,0,256,256);
		t_paint.dispose();
		g.p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		g.p_SetCol(255.0f,0.0f,0.0f,1.0f);
		// A 5x5 rect at 10,10 becomes device pixels 20 to 29 at scale 2.
		g.p_Rect(10.0f,10.0f,5.0f,5.0f);
		g.p_SetCol(0.0f,0.0f,255.0f,1.0f);
		g.p_Oval(100.0f,50.0f,10.0f,10.0f);
		g.p_SetCol(255.0f,255.0f,0.0f,1.0f);
		g.p_Line(300.0f,10.0f,300.0f,100.0f);
		g.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		// Image 93 is painted green over 256 pixels; at 0.05 it is 12.8 units, 25.6 device pixels,
		// centred on 400,300, so 410 lies inside and 415 outside.
		g.p_SetSize(0.05f,-3717.0f);
		g.p_DrawImg(93,200.0f,150.0f,0.0f);
		BufferedImage t_f=Rig.render(g);
		assertEquals(0xFF0000,t_f.getRGB(20,20)&0xFFFFFF);
		assertEquals(0xFF0000,t_f.getRGB(29,29)&0xFFFFFF);
		assertEquals(0,t_f.getRGB(19,19)&0xFFFFFF);
		assertEquals(0,t_f.getRGB(30,30)&0xFFFFFF);
		assertEquals(0x0000FF,t_f.getRGB(200,100)&0xFFFFFF);
		assertEquals(0x0000FF,t_f.getRGB(200,118)&0xFFFFFF);
		assertEquals(0,t_f.getRGB(200,122)&0xFFFFFF);
		assertEquals(0xFFFF00,t_f.getRGB(600,100)&0xFFFFFF);
		assertEquals(0x00FF00,t_f.getRGB(400,300)&0xFFFFFF);
		assertEquals(0x00FF00,t_f.getRGB(410,310)&0xFFFFFF);
		assertEquals(0,t_f.getRGB(415,300)&0xFFFFFF);
		// With overscan 64 the corner moves to 64+18, 36+18: 18 is 10 units at 1.8 pixels each,
		// 0.9 of the plain scale of 2.
		bb_.g_overscan=64.0f;
		t_f=Rig.render(g);
		assertEquals(0,t_f.getRGB(20,20)&0xFFFFFF);
		assertEquals(0xFF0000,t_f.getRGB(64+18,36+18)&0xFFFFFF);
		assertEquals(0,t_f.getRGB(64+17,36+17)&0xFFFFFF);
	}

	@Test
	public void textQueuesAGlyphPerCharacterWithSpacesButtonGlyphsAndNewLines() throws Exception{
		c_MyApp g=Rig.start(640,360);
		g.m_KeyPadMouse=2;
		g.p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		// Backslash n starts a new line and "¬K" makes a button glyph, frame 97 with m_KeyPadMouse
		// 2; a space queues nothing but moves the next glyph 7 more, so A, B and C sit at x+0, x+7
		// and x+21.
		g.p_Text(100.0f,50.0f,"AB C\\nD\u00acK",0.0f,1.0f,0);
		assertEquals("ABCD"+(char)(97+32),Rig.text(g));
		float[] t_s=g.m_sprt;
		assertEquals(t_s[1]+7.0f,t_s[15+1],0.0f);
		assertEquals(t_s[1]+21.0f,t_s[30+1],0.0f);
		assertEquals(t_s[1],t_s[45+1],0.01f);
		assertEquals(t_s[2]+10.0f,t_s[45+2],0.01f);
		assertEquals(t_s[1]+7.0f,t_s[60+1],0.01f);
	}
}
