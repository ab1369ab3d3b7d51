import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's headless host, inside this JVM (each test class gets its own
 * JVM), presses key codes on its canvas and paints its frames one by one, keeping the strings and
 * images that each frame draws.
 */
final class Phone {

	static final int UP = -1, DOWN = -2, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

	static MainCanvas canvas;

	/** the strings drawn by the last frame */
	static final List<String> painted = new ArrayList<String>();

	/** the images drawn by the last frame */
	static final List<Image> images = new ArrayList<Image>();

	/** starts MainMidlet with a JAD whose score server is 127.0.0.1 at the given port */
	static void start(int scorePort) throws Exception {
		File jad = File.createTempFile("game", ".jad");
		jad.deleteOnExit();
		FileWriter out = new FileWriter(jad);
		out.write("MIDlet-Name: Cricket Quiz\nMIDlet-Vendor: Test\nMIDlet-Version: 1.0\n"
				+ "MIDlet-1: Cricket Quiz, , MainMidlet\nScore-Server: http://127.0.0.1:" + scorePort + "\n");
		out.close();
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "MainMidlet",
				"--propertiesjad", jad.getPath() });
		// the canvas's own loop must have started, so that frames stops it before painting
		await(() -> MainMidlet.canvas != null && MainMidlet.canvas.repaintThread != null);
		canvas = MainMidlet.canvas;
	}

	/** starts the game and brings it to the main menu: loading, title, fire, intro animation */
	static void toMainMenu(int scorePort) throws Exception {
		start(scorePort);
		until(() -> IntroScene.scene == 2, 100);
		press(FIRE);
		until(() -> IntroScene.scene == 3, 500);
	}

	static int freePort() throws IOException {
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		return socket.getLocalPort();
	}

	/** moves the main menu's cursor to the entry */
	static void select(int entry) {
		while (IntroScene.menuIndex != entry) {
			press(DOWN);
		}
	}

	/** opens the main menu's entry */
	static void open(int entry) {
		select(entry);
		press(FIRE);
		assertEquals(entry, IntroScene.subScene);
	}

	/** right soft key "Back": the back transition, then the menu */
	static void backToMenu() {
		press(RIGHT_SOFT);
		assertEquals(8, IntroScene.scene, "back transition");
		until(() -> IntroScene.scene == 3 && IntroScene.subScene == 0, 50);
	}

	/** Start 2 Play from the main menu, the level, fire, loading: the mode menu */
	static CricketQuizCanvas toModeMenu(int level) {
		open(0);
		assertEquals(1, MainCanvas.screenId, "Start 2 Play opens the level select");
		CricketQuizCanvas game = canvas.quiz;
		while (game.level != level) {
			press(UP);
		}
		press(FIRE);
		until(() -> CricketQuizCanvas.loaded, 20);
		assertEquals(1, CricketQuizCanvas.gameState);
		return game;
	}

	/** answers the current question right or wrong once its answers show, and waits out the result */
	static void answer(boolean right) {
		CricketQuizCanvas game = canvas.quiz;
		until(() -> CricketQuizCanvas.bowled, 60);
		int correct = Integer.parseInt(game.correctAnswers[CricketQuizCanvas.questionIndex]);
		int choice = right ? correct : (correct + 1) % 4;
		while (game.pos < choice) {
			press(DOWN);
		}
		press(FIRE);
		until(() -> !game.answeredRight && !game.answeredWrong, 30);
	}

	/** lets the current question's time run out, and waits out the time-out screen */
	static void timeOut() {
		CricketQuizCanvas game = canvas.quiz;
		until(() -> game.time <= 0, 400);
		until(() -> game.time > 0 || CricketQuizCanvas.gameState != 8, 30);
	}

	/** plays one level's questions: all right but the last, which is as given */
	static void playLevel(boolean lastRight) {
		for (int i = 0; i < 18; i++) {
			answer(true);
		}
		answer(lastRight);
	}

	/** paints n frames by hand; the canvas's own 60 ms loop is stopped first */
	static void frames(int n) {
		if (canvas.repaintThread != null) {
			canvas.repaintThread = null;
			pause(200);
		}
		for (int i = 0; i < n; i++) {
			painted.clear();
			images.clear();
			canvas.paint(new Recorder());
		}
	}

	/** paints frames until the condition holds, failing after max frames */
	static void until(BooleanSupplier condition, int max) {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			if (i == max) {
				throw new AssertionError("not reached in " + max + " frames; last frame drew " + painted);
			}
			frames(1);
		}
	}

	/** waits, without painting, for another thread (a loader, the display) to act */
	static void await(BooleanSupplier condition) {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			if (i == 100) {
				throw new AssertionError("not reached in 10 s");
			}
			pause(100);
		}
	}

	/** presses each key and paints a frame after it */
	static void press(int... keys) {
		for (int key : keys) {
			canvas.keyPressed(key);
			frames(1);
		}
	}

	static boolean shows(String text) {
		return painted.contains(text);
	}

	static void pause(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** a Graphics that draws nothing and keeps the strings */
	static final class Recorder extends Graphics {
		private Font font = Font.getDefaultFont();

		public void drawString(String text, int x, int y, int anchor) {
			painted.add(text);
		}

		public void setFont(Font f) {
			font = f;
		}

		public Font getFont() {
			return font;
		}

		public void drawImage(Image image, int x, int y, int anchor) {
			images.add(image);
		}

		public void drawRegion(Image image, int xs, int ys, int w, int h, int transform, int x, int y, int anchor) {
		}

		public void setColor(int rgb) {
		}

		public void setColor(int r, int g, int b) {
		}

		public void setClip(int x, int y, int w, int h) {
		}

		public void fillRect(int x, int y, int w, int h) {
		}

		public void drawLine(int x1, int y1, int x2, int y2) {
		}

		public void fillArc(int x, int y, int w, int h, int start, int arc) {
		}

		public void drawArc(int x, int y, int w, int h, int start, int arc) {
		}
	}
}
