// Stand-in for the game's server: answers the housecall, GET /housecall.php, on 127.0.0.1 with a short
// text made from the request's query; anything else gets 404. The game reaches it through Java's proxy
// setting: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
package com.RenveRex.SpikeRage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class HousecallServer{
	public static void main(String[] t_args) throws IOException{
		HttpServer t_server=g_Start(Integer.parseInt(t_args[0]));
		System.out.println("Housecall server on 127.0.0.1:"+t_server.getAddress().getPort());
	}

	static HttpServer g_Start(int t_port) throws IOException{
		HttpServer t_server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),t_port),0);
		t_server.createContext("/",HousecallServer::g_Answer);
		t_server.start();
		return t_server;
	}

	static void g_Answer(HttpExchange t_ex) throws IOException{
		int t_status=404;
		String t_text="Not found";
		if(t_ex.getRequestMethod().equals("GET") && t_ex.getRequestURI().getPath().equals("/housecall.php")){
			String t_query=t_ex.getRequestURI().getRawQuery();
			t_status=200;
			t_text="Hello from the housecall stand-in: "+(t_query==null?"":t_query);
		}
		byte[] t_body=t_text.getBytes(StandardCharsets.UTF_8);
		t_ex.sendResponseHeaders(t_status,t_body.length);
		try(OutputStream t_out=t_ex.getResponseBody()){
			t_out.write(t_body);
		}
	}
}
