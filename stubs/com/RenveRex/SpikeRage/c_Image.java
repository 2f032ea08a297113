// Stand-in for Monkey X's Image: the frames cut from one picture, and the handle they are drawn from.
package com.RenveRex.SpikeRage;

import java.awt.image.BufferedImage;

class c_Image{
	BufferedImage[] m_frames;
	float m_handleX=0.0f;
	float m_handleY=0.0f;
}
