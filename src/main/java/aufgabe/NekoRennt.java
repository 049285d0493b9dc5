/*
 * Builds a Labyrinth with fixed width, height and column count, passing itself as the Loesung,
 * then starts it from the constructor; main only creates one instance.
 */
package aufgabe;

import labyrinth.Labyrinth;
import labyrinth.Loesung;

public class NekoRennt implements Loesung {
    public static final int breite = 1000;
    public static final int hoehe = 900;
    public static final int anzSpalten = 20;
    /**
     * Field initializers run before the constructor body, so l already exists when run is called.
     */
    public Labyrinth l =
         new Labyrinth(breite, hoehe, anzSpalten, this);
        
    public NekoRennt() {
        l.run();
    }

    /** Lösungsmethode aus Loesung; bisher ohne Inhalt.
     */
    @Override
    public void rennen() {
    }

    /** Einstiegspunkt in das Programm. */
    public static void main(String[] args) {
        new NekoRennt();
    }
}
