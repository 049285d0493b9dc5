/*
 * Checks the maze through its package-level fields and its public moves. One test builds a maze
 * and proves it is perfect: matching walls, closed outer sides and a single exit at the bottom
 * right. Another lets a right-hand walker reach the exit, then shows that run() clears the trail
 * and the visits. Two more check that a wall stops Neko and that a resize moves the walls. Tests
 * that open a window through run() or NekoRennt dispose of it in finally.
 */
package labyrinth;

import static org.junit.Assert.*;

import aufgabe.NekoRennt;
import java.awt.Color;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class LabyrinthTest {

    @Test
    public void startOeffnetFensterMitLabyrinth() {
        NekoRennt n = new NekoRennt();
        Window w = SwingUtilities.getWindowAncestor(n.l);
        try {
            assertTrue(w.isShowing());
            assertEquals("Neko rennt", ((JFrame) w).getTitle());
            assertEquals(NekoRennt.anzSpalten, n.l.cells.length);
            assertEquals(18, n.l.cells[0].length);
        } finally {
            w.dispose();
        }
    }

    @Test
    public void labyrinthIstPerfekt() {
        Labyrinth l = new Labyrinth(NekoRennt.breite, NekoRennt.hoehe, NekoRennt.anzSpalten,
                                    () -> { });
        // Each opening between neighbours is counted once, from its left or upper cell.
        int sp = l.cells.length, ze = l.cells[0].length, oeffnungen = 0;
        for (int x = 0; x < sp; x++)
            for (int y = 0; y < ze; y++) {
                Cell c = l.cells[x][y];
                if (x + 1 < sp) {
                    // A wall must be recorded the same way in both cells that share it.
                    assertEquals(c.right, l.cells[x + 1][y].left);
                    if (!c.right) oeffnungen++;
                }
                if (y + 1 < ze) {
                    assertEquals(c.bottom, l.cells[x][y + 1].top);
                    if (!c.bottom) oeffnungen++;
                }
                assertTrue(x > 0 || c.left);
                assertTrue(y > 0 || c.top);
                assertTrue(y + 1 < ze || c.bottom);
                assertEquals(x + 1 == sp && y + 1 == ze, c.exit);
                // In the right column the right side is open exactly at the exit.
                assertTrue(x + 1 < sp || c.right != c.exit);
            }
        // A perfect maze is a spanning tree, so it has one opening fewer than it has cells; for
        // example, 5 by 4 cells give 19 openings.
        assertEquals(sp * ze - 1, oeffnungen);
        // Von links oben aus ist jede Zelle erreichbar
        boolean[][] erreicht = new boolean[sp][ze];
        Deque<int[]> offen = new ArrayDeque<>();
        offen.push(new int[] {0, 0});
        int anzahl = 0;
        while (!offen.isEmpty()) {
            int[] p = offen.pop();
            int x = p[0], y = p[1];
            // A cell can be pushed from several sides, so cells already reached are skipped.
            if (erreicht[x][y]) continue;
            erreicht[x][y] = true;
            anzahl++;
            Cell c = l.cells[x][y];
            if (!c.left) offen.push(new int[] {x - 1, y});
            if (!c.top) offen.push(new int[] {x, y - 1});
            if (!c.bottom) offen.push(new int[] {x, y + 1});
            // The exit's open right side leads out of the grid, so it is not followed.
            if (!c.right && !c.exit) offen.push(new int[] {x + 1, y});
        }
        // All cells reached together with the opening count shows there are no loops.
        assertEquals(sp * ze, anzahl);
    }

    /** Eine Lösung, die nur die öffentlichen Züge nutzt: immer die rechte Hand an der Wand. */
    static void rechteHand(Labyrinth l) {
        // The moves are listed clockwise (right, down, left, up), and r is the current heading.
        List<BooleanSupplier> zuege = List.of(l::rechts, l::runter, l::links, l::hoch);
        int r = 0;
        while (!l.amAusgang())
            for (int i = 1; i >= -2; i--) {
                int d = (r + i + 4) % 4;
                if (zuege.get(d).getAsBoolean()) {
                    r = d;
                    break;
                }
            }
    }

    static boolean hatWeg(Cell c) {
        return c.path.getLeft() || c.path.getRight() || c.path.getUp() || c.path.getDown();
    }

    @Test
    public void loesungErreichtAusgangUndRunStartetNeu() {
        // Arrays let the lambda change its counter and reach the maze it belongs to; only the
        // first call walks.
        int[] aufrufe = {0};
        Labyrinth[] l = new Labyrinth[1];
        l[0] = new Labyrinth(100, 80, 5, () -> {
            if (aufrufe[0]++ == 0) rechteHand(l[0]);
        });
        l[0].run();
        Window w = SwingUtilities.getWindowAncestor(l[0]);
        try {
            assertTrue(l[0].amAusgang());
            assertEquals("Neko ist drau\u00dfen!", l[0].nachricht);
            // The exit's right side is open, but it lies outside the grid, so the move is refused.
            assertFalse(l[0].rechts());
            assertTrue(l[0].amAusgang());
            // 100/5 gives 20 px cells and 80/20 gives 4 rows, so the exit is at [4][3].
            Cell ausgang = l[0].cells[4][3];
            assertTrue(ausgang.visits > 0);
            assertTrue(ausgang.path.getLeft() || ausgang.path.getUp());
            assertTrue(hatWeg(l[0].cells[0][0]));
            for (Cell[] spalte : l[0].cells)
                for (Cell c : spalte)
                    if (c != l[0].cells[0][0])
                        assertEquals(c.visits > 0, hatWeg(c));
            // Here the solver no longer walks, so Neko must stay at the cleared start.
            l[0].run();
            assertEquals(0, l[0].nekoX + l[0].nekoY);
            assertNull(l[0].nachricht);
            for (Cell[] spalte : l[0].cells)
                for (Cell c : spalte)
                    assertFalse(c.visits > 0 || hatWeg(c));
        } finally {
            w.dispose();
        }
    }

    @Test
    public void wandHaeltNekoAuf() {
        Labyrinth l = new Labyrinth(100, 80, 5, () -> { });
        // gehe checks only the wall of the current cell, so setting one side is enough.
        l.cells[0][0].right = true;
        assertFalse(l.rechts());
        assertFalse(l.links());
        assertEquals(0, l.nekoX + l.nekoY);
        assertFalse(hatWeg(l.cells[0][0]));
    }

    @Test
    public void groesseAendernZeichnetZellenNeu() throws Exception {
        Labyrinth l = new Labyrinth(100, 80, 5, () -> { });
        l.setSize(204, 164);
        // Waits for the queued resize event, so passeGroesseAn has already run.
        SwingUtilities.invokeAndWait(() -> { });
        BufferedImage bild = new BufferedImage(204, 164, BufferedImage.TYPE_INT_RGB);
        // (204-4)/5 and (164-4)/4 both give 40 px cells; the bottom wall is at y = 2+4*40 = 162.
        l.paintComponent(bild.getGraphics());
        // Untere Außenwand der Zellen mit neuer Höhe 40: 2 + 4 * 40
        assertEquals(Color.DARK_GRAY.getRGB(), bild.getRGB(12, 162));
    }
}
