/*
 * Follows one start from the JAD to the main menu: the canvas becomes the current display, the
 * title screen (scene 2) shows with settings and sounds loaded, 20 frames without a key leave it
 * there, and FIRE runs the intro animation (scene 1) until the menu (scene 3).
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

/** Job 1: start, loading, title screen, fire, intro animation, main menu. */
class StartTest {

	@Test
	void startReachesTheMainMenu() throws Exception {
		Phone.start(0);
		assertNotNull(MainMidlet.display, "the ad stand-in handed over to the MIDlet");
		// The canvas is set on the display by another thread, so the test polls without painting.
		Phone.await(() -> MainMidlet.display.getCurrent() == Phone.canvas);
		Phone.until(() -> IntroScene.scene == 2, 100);
		// "A" is the first name of the top five kept in RMS in a new run.
		assertEquals("A", HighScoreManager.topNames[0], "settings read from RMS");
		assertNotNull(SoundPlayer.sounds, "sounds loaded");
		Phone.frames(20);
		assertEquals(2, IntroScene.scene, "the title screen waits for fire");
		Phone.press(Phone.FIRE);
		assertEquals(1, IntroScene.scene, "intro animation");
		Phone.until(() -> IntroScene.scene == 3, 500);
		assertEquals(0, IntroScene.subScene);
		assertEquals(0, IntroScene.menuIndex);
	}
}
