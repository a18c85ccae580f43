// Stand-in for the Spiget update service: serves the files <id>-<version>.jar of a folder on loopback.
package spiget;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.file.Files;

public class Spiget {
	public static HttpServer start(int port, File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/v2/resources/", exchange -> {
			String[] path = exchange.getRequestURI().getPath().split("/");
			File[] files = folder.listFiles((dir, name) -> name.startsWith(path[3] + "-"));
			String name = files.length == 0 ? "" : files[0].getName();
			// The JSON carries only a name field, far less than Spiget's real responses.
			byte[] body = name.isEmpty() ? new byte[0] : path[4].equals("download") ? Files.readAllBytes(files[0].toPath())
					: ("{\"name\":\"" + name.substring(path[3].length() + 1, name.length() - 4) + "\"}").getBytes();
			exchange.sendResponseHeaders(name.isEmpty() ? 404 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException { start(Integer.parseInt(args[0]), new File(args[1])); }
}
