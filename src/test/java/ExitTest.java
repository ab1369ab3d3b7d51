import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;

/** Job 10: exit, NO back to the menu, YES saves the settings and the top five and ends. */
class ExitTest {

	@Test
	void exitNoReturnsAndYesSavesAndEnds() throws Exception {
		Phone.toMainMenu(0);
		Phone.open(6);
		Phone.until(() -> Phone.shows("Do you really want"), 10);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals(3, IntroScene.scene);
		assertEquals(0, IntroScene.subScene, "NO returns to the menu");

		// what a played game leaves: level 3 unlocked, a new entry in the top five, sound off
		MainCanvas.unlockedLevel = 3;
		MainCanvas.soundEnabled = false;
		HighScoreManager.insertScore("Zed", 45);
		Phone.open(6);
		Phone.until(() -> Phone.shows("Do you really want"), 10);
		Phone.press(Phone.LEFT_SOFT);
		MainMidlet midlet = Phone.canvas.midlet;
		Phone.await(() -> MIDletBridge.getCurrentMIDlet() != midlet);

		MainCanvas.unlockedLevel = 1;
		MainCanvas.soundEnabled = true;
		HighScoreManager.topNames = new String[5];
		HighScoreManager.topScores = new int[5];
		HighScoreManager.loadSettings();
		assertEquals(3, MainCanvas.unlockedLevel);
		assertFalse(MainCanvas.soundEnabled);
		assertEquals("A B Zed C D", String.join(" ", HighScoreManager.topNames));
		assertEquals(45, HighScoreManager.topScores[2]);
		assertEquals(30, HighScoreManager.topScores[4]);
	}
}
