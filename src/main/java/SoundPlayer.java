/*
 * Loads tone sounds from resource files into a static array and plays or stops them by index, and
 * plays nothing while sound is turned off in MainCanvas. loadSounds must run before playSound or
 * stopSound, which index the sounds array directly. soundPaths and soundLoops are parallel arrays
 * with one entry per sound.
 */
import com.nokia.mid.sound.Sound;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

//note that it has no constructor

public final class SoundPlayer {

    public static final String[] soundPaths = {
	    "/sound/Scroll.ott"};

    public static final int[] soundLoops = {0};

    public static Sound[] sounds;

    public static byte currentSound;

    // variables used by loadSounds()
    public static InputStream soundStream = null;

    public static ByteArrayOutputStream soundBuffer = null;

    public static final void loadSounds() {
	try {

	    int j;
	    sounds = new Sound[soundPaths.length];

	    for (j = 0; j < sounds.length; j++) {
		try {

		    // The stream is opened only when null, and the finally block resets it to null, so
		    // each path gets a stream of its own.
		    if (soundStream == null) {
			soundStream = new Object().getClass()
				.getResourceAsStream(soundPaths[j]);
		    }
		}

		catch (Exception e) {
		    e.printStackTrace();
		}

		if (soundBuffer == null) {
		    soundBuffer = new ByteArrayOutputStream();
		}
		try {
		    int k = 0;

		    // A missing resource leaves soundStream null, so this read throws, the catch prints a
		    // message and sounds[j] stays null.
		    while ((k = soundStream.read()) != -1) {
			soundBuffer.write(k);
		    }

		    byte[] soundData = soundBuffer.toByteArray();

		    sounds[j] = new Sound(soundData, Sound.FORMAT_TONE);

		}

		catch (Exception e) {
		    System.out.println(" sound not loaded... " + e);
		}

		finally {
		    try {

			soundBuffer.close();
			soundBuffer = null;
		    } catch (Exception e) {
		    }

		    try {

			soundStream.close();
			soundStream = null;
		    } catch (Exception e) {
		    }
		}

	    }
	} catch (Exception exp) {
	    System.out.println(" changes " + exp);
	}
    }

    public static final void playSound(int soundId) {
	if (MainCanvas.soundEnabled) {
	    // The previous sound is stopped first, so only one plays at a time; currentSound starts at
	    // 0, so the first call stops slot 0.
	    stopSound(currentSound);
	    try {

		sounds[soundId].play(soundLoops[soundId]);

		currentSound = (byte) soundId;
	    } catch (Exception e) {
		System.out.println("......sound............." + e);
	    }
	}
    }

    public static final void stopSound(int soundId) {

	if (sounds[soundId] != null) {
	    try {
		sounds[soundId].stop();
	    } catch (Exception e) {
		System.out
			.println(" exception in stoping the sound... "
				+ soundId);
	    }
	}
    }

    public static final void stopAllSounds() {

	if (sounds != null) {
	    for (int index = 0; index < sounds.length; index++) {
		stopSound(index);

	    }
	}
    }

}
