/*
 * Plays a whole Tournament from the mode menu. It picks the fourth team, which drops out of the
 * opponent list, and takes the first opponent. It then passes five levels, checking after each the
 * scoreboard's score ticker and, once barsShown is set, its bar chart. The run ends on the won
 * screen and the submission prompt.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 7: Tournament, team and opponent, a scoreboard after each level, the won screen. */
class TournamentTest {

	@Test
	void tournamentOfFiveLevelsEndsOnTheWonScreen() throws Exception {
		Phone.toMainMenu(0);
		CricketQuizCanvas game = Phone.toModeMenu(1);
		// DOWN moves to the mode menu's second entry, Tournament.
		Phone.press(Phone.DOWN, Phone.FIRE);
		assertTrue(Phone.shows("Choose your Team"));
		// Three DOWN presses pick the fourth team.
		Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
		assertTrue(Phone.shows("Choose your Opponent"));
		assertEquals("India Australia West Indies South Africa England New Zealand Sri Lanka",
				String.join(" ", game.opponents), "the teams but Pakistan");
		Phone.press(Phone.FIRE);
		assertEquals(2, CricketQuizCanvas.gameState, "level intro");
		for (int level = 1; level <= 5; level++) {
			Phone.press(Phone.FIRE);
			Phone.playLevel(true);
			assertEquals(5, CricketQuizCanvas.gameState, "scoreboard");
			Phone.frames(1);
			// The first string drawn must be digits, a point and two digits, such as "12.34".
			assertTrue(Phone.painted.get(0).matches("\\d+\\.\\d\\d"), "score ticker " + Phone.painted);
			// Waits up to 500 frames for the bars to finish, then paints one more frame to read
			// their labels.
			Phone.until(() -> game.barsShown, 500);
			Phone.frames(1);
			assertTrue(Phone.shows("User") && Phone.shows("Opponent"), "bar chart");
			Phone.press(Phone.FIRE);
		}
		assertEquals(9, CricketQuizCanvas.gameState);
		assertTrue(Phone.shows("Congratulations!! "));
		Phone.press(Phone.FIRE);
		assertEquals(7, IntroScene.scene, "score submission");
	}
}
