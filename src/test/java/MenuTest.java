/*
 * Checks the main menu's cursor, the Credits pages, How 2 Play and the local top five in one
 * MIDlet, started once in start. The game's state is static and shared by all tests, so each one
 * ends with Phone.backToMenu and the next one finds the menu again. The Order(1) test runs before
 * the others, so Credits has not been opened when it presses DOWN.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Jobs 2 to 4: the main menu, the info pages and the top score; each test ends on the menu. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MenuTest {

	@BeforeAll
	static void start() throws Exception {
		Phone.toMainMenu(0);
	}

	@Test
	@Order(1)
	void downBeforeTheFirstTextPageIsDrawn() {
		Phone.open(5);
		// DOWN is pressed right after FIRE, before until paints the Credits screen, and the page
		// index must still step to 1.
		Phone.press(Phone.DOWN);
		Phone.until(() -> Phone.shows("Credits"), 10);
		assertEquals(1, IntroScene.pageIndex, "the second page of Credits");
		Phone.backToMenu();
	}

	@Test
	void menuWrapsAroundBothWays() {
		// The menu has seven entries, 0 to 6, so UP from entry 0 wraps round to 6 and DOWN from 6
		// wraps back to 0.
		Phone.select(0);
		Phone.press(Phone.UP);
		assertEquals(6, IntroScene.menuIndex, "up from Start 2 Play wraps to Exit");
		Phone.press(Phone.DOWN);
		assertEquals(0, IntroScene.menuIndex, "down from Exit wraps to Start 2 Play");
		Phone.press(Phone.DOWN, Phone.DOWN);
		assertEquals(2, IntroScene.menuIndex);
		Phone.press(Phone.FIRE);
		assertEquals(2, IntroScene.subScene, "fire opens How 2 Play");
		Phone.until(() -> Phone.shows("How 2 Play"), 10);
		Phone.backToMenu();
	}

	@Test
	void creditsPageUpAndDownAndGoBack() {
		Phone.open(5);
		Phone.until(() -> Phone.shows("Credits"), 10);
		assertTrue(Phone.shows("Back"));
		int pages = 0;
		// Presses DOWN until pageIndex stops growing; pages counts the presses that turned the
		// page, so with three pages the loop ends with pages at 2.
		while (true) {
			List<String> page = new ArrayList<String>(Phone.painted);
			Phone.press(Phone.DOWN);
			if (IntroScene.pageIndex == pages) {
				assertEquals(page, Phone.painted, "the last page stays");
				break;
			}
			pages++;
			assertNotEquals(page, Phone.painted, "a new page shows other lines");
		}
		assertTrue(pages >= 2, "Credits has several pages");
		Phone.press(Phone.UP);
		// One UP from the last page, index pages, must land on the page before it.
		assertEquals(pages - 1, IntroScene.pageIndex);
		Phone.backToMenu();
		// Leaving Credits resets pageIndex, so it opens on its first page the next time.
		assertEquals(0, IntroScene.pageIndex);
	}

	@Test
	void topScoreShowsTheLocalTopFive() {
		Phone.open(3);
		Phone.until(() -> Phone.shows("Top Score"), 10);
		// The top five kept in RMS in a new run: names A to E with 60 down to 20, each rank, name
		// and score drawn as a string of its own.
		String[] rows = { "1.", "A", "60", "2.", "B", "50", "3.", "C", "40", "4.", "D", "30", "5.", "E", "20" };
		assertEquals(String.join(" ", rows), String.join(" ", Phone.painted.subList(0, rows.length)));
		Phone.backToMenu();
	}
}
