/*
 * Plain stand-in for the Nokia phone's tone player (com.nokia.mid.sound.Sound), which no package
 * registry serves: it takes the tone data and the play and stop calls, and makes no sound.
 */
package com.nokia.mid.sound;

public class Sound {

	public static final int FORMAT_TONE = 1;

	public Sound(byte[] data, int type) {
	}

	public void play(int loop) {
	}

	public void stop() {
	}
}
