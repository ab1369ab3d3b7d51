/*
 * Loses level-1 Quickplay games with a chosen number of right answers to reach the Submit prompt,
 * then checks YES, NO and a failed submission against a score server on the port written into the
 * JAD in start. Each test starts and stops its own server, so onlineScores sees only that test's
 * submissions. The asserts rely on 100 points for each right answer in level 1: 2 give 200, 3 give
 * 300, 4 give 400. Names go through the NameEntry TextBox: the test waits for it on the display,
 * sets its text and calls commandAction with the box's own command.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Scanner;

import javax.microedition.lcdui.TextBox;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** Job 9: game over, then the score submission prompt: YES, NO, and a failed submission. */
class SubmitTest {

	/**
	 * Set once before the MIDlet starts, because toMainMenu writes it into the JAD; every server
	 * or socket in these tests binds it.
	 */
	static int port;

	@BeforeAll
	static void start() throws Exception {
		port = Phone.freePort();
		Phone.toMainMenu(port);
	}

	@Test
	void yesSendsTheScoreToTheServer() throws Exception {
		HttpServer server = ScoreServer.start(port);
		try {
			toSubmissionPrompt(3);
			Phone.press(Phone.LEFT_SOFT);
			enterName("Ann Lee");
			assertTrue(Phone.shows("Score successfully submitted."));
			// The space in "Ann Lee" comes back as "_", and the server lists the entry as
			// name~?score~?.
			assertEquals("Ann_Lee~?300~?", onlineScores());
			assertEquals(300, localScore("Ann_Lee"), "the local top five too");
			Phone.press(Phone.RIGHT_SOFT);
			assertEquals(3, IntroScene.scene, "OK returns to the menu");
		} finally {
			server.stop(0);
		}
	}

	@Test
	void failedSubmissionCanBeTriedAgain() throws Exception {
		toSubmissionPrompt(4);
		// LEFT_SOFT is YES, which opens the name box.
		Phone.press(Phone.LEFT_SOFT);
		// a server that takes the request and closes without an answer; OK does not wait for it
		try (ServerSocket silent = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"))) {
			assertTimeoutPreemptively(Duration.ofSeconds(5), () -> pressOk("Bo"));
		}
		// After the socket closes, the game must bring its canvas back with the failure message.
		awaitAnswer();
		assertTrue(Phone.shows("Score not submitted"));
		assertTrue(Phone.shows("Try Again"));
		// A new server on the same port takes the second try.
		HttpServer server = ScoreServer.start(port);
		try {
			Phone.press(Phone.LEFT_SOFT);
			enterName("Bo");
			assertTrue(Phone.shows("Score successfully submitted."));
			assertEquals("Bo~?400~?", onlineScores());
			// The retry must not add the score a second time: "Bo" appears once in the top five.
			assertEquals(1, Collections.frequency(Arrays.asList(HighScoreManager.topNames), "Bo"),
					"Try Again leaves the local top five as it is");
			Phone.press(Phone.RIGHT_SOFT);
			assertEquals(3, IntroScene.scene);
		} finally {
			server.stop(0);
		}
	}

	@Test
	void noKeepsTheScoreInTheLocalTopFiveOnly() throws Exception {
		HttpServer server = ScoreServer.start(port);
		try {
			toSubmissionPrompt(2);
			// RIGHT_SOFT is NO; the name box still opens, and the score goes only to the local top
			// five, so the server's list stays empty.
			Phone.press(Phone.RIGHT_SOFT);
			enterName("Cy");
			assertEquals(3, IntroScene.scene, "the main menu");
			assertEquals(0, IntroScene.subScene);
			assertEquals("", onlineScores());
			assertEquals(200, localScore("Cy"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	void cancelLeavesTheNextGamesPromptAsNew() {
		// The first game cancels after YES, the second after NO, so the second prompt must behave
		// as new after the first cancel.
		for (int game = 0; game < 2; game++) {
			toSubmissionPrompt(1);
			Phone.press(game == 0 ? Phone.LEFT_SOFT : Phone.RIGHT_SOFT);
			Phone.await(() -> MainMidlet.display.getCurrent() instanceof TextBox);
			HighScoreManager.NameEntry box = (HighScoreManager.NameEntry) MainMidlet.display.getCurrent();
			box.commandAction(box.cancelCommand, box);
			assertEquals(3, IntroScene.scene, "Cancel returns to the menu");
		}
	}

	/** plays a Quickplay level with the given right answers, loses it, passes game over */
	static void toSubmissionPrompt(int right) {
		Phone.toModeMenu(1);
		// FIRE twice passes the mode menu's Quickplay and the level intro.
		Phone.press(Phone.FIRE, Phone.FIRE);
		for (int i = 0; i < 19; i++) {
			// The first right answers are correct and the rest wrong, so any count below the
			// level's pass mark loses.
			Phone.answer(i < right);
		}
		Phone.until(() -> Phone.shows("You lost. Want to"), 5);
		Phone.press(Phone.FIRE);
		assertEquals(6, IntroScene.scene, "game over");
		Phone.press(Phone.FIRE);
		assertEquals(7, IntroScene.scene);
		assertTrue(Phone.shows("YES") && Phone.shows("NO"), "Submit your score now prompt");
	}

	/** waits for the name box, enters the name, presses OK and waits for the game's answer */
	static void enterName(String name) {
		pressOk(name);
		awaitAnswer();
	}

	/** waits for the name box, enters the name and presses OK */
	static void pressOk(String name) {
		Phone.await(() -> MainMidlet.display.getCurrent() instanceof TextBox);
		HighScoreManager.NameEntry box = (HighScoreManager.NameEntry) MainMidlet.display.getCurrent();
		box.setString(name);
		box.commandAction(box.okCommand, box);
	}

	/** waits until the canvas shows again after OK, and paints it */
	static void awaitAnswer() {
		// The canvas comes back from another thread, so poll first, then paint one frame to read
		// its text.
		Phone.await(() -> MainMidlet.display.getCurrent() == Phone.canvas);
		Phone.frames(1);
	}

	static int localScore(String name) {
		// indexOf gives -1 for a missing name, and the array index then throws, failing the test.
		return HighScoreManager.topScores[Arrays.asList(HighScoreManager.topNames).indexOf(name)];
	}

	static String onlineScores() throws Exception {
		InputStream in = new URL("http://127.0.0.1:" + port + "/wapsite/ShowScore.asp?game=Template&series=60&top=10")
				.openStream();
		// "\A" matches only the start of input, so the whole body is one token; an empty body has
		// no token and gives "".
		Scanner text = new Scanner(in).useDelimiter("\\A");
		String scores = text.hasNext() ? text.next() : "";
		in.close();
		return scores;
	}
}
