// Stand-in for the channel's log server: run as `java stubs/LogServer.java`. It listens on loopback at
// the port of the manifest's logurl, prints the fields of each posted log line and answers 200.
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class LogServer {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
		server.createContext("/log", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			in.transferTo(body);
			StringBuilder line = new StringBuilder("log:");
			for (String field : body.toString("UTF-8").split("&")) {
				line.append(' ').append(URLDecoder.decode(field, "UTF-8"));
			}
			System.out.println(line);
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		System.out.println("log server on http://127.0.0.1:8765/log");
	}
}
