package labyrinth;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Random;
import javax.swing.JFrame;
import javax.swing.JPanel;

/** Modelliert das Labyrinth: ein Fenster aus Zellen, durch das Neko die
 * Katze vom Start (links oben) zum Ausgang (rechts unten) rennt.
 */
public class Labyrinth extends JPanel {
    /** Rand um die Zellen, damit die dicken Außenwände sichtbar bleiben. */
    private static final int RAND = 2;
    /** Pause nach jedem Schritt in ms, damit man Neko folgen kann. */
    private static final int PAUSE = 40;
    private static final Color BORDER_COLOR = Color.DARK_GRAY,
                               PATH_COLOR = Color.RED,
                               NEKO_COLOR = Color.ORANGE;

    final Cell[][] cells;
    private final int anzSpalten, anzZeilen;
    private int zellenBreite, zellenHoehe;
    int nekoX, nekoY;
    private final Loesung loesung;
    private JFrame fenster;
    String nachricht;
    private final Ton ton = new Ton("miau.wav");

    /** Erzeuge neues Labyrinth mit quadratischen Zellen.
     * @param breite Breite des Labyrinths in Pixeln
     * @param hoehe Höhe des Labyrinths in Pixeln
     * @param anzSpalten Anzahl der Spalten; die Zeilen ergeben sich aus der Höhe
     * @param loesung Lösung, die Neko in run() zum Ausgang führt
     */
    public Labyrinth(int breite, int hoehe, int anzSpalten, Loesung loesung) {
        this.anzSpalten = anzSpalten;
        // Cells are square, and integer division drops leftover pixels. For example, width 100
        // with 5 columns gives 20 px cells, so height 80 gives 4 rows. If there are more columns
        // than pixels of width, the cell size is 0 and the next line divides by zero.
        zellenBreite = zellenHoehe = breite / anzSpalten;
        anzZeilen = hoehe / zellenHoehe;
        this.loesung = loesung;
        cells = new Cell[anzSpalten][anzZeilen];
        for (int x = 0; x < anzSpalten; x++)
            for (int y = 0; y < anzZeilen; y++) {
                // Every cell starts with all four walls. erzeugeGaenge only removes walls, so the
                // outer walls stay.
                Cell c = new Cell(0, 0, 0, 0, BORDER_COLOR, PATH_COLOR);
                c.left = c.right = c.top = c.bottom = true;
                cells[x][y] = c;
            }
        platziereZellen();
        erzeugeGaenge();
        // The exit is opened only after the passages are dug. gehe still refuses to step right
        // from it, because that target lies outside the grid.
        Cell ausgang = cells[anzSpalten - 1][anzZeilen - 1];
        ausgang.exit = true;
        ausgang.right = false;
        // RAND is added on both sides, so the drawn walls of the outer cells are not cut off.
        setPreferredSize(new Dimension(breite + 2 * RAND, hoehe + 2 * RAND));
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                passeGroesseAn();
            }
        });
    }

    /** Bei Änderung der Fenstergröße: berechne die Zellengröße neu und passe
     * alle Zellen an.
     */
    private void passeGroesseAn() {
        // After a resize, cells need not stay square. For example, 204 x 164 px with 5 columns and
        // 4 rows gives (204-4)/5 = 40 by (164-4)/4 = 40.
        zellenBreite = (getWidth() - 2 * RAND) / anzSpalten;
        zellenHoehe = (getHeight() - 2 * RAND) / anzZeilen;
        platziereZellen();
        repaint();
    }

    /** Gib jeder Zelle Position und Größe nach der aktuellen Zellengröße. */
    private void platziereZellen() {
        for (int x = 0; x < anzSpalten; x++)
            for (int y = 0; y < anzZeilen; y++)
                cells[x][y].resize(RAND + x * zellenBreite, RAND + y * zellenHoehe,
                                   zellenBreite, zellenHoehe);
    }

    /** Liegt die Zelle x|y im Labyrinth? */
    private boolean imLabyrinth(int x, int y) {
        return x >= 0 && y >= 0 && x < anzSpalten && y < anzZeilen;
    }

    /** Neko geht eine Zelle nach links.
     * @return false, wenn dort eine Wand ist; Neko bleibt dann stehen
     */
    public boolean links() {
        return gehe(-1, 0);
    }

    /** Neko geht eine Zelle nach rechts.
     * @return false, wenn dort eine Wand ist; Neko bleibt dann stehen
     */
    public boolean rechts() {
        return gehe(1, 0);
    }

    /** Neko geht eine Zelle nach oben.
     * @return false, wenn dort eine Wand ist; Neko bleibt dann stehen
     */
    public boolean hoch() {
        return gehe(0, -1);
    }

    /** Neko geht eine Zelle nach unten.
     * @return false, wenn dort eine Wand ist; Neko bleibt dann stehen
     */
    public boolean runter() {
        return gehe(0, 1);
    }

    /** Steht Neko am Ausgang? */
    public boolean amAusgang() {
        return cells[nekoX][nekoY].exit;
    }

    /** Gehe um dx|dy und markiere den Weg in der alten und der neuen Zelle.
     */
    private boolean gehe(int dx, int dy) {
        Cell alt = cells[nekoX][nekoY];
        // Only the wall of the current cell is checked. At the exit this is open to the right, so
        // imLabyrinth must guard the step.
        boolean wand = dx < 0 ? alt.left : dx > 0 ? alt.right : dy < 0 ? alt.top : alt.bottom;
        int x = nekoX + dx, y = nekoY + dy;
        if (wand || !imLabyrinth(x, y))
            return false;
        Cell neu = cells[x][y];
        // Both cells get the matching side of the path, so it is drawn as one line across the
        // shared border.
        if (dx < 0) {
            alt.path.setLeft(true);
            neu.path.setRight(true);
        } else if (dx > 0) {
            alt.path.setRight(true);
            neu.path.setLeft(true);
        } else if (dy < 0) {
            alt.path.setUp(true);
            neu.path.setDown(true);
        } else {
            alt.path.setDown(true);
            neu.path.setUp(true);
        }
        // Only the entered cell counts a visit, so the start cell has none until Neko returns to
        // it.
        neu.visits++;
        nekoX = x;
        nekoY = y;
        if (neu.exit) {
            nachricht = "Neko ist drau" + UC.szlig + "en!";
            // A failing sound is only reported; the step still counts as done.
            try {
                ton.play(false);
            } catch (Exception e) {
                System.err.println("Der Ton konnte nicht abgespielt werden: " + e);
            }
        }
        // repaint only schedules drawing. The pause blocks the calling thread so each step can be
        // followed.
        repaint();
        try {
            Thread.sleep(PAUSE);
        } catch (InterruptedException e) {
            // The interrupt flag is restored for the caller, and the step still returns true.
            Thread.currentThread().interrupt();
        }
        return true;
    }

    /** Grabe die Gänge mit einer zufälligen Tiefensuche: jede Zelle wird
     * erreichbar, und zwischen zwei Zellen gibt es genau einen Weg.
     */
    private void erzeugeGaenge() {
        Random zufall = new Random();
        Deque<int[]> stapel = new ArrayDeque<>();
        // A cell is marked before it is pushed, so each cell enters the stack once. Each push
        // opens exactly one wall, which gives cells minus one openings and a single route between
        // any two cells.
        cells[0][0].state = Cell.State.touched;
        stapel.push(new int[] {0, 0});
        while (!stapel.isEmpty()) {
            int[] p = stapel.peek();
            List<int[]> nachbarn = new ArrayList<>();
            for (int[] d : new int[][] {{-1, 0}, {1, 0}, {0, -1}, {0, 1}}) {
                int x = p[0] + d[0], y = p[1] + d[1];
                if (imLabyrinth(x, y) && cells[x][y].state == Cell.State.untouched)
                    nachbarn.add(new int[] {x, y});
            }
            // At a dead end, step back to the previous cell on the stack.
            if (nachbarn.isEmpty()) {
                cells[p[0]][p[1]].state = Cell.State.terminated;
                stapel.pop();
                continue;
            }
            int[] n = nachbarn.get(zufall.nextInt(nachbarn.size()));
            Cell a = cells[p[0]][p[1]], b = cells[n[0]][n[1]];
            // Die Wand wird in beiden Zellen entfernt
            if (n[0] < p[0]) a.left = b.right = false;
            else if (n[0] > p[0]) a.right = b.left = false;
            else if (n[1] < p[1]) a.top = b.bottom = false;
            else a.bottom = b.top = false;
            b.state = Cell.State.touched;
            stapel.push(n);
        }
    }

    /** Zeichne alle Zellen und Neko.
     */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        for (Cell[] spalte : cells)
            for (Cell c : spalte)
                c.show(g);
        g.setColor(NEKO_COLOR);
        // The oval is half a cell wide and high, moved in by a quarter cell, so it sits centred.
        g.fillOval(RAND + nekoX * zellenBreite + zellenBreite / 4,
                   RAND + nekoY * zellenHoehe + zellenHoehe / 4,
                   zellenBreite / 2, zellenHoehe / 2);
        if (nachricht != null) {
            g.setColor(PATH_COLOR);
            g.setFont(g.getFont().deriveFont(24f));
            g.drawString(nachricht, getWidth() / 3, getHeight() / 2);
        }
    }

    /** Starte das Labyrinth: lösche Weg, Besuche und Zustand aller Zellen,
     * setze Neko auf den Start, zeige das Fenster und rufe die Lösung auf.
     */
    public void run() {
        for (Cell[] spalte : cells)
            for (Cell c : spalte)
                c.reset();
        nekoX = nekoY = 0;
        nachricht = null;
        // The window is built only on the first run. Later runs reuse it and only reset the cells
        // and Neko.
        if (fenster == null) {
            fenster = new JFrame("Neko rennt");
            fenster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            fenster.add(this);
            fenster.pack();
            fenster.setVisible(true);
        }
        repaint();
        // The solution runs on the caller's thread after the window is shown.
        loesung.rennen();
    }
}
