import java.util.Hashtable;

/*
 * Plain stand-in for the ad SDK's class: it shows no ad. At the start it hands over to the
 * MIDlet, which builds the game; at the end it ends the MIDlet.
 */
public class VSERV_BCI_CLASS_000 {

	private final MainMidlet midlet;

	public VSERV_BCI_CLASS_000(MainMidlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		midlet.VSERV_BCI_orgApp_Start_000();
		midlet.VSERV_BCI_orgApp_Start_001();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
