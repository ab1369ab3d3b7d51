import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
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
		int port = Phone.freePort();
		Phone.toMainMenu(port);
		Phone.open(4);
		Phone.until(() -> Phone.shows("Continue"), 10);
		List<String> info = new ArrayList<String>(Phone.painted);

		Phone.press(Phone.LEFT_SOFT);
		assertTrue(Phone.shows("getting score ..."));
		Phone.frames(5);
		Phone.await(() -> MainMidlet.display.getCurrent() instanceof Alert);
		assertEquals("Cannot connect ...", ((Alert) MainMidlet.display.getCurrent()).getString());
		Phone.frames(1);
		assertEquals(info, Phone.painted, "the info text again");

		HttpServer server = ScoreServer.start(port);
		try {
			for (String entry : new String[] { "Ann&score=300", "Bob&score=900", "Cy&score=500" }) {
				InputStream reply = new URL("http://127.0.0.1:" + port
						+ "/wapsite/SubmitScore.asp?game=Template&series=60&name=" + entry).openStream();
				reply.close();
			}
			Phone.press(Phone.LEFT_SOFT);
			Phone.await(() -> IntroScene.hallScoresReady);
			Phone.frames(1);
			assertEquals("1. Bob 900 2. Cy 500 3. Ann 300", String.join(" ", Phone.painted.subList(0, 9)));
		} finally {
			server.stop(0);
		}
		Phone.backToMenu();
	}
}
