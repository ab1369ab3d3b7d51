import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

public final class HighScoreManager implements Runnable {

    HttpConnection connection;

    InputStream input;

    volatile Thread worker;

    IntroScene intro;

    NameEntry nameBox = null;

    int mode;

    String playerName;

    /**
     * Mode 0 fetches the online list; modes 1 and 2 ask for a name, and only mode 1 then submits
     * the score. The work starts on its own thread at once.
     */
    public HighScoreManager(IntroScene introScene, int value) {

	new CricketQuizCanvas();
	playerName = "";
	intro = introScene;
	mode = value;
	worker = new Thread(this);
	worker.start();
    }

    static RecordStore store;

    /**
     * One record per entry, ids 1 to 8: unlocked level, sound flag, scroll limit, then five
     * name^score pairs.
     */
    static String[] defaultSettings = { "1", // unlocked level
	    "0", // 0 for sound enabled & 1 for disabled
	    "100", // intial scroll limit
	    "A^60", "B^50", "C^40", "D^30", "E^20"};

    static String[] topNames = new String[5];

    static int[] topScores = new int[5];
    /**
     * Ten slots, matching top=10 in the request.
     */
    static String[] serverNames = new String[10];

    static String[] serverScores = new String[10];

    public final void run() {
	try {
	    if (mode == 0) {
		fetchScores();
	    } else if (mode == 1) {
		nameBox = new NameEntry("Enter your name :", "", 7,
			TextField.ANY);
		MainMidlet.display.setCurrent(nameBox);
	    } else if (mode == 2) {
		nameBox = new NameEntry("Enter your name :", "", 7,
			TextField.ANY);
		MainMidlet.display.setCurrent(nameBox);

	    }
	} catch (Exception e) {

	}
    }

    /**
     * Fetches the online score list from the server
     */
    final void fetchScores() throws Exception {
	String scores = "", temp = "";
	int listIndex = 0;
	try {

	    String URL = serverBase() + "/wapsite/ShowScore.asp?game=Template&series=60&top=10";
	    connection = (HttpConnection) Connector.open(URL);
	    input = connection.openInputStream();
	    int length = (int) connection.getLength();

	    int rc = connection.getResponseCode();
	    if (rc != HttpConnection.HTTP_OK) {
		System.out.println("here");
		throw new Exception("Cannot connect ...");
	    }

	    // getLength returns -1 when the server sends no length, so the else branch reads up to end
	    // of stream instead.
	    if (length > 0) {
		byte[] buff = new byte[length];

		// A body may arrive in several pieces, so reading goes on until all length bytes are in.
		new DataInputStream(input).readFully(buff);

		// Each byte becomes one char, so only single-byte text comes through unchanged.
		for (int i = 0; i < buff.length; i++)
		    scores = scores + (char) buff[i];
	    } else {
		int ch;
		while ((ch = input.read()) != -1) {
		    scores = scores + (char) ch;
		}

	    }

	    if (scores != null) {
		// entries are "name~?score~?" pairs
		while (scores.length() > 2) {

		    // Each field ends in a two-char separator starting with '~', hence the +2. Example:
		    // "Ann~?12~?Bob~?9~?" gives Ann and 12 and leaves "Bob~?9~?"; the loop stops at two
		    // chars or fewer.
		    temp = scores.substring(0, scores.indexOf('~'));

		    serverNames[listIndex] = temp;

		    scores = scores.substring(temp.length() + 2, scores.length());

		    temp = scores.substring(0, scores.indexOf('~'));

		    serverScores[listIndex] = temp;

		    scores = scores.substring(temp.length() + 2, scores.length());

		    listIndex++;
		}

		IntroScene.hallScoresReady = true;
	    }
	} catch (Exception exp) {
	    // Closing and nulling here leaves the finally block nothing to do.
	    IntroScene.hallScoresReady = false;
	    IntroScene.fetchingScore = false;
	    IntroScene.hallLoaded = false;
	    if (input != null) {
		input.close();
		input = null;
	    }
	    if (connection != null) {
		connection.close();
		connection = null;
	    }

	    Alert alert = new Alert("Error!", "Cannot connect ...", null,
		    AlertType.ERROR);
	    MainMidlet.display.setCurrent(alert);

	} finally {
	    if (input != null) {
		input.close();
		input = null;
	    }

	    if (connection != null) {
		connection.close();
		connection = null;
	    }

	}

    }

    // submits the player's score to the server & displays the appropriate
    // results

    final void submitScore() throws Exception {
	String URL = "";
	try {
	    URL = serverBase() + "/wapsite/SubmitScore.asp?game=Cricipedia&name="
		    + urlEncode(playerName) + "&score=" + MainCanvas.score + "&series=60";
	    connection = (HttpConnection) Connector.open(URL);
	    // Reading the response code sends the request; any answer but OK fails the submit.
	    int rc = connection.getResponseCode();
	    if (rc != HttpConnection.HTTP_OK)
		throw new Exception("Score not submitted");

	    IntroScene.submitOk = true;
	} catch (Exception exp) {
	    IntroScene.submitOk = false;
	    intro.fromHallOfFame = true;
	} finally {
	    if (connection != null) {
		connection.close();
		connection = null;
	    }

	    // Runs on success and failure alike, so scene 7 always follows a submit attempt.
	    IntroScene.submitting = true;
	    IntroScene.submitDone = true;
	    MainCanvas.screenId = 0;
	    IntroScene.scene = 7;

	}

    }

    // the score server's base URL: the JAD's Score-Server setting, else the address it always had
    static String serverBase() {
	String server = MainMidlet.canvas.midlet.getAppProperty("Score-Server");
	return server != null ? server : "http://203.0.113.10";
    }

    // percent-encodes a value for use in a URL query
    static String urlEncode(String value) throws Exception {
	byte[] bytes = value.getBytes("UTF-8");
	StringBuffer out = new StringBuffer();
	for (int i = 0; i < bytes.length; i++) {
	    // Masking turns the signed byte into a value from 0 to 255.
	    int ch = bytes[i] & 0xFF;
	    if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')
		    || (ch >= '0' && ch <= '9') || ch == '_' || ch == '-' || ch == '.') {
		out.append((char) ch);
	    } else {
		// OR-ing in 0x100 guarantees two hex digits: space 0x20 gives "120", trimmed to "%20"; é
		// encodes as "%C3%A9".
		out.append('%').append(
			Integer.toHexString(0x100 | ch).substring(1).toUpperCase());
	    }
	}
	return out.toString();
    }

    /* loading the game records from the record store . */
    public static final void loadSettings() {

	try {
	    store = RecordStore.openRecordStore("recGameSet", true);

	    // An empty store means first run: the defaults are written and the five pairs are parsed
	    // from them.
	    if (store.getNumRecords() == 0) {
		// contains init values(example),if there are no records
		for (int i = 0; i < defaultSettings.length; i++) {
		    String value = defaultSettings[i];
		    byte[] data = value.getBytes();
		    store.addRecord(data, 0, data.length);

		}

		for (int j = 0; j < topNames.length; j++) {
		    topNames[j] = (defaultSettings[j + 3].substring(0,
			    defaultSettings[j + 3].indexOf('^')));
		    topScores[j] = Integer.parseInt(defaultSettings[j + 3]
			    .substring(defaultSettings[j + 3].indexOf('^') + 1));
		}

	    } else {
		// else get already existing records from the recordstore
		byte[] data = new byte[1];

		// Record ids start at 1, hence record + 1; recordId always equals record + 1. The buffer
		// only grows, so one array serves every record.
		for (int record = 0, recordId = 1; record < store
			.getNumRecords(); record++) {

		    // get record's length
		    int len = store.getRecordSize(record + 1);

		    // do we have to allocate memory or can new data fit
		    // in already allocated array
		    if (len <= data.length)
			// only copy
			len = store.getRecord(record + 1, data, 0);
		    else {
			// not enough alocated memory - create a new array
			// for new data
			data = new byte[len];
			len = store.getRecord(record + 1, data, 0);
		    }

		    // create a string from new value
		    String value = new String(data, 0, len);
		    defaultSettings[record] = value;

		    if (recordId == 1) {
			MainCanvas.unlockedLevel = Integer
				.parseInt(defaultSettings[record]);

		    } else if (recordId == 2) {

			if (defaultSettings[record].equals("0")) {
			    MainCanvas.soundEnabled = true;
			} else {
			    MainCanvas.soundEnabled = false;
			}

		    } else if (recordId == 3) {
			IntroScene.scrollLimit = Integer
				.parseInt(defaultSettings[record]);
		    } else if (recordId >= 4 && recordId <= 8) {

			// Records 4 to 8 sit at indices 3 to 7 and fill top-score slots 0 to 4.
			topNames[record - 3] = defaultSettings[record]
				.substring(0, defaultSettings[record].indexOf('^'));
			topScores[record - 3] = Integer
				.parseInt(defaultSettings[record]
					.substring(defaultSettings[record]
						.indexOf('^') + 1));

		    }
		    recordId++;

		}

	    }

	    store.closeRecordStore();

	} catch (Exception exp) {
	    // Values parsed before a failure are kept; only the store is closed.
	    try {
		store.closeRecordStore();
	    } catch (Exception ex) {
	    }
	}
    }

    /* saving game settings into the record store */
    public static final void saveSettings() {

	try {

	    if (RecordStore.listRecordStores() != null) {
		// The store is rebuilt so the new records get ids 1 to 8 in the order loadSettings
		// expects.
		RecordStore.deleteRecordStore("recGameSet");

	    }
	    store = RecordStore.openRecordStore("recGameSet", true);

	    for (int i = 0; i < defaultSettings.length; i++) {
		String value = "";

		if (i == 0) {
		    value = Integer.toString(MainCanvas.unlockedLevel);
		} else if (i == 1) {
		    if (MainCanvas.soundEnabled) {
			value = "0";
		    } else {
			value = "1";

		    }
		} else if (i == 2) {
		    value = Integer.toString(IntroScene.scrollLimit);
		} else if (i >= 3 && i <= 7) {
		    value = topNames[i - 3] + "^" + topScores[i - 3];
		}

		byte[] data = value.getBytes();
		store.addRecord(data, 0, data.length);

	    }

	    store.closeRecordStore();

	} catch (Exception e) {
	    System.out.println("destroyApp error = " + e);

	}

    }

    /* records new score */
    public static final void insertScore(final String name, final int newScore) {

	int i = 0;
	boolean found = false;

	// Finds the first slot whose score is not above newScore, so a tie ranks the new entry higher;
	// i ends at 5 when none qualifies.
	while ((found == false) && (i <= 4)) {
	    if ((newScore >= topScores[i])) {
		found = true;
	    } else {
		i++;
	    }
	}

	// Shifts lower entries down, dropping the last. Example: 60,50,40,30,20 with 45 gives i = 2
	// and 60,50,45,40,30.
	for (int j = (topNames.length - 1); j > i; j--) {
	    topNames[j] = topNames[j - 1];
	    topScores[j] = topScores[j - 1];
	}

	if (i != 5) {
	    topNames[i] = name;
	    topScores[i] = newScore;
	}
    }

    public static final void drawTopScores(Graphics g) {

	for (int index = 0; index < topNames.length; index++) {
	    // Rows are 15 pixels apart starting at y = 70; anchor 20 is TOP | LEFT.
	    g.drawString("" + (index + 1) + ".", 20, 70 + index * 15, 20);
	    g.drawString(topNames[index], 55, 70 + index * 15, 20);
	    g.drawString("" + topScores[index], 125, 70 + index * 15, 20);
	}
    }

    public static final void drawServerScores(Graphics g) {

	for (int index = 0; index < serverNames.length; index++) {
	    // Slots the fetch did not fill stay null and are skipped.
	    if ((serverNames[index] != null) && (serverScores[index] != null)) {
		g  .setFont(MainCanvas.plainFont);
		g.setColor(255, 255, 255);
		g.drawString("" + (index + 1) + ".", 20, 30 + index * 15, 20);
		g.drawString(serverNames[index], 55, 30 + index * 15, 20);
		g.drawString(serverScores[index], 125, 30 + index * 15, 20);
	    }
	}
    }

    // allows the user to enter his/her name at the end of the game

    final class NameEntry extends TextBox implements CommandListener {
	Command okCommand, cancelCommand;

	public NameEntry(final String title, final String text,
		final int maxSize, final int constraints) {
	    super(title, text, maxSize, constraints);
	    okCommand = new Command("OK", Command.SCREEN, 1);
	    cancelCommand = new Command("Cancel", Command.BACK, 1);
	    this.addCommand(okCommand);
	    this.addCommand(cancelCommand);
	    this.setCommandListener(this);
	}

	public final void commandAction(final Command c, final Displayable d) {
	    if (c == this.okCommand) {
		try {

		    // Spaces become underscores before the name is stored or sent.
		    playerName = getString().replace(' ', '_');

		    System.out.println("--------" + MainCanvas.score);
		    // The local table is updated in both modes, before the first submit; a Try Again
		    // (submitDone still set by the failed try) leaves it as it is.
		    if (!IntroScene.submitDone)
			insertScore(playerName, MainCanvas.score);

		    if (mode == 1) {
			// The request blocks, so it runs on a thread of its own and the event thread stays
			// free, e.g. for the phone's network permission prompt. The box takes no further
			// command meanwhile, so OK cannot send the score twice.
			setCommandListener(null);
			new Thread() {
			    public void run() {
				try {
				    submitScore();
				} catch (Exception exp) {
				}
				// A failed submit keeps the score, which Try Again sends.
				if (IntroScene.submitOk)
				    MainCanvas.score = 0;
				MainMidlet.display.setCurrent(MainMidlet.canvas);
			    }
			}.start();
		    } else if (mode == 2) {
			IntroScene.scene = 3;
			IntroScene.subScene = 0;
			IntroScene.menuIndex = 0;
			MainCanvas.screenId = 0;
			MainCanvas.score = 0;
			MainMidlet.display.setCurrent(MainMidlet.canvas);
		    }
		} catch (Exception exp) {
		}
	    } else if (c == this.cancelCommand) {
		IntroScene.scene = 3;
		IntroScene.subScene = 0;
		IntroScene.menuIndex = 0;
		// Cancel also clears lives and the submission state; the score is left as is.
		MainCanvas.lives = 0;
		IntroScene.submitting = IntroScene.submitDone = false;
		MainCanvas.screenId = 0;
		MainMidlet.display.setCurrent(MainMidlet.canvas);
	    }
	}
    }
}
