import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for the game's online score server (Java SE, not part of the MIDlet). It listens on
 * 127.0.0.1 at the port given on its command line and keeps the submitted scores in memory:
 *   GET /wapsite/SubmitScore.asp?game=&name=&score=&series=  keeps the name and score
 *   GET /wapsite/ShowScore.asp?game=&series=&top=N           answers "name~?score~?" pairs,
 *                                                           highest score first, at most N
 */
public final class ScoreServer {

	/** name and score pairs, highest score first */
	private final List<String[]> entries = new ArrayList<String[]>();

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("Score server stand-in listening on http://127.0.0.1:" + args[0]);
	}

	static HttpServer start(int port) throws IOException {
		final ScoreServer scores = new ScoreServer();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/wapsite/SubmitScore.asp", exchange -> {
			Map<String, String> query = query(exchange);
			scores.add(query.get("name"), Integer.parseInt(query.get("score")));
			reply(exchange, "");
		});
		server.createContext("/wapsite/ShowScore.asp",
				exchange -> reply(exchange, scores.top(Integer.parseInt(query(exchange).get("top")))));
		server.start();
		return server;
	}

	synchronized void add(String name, int score) {
		int i = 0;
		while (i < entries.size() && Integer.parseInt(entries.get(i)[1]) >= score) {
			i++;
		}
		entries.add(i, new String[] { name, String.valueOf(score) });
	}

	synchronized String top(int count) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < entries.size() && i < count; i++) {
			out.append(entries.get(i)[0]).append("~?").append(entries.get(i)[1]).append("~?");
		}
		return out.toString();
	}

	private static Map<String, String> query(HttpExchange exchange) throws IOException {
		Map<String, String> values = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return values;
	}

	private static void reply(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
