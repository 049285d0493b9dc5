package labyrinth;

import java.io.BufferedInputStream;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;

/**
 * Ton<br />
 * Ermöglicht das Einlesen und Wiedergeben von Tondateien im Wave Audio Format.
 */
class Ton {
	private Clip clip = null;
	private AudioFormat audioFormat = null;
	private AudioInputStream audioInputStream = null;
	
	/**
	 * einzige Constructor
	 * @param filename Name einer im Verzeichnis labyrinth enthaltene Wave-Audio-Datei
	 */
	Ton(String filename) {	
		// The leading slash makes the path absolute for getResourceAsStream, so "a.wav" resolves
		// to "/labyrinth/a.wav" inside the package folder.
		String basedir = "/" + this.getClass().getPackage().getName().replace('.', '/');
		String fullfilename = basedir + "/" + filename;
		try{
			setInputStreamAndAudioFormat(fullfilename);
		}catch(Exception e){
			// A load failure is only printed, so audioInputStream stays null and play then returns
			// without sound.
			System.err.println("Der Ton " +
				fullfilename +
				" konnte nicht geladen werden!");
		}
	}

	private void setInputStreamAndAudioFormat(String filename) throws Exception {
		this.audioInputStream = AudioSystem.getAudioInputStream(new BufferedInputStream(
			this.getClass().getResourceAsStream(filename)));
		this.audioFormat =  this.audioInputStream.getFormat();
	}
	
	/**
	 * Spielt Ton ab
	 * @param doFinish Legt fest, ob darauf gewartet wird, dass das Abspielen des Tons beendet ist, bevor die Kontrolle zurückgegeben wird. 
	 */
	protected void play(boolean doFinish) throws Exception {
		if (this.audioInputStream == null)
			return;

		DataLine.Info dataLineInfo = new DataLine.Info(Clip.class, this.audioFormat);

		// The clip reads the stream once when opened, so later calls rewind it instead of
		// reopening.
		if (this.clip == null) {
			this.clip = (Clip) AudioSystem.getLine(dataLineInfo);
			this.clip.open(this.audioInputStream);
		}
		else
			this.clip.setFramePosition(0);

		this.clip.start();
		if (!doFinish)
			return;
		// Polls every 10 ms and ignores interrupts, so the wait ends only when the clip stops.
		while(this.clip.isActive())
			try {
				Thread.currentThread().sleep(10);
			}
			catch(InterruptedException e) {		    
			}
	}
}
