import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Alert;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** Job 5: Hall Of Fame, Continue, the online top ten from the score server. */
class HallOfFameTest {

	@Test
	void continueSaysItCannotConnectThenListsTheOnlineScores() throws Exception {
		// freePort closes its socket at once, so nothing listens on this port until
		// ScoreServer.start or the ServerSocket below binds it, and the first Continue finds no
		// server.
		int port = Phone.freePort();
		Phone.toMainMenu(port);
		Phone.open(4);
		Phone.until(() -> Phone.shows("Continue"), 10);
		// A copy is needed because frames clears painted on every frame, and the info text is
		// compared again after the alert.
		List<String> info = new ArrayList<String>(Phone.painted);

		Phone.press(Phone.LEFT_SOFT);
		assertTrue(Phone.shows("getting score ..."));
		Phone.frames(5);
		// await polls without painting, because the alert reaches the display from another thread.
		Phone.await(() -> MainMidlet.display.getCurrent() instanceof Alert);
		assertEquals("Cannot connect ...", ((Alert) MainMidlet.display.getCurrent()).getString());
		Phone.frames(1);
		assertEquals(info, Phone.painted, "the info text again");

		HttpServer server = ScoreServer.start(port);
		try {
			// Each string is appended after name=, so "Ann&score=300" gives name=Ann and
			// score=300; the server keeps the entries highest first: Bob 900, Cy 500, Ann 300.
			for (String entry : new String[] { "Ann&score=300", "Bob&score=900", "Cy&score=500" }) {
				InputStream reply = new URL("http://127.0.0.1:" + port
						+ "/wapsite/SubmitScore.asp?game=Template&series=60&name=" + entry).openStream();
				reply.close();
			}
			Phone.press(Phone.LEFT_SOFT);
			Phone.await(() -> IntroScene.hallScoresReady);
			Phone.frames(1);
			// Each row draws its rank, name and score as separate strings, so three rows take the
			// first nine strings.
			assertEquals("1. Bob 900 2. Cy 500 3. Ann 300", String.join(" ", Phone.painted.subList(0, 9)));
		} finally {
			server.stop(0);
		}
		Phone.backToMenu();

		Phone.open(4);
		Phone.until(() -> Phone.shows("Continue"), 10);
		// The socket binds the same port with a backlog of 1, and setSoTimeout makes accept give
		// up after 10 s rather than hang if the game never connects.
		try (ServerSocket slow = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"))) {
			slow.setSoTimeout(10000);
			Phone.press(Phone.LEFT_SOFT);
			Phone.frames(5);
			answerInTwoPieces(slow, "Ann~?300~?Bob~?200~?");
		}
		Phone.await(() -> IntroScene.hallScoresReady);
		Phone.frames(1);
		// Two rows are six strings; the game must put the list together from both pieces before
		// drawing it.
		assertEquals("1. Ann 300 2. Bob 200", String.join(" ", Phone.painted.subList(0, 6)), "a list that arrives in pieces");
		Phone.backToMenu();
	}

	/** answers one request with a Content-Length and the body in two pieces, the second a moment later */
	static void answerInTwoPieces(ServerSocket server, String body) throws Exception {
		try (Socket client = server.accept()) {
			BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
			// Reads the request up to the blank line that ends its headers, so the reply is
			// written only after the whole request has arrived.
			while (!request.readLine().isEmpty()) {
			}
			OutputStream out = client.getOutputStream();
			// Content-Length counts the whole body, which as US-ASCII has one byte per character,
			// but only the first 8 characters, "Ann~?300", go in the first write.
			out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length() + "\r\nConnection: close\r\n\r\n"
					+ body.substring(0, 8)).getBytes("US-ASCII"));
			out.flush();
			// The 300 ms pause makes the rest of the body arrive separately, so one read cannot
			// return it all.
			Thread.sleep(300);
			out.write(body.substring(8).getBytes("US-ASCII"));
		}
	}
}
