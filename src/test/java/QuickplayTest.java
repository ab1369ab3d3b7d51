/*
 * Plays Quickplay in one MIDlet over three ordered tests that share its static state. The first
 * passes levels 1 to 5, level 4 with two time-outs after 18 right answers, and ends on the won
 * screen with levels up to 5 unlocked. The second plays level 5 twice to show it is won whether
 * its last question is right or times out. The third shows that the score carries over from level
 * to level while each level is judged only on its own answers. won() takes every win through the
 * submission prompt back to the menu by choosing NO and cancelling the name box.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Job 6: Quickplay, from the level select through five levels to the won screen. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class QuickplayTest {

	@BeforeAll
	static void start() throws Exception {
		Phone.toMainMenu(0);
	}

	@Test
	@Order(1)
	void passingEveryLevelWinsAndUnlocksThem() {
		Phone.open(0);
		// The level select draws "Main Menu" over its right soft key.
		assertTrue(Phone.shows("Main Menu"));
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals(0, MainCanvas.screenId, "the level select's right soft key leads to the menu");
		assertEquals(3, IntroScene.scene);
		CricketQuizCanvas game = Phone.toModeMenu(1);
		Phone.press(Phone.FIRE);
		assertTrue(Phone.shows("60 % of the questions"), "level 1 intro with its pass mark");
		Phone.press(Phone.FIRE);
		// playLevel answers 18 questions right and the 19th as given.
		Phone.playLevel(true);
		assertEquals(2, CricketQuizCanvas.gameState);
		assertEquals(2, game.level);
		Phone.frames(1);
		// 19 right answers in level 1 give 1900, and that score shows on level 2's intro.
		assertTrue(Phone.shows("Score: 1900"), "level 2 intro with the score");
		for (int level = 2; level <= 3; level++) {
			Phone.press(Phone.FIRE);
			Phone.playLevel(true);
		}
		Phone.press(Phone.FIRE);
		for (int i = 0; i < 18; i++) {
			Phone.answer(true);
		}
		// The two time-outs take the place of the last answers, and level 4 still counts as
		// passed.
		Phone.timeOut();
		Phone.timeOut();
		assertEquals(5, game.level, "level 4 passed on a time-out");
		// FIRE passes level 5's intro and starts it; the full timer of 20 and questionIndex 0 show
		// that the time-outs left nothing behind.
		Phone.press(Phone.FIRE, Phone.FIRE);
		assertEquals(20, game.time, "level 5 starts with a full timer");
		assertEquals(0, CricketQuizCanvas.questionIndex);
		// Only the last answer is wrong: 18 of 19 is about 95 %, above level 5's 80 % pass mark.
		Phone.playLevel(false);
		won();
		assertEquals(5, MainCanvas.unlockedLevel, "levels up to 5 unlocked");
	}

	@Test
	@Order(2)
	void levelFiveIsWonWhenItsLastQuestionIsRightOrTimesOut() {
		for (int game = 0; game < 2; game++) {
			Phone.toModeMenu(5);
			Phone.press(Phone.FIRE);
			// A game started from the level select begins again at score 0.
			assertTrue(Phone.shows("minimum 80 % of the") && Phone.shows("Score: 0"), "level 5, a new score");
			Phone.press(Phone.FIRE);
			for (int i = 0; i < 18; i++) {
				Phone.answer(true);
			}
			if (game == 0) {
				Phone.answer(true);
			} else {
				// a time-out before the last question moves on to it
				Phone.timeOut();
				Phone.timeOut();
			}
			won();
		}
	}

	@Test
	@Order(3)
	void aLevelIsPassedOnItsOwnAnswersOnly() {
		Phone.toModeMenu(1);
		Phone.press(Phone.FIRE, Phone.FIRE);
		Phone.playLevel(true);
		Phone.press(Phone.FIRE);
		// 1100 of level 2's 1200, with 1900 from level 1 before it
		for (int i = 0; i < 19; i++) {
			// Answers 11 of level 2's 19 questions right, which loses the level though the total
			// score is higher than level 1's.
			Phone.answer(i < 11);
		}
		Phone.until(() -> Phone.shows("You lost. Want to"), 5);
		Phone.press(Phone.FIRE);
		assertEquals(6, IntroScene.scene, "game over");
		// 1900 from level 1 plus 1100 from level 2 make 3000.
		assertEquals(3000, MainCanvas.score, "the whole game's score");
	}

	/** the won screen, then fire: the score submission prompt; NO and Cancel lead to the menu */
	static void won() {
		// The won screen must show within 5 frames of the last answer.
		Phone.until(() -> Phone.shows("Congratulations!! "), 5);
		assertEquals(9, CricketQuizCanvas.gameState);
		Phone.press(Phone.FIRE);
		assertEquals(7, IntroScene.scene, "score submission");
		Phone.press(Phone.RIGHT_SOFT);
		// The name box reaches the display from another thread, so the test polls for it without
		// painting.
		Phone.await(() -> MainMidlet.display.getCurrent() instanceof HighScoreManager.NameEntry);
		HighScoreManager.NameEntry box = (HighScoreManager.NameEntry) MainMidlet.display.getCurrent();
		box.commandAction(box.cancelCommand, box);
		assertEquals(3, IntroScene.scene);
	}
}
