/*
 * Pauses a level-1 Quickplay game three times with the left soft key and takes each continue-menu
 * entry: Continue 2 Play, New Game, and Main Menu, whose entry 0 then reads Continue and resumes
 * the same question. Every pause runs the return animation (scene 4) until the continue menu
 * (scene 5) shows. The game is then lost by wrong answers, the submission is declined and the name
 * box cancelled. After that the menu's entry 0 must read Start 2 Play again, which the test checks
 * by the images the last frame drew.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 8: pause during play, and each entry of the continue menu. */
class PauseTest {

	@Test
	void pauseAndEachContinueMenuEntry() throws Exception {
		Phone.toMainMenu(0);
		Phone.toModeMenu(1);
		toFirstQuestion();

		pause();
		Phone.press(Phone.FIRE);
		assertEquals(1, MainCanvas.screenId, "Continue 2 Play resumes");
		assertFalse(MainCanvas.paused);
		// gameState 8 is the question screen, the same state toFirstQuestion reaches.
		assertEquals(8, CricketQuizCanvas.gameState, "the same question");

		pause();
		Phone.press(Phone.DOWN, Phone.FIRE);
		assertEquals(1, MainCanvas.screenId, "New Game");
		assertTrue(CricketQuizCanvas.levelSelect, "New Game opens the level select");
		// New Game resets both the running score and the final score to 0.
		assertEquals(0, MainCanvas.score);
		assertEquals(0, CricketQuizCanvas.finalScore);
		Phone.press(Phone.FIRE);
		Phone.until(() -> CricketQuizCanvas.loaded, 20);
		toFirstQuestion();

		pause();
		// Two DOWN presses move from entry 0 to entry 2, Main Menu.
		Phone.press(Phone.DOWN, Phone.DOWN, Phone.FIRE);
		assertEquals(3, IntroScene.scene, "Main Menu");
		assertEquals(0, IntroScene.menuIndex);
		IntroScene intro = Phone.canvas.intro;
		// The drawn images tell which menu shows: continueMenuImages[3] is entry 0 highlighted,
		// [0] the same entry once the cursor has moved off it.
		assertTrue(Phone.images.contains(intro.continueMenuImages[3]), "highlighted entry 0 shows Continue");
		Phone.press(Phone.DOWN);
		assertTrue(Phone.images.contains(intro.continueMenuImages[0]), "entry 0 shows Continue");
		Phone.press(Phone.UP, Phone.FIRE);
		assertEquals(1, MainCanvas.screenId, "the first entry continues the game");
		assertFalse(CricketQuizCanvas.levelSelect);
		assertEquals(8, CricketQuizCanvas.gameState);

		// the game lost, NO and Cancel lead to the menu, whose entry 0 starts a game again
		for (int i = CricketQuizCanvas.questionIndex; i < 19; i++) {
			Phone.answer(false);
		}
		Phone.until(() -> Phone.shows("You lost. Want to"), 5);
		// FIRE passes the lost screen and game over; RIGHT_SOFT is NO on the submission prompt,
		// which still opens the name box.
		Phone.press(Phone.FIRE, Phone.FIRE, Phone.RIGHT_SOFT);
		Phone.await(() -> MainMidlet.display.getCurrent() instanceof HighScoreManager.NameEntry);
		HighScoreManager.NameEntry box = (HighScoreManager.NameEntry) MainMidlet.display.getCurrent();
		// Cancel goes straight to the box's own commandAction with its cancelCommand.
		box.commandAction(box.cancelCommand, box);
		Phone.frames(1);
		assertTrue(Phone.images.contains(intro.startMenuImages[7]), "highlighted entry 0 shows Start 2 Play");
		// The continue image must be gone, so the lost game left no game to resume.
		assertFalse(Phone.images.contains(intro.continueMenuImages[3]));
	}

	/** Quickplay, level intro, the first question */
	static void toFirstQuestion() {
		Phone.press(Phone.FIRE, Phone.FIRE);
		assertEquals(8, CricketQuizCanvas.gameState);
		// Waits up to 50 frames for the question's answers to show.
		Phone.until(() -> CricketQuizCanvas.bowled, 50);
	}

	/** left soft key: the return animation, then the continue menu */
	static void pause() {
		Phone.press(Phone.LEFT_SOFT);
		assertTrue(MainCanvas.paused);
		assertEquals(4, IntroScene.scene, "return animation");
		// Waits up to 500 frames for the return animation, then paints one more frame so the
		// continue menu is drawn before its cursor is checked.
		Phone.until(() -> IntroScene.scene == 5, 500);
		Phone.frames(1);
		assertEquals(0, IntroScene.menuIndex);
	}
}
