/*
 * Calls HighScoreManager's static insertScore and urlEncode directly, with no MIDlet running,
 * after setting the top-five arrays by hand.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The rules under the local top five and the score submission's URL. */
class RulesTest {

	@Test
	void aNewScoreRanksAboveATieAndOneBelowAllFiveIsLeftOut() {
		HighScoreManager.topNames = new String[] { "A", "B", "C", "D", "E" };
		HighScoreManager.topScores = new int[] { 60, 50, 40, 30, 20 };
		// 40 ties C's score; the new entry goes above C, so E drops off and D's 30 becomes the
		// last score.
		HighScoreManager.insertScore("New", 40);
		assertEquals("A B New C D", String.join(" ", HighScoreManager.topNames));
		assertEquals(30, HighScoreManager.topScores[4]);
		// 29 is below all five scores, so nothing changes.
		HighScoreManager.insertScore("Low", 29);
		assertEquals("A B New C D", String.join(" ", HighScoreManager.topNames));
	}

	@Test
	void namesArePercentEncodedAsUtf8() throws Exception {
		// Letters, digits, '_', '-' and '.' stay; space, '&' and '=' become %XX; é becomes its two
		// UTF-8 bytes.
		assertEquals("Ann_Lee-1.0%20%26%3D%C3%A9", HighScoreManager.urlEncode("Ann_Lee-1.0 &=\u00e9"));
	}
}
