// Stand-in for the Monkey X host program: a window that runs the game. It starts the main module,
// calls p_OnCreate, then p_OnUpdate and p_OnRender at the game's update rate, feeds keys, mouse and
// touch 0 into bb_input, and calls p_OnSuspend/p_OnResume as the window loses and regains focus.
package com.RenveRex.SpikeRage;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class MonkeyGame extends JPanel{
	BufferedImage m_frame;
	Timer m_timer;
	boolean m_suspended=false;

	public static void main(String[] t_args){
		// The game's housecall stays on this machine unless a proxy is given.
		if(System.getProperty("http.proxyHost")==null){
			System.setProperty("http.proxyHost","127.0.0.1");
			System.setProperty("http.proxyPort","8080");
		}
		SwingUtilities.invokeLater(()->new MonkeyGame().p_Start());
	}

	// Enter reaches the game as 13 and Delete as 46; other keys keep Java's codes.
	static int g_KeyCode(KeyEvent t_e){
		int t_k=t_e.getKeyCode();
		if(t_k==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_k==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_k;
	}

	void p_Start(){
		JFrame t_win=new JFrame("Spike Rage");
		setPreferredSize(new Dimension(640,360));
		setFocusable(true);
		t_win.add(this);
		t_win.pack();
		t_win.setResizable(true);
		t_win.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				int t_k=g_KeyCode(t_e);
				if(t_k>=0 && t_k<512){
					bb_input.g_SetKey(t_k,1);
				}
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				int t_k=g_KeyCode(t_e);
				if(t_k>=0 && t_k<512){
					bb_input.g_SetKey(t_k,0);
				}
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				if(t_e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED){
					bb_input.g_TypeChar(t_e.getKeyChar());
				}
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				// Right and middle buttons are dropped in this stub, unlike Monkey X, where
				// MouseDown reports them too.
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_SetTouch(0,1,t_e.getX(),t_e.getY());
				}
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_SetTouch(0,0,t_e.getX(),t_e.getY());
				}
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_SetTouch(0,bb_input.g_touchDown[0],t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				mouseMoved(t_e);
			}
		};
		addMouseListener(t_mouse);
		addMouseMotionListener(t_mouse);
		t_win.addWindowListener(new WindowAdapter(){
			@Override
			public void windowDeactivated(WindowEvent t_e){
				p_Suspend();
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				p_Suspend();
			}
			@Override
			public void windowActivated(WindowEvent t_e){
				p_Resume();
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				p_Resume();
			}
			@Override
			public void windowClosing(WindowEvent t_e){
				p_Suspend();
				System.exit(0);
			}
		});
		p_Size();
		p_Guard(()->{
			bb_.bbMain();
			bb_app.g_app.p_OnCreate();
		});
		m_timer=new Timer(1000/Math.max(1,bb_app.g_updateRate),t_e->p_Frame());
		m_timer.start();
		t_win.setVisible(true);
		requestFocusInWindow();
	}

	void p_Size(){
		bb_app.g_width=getWidth()>0?getWidth():640;
		bb_app.g_height=getHeight()>0?getHeight():360;
	}

	void p_Frame(){
		m_timer.setDelay(1000/Math.max(1,bb_app.g_updateRate));
		p_Size();
		p_Guard(()->{
			bb_app.g_app.p_OnUpdate();
			bb_input.g_ClearHits();
			BufferedImage t_frame=new BufferedImage(bb_app.g_width,bb_app.g_height,BufferedImage.TYPE_INT_RGB);
			bb_graphics.g_SetTarget(t_frame);
			bb_app.g_app.p_OnRender();
			m_frame=t_frame;
		});
		repaint();
	}

	void p_Suspend(){
		if(!m_suspended){
			m_suspended=true;
			p_Guard(()->bb_app.g_app.p_OnSuspend());
		}
	}

	void p_Resume(){
		if(m_suspended){
			m_suspended=false;
			p_Guard(()->bb_app.g_app.p_OnResume());
		}
	}

	// bb_std_lang.error ends the program: quietly with "" (the game's Quit), else with its message.
	static void p_Guard(Runnable t_call){
		try{
			t_call.run();
		}catch(RuntimeException t_e){
			if("".equals(t_e.getMessage())){
				System.exit(0);
			}
			t_e.printStackTrace();
			System.exit(1);
		}
	}

	@Override
	protected void paintComponent(Graphics t_g){
		super.paintComponent(t_g);
		if(m_frame!=null){
			t_g.drawImage(m_frame,0,0,null);
		}
	}
}
