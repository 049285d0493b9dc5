package labyrinth;

/** Eine Lösung führt Neko durch das Labyrinth zum Ausgang.
 */
public interface Loesung {
    /** Lösungsmethode: wird von Labyrinth.run() aufgerufen. */
    void rennen();
}
