// Stand-in for Monkey X's HttpRequest: a real request with java.net on a background thread, so Java's
// proxy settings apply. bb_asyncevent.g_UpdateAsyncEvents hands it back when it is done.
package com.RenveRex.SpikeRage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

class c_HttpRequest{
	String m_method="GET";
	String m_url="";
	c_IOnHttpRequestComplete m_onComplete=null;
	volatile int m_status=-1;
	volatile String m_text="";
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_method=t_method;
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}
	public final int p_Send(){
		Thread t_thread=new Thread(this::p_Run,"HttpRequest");
		t_thread.setDaemon(true);
		t_thread.start();
		return 0;
	}
	final void p_Run(){
		try{
			HttpURLConnection t_con=(HttpURLConnection)new URL(m_url).openConnection();
			t_con.setRequestMethod(m_method);
			t_con.setConnectTimeout(5000);
			t_con.setReadTimeout(5000);
			int t_status=t_con.getResponseCode();
			InputStream t_in=t_status<400?t_con.getInputStream():t_con.getErrorStream();
			ByteArrayOutputStream t_body=new ByteArrayOutputStream();
			if(t_in!=null){
				t_in.transferTo(t_body);
				t_in.close();
			}
			m_text=t_body.toString(StandardCharsets.UTF_8);
			m_status=t_status;
		}catch(IOException t_e){
			m_status=-1;
			m_text="";
		}
		bb_asyncevent.g_done.add(this);
	}
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_text;
	}
}
