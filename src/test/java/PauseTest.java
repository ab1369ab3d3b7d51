import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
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
		assertEquals(8, CricketQuizCanvas.gameState, "the same question");

		pause();
		Phone.press(Phone.DOWN, Phone.FIRE);
		assertEquals(1, MainCanvas.screenId, "New Game");
		assertTrue(CricketQuizCanvas.levelSelect, "New Game opens the level select");
		assertEquals(0, MainCanvas.score);
		assertEquals(0, CricketQuizCanvas.finalScore);
		Phone.press(Phone.FIRE);
		Phone.until(() -> CricketQuizCanvas.loaded, 20);
		toFirstQuestion();

		pause();
		Phone.press(Phone.DOWN, Phone.DOWN, Phone.FIRE);
		assertEquals(3, IntroScene.scene, "Main Menu");
		assertEquals(0, IntroScene.menuIndex);
		IntroScene intro = Phone.canvas.state;
		assertSame(intro.continueMenuImages[0], intro.startMenuImages[0], "entry 0 shows Continue");
		assertSame(intro.continueMenuImages[3], intro.startMenuImages[7], "highlighted entry 0 shows Continue");
		Phone.press(Phone.FIRE);
		assertEquals(1, MainCanvas.screenId, "the first entry continues the game");
		assertFalse(CricketQuizCanvas.levelSelect);
		assertEquals(8, CricketQuizCanvas.gameState);
	}

	/** Quickplay, level intro, the first question */
	static void toFirstQuestion() {
		Phone.press(Phone.FIRE, Phone.FIRE);
		assertEquals(8, CricketQuizCanvas.gameState);
		Phone.until(() -> CricketQuizCanvas.bowled, 50);
	}

	/** left soft key: the return animation, then the continue menu */
	static void pause() {
		Phone.press(Phone.LEFT_SOFT);
		assertTrue(MainCanvas.paused);
		assertEquals(4, IntroScene.scene, "return animation");
		Phone.until(() -> IntroScene.scene == 5, 500);
		Phone.frames(1);
		assertEquals(0, IntroScene.menuIndex);
	}
}
