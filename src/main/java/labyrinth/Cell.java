package labyrinth;

import java.awt.Color;
import java.awt.Graphics;

/** Modelliert eine Zelle in der Maze, markiert eventuelle Wände an den
 * Seiten der Zelle.
 */
class Cell {
    private int x, y, w, h;
    protected int visits;
    
    protected enum State {untouched, touched, terminated};
    
    protected boolean left = false,
                      right = false,
                      top = false, 
                      bottom = false,
                      exit = false;
    protected State state = State.untouched;
    private Color borderColor,
                  pathColor;
    protected Path path;

    /** Erzeuge neue Zelle an Koordinaten x|y mit Breite w und Höhe h. */
    Cell(int x, int y, int w, int h, Color borderColor, Color pathColor) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.borderColor = borderColor;
        this.pathColor = pathColor;
        // Each cell starts with a path that leads out of no side, so all four borders are drawn.
        this.path = new Path(false, false, false, false);
    }

    /** Bei Änderung der Zellengröße: passe Position und Breite/Höhe an.
     */
    public void resize(int x, int y, int w, int h) {
        // Colours and wall flags are kept; only the drawing position and size change, for example
        // after a window resize.
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
    
    /** Lösche Weg, besuchte Felder und Zustand.
     */
    public void reset() {
        // Only the visit count, state and path are cleared; wall flags, colours and geometry stay
        // as they are.
        visits = 0;
        state = State.untouched;
        path.reset();
    }

    /** Zeichne Zelle mit Grenze und eventuellem Weg.
     * @param g Fenster in dem die Zelle gezeichnet werden soll.
     */
    public void show(Graphics g) {
        
        // Linke Grenze zeichnen (wenn nicht in Weg enthalten)
        if (path.getLeft()) {
            g.setColor(pathColor);
            // A path side is drawn from the cell centre to the edge instead of the border, so
            // adjacent path cells join into one line.
            g.drawLine(x, y + h / 2, x + w / 2, y + h / 2);
        } else {
            g.setColor(borderColor);
            g.drawLine(x, y, x, y + h);
            // A set side flag draws a second line one pixel outside the cell, so that wall looks
            // twice as thick.
            if (left)
                g.drawLine(x - 1, y, x - 1, y + h);
        }

        // Rechte Grenze zeichnen
        if (path.getRight()) {
            g.setColor(pathColor);
            g.drawLine(x + w / 2, y + h / 2, x + w, y + h / 2);
        } else {
            g.setColor(borderColor);
            g.drawLine(x + w, y, x + w, y + h);
            if (right)
                g.drawLine(x + w + 1, y, x + w + 1, y + h);
        }

        // Obere Grenze zeichnen
        if (path.getUp()) {
            g.setColor(pathColor);
            g.drawLine(x + w / 2, y, x + w / 2, y + h / 2);
        } else {
            g.setColor(borderColor);
            g.drawLine(x, y, x + w, y);
            if (top)
                g.drawLine(x, y - 1, x + w, y - 1);
        }

        // Untere Grenze zeichnen
        if (path.getDown()) {
            g.setColor(pathColor);
            g.drawLine(x + w / 2, y + h / 2, x + w / 2, y + h);
        }
        else {
            g.setColor(borderColor);
            g.drawLine(x, y + h, x + w, y + h);
            if (bottom)
                g.drawLine(x, y + h + 1, x + w, y + h + 1);
        }
    }
}
