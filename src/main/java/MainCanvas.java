import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainCanvas extends FullCanvas implements Runnable {

	MainMidlet  midlet;

	IntroScene intro;

	CricketQuizCanvas quiz;

	

	 /**
	  * Volatile so the loop in run sees the change made by hideNotify or showNotify from another
	  * thread.
	  */
	 volatile Thread repaintThread;

	// application images

	static Image titleImage;

	static Image lockImage;

	static Image upArrowImage;

	static Image downArrowImage;

	// various states of the game:0:splashscreen;1:game play;2:finishscreen

	static int screenId = 0;

	// plain font for text

	public static final Font plainFont = Font.getFont(Font.FACE_SYSTEM,

	Font.STYLE_PLAIN, Font.SIZE_SMALL);

	// bold font for text

	public static final Font boldFont = Font.getFont(Font.FACE_SYSTEM,

	Font.STYLE_BOLD, Font.SIZE_SMALL);

	// lives of player

	static int lives = 0;

	static int unlockedLevel = 1;
	// current score of the game

	static int score = 0;

	// if sound enabled or not

	static boolean soundEnabled = true;

	// to check the game is paused or not

	static boolean paused = false;

	public MainCanvas( MainMidlet parent) {

		this.midlet = parent;

		intro = new IntroScene();

		quiz = new CricketQuizCanvas();
		
		
		

	}

	// invoked when the game is not displayed

	protected final void hideNotify() {

		// Clearing the field ends the run loop after its current frame.
		repaintThread = null;

	}

	// invoked when the game is displayed

	protected final void showNotify() {

		// A new thread replaces any old one, which exits because it no longer matches
		// repaintThread.
		repaintThread = new Thread(this);

		repaintThread.start();

	}

	// invoked when the game thread is running

	public final void run() {

		while (repaintThread == Thread.currentThread()) {

			try {

				long startTime = System.currentTimeMillis();

				repaint();

				long endTime = System.currentTimeMillis();

				// Aims at one frame per 60 ms; repaint only queues a request, so elapsed time is
				// usually small. A negative value throws, the catch absorbs it, and the loop goes
				// on without sleeping.
				Thread.currentThread().sleep(60 - (endTime - startTime));

			} catch (Exception e) {

			}

		}

	}

	// invoked during the every repaint request

	public final void paint(final Graphics g) {

		switch (screenId) {

		case 0:// intro scenes

			intro.paint(g);

			break;

		case 1:

			quiz.paintScreen(g);

			break;

		case 2:

			// This runs on every repaint while screenId stays 2.
			finishGame();

			break;

		}

	}

	// invoked during the any key press

	public final void keyPressed(int keyCode) {

		switch (screenId) {

		case 0:

			intro.keyAction(keyCode);

			break;

		case 1:

			quiz.handleKey(keyCode);

			break;

		}

	}

	public final void finishGame() {

		// Settings are saved before the end ad is shown.
		HighScoreManager.saveSettings();

		midlet.showEndAd();

	}

}
