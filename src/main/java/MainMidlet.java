/*
 * Entry point of the MIDlet: startApp hands a configuration table to a helper object and asks it
 * to show its start screen, and showEndAd does the same for the end screen when the game finishes.
 * The static display and canvas are shared with the other classes, which switch screens and reach
 * the MIDlet through them.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMidlet extends MIDlet {
	
	public static Display display;
	static MainCanvas canvas;
	boolean started;
	
	static Hashtable vservConfigHashTable;

	public void VSERV_BCI_orgApp_Start_000() {
	   display = Display.getDisplay(this);
	}
	
	
	public final void VSERV_BCI_orgApp_Start_001() {
		// The started flag stops a repeat call from building a second canvas, and it is set only
		// after the canvas is shown, so a failure leaves it false and a later call can try again.
		if (!started) {
			try {
				canvas = new MainCanvas(this);
				display.setCurrent(canvas);
				started = true;
			} catch (Exception e) {
			}
		}
	}

	protected void startApp() {
		vservConfigHashTable = new Hashtable();
		vservConfigHashTable.put("showAt", "both");
		vservConfigHashTable.put("appId_start", "YOUR_APP_ID");
		vservConfigHashTable.put("categoryId", "19");
		vservConfigHashTable.put("viewMandatory_start", "true");
		VSERV_BCI_CLASS_000 vservInstance = new VSERV_BCI_CLASS_000(this, vservConfigHashTable);
		vservInstance.showAtStart();		
	}

	public final void pauseApp() {
	}

	public final void destroyApp(boolean unconditional) {
	}
	
	public final void showEndAd() {
		vservConfigHashTable = new Hashtable();
		vservConfigHashTable.put("showAt", "both");
		vservConfigHashTable.put("appId_end", "YOUR_APP_ID");
		vservConfigHashTable.put("categoryId", "19");
		vservConfigHashTable.put("viewMandatory_end", "true");
		VSERV_BCI_CLASS_000 vservInstance = new VSERV_BCI_CLASS_000(this, vservConfigHashTable);
		vservInstance.showAtEnd();

	}
	
}
