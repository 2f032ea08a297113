// Stand-in for Monkey X's graphics module: draws with Java2D into the frame that the host hands over,
// and loads pictures from data/ on the class path.
package com.RenveRex.SpikeRage;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

class bb_graphics{
	static Graphics2D g_canvas;
	static int g_r=255;
	static int g_g=255;
	static int g_b=255;
	static float g_a=1.0f;
	// The host hands over each frame before p_OnRender.
	static void g_SetTarget(BufferedImage t_frame){
		if(g_canvas!=null){
			g_canvas.dispose();
		}
		g_canvas=t_frame.createGraphics();
	}
	static int g_Clamp(float t_v){
		return (int)Math.max(0.0f,Math.min(255.0f,t_v));
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_r=g_Clamp(t_r);
		g_g=g_Clamp(t_g);
		g_b=g_Clamp(t_b);
		return 0;
	}
	public static int g_SetAlpha(float t_a){
		g_a=Math.max(0.0f,Math.min(1.0f,t_a));
		return 0;
	}
	static void g_Paint(){
		g_canvas.setComposite(AlphaComposite.SrcOver);
		g_canvas.setColor(new Color(g_r,g_g,g_b,Math.round(g_a*255.0f)));
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Paint();
		g_canvas.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_Paint();
		g_canvas.fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Paint();
		g_canvas.draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	/**
	 * Mojo tints a drawn image by the colour from SetColor; this stub ignores g_r, g_g and g_b
	 * here and applies only the current alpha.
	 */
	public static int g_DrawImage2(c_Image t_img,float t_x,float t_y,float t_rot,float t_sx,float t_sy,int t_frame){
		AffineTransform t_at=new AffineTransform();
		t_at.translate(t_x,t_y);
		t_at.rotate(-Math.toRadians(t_rot));
		t_at.scale(t_sx,t_sy);
		t_at.translate(-t_img.m_handleX,-t_img.m_handleY);
		g_canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_a));
		g_canvas.drawImage(t_img.m_frames[t_frame],t_at,null);
		return 0;
	}
	// Frames are cut left to right, then top to bottom; flags 1 puts the handle at a frame's centre.
	public static c_Image g_LoadImage2(String t_path,int t_fw,int t_fh,int t_frames,int t_flags){
		BufferedImage t_sheet;
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/data/"+t_path)){
			if(t_in==null){
				return null;
			}
			t_sheet=ImageIO.read(t_in);
		}catch(IOException t_e){
			return null;
		}
		c_Image t_img=new c_Image();
		t_img.m_frames=new BufferedImage[t_frames];
		int t_cols=t_sheet.getWidth()/t_fw;
		for(int t_i=0;t_i<t_frames;t_i++){
			t_img.m_frames[t_i]=t_sheet.getSubimage((t_i%t_cols)*t_fw,(t_i/t_cols)*t_fh,t_fw,t_fh);
		}
		if((t_flags&1)!=0){
			t_img.m_handleX=t_fw/2.0f;
			t_img.m_handleY=t_fh/2.0f;
		}
		return t_img;
	}
	public static c_Image g_CreateImage(int t_w,int t_h,int t_frames,int t_flags){
		c_Image t_img=new c_Image();
		t_img.m_frames=new BufferedImage[t_frames];
		for(int t_i=0;t_i<t_frames;t_i++){
			t_img.m_frames[t_i]=new BufferedImage(t_w,t_h,BufferedImage.TYPE_INT_ARGB);
		}
		if((t_flags&1)!=0){
			t_img.m_handleX=t_w/2.0f;
			t_img.m_handleY=t_h/2.0f;
		}
		return t_img;
	}
}
